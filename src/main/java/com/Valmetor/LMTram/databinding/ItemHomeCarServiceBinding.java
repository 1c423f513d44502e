/*
 * Binds a car service item layout to an image and a title text view; its RelativeLayout root
 * doubles as serviceLayout. bind checks service_img and then service_title, and throws on the
 * first one that is absent. Both inflate overloads return through bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemHomeCarServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView serviceImg;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView serviceTitle;

  private ItemHomeCarServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView serviceImg, @NonNull RelativeLayout serviceLayout,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.serviceImg = serviceImg;
    this.serviceLayout = serviceLayout;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and the caller must add getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_car_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      // Filled by a cast rather than a lookup, so it can't cause the missing-view exception. A
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout serviceLayout = (RelativeLayout) rootView;

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ItemHomeCarServiceBinding((RelativeLayout) rootView, serviceImg, serviceLayout,
          serviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If service_img is missing, service_title is never searched, and only service_img is named in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
