/*
 * Binds the item_car_belong layout, a LinearLayout root holding one required TextView. inflate
 * creates the views and forwards the root to bind. bind finds belong_name and either returns a
 * binding with it or throws a NullPointerException that names the missing id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCarBelongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belongName;

  private ItemCarBelongBinding(@NonNull LinearLayout rootView, @NonNull TextView belongName) {
    this.rootView = rootView;
    this.belongName = belongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBelongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_car_belong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBelongBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the failure path can report is belong_name.
    missingId: {
      id = R.id.belong_name;
      TextView belongName = ViewBindings.findChildViewById(rootView, id);
      if (belongName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemCarBelongBinding((LinearLayout) rootView, belongName);
    }
    // The resource name gives a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
