/*
 * Binds the item_select_detection_city layout to a typed holder whose one public field,
 * serviceType, references the layout's only required TextView. Both inflate overloads build the
 * view tree and pass it to bind. bind looks the child up under the root and either wraps root and
 * child in a new instance or throws a NullPointerException that names the missing id.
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

public final class ItemSelectDetectionCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceType;

  /**
   * Private, so bind is the only way to get an instance, and both references have already been
   * checked as present by then.
   */
  private ItemSelectDetectionCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDetectionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDetectionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets it supply matching layout params; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_select_detection_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDetectionCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      return new ItemSelectDetectionCityBinding((RelativeLayout) rootView, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
