/*
 * Binds the views of the car rental order detail layout to typed fields, so callers need no
 * findViewById calls of their own. Either inflate method inflates
 * R.layout.activity_car_rental_order_detail and passes the root to bind, or a caller can call bind
 * directly on a root inflated elsewhere. bind looks up each required child by id and wraps the
 * included loading page and title bar views in their own binding classes. It then returns a fully
 * populated instance, or throws when any id is absent, and getRoot hands back the RelativeLayout
 * that holds all the other views.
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
 * Every public field is final and non-null: the only constructor is private and is called solely
 * from bind, after each lookup has returned a view.
 */
public final class ActivityCarRentalOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView leftTime;

  /**
   * Nested binding for the included loading page; its own child views are reached through this
   * object rather than directly from the root.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView nowPayment;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView rentalDays;

  @NonNull
  public final TextView rentalPriceAndDay;

  @NonNull
  public final TextView takeCarAddress;

  @NonNull
  public final TextView takeCarDate;

  @NonNull
  public final LinearLayout takeCarDateLayout;

  @NonNull
  public final TextView takeCarTime;

  /**
   * Nested binding for the included title bar, built from the view found under R.id.title_bar in
   * the same way as loadingLayout.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView totalRentalPrice;

  /**
   * Stores the views exactly as bind found them; the parameter order matches the call at the end
   * of bind, so adding a view means changing both together.
   */
  private ActivityCarRentalOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backCarDate, @NonNull TextView backCarTime,
      @NonNull TextView brandSystemName, @NonNull TextView carEnduranceMileage,
      @NonNull ImageView carImg, @NonNull TextView carMileage,
      @NonNull LinearLayout carMileageLayout, @NonNull TextView carPrice,
      @NonNull TextView carSeatNum, @NonNull TextView carSkylight, @NonNull TextView leftTime,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView nowPayment,
      @NonNull TextView orderCode, @NonNull TextView orderTime, @NonNull LinearLayout paymentLayout,
      @NonNull TextView rentalDays, @NonNull TextView rentalPriceAndDay,
      @NonNull TextView takeCarAddress, @NonNull TextView takeCarDate,
      @NonNull LinearLayout takeCarDateLayout, @NonNull TextView takeCarTime,
      @NonNull TitleBarBinding titleBar, @NonNull TextView totalRentalPrice) {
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
    this.leftTime = leftTime;
    this.loadingLayout = loadingLayout;
    this.nowPayment = nowPayment;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.paymentLayout = paymentLayout;
    this.rentalDays = rentalDays;
    this.rentalPriceAndDay = rentalPriceAndDay;
    this.takeCarAddress = takeCarAddress;
    this.takeCarDate = takeCarDate;
    this.takeCarDateLayout = takeCarDateLayout;
    this.takeCarTime = takeCarTime;
    this.titleBar = titleBar;
    this.totalRentalPrice = totalRentalPrice;
  }

  /**
   * Returns the top-level RelativeLayout; each field refers to a view found among its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityCarRentalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater only so the root's layout attributes are resolved
   * against it; attachment is done by hand afterwards, and a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityCarRentalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the new root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_car_rental_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required id is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order with ViewBindings.findChildViewById, which searches
   * below the root rather than the root itself. id is assigned before each lookup, so the first
   * null result breaks out of the block with id still naming that view, and views later in the
   * order are never looked up.
   */
  @NonNull
  public static ActivityCarRentalOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so the code after it is reached only through break missingId.
    missingId: {
      id = R.id.back_car_date;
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

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      // The include is fetched as a plain View because its children are checked by
      // IncludeLoadingPageBinding.bind below; anything that call throws passes straight out of
      // this method.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.now_payment;
      TextView nowPayment = ViewBindings.findChildViewById(rootView, id);
      if (nowPayment == null) {
        break missingId;
      }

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
      // TitleBarBinding.bind is handled the same way, so a failure inside it is not reported
      // through the missingId path.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.total_rental_price;
      TextView totalRentalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalRentalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // ends in ClassCastException instead of the missing-view message.
      return new ActivityCarRentalOrderDetailBinding((RelativeLayout) rootView, backCarDate,
          backCarTime, brandSystemName, carEnduranceMileage, carImg, carMileage, carMileageLayout,
          carPrice, carSeatNum, carSkylight, leftTime, binding_loadingLayout, nowPayment, orderCode,
          orderTime, paymentLayout, rentalDays, rentalPriceAndDay, takeCarAddress, takeCarDate,
          takeCarDateLayout, takeCarTime, binding_titleBar, totalRentalPrice);
    }
    // Example: if every lookup up to take_car_date_layout succeeds but take_car_time is absent, id
    // still holds R.id.take_car_time, and getResourceName returns a name of the form
    // package:id/take_car_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view, even when several ids are missing from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
