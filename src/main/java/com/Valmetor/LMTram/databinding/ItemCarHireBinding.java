/*
 * Binds the item_car_hire layout: a LinearLayout root with three ImageViews, a RecyclerView and
 * six TextViews. inflate creates the tree and passes the root to bind. bind resolves the children
 * in a fixed order and throws at the first one missing. One field, storeAllRoot, is the root view
 * itself rather than a looked-up child, so the root ends up held under two fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCarHireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carIsBookedImg;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final ImageView officialSupportImg;

  /**
   * storeAllRoot refers to the same object as rootView and getRoot(), not to a separate child
   * view.
   */
  @NonNull
  public final LinearLayout storeAllRoot;

  @NonNull
  public final ImageView storeCarImgLinear;

  @NonNull
  public final TextView textCarEndurance;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final TextView textCarSaddle;

  @NonNull
  public final TextView textLicenseNum;

  @NonNull
  public final TextView textStoreCarMileage;

  @NonNull
  public final TextView textStoreCarPrice;

  private ItemCarHireBinding(@NonNull LinearLayout rootView, @NonNull ImageView carIsBookedImg,
      @NonNull RecyclerView labelView, @NonNull ImageView officialSupportImg,
      @NonNull LinearLayout storeAllRoot, @NonNull ImageView storeCarImgLinear,
      @NonNull TextView textCarEndurance, @NonNull TextView textCarName,
      @NonNull TextView textCarSaddle, @NonNull TextView textLicenseNum,
      @NonNull TextView textStoreCarMileage, @NonNull TextView textStoreCarPrice) {
    this.rootView = rootView;
    this.carIsBookedImg = carIsBookedImg;
    this.labelView = labelView;
    this.officialSupportImg = officialSupportImg;
    this.storeAllRoot = storeAllRoot;
    this.storeCarImgLinear = storeCarImgLinear;
    this.textCarEndurance = textCarEndurance;
    this.textCarName = textCarName;
    this.textCarSaddle = textCarSaddle;
    this.textLicenseNum = textLicenseNum;
    this.textStoreCarMileage = textStoreCarMileage;
    this.textStoreCarPrice = textStoreCarPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarHireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root, which bind needs as the LinearLayout to
    // cast; attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_car_hire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarHireBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that lookup, so only the first missing view in
    // the order car_is_booked_img, label_view, official_support_img, store_car_img_linear, then
    // the five text views is reported.
    missingId: {
      id = R.id.car_is_booked_img;
      ImageView carIsBookedImg = ViewBindings.findChildViewById(rootView, id);
      if (carIsBookedImg == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.official_support_img;
      ImageView officialSupportImg = ViewBindings.findChildViewById(rootView, id);
      if (officialSupportImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated and no null check is
      // needed here; if the root is not a LinearLayout, this cast throws ClassCastException before
      // the remaining lookups.
      LinearLayout storeAllRoot = (LinearLayout) rootView;

      id = R.id.store_car_img_linear;
      ImageView storeCarImgLinear = ViewBindings.findChildViewById(rootView, id);
      if (storeCarImgLinear == null) {
        break missingId;
      }

      // The six TextView lookups follow the same pattern; for example, if text_car_name is absent,
      // text_car_saddle and the later ones are never searched.
      id = R.id.text_car_endurance;
      TextView textCarEndurance = ViewBindings.findChildViewById(rootView, id);
      if (textCarEndurance == null) {
        break missingId;
      }

      id = R.id.text_car_name;
      TextView textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_car_saddle;
      TextView textCarSaddle = ViewBindings.findChildViewById(rootView, id);
      if (textCarSaddle == null) {
        break missingId;
      }

      id = R.id.text_license_num;
      TextView textLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseNum == null) {
        break missingId;
      }

      id = R.id.text_store_car_mileage;
      TextView textStoreCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarMileage == null) {
        break missingId;
      }

      id = R.id.text_store_car_price;
      TextView textStoreCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarPrice == null) {
        break missingId;
      }

      // Every child here is non-null; rootView and storeAllRoot are passed as the same instance.
      return new ItemCarHireBinding((LinearLayout) rootView, carIsBookedImg, labelView,
          officialSupportImg, storeAllRoot, storeCarImgLinear, textCarEndurance, textCarName,
          textCarSaddle, textLicenseNum, textStoreCarMileage, textStoreCarPrice);
    }
    // The failed id is turned into its resource name so the message identifies the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
