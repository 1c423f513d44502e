/*
 * Binds a recommended car item layout to public fields: a RecyclerView label list, three images,
 * four text views, and rootLayout, which is the RelativeLayout root itself. inflate creates the
 * root and returns bind's result. bind looks up eight children in a fixed order and builds the
 * holder only when all are present; otherwise it throws and names the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemHomeRecommendCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downPayment;

  @NonNull
  public final ImageView ifBook;

  @NonNull
  public final ImageView imgCarCover;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final ImageView limitedImg;

  /**
   * Same object as rootView; bind fills it with a cast.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView unit;

  private ItemHomeRecommendCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downPayment, @NonNull ImageView ifBook, @NonNull ImageView imgCarCover,
      @NonNull RecyclerView labelView, @NonNull ImageView limitedImg,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textCarName,
      @NonNull TextView textPrice, @NonNull TextView unit) {
    this.rootView = rootView;
    this.downPayment = downPayment;
    this.ifBook = ifBook;
    this.imgCarCover = imgCarCover;
    this.labelView = labelView;
    this.limitedImg = limitedImg;
    this.rootLayout = rootLayout;
    this.textCarName = textCarName;
    this.textPrice = textPrice;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and ready to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. When attaching is asked for, it is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommend_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.down_payment;
      TextView downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.if_book;
      ImageView ifBook = ViewBindings.findChildViewById(rootView, id);
      if (ifBook == null) {
        break missingId;
      }

      id = R.id.img_car_cover;
      ImageView imgCarCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCarCover == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.limited_img;
      ImageView limitedImg = ViewBindings.findChildViewById(rootView, id);
      if (limitedImg == null) {
        break missingId;
      }

      // No lookup is done here, so the step between limited_img and text_car_name can't fail. A
      // root that is not a RelativeLayout still throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_car_name;
      TextView textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ItemHomeRecommendCarBinding((RelativeLayout) rootView, downPayment, ifBook,
          imgCarCover, labelView, limitedImg, rootLayout, textCarName, textPrice, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only unit is absent, the first seven lookups pass and id is R.id.unit. The
    // message then ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
