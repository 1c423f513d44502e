/*
 * Binds the item_selling layout, a RelativeLayout root with sixteen required children: twelve
 * TextViews, one ImageView and three LinearLayouts. The inflate overloads build the tree and defer
 * to bind. bind searches for each id in alphabetical order, and the first missing one ends the
 * search with a NullPointerException naming it. If none is missing, bind builds a holder whose
 * final fields give direct access to every child.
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

public final class ItemSellingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this reference unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView adjustPrice;

  @NonNull
  public final ImageView carCoverImg;

  @NonNull
  public final TextView carCreateTime;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView editCar;

  @NonNull
  public final TextView grounding;

  /**
   * This id also appears in item_select_sell_car, but each binding searches only under its own
   * root, so the two layouts never resolve each other's views.
   */
  @NonNull
  public final LinearLayout itemSellingCarLayout;

  @NonNull
  public final LinearLayout limitedLayout;

  /**
   * Distinct from limitedLayout; both ids must exist, and each is found separately.
   */
  @NonNull
  public final LinearLayout limitedTimeLayout;

  @NonNull
  public final TextView offShelf;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView underReview;

  /**
   * Private, so an instance exists only after bind has proven all sixteen children present.
   * Parameter order matches bind's lookup order.
   */
  private ItemSellingBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityName,
      @NonNull TextView adjustPrice, @NonNull ImageView carCoverImg,
      @NonNull TextView carCreateTime, @NonNull TextView carMileage, @NonNull TextView carName,
      @NonNull TextView carPrice, @NonNull TextView delete, @NonNull TextView editCar,
      @NonNull TextView grounding, @NonNull LinearLayout itemSellingCarLayout,
      @NonNull LinearLayout limitedLayout, @NonNull LinearLayout limitedTimeLayout,
      @NonNull TextView offShelf, @NonNull TextView rejectReason, @NonNull TextView underReview) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.adjustPrice = adjustPrice;
    this.carCoverImg = carCoverImg;
    this.carCreateTime = carCreateTime;
    this.carMileage = carMileage;
    this.carName = carName;
    this.carPrice = carPrice;
    this.delete = delete;
    this.editCar = editCar;
    this.grounding = grounding;
    this.itemSellingCarLayout = itemSellingCarLayout;
    this.limitedLayout = limitedLayout;
    this.limitedTimeLayout = limitedTimeLayout;
    this.offShelf = offShelf;
    this.rejectReason = rejectReason;
    this.underReview = underReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selling, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Example: if delete exists but edit_car does not, id equals R.id.edit_car at the break, and
    // grounding through under_review are never searched.
    missingId: {
      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.adjust_price;
      TextView adjustPrice = ViewBindings.findChildViewById(rootView, id);
      if (adjustPrice == null) {
        break missingId;
      }

      // The same id names as in item_select_sell_car resolve here only within this layout's tree.
      id = R.id.car_cover_img;
      ImageView carCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (carCoverImg == null) {
        break missingId;
      }

      id = R.id.car_create_time;
      TextView carCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (carCreateTime == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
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

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_car;
      TextView editCar = ViewBindings.findChildViewById(rootView, id);
      if (editCar == null) {
        break missingId;
      }

      id = R.id.grounding;
      TextView grounding = ViewBindings.findChildViewById(rootView, id);
      if (grounding == null) {
        break missingId;
      }

      id = R.id.item_selling_car_layout;
      LinearLayout itemSellingCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSellingCarLayout == null) {
        break missingId;
      }

      id = R.id.limited_layout;
      LinearLayout limitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedLayout == null) {
        break missingId;
      }

      id = R.id.limited_time_layout;
      LinearLayout limitedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeLayout == null) {
        break missingId;
      }

      id = R.id.off_shelf;
      TextView offShelf = ViewBindings.findChildViewById(rootView, id);
      if (offShelf == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.under_review;
      TextView underReview = ViewBindings.findChildViewById(rootView, id);
      if (underReview == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after every child is found, so a wrong root type
      // raises ClassCastException, not the missing-view error.
      return new ItemSellingBinding((RelativeLayout) rootView, activityName, adjustPrice,
          carCoverImg, carCreateTime, carMileage, carName, carPrice, delete, editCar, grounding,
          itemSellingCarLayout, limitedLayout, limitedTimeLayout, offShelf, rejectReason,
          underReview);
    }
    // The id still holds the failing lookup's value, so the message names exactly one view, the
    // first missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
