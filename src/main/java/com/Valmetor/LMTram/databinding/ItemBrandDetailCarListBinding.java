/*
 * Binds the car listing item layout, a LinearLayout root, to twenty-one child views and exposes
 * them as public final fields. The children are fourteen TextViews, two ImageViews, two
 * LinearLayouts, a CustomBrandBanner, a RecyclerView and a CardView. Both inflate overloads build
 * the tree and end in bind. bind looks up each child in a fixed order and passes them all, plus
 * the root, to the private constructor. storeAllRoot is the root itself rather than a child, so it
 * and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.utils.CustomBrandBanner;

public final class ItemBrandDetailCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final TextView bannerTotalTv;

  @NonNull
  public final TextView bannerTv;

  @NonNull
  public final TextView belongName;

  @NonNull
  public final TextView brandDetail;

  @NonNull
  public final TextView brandName;

  /**
   * This is an app-defined view type. findChildViewById is generic, so a car_banner view of a
   * different class passes bind's null check and fails at the assignment with a
   * ClassCastException.
   */
  @NonNull
  public final CustomBrandBanner carBanner;

  @NonNull
  public final LinearLayout carInfoLayout;

  @NonNull
  public final TextView carInteriorColor;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final TextView carOwnerRemark;

  @NonNull
  public final TextView carPaintColor;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectImgLayout;

  @NonNull
  public final TextView firstSignDate;

  /**
   * Only exposed here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final TextView priceBalance;

  /**
   * Holds the same LinearLayout as rootView. bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout storeAllRoot;

  @NonNull
  public final TextView textStoreCarLocation;

  @NonNull
  public final TextView textStoreCarPrice;

  @NonNull
  public final TextView unit;

  @NonNull
  public final CardView userIcon;

  /**
   * Private, so instances come only from bind, where every argument has already passed a null
   * check or is the cast root.
   */
  private ItemBrandDetailCarListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityImg, @NonNull TextView bannerTotalTv, @NonNull TextView bannerTv,
      @NonNull TextView belongName, @NonNull TextView brandDetail, @NonNull TextView brandName,
      @NonNull CustomBrandBanner carBanner, @NonNull LinearLayout carInfoLayout,
      @NonNull TextView carInteriorColor, @NonNull TextView carMileage,
      @NonNull TextView carOwnerRemark, @NonNull TextView carPaintColor,
      @NonNull ImageView collectImg, @NonNull LinearLayout collectImgLayout,
      @NonNull TextView firstSignDate, @NonNull RecyclerView labelView,
      @NonNull TextView priceBalance, @NonNull LinearLayout storeAllRoot,
      @NonNull TextView textStoreCarLocation, @NonNull TextView textStoreCarPrice,
      @NonNull TextView unit, @NonNull CardView userIcon) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.bannerTotalTv = bannerTotalTv;
    this.bannerTv = bannerTv;
    this.belongName = belongName;
    this.brandDetail = brandDetail;
    this.brandName = brandName;
    this.carBanner = carBanner;
    this.carInfoLayout = carInfoLayout;
    this.carInteriorColor = carInteriorColor;
    this.carMileage = carMileage;
    this.carOwnerRemark = carOwnerRemark;
    this.carPaintColor = carPaintColor;
    this.collectImg = collectImg;
    this.collectImgLayout = collectImgLayout;
    this.firstSignDate = firstSignDate;
    this.labelView = labelView;
    this.priceBalance = priceBalance;
    this.storeAllRoot = storeAllRoot;
    this.textStoreCarLocation = textStoreCarLocation;
    this.textStoreCarPrice = textStoreCarPrice;
    this.unit = unit;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_detail_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailCarListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Order matters for the error: with both activity_img and user_icon absent, the block breaks
      // at activity_img and the message never mentions user_icon.
      id = R.id.activity_img;
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.banner_total_tv;
      TextView bannerTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTotalTv == null) {
        break missingId;
      }

      id = R.id.banner_tv;
      TextView bannerTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTv == null) {
        break missingId;
      }

      id = R.id.belong_name;
      TextView belongName = ViewBindings.findChildViewById(rootView, id);
      if (belongName == null) {
        break missingId;
      }

      id = R.id.brand_detail;
      TextView brandDetail = ViewBindings.findChildViewById(rootView, id);
      if (brandDetail == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.car_banner;
      // A view under car_banner that is not a CustomBrandBanner fails at this assignment with a
      // ClassCastException, before the null check runs.
      CustomBrandBanner carBanner = ViewBindings.findChildViewById(rootView, id);
      if (carBanner == null) {
        break missingId;
      }

      id = R.id.car_info_layout;
      LinearLayout carInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLayout == null) {
        break missingId;
      }

      id = R.id.car_interior_color;
      TextView carInteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (carInteriorColor == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_owner_remark;
      TextView carOwnerRemark = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerRemark == null) {
        break missingId;
      }

      id = R.id.car_paint_color;
      TextView carPaintColor = ViewBindings.findChildViewById(rootView, id);
      if (carPaintColor == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_img_layout;
      LinearLayout collectImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectImgLayout == null) {
        break missingId;
      }

      id = R.id.first_sign_date;
      TextView firstSignDate = ViewBindings.findChildViewById(rootView, id);
      if (firstSignDate == null) {
        break missingId;
      }

      id = R.id.label_view;
      // Like the other typed lookups, a label_view of another class fails with a
      // ClassCastException rather than reaching the null check.
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.price_balance;
      TextView priceBalance = ViewBindings.findChildViewById(rootView, id);
      if (priceBalance == null) {
        break missingId;
      }

      // This is not a lookup, so id still holds R.id.price_balance. id is reassigned before the
      // next check, so a later failure still reports the right ID. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout storeAllRoot = (LinearLayout) rootView;

      id = R.id.text_store_car_location;
      TextView textStoreCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarLocation == null) {
        break missingId;
      }

      id = R.id.text_store_car_price;
      TextView textStoreCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarPrice == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Last required child: reaching the return below means all twenty-one lookups found a view.
      id = R.id.user_icon;
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The first argument and storeAllRoot are the same object, each cast from rootView.
      return new ItemBrandDetailCarListBinding((LinearLayout) rootView, activityImg, bannerTotalTv,
          bannerTv, belongName, brandDetail, brandName, carBanner, carInfoLayout, carInteriorColor,
          carMileage, carOwnerRemark, carPaintColor, collectImg, collectImgLayout, firstSignDate,
          labelView, priceBalance, storeAllRoot, textStoreCarLocation, textStoreCarPrice, unit,
          userIcon);
    }
    // id holds the first absent ID. For example, if car_mileage is missing, the message carries
    // the resource name that getResourceName gives for R.id.car_mileage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
