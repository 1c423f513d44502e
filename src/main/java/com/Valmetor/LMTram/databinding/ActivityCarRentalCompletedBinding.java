/*
 * Gives typed access to the views of the activity_car_rental_completed layout. It is built the
 * same way as the cancel-or-refund binding but without its five refund views. inflate turns the
 * layout into a view tree and passes its root to bind, which checks 23 ids in alphabetical order
 * and builds the binding only if every one is found. loadingLayout, popShowBgLayout and titleBar
 * are held as nested binding objects made from included layouts. A missing id stops bind with a
 * NullPointerException naming that id, so no instance ever lacks a view.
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

/**
 * 租车 已完成订单
 */
public final class ActivityCarRentalCompletedBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot. The cast in bind requires the layout's top element to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and set only by the private constructor after non-null lookups, so
   * none of them is null on a returned binding.
   */
  @NonNull
  public final TextView backCarDate;

  @NonNull
  public final TextView backCarTime;

  @NonNull
  public final TextView brandSystemName;

  @NonNull
  public final TextView carEnduranceMileage;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final LinearLayout carMileageLayout;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView carSeatNum;

  @NonNull
  public final TextView carSkylight;

  /**
   * Nested binding for the included loading layout. bind creates it from the view found under
   * loading_layout.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView rentalDays;

  @NonNull
  public final TextView rentalPriceAndDay;

  /**
   * requestRefund is still required here even though the refund detail views are not, so the
   * completed layout must keep a view with this id.
   */
  @NonNull
  public final TextView requestRefund;

  @NonNull
  public final TextView takeCarAddress;

  @NonNull
  public final TextView takeCarDate;

  @NonNull
  public final LinearLayout takeCarDateLayout;

  @NonNull
  public final TextView takeCarTime;

  /**
   * Title bar include, wrapped in its own binding. It is the last id checked.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Only bind calls this, passing the arguments in the same order as its lookups.
   */
  private ActivityCarRentalCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backCarDate, @NonNull TextView backCarTime,
      @NonNull TextView brandSystemName, @NonNull TextView carEnduranceMileage,
      @NonNull ImageView carImg, @NonNull TextView carMileage,
      @NonNull LinearLayout carMileageLayout, @NonNull TextView carPrice,
      @NonNull TextView carSeatNum, @NonNull TextView carSkylight,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView orderCode,
      @NonNull TextView orderTime, @NonNull LinearLayout paymentLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView rentalDays,
      @NonNull TextView rentalPriceAndDay, @NonNull TextView requestRefund,
      @NonNull TextView takeCarAddress, @NonNull TextView takeCarDate,
      @NonNull LinearLayout takeCarDateLayout, @NonNull TextView takeCarTime,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.backCarDate = backCarDate;
    this.backCarTime = backCarTime;
    this.brandSystemName = brandSystemName;
    this.carEnduranceMileage = carEnduranceMileage;
    this.carImg = carImg;
    this.carMileage = carMileage;
    this.carMileageLayout = carMileageLayout;
    this.carPrice = carPrice;
    this.carSeatNum = carSeatNum;
    this.carSkylight = carSkylight;
    this.loadingLayout = loadingLayout;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.paymentLayout = paymentLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.rentalDays = rentalDays;
    this.rentalPriceAndDay = rentalPriceAndDay;
    this.requestRefund = requestRefund;
    this.takeCarAddress = takeCarAddress;
    this.takeCarDate = takeCarDate;
    this.takeCarDateLayout = takeCarDateLayout;
    this.takeCarTime = takeCarTime;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root given to bind, which holds every bound view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ActivityCarRentalCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which bind requires. A
    // given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_car_rental_completed, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run against the inflated root, so they only see views from this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityCarRentalCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id being tested when break fires. If
      // car_img and order_code are both absent, car_img is reported because it comes first.
      id = R.id.back_car_date;
      // Returns null when no view under rootView carries this id, which triggers the break below.
      TextView backCarDate = ViewBindings.findChildViewById(rootView, id);
      if (backCarDate == null) {
        break missingId;
      }

      id = R.id.back_car_time;
      TextView backCarTime = ViewBindings.findChildViewById(rootView, id);
      if (backCarTime == null) {
        break missingId;
      }

      id = R.id.brand_system_name;
      TextView brandSystemName = ViewBindings.findChildViewById(rootView, id);
      if (brandSystemName == null) {
        break missingId;
      }

      id = R.id.car_endurance_mileage;
      TextView carEnduranceMileage = ViewBindings.findChildViewById(rootView, id);
      if (carEnduranceMileage == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_mileage_layout;
      LinearLayout carMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carMileageLayout == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.car_seat_num;
      TextView carSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (carSeatNum == null) {
        break missingId;
      }

      id = R.id.car_skylight;
      TextView carSkylight = ViewBindings.findChildViewById(rootView, id);
      if (carSkylight == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a plain View, since its typed wrapper comes from the included layout's binding.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before later ids such as
      // request_refund are checked.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.rental_days;
      TextView rentalDays = ViewBindings.findChildViewById(rootView, id);
      if (rentalDays == null) {
        break missingId;
      }

      id = R.id.rental_price_and_day;
      TextView rentalPriceAndDay = ViewBindings.findChildViewById(rootView, id);
      if (rentalPriceAndDay == null) {
        break missingId;
      }

      id = R.id.request_refund;
      TextView requestRefund = ViewBindings.findChildViewById(rootView, id);
      if (requestRefund == null) {
        break missingId;
      }

      id = R.id.take_car_address;
      TextView takeCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (takeCarAddress == null) {
        break missingId;
      }

      id = R.id.take_car_date;
      TextView takeCarDate = ViewBindings.findChildViewById(rootView, id);
      if (takeCarDate == null) {
        break missingId;
      }

      id = R.id.take_car_date_layout;
      LinearLayout takeCarDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeCarDateLayout == null) {
        break missingId;
      }

      id = R.id.take_car_time;
      TextView takeCarTime = ViewBindings.findChildViewById(rootView, id);
      if (takeCarTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Reached only after all 23 lookups succeed. The RelativeLayout cast happens here, so a root
      // of another type throws ClassCastException instead of the missing-view exception.
      return new ActivityCarRentalCompletedBinding((RelativeLayout) rootView, backCarDate,
          backCarTime, brandSystemName, carEnduranceMileage, carImg, carMileage, carMileageLayout,
          carPrice, carSeatNum, carSkylight, binding_loadingLayout, orderCode, orderTime,
          paymentLayout, binding_popShowBgLayout, rentalDays, rentalPriceAndDay, requestRefund,
          takeCarAddress, takeCarDate, takeCarDateLayout, takeCarTime, binding_titleBar);
    }
    // Only reached by break, so id names the first view not found, e.g.
    // com.Valmetor.LMTram:id/request_refund.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is the only other exit, so callers get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
