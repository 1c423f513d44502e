/*
 * Holds typed references to the views of the activity_car_rental_order layout, including the
 * shared title bar as a nested binding. inflate inflates the layout and passes its root to bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up each
 * required id in a fixed order and builds the instance only when all of them are found; otherwise
 * it throws with the resource name of the first missing id.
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
 * Implements ViewBinding so that the layout root can be reached through getRoot by code that works
 * with any binding.
 */
public final class ActivityCarRentalOrderBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carBrandName;

  @NonNull
  public final TextView carEnduranceMileage;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final TextView carSaddle;

  @NonNull
  public final TextView carSkylight;

  @NonNull
  public final TextView dailyNum;

  @NonNull
  public final TextView dailyRent;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout overDateLayout;

  @NonNull
  public final ImageView rentalDetailImg;

  @NonNull
  public final TextView selectOverDate;

  @NonNull
  public final TextView selectStartDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView takeCarAddress;

  /**
   * A binding rather than a view, because title_bar is an included layout; its own children are
   * reached through TitleBarBinding's fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView totalRent;

  @NonNull
  public final TextView totalRentalPrice;

  @NonNull
  public final TextView txtPredetermine;

  @NonNull
  public final TextView zhi;

  /**
   * Private, so only bind creates instances, after confirming that every one of the 21 child
   * references is non-null.
   */
  private ActivityCarRentalOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carBrandName, @NonNull TextView carEnduranceMileage,
      @NonNull ImageView carImg, @NonNull LinearLayout carLayout, @NonNull TextView carMileage,
      @NonNull TextView carSaddle, @NonNull TextView carSkylight, @NonNull TextView dailyNum,
      @NonNull TextView dailyRent, @NonNull TextView goPay,
      @NonNull LinearLayout overDateLayout, @NonNull ImageView rentalDetailImg,
      @NonNull TextView selectOverDate, @NonNull TextView selectStartDate,
      @NonNull LinearLayout startDateLayout, @NonNull TextView takeCarAddress,
      @NonNull TitleBarBinding titleBar, @NonNull TextView totalRent,
      @NonNull TextView totalRentalPrice, @NonNull TextView txtPredetermine,
      @NonNull TextView zhi) {
    this.rootView = rootView;
    this.carBrandName = carBrandName;
    this.carEnduranceMileage = carEnduranceMileage;
    this.carImg = carImg;
    this.carLayout = carLayout;
    this.carMileage = carMileage;
    this.carSaddle = carSaddle;
    this.carSkylight = carSkylight;
    this.dailyNum = dailyNum;
    this.dailyRent = dailyRent;
    this.goPay = goPay;
    this.overDateLayout = overDateLayout;
    this.rentalDetailImg = rentalDetailImg;
    this.selectOverDate = selectOverDate;
    this.selectStartDate = selectStartDate;
    this.startDateLayout = startDateLayout;
    this.takeCarAddress = takeCarAddress;
    this.titleBar = titleBar;
    this.totalRent = totalRent;
    this.totalRentalPrice = totalRentalPrice;
    this.txtPredetermine = txtPredetermine;
    this.zhi = zhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarRentalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so that inflate returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_car_rental_order, parent, false);
    // When attaching, parent must be non-null; the root is then added after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so a hierarchy inflated elsewhere can be bound as long as it carries
   * every expected id.
   */
  @NonNull
  public static ActivityCarRentalOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // On a break out of this block, id keeps the value of the lookup that failed, and the error
    // message after the block reads it.
    missingId: {
      id = R.id.car_brand_name;
      TextView carBrandName = ViewBindings.findChildViewById(rootView, id);
      if (carBrandName == null) {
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

      id = R.id.car_layout;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_saddle;
      TextView carSaddle = ViewBindings.findChildViewById(rootView, id);
      if (carSaddle == null) {
        break missingId;
      }

      id = R.id.car_skylight;
      TextView carSkylight = ViewBindings.findChildViewById(rootView, id);
      if (carSkylight == null) {
        break missingId;
      }

      id = R.id.daily_num;
      TextView dailyNum = ViewBindings.findChildViewById(rootView, id);
      if (dailyNum == null) {
        break missingId;
      }

      id = R.id.daily_rent;
      TextView dailyRent = ViewBindings.findChildViewById(rootView, id);
      if (dailyRent == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.over_date_layout;
      LinearLayout overDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (overDateLayout == null) {
        break missingId;
      }

      id = R.id.rental_detail_img;
      ImageView rentalDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailImg == null) {
        break missingId;
      }

      // The ids select_over_Date and select_start_Date keep their mixed case while the field names
      // do not, so search the layout by the id, not by the field name.
      id = R.id.select_over_Date;
      TextView selectOverDate = ViewBindings.findChildViewById(rootView, id);
      if (selectOverDate == null) {
        break missingId;
      }

      id = R.id.select_start_Date;
      TextView selectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (selectStartDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.take_car_address;
      TextView takeCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (takeCarAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View and then bound by TitleBarBinding.bind, which does
      // its own lookups and may throw for ids inside the title bar.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.total_rent;
      TextView totalRent = ViewBindings.findChildViewById(rootView, id);
      if (totalRent == null) {
        break missingId;
      }

      id = R.id.total_rental_price;
      TextView totalRentalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalRentalPrice == null) {
        break missingId;
      }

      id = R.id.txt_predetermine;
      TextView txtPredetermine = ViewBindings.findChildViewById(rootView, id);
      if (txtPredetermine == null) {
        break missingId;
      }

      id = R.id.zhi;
      TextView zhi = ViewBindings.findChildViewById(rootView, id);
      if (zhi == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityCarRentalOrderBinding((RelativeLayout) rootView, carBrandName,
          carEnduranceMileage, carImg, carLayout, carMileage, carSaddle, carSkylight, dailyNum,
          dailyRent, goPay, overDateLayout, rentalDetailImg, selectOverDate, selectStartDate,
          startDateLayout, takeCarAddress, binding_titleBar, totalRent, totalRentalPrice,
          txtPredetermine, zhi);
    }
    // Turns the numeric id into its full resource name; for example, a missing pay button is
    // reported with a name ending in id/go_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
