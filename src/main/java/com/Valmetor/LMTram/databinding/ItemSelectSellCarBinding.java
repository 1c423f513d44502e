/*
 * Wraps the item_select_sell_car layout in a holder that exposes its cover image, name and price
 * text views and an inner LinearLayout as final fields. Either inflate overload creates the view
 * tree and delegates to bind. bind resolves the four ids in a fixed order and then either builds
 * the holder around a RelativeLayout root or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemSelectSellCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carCoverImg;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final LinearLayout itemSellingCarLayout;

  private ItemSelectSellCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carCoverImg, @NonNull TextView carName, @NonNull TextView carPrice,
      @NonNull LinearLayout itemSellingCarLayout) {
    this.rootView = rootView;
    this.carCoverImg = carCoverImg;
    this.carName = carName;
    this.carPrice = carPrice;
    this.itemSellingCarLayout = itemSellingCarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSellCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_sell_car, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSellCarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.car_cover_img;
      ImageView carCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (carCoverImg == null) {
        break missingId;
      }

      // Example: if car_cover_img is found but car_name is not, id still holds R.id.car_name at
      // the break, so the message names car_name and the price and layout lookups never run.
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.item_selling_car_layout;
      LinearLayout itemSellingCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSellingCarLayout == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-id exception.
      return new ItemSelectSellCarBinding((RelativeLayout) rootView, carCoverImg, carName,
          carPrice, itemSellingCarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
