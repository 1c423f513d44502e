/*
 * Binds the item_pk_view_list layout, whose root is a RelativeLayout, to ten child views: five
 * ImageViews, four TextViews and one LinearLayout. Both inflate overloads finish in bind, which
 * resolves the ids one by one and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. getRoot returns the RelativeLayout type, so
 * callers get its methods without a cast.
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

public final class ItemPkViewListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts the root to it and any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final ImageView ifBook;

  @NonNull
  public final ImageView limitedImg;

  @NonNull
  public final ImageView stayLeftImg;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final LinearLayout tvContractLayout;

  /**
   * Private; parameters follow the order in which bind looks the views up, which is alphabetical
   * by id.
   */
  private ItemPkViewListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carImg,
      @NonNull TextView carName, @NonNull TextView carPrice, @NonNull ImageView collectImg,
      @NonNull ImageView ifBook, @NonNull ImageView limitedImg, @NonNull ImageView stayLeftImg,
      @NonNull TextView tvConsult, @NonNull TextView tvContract,
      @NonNull LinearLayout tvContractLayout) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.carName = carName;
    this.carPrice = carPrice;
    this.collectImg = collectImg;
    this.ifBook = ifBook;
    this.limitedImg = limitedImg;
    this.stayLeftImg = stayLeftImg;
    this.tvConsult = tvConsult;
    this.tvContract = tvContract;
    this.tvContractLayout = tvContractLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching is done by addView so the method can
    // still bind the inflated root itself.
    View root = inflater.inflate(R.layout.item_pk_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkViewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups share one break target; because id is set before each call, the exception below
    // reports the lookup that failed, and no later lookups run after it.
    missingId: {
      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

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

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      // Like the other ImageView lookups, this relies on the assignment type: a view under if_book
      // that is not an ImageView throws ClassCastException, not the missing-view exception.
      id = R.id.if_book;
      ImageView ifBook = ViewBindings.findChildViewById(rootView, id);
      if (ifBook == null) {
        break missingId;
      }

      id = R.id.limited_img;
      ImageView limitedImg = ViewBindings.findChildViewById(rootView, id);
      if (limitedImg == null) {
        break missingId;
      }

      id = R.id.stay_left_img;
      ImageView stayLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (stayLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_layout;
      LinearLayout tvContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContractLayout == null) {
        break missingId;
      }

      // Every field is non-null here because each null case left the block through the break.
      return new ItemPkViewListBinding((RelativeLayout) rootView, carImg, carName, carPrice,
          collectImg, ifBook, limitedImg, stayLeftImg, tvConsult, tvContract, tvContractLayout);
    }
    // id is the last lookup tried, e.g. "com.Valmetor.LMTram:id/tv_contract_layout" when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
