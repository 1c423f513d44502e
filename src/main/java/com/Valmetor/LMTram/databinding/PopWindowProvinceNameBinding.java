/*
 * Turns R.layout.pop_window_province_name into an object holding its RelativeLayout root and the
 * RecyclerView with id recycle_add_vehicle. inflate creates the views and then calls bind, which
 * throws unless the RecyclerView is found under the root.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowProvinceNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleAddVehicle;

  private PopWindowProvinceNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleAddVehicle) {
    this.rootView = rootView;
    this.recycleAddVehicle = recycleAddVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowProvinceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowProvinceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards means bind gets the inflated
    // root even when attaching. A parent only lends layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_window_province_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowProvinceNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycle_add_vehicle;
      // The lookup searches the root's descendants, so the RecyclerView has to be a child in the
      // layout and cannot be the root itself.
      RecyclerView recycleAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (recycleAddVehicle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the RecyclerView
      // was found.
      return new PopWindowProvinceNameBinding((RelativeLayout) rootView, recycleAddVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
