/*
 * Binds the item_vehicle_service layout. bind finds serviceImg, serviceImgLayout and serviceTypeTv
 * under a LinearLayout root and stores them with that root, while the inflate overloads build the
 * view tree first and then call bind. Any absent child stops the lookups and raises an exception
 * naming its ID.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemVehicleServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceImg;

  /**
   * This view is obtained by looking up the service_img_layout ID, not by casting the root the way
   * rootView is.
   */
  @NonNull
  public final LinearLayout serviceImgLayout;

  @NonNull
  public final TextView serviceTypeTv;

  private ItemVehicleServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView serviceImg,
      @NonNull LinearLayout serviceImgLayout, @NonNull TextView serviceTypeTv) {
    this.rootView = rootView;
    this.serviceImg = serviceImg;
    this.serviceImgLayout = serviceImgLayout;
    this.serviceTypeTv = serviceTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not built from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_img_layout;
      LinearLayout serviceImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgLayout == null) {
        break missingId;
      }

      id = R.id.service_type_tv;
      TextView serviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all three children were found.
      return new ItemVehicleServiceBinding((LinearLayout) rootView, serviceImg, serviceImgLayout,
          serviceTypeTv);
    }
    // getResourceName turns the integer ID stored in id into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
