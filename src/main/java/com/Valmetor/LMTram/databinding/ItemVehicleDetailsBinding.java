/*
 * Gives typed access to the item_vehicle_details layout. It exposes no child views, only its
 * RelativeLayout root, so bind just checks and casts the root.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class ItemVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemVehicleDetailsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so a null parent with attachToParent true leads to addView being called
    // on null.
    View root = inflater.inflate(R.layout.item_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test, which throws a
    // NullPointerException with the message "rootView", and the cast below, which throws
    // ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVehicleDetailsBinding((RelativeLayout) rootView);
  }
}
