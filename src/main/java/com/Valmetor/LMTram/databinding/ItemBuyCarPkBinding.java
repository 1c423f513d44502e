/*
 * Gives typed access to the item_buy_car_pk layout, a RelativeLayout root wrapping one ImageView
 * bound as pkImg. Both inflate variants end in bind, which looks up pkImg by id. If the image is
 * absent, bind throws a NullPointerException naming the id, so a constructed binding always has
 * both references set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBuyCarPkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pkImg;

  private ItemBuyCarPkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pkImg) {
    this.rootView = rootView;
    this.pkImg = pkImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the returned view as the item root that bind
    // needs. attachToParent then decides whether to add it, and requires a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.item_buy_car_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pk_img;
      ImageView pkImg = ViewBindings.findChildViewById(rootView, id);
      if (pkImg == null) {
        break missingId;
      }

      // The root cast runs only after pkImg is found, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemBuyCarPkBinding((RelativeLayout) rootView, pkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
