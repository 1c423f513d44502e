/*
 * Binds the item_detection_city layout, whose root is a RelativeLayout holding one required
 * TextView. inflate creates the tree and bind finds that view before calling the private
 * constructor. An absent view produces a NullPointerException naming its id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemDetectionCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceType;

  private ItemDetectionCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, unlike the LinearLayout roots of the other item bindings, matching
    // the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemDetectionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's top view. parent only contributes layout params
    // unless attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detection_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionCityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // With one lookup, a failure here always reports R.id.service_type.
      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the lookup. A root of another class throws
      // ClassCastException.
      return new ItemDetectionCityBinding((RelativeLayout) rootView, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
