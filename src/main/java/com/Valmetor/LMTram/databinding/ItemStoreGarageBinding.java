/*
 * Binds the item_store_garage layout, exposing two ImageViews and two TextViews found under a
 * LinearLayout root. Inflation always leads to bind, and bind resolves the four children in field
 * order before calling the private constructor. An instance therefore exists only when all four
 * were found. Nothing here sets content or listeners on the views.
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

public final class ItemStoreGarageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView storeAddCar;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeSellingCarNum;

  @NonNull
  public final ImageView storeTag;

  /**
   * Stores references only; all lookups and checks are left to bind.
   */
  private ItemStoreGarageBinding(@NonNull LinearLayout rootView, @NonNull ImageView storeAddCar,
      @NonNull TextView storeName, @NonNull TextView storeSellingCarNum,
      @NonNull ImageView storeTag) {
    this.rootView = rootView;
    this.storeAddCar = storeAddCar;
    this.storeName = storeName;
    this.storeSellingCarNum = storeSellingCarNum;
    this.storeTag = storeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and then calling addView takes layout params from the
    // parent while deferring the attach; a true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGarageBinding bind(@NonNull View rootView) {
    int id;
    // Checks store_add_car, store_name, store_selling_car_num and store_tag in that order. For
    // example, if only store_tag is absent, the first three pass and id holds store_tag when the
    // break fires.
    missingId: {
      id = R.id.store_add_car;
      ImageView storeAddCar = ViewBindings.findChildViewById(rootView, id);
      if (storeAddCar == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_selling_car_num;
      TextView storeSellingCarNum = ViewBindings.findChildViewById(rootView, id);
      if (storeSellingCarNum == null) {
        break missingId;
      }

      id = R.id.store_tag;
      ImageView storeTag = ViewBindings.findChildViewById(rootView, id);
      if (storeTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before any wrong root type would be.
      return new ItemStoreGarageBinding((LinearLayout) rootView, storeAddCar, storeName,
          storeSellingCarNum, storeTag);
    }
    // Only a break reaches this line, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
