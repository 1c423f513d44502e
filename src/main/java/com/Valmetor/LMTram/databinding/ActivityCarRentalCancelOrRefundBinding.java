/*
 * Holds typed references to the views of the activity_car_rental_cancel_or_refund layout, so
 * callers read fields instead of calling findViewById. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each required id in a fixed order and
 * either builds an instance or throws, naming the first absent id. loadingLayout, popShowBgLayout
 * and titleBar come from included layouts and are kept as their own binding objects, not as raw
 * views. Instances can only be made through bind, so every field of a returned object refers to a
 * view that was found.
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
 * 租车 取消或退款订单
 */
public final class ActivityCarRentalCancelOrRefundBinding implements ViewBinding {

  /**
   * Top of the inflated tree, exposed through getRoot. bind casts the given root to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the private constructor from a lookup that
   * returned non-null, so callers can use it without a null check.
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
   * Wrapper binding for the included loading layout, not the raw view. bind builds it from the
   * view it finds under loading_layout.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout paymentLayout;

  /**
   * The included pop_show_bg layout follows the same pattern: bind finds the view by id and wraps
   * it with PopShowBgBinding.bind.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  /**
   * The five refund fields, refundAccount through refundReason, are what set this binding apart
   * from the completed-order one. bind requires all of them, so using this class on a layout
   * without them throws.
   */
  @NonNull
  public final TextView refundAccount;

  @NonNull
  public final LinearLayout refundAmountLayout;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView rentalDays;

  @NonNull
  public final TextView rentalPriceAndDay;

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
   * Title bar include, wrapped like loadingLayout. Its lookup comes last in bind, so it is
   * reported as missing only when every other id was found.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so bind is the only way to get an instance. The argument order matches the field
   * order and the order of the lookups in bind.
   */
  private ActivityCarRentalCancelOrRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backCarDate, @NonNull TextView backCarTime,
      @NonNull TextView brandSystemName, @NonNull TextView carEnduranceMileage,
      @NonNull ImageView carImg, @NonNull TextView carMileage,
      @NonNull LinearLayout carMileageLayout, @NonNull TextView carPrice,
      @NonNull TextView carSeatNum, @NonNull TextView carSkylight,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView orderCode,
      @NonNull TextView orderTime, @NonNull LinearLayout paymentLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView refundAccount,
      @NonNull LinearLayout refundAmountLayout, @NonNull LinearLayout refundLayout,
      @NonNull TextView refundPrice, @NonNull TextView refundReason, @NonNull TextView rentalDays,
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
    this.refundAccount = refundAccount;
    this.refundAmountLayout = refundAmountLayout;
    this.refundLayout = refundLayout;
    this.refundPrice = refundPrice;
    this.refundReason = refundReason;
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
   * Returns the RelativeLayout passed to bind, which holds every bound child. With the
   * one-argument inflate it has no parent until the caller adds it to one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCarRentalCancelOrRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalCancelOrRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root,
    // which bind needs. With true it would return parent instead. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_car_rental_cancel_or_refund, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the lookups only see
    // views from this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityCarRentalCancelOrRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just checked. Lookups
      // run in alphabetical id order: if refund_price and title_bar are both absent, only
      // refund_price is reported.
      id = R.id.back_car_date;
      // findChildViewById searches the subtree under rootView and returns null when no view there
      // has this id.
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
      // Kept as a plain View because only the included layout's binding class gives it a type. A
      // null here breaks out like any other missing id.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view. This happens before the remaining
      // lookups, so it runs even if a later id turns out to be absent.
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
      // Wraps the included pop_show_bg view the same way, before any of the refund lookups below
      // are checked.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      // Start of the refund views that only this layout requires. If any one of them is absent,
      // the whole bind stops.
      id = R.id.refund_account;
      TextView refundAccount = ViewBindings.findChildViewById(rootView, id);
      if (refundAccount == null) {
        break missingId;
      }

      id = R.id.refund_amount_layout;
      LinearLayout refundAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountLayout == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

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

      // Reached only when all 28 lookups succeeded. The RelativeLayout cast is applied only here,
      // so a root of another type throws ClassCastException rather than the missing-view
      // exception.
      return new ActivityCarRentalCancelOrRefundBinding((RelativeLayout) rootView, backCarDate,
          backCarTime, brandSystemName, carEnduranceMileage, carImg, carMileage, carMileageLayout,
          carPrice, carSeatNum, carSkylight, binding_loadingLayout, orderCode, orderTime,
          paymentLayout, binding_popShowBgLayout, refundAccount, refundAmountLayout, refundLayout,
          refundPrice, refundReason, rentalDays, rentalPriceAndDay, requestRefund, takeCarAddress,
          takeCarDate, takeCarDateLayout, takeCarTime, binding_titleBar);
    }
    // Reached only through break, so id holds the first missing view. getResourceName gives
    // package:type/entry, e.g. com.Valmetor.LMTram:id/refund_reason when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A missing view ends bind with this exception, whose
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
