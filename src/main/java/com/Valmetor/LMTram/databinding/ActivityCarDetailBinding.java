/*
 * Binds the activity_car_detail layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up every required child by id and wraps three
 * nested layouts in their own binding classes. It then passes everything to the private
 * constructor. The result holds one final reference per child, plus the RelativeLayout root
 * returned by getRoot, so callers reach views through fields rather than repeated id lookups.
 * Binding either yields an object whose fields are all non-null or throws, naming the first child
 * id that could not be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityCarDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView batteryExpirationTime;

  @NonNull
  public final TextView batteryType;

  @NonNull
  public final TextView carAddress;

  @NonNull
  public final TextView carBrandName;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final ImageView carImgOne;

  @NonNull
  public final ImageView carImgThree;

  @NonNull
  public final ImageView carImgTwo;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final TextView carOwnerContent;

  @NonNull
  public final TextView carPaintColor;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView carUseType;

  @NonNull
  public final TextView chipType;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView driveType;

  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final TextView firstRegistrationTime;

  @NonNull
  public final TextView interiorColor;

  @NonNull
  public final TextView interiorMaterial;

  @NonNull
  public final TextView keyNum;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final LinearLayout limitedTimeLayout;

  /**
   * Not a view but a nested binding, built by IncludeLoadingPageBinding.bind over the child with
   * id loading_layout; that layout's own children are reached through this object.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView lookMoreCarImg;

  @NonNull
  public final TextView offShelf;

  @NonNull
  public final TextView personalityPackage;

  @NonNull
  public final TextView platformService;

  /**
   * Nested binding over the child with id pop_show_bg_layout, built by PopShowBgBinding.bind
   * rather than stored as a raw view.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView priceAdjustment;

  @NonNull
  public final TextView priceBalance;

  @NonNull
  public final RecyclerView reportView;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView skylightType;

  /**
   * Nested binding over the child with id title_bar, built by TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView transferNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView wheelHubSize;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the references and performs no checks of its own.
   */
  private ActivityCarDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityName,
      @NonNull TextView batteryExpirationTime, @NonNull TextView batteryType,
      @NonNull TextView carAddress, @NonNull TextView carBrandName, @NonNull ImageView carImg,
      @NonNull ImageView carImgOne, @NonNull ImageView carImgThree, @NonNull ImageView carImgTwo,
      @NonNull TextView carMileage, @NonNull TextView carOwnerContent,
      @NonNull TextView carPaintColor, @NonNull TextView carPrice, @NonNull TextView carUseType,
      @NonNull TextView chipType, @NonNull TextView delete, @NonNull TextView driveType,
      @NonNull TextView expirationTime, @NonNull TextView firstRegistrationTime,
      @NonNull TextView interiorColor, @NonNull TextView interiorMaterial, @NonNull TextView keyNum,
      @NonNull RecyclerView labelView, @NonNull LinearLayout limitedTimeLayout,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView lookMoreCarImg,
      @NonNull TextView offShelf, @NonNull TextView personalityPackage,
      @NonNull TextView platformService, @NonNull PopShowBgBinding popShowBgLayout,
      @NonNull TextView priceAdjustment, @NonNull TextView priceBalance,
      @NonNull RecyclerView reportView, @NonNull RelativeLayout serviceLayout,
      @NonNull TextView skylightType, @NonNull TitleBarBinding titleBar,
      @NonNull TextView transferNum, @NonNull TextView tvDay, @NonNull TextView tvHours,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView unit,
      @NonNull TextView wheelHubSize) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.batteryExpirationTime = batteryExpirationTime;
    this.batteryType = batteryType;
    this.carAddress = carAddress;
    this.carBrandName = carBrandName;
    this.carImg = carImg;
    this.carImgOne = carImgOne;
    this.carImgThree = carImgThree;
    this.carImgTwo = carImgTwo;
    this.carMileage = carMileage;
    this.carOwnerContent = carOwnerContent;
    this.carPaintColor = carPaintColor;
    this.carPrice = carPrice;
    this.carUseType = carUseType;
    this.chipType = chipType;
    this.delete = delete;
    this.driveType = driveType;
    this.expirationTime = expirationTime;
    this.firstRegistrationTime = firstRegistrationTime;
    this.interiorColor = interiorColor;
    this.interiorMaterial = interiorMaterial;
    this.keyNum = keyNum;
    this.labelView = labelView;
    this.limitedTimeLayout = limitedTimeLayout;
    this.loadingLayout = loadingLayout;
    this.lookMoreCarImg = lookMoreCarImg;
    this.offShelf = offShelf;
    this.personalityPackage = personalityPackage;
    this.platformService = platformService;
    this.popShowBgLayout = popShowBgLayout;
    this.priceAdjustment = priceAdjustment;
    this.priceBalance = priceBalance;
    this.reportView = reportView;
    this.serviceLayout = serviceLayout;
    this.skylightType = skylightType;
    this.titleBar = titleBar;
    this.transferNum = transferNum;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.unit = unit;
    this.wheelHubSize = wheelHubSize;
  }

  /**
   * Returns the same root instance on every call. It is the view an activity would pass to
   * setContentView after inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container. With a null parent, the root's layout_
    // attributes get no layout parameters from a container. The caller must then add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so a non-null parent only
    // supplies layout parameters for the root here. Attaching happens separately below. Example:
    // inflate(inflater, container, true) inflates against container, adds the root to container,
    // then binds it.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The root is appended after parent's
      // existing children.
      parent.addView(root);
    }
    // Binding runs after attaching. If a child is then reported missing, the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, including one inflated elsewhere. The child
   * lookups run first, and rootView is cast to RelativeLayout only after all of them succeed, so a
   * root of another class throws ClassCastException at the end.
   */
  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in a fixed order, alphabetical by field name, so only the first missing
    // one is reported. For example, if both car_img_two and wheel_hub_size are absent, the
    // exception cites car_img_two and the later lookups never run.
    missingId: {
      id = R.id.activity_name;
      // findChildViewById yields null when no view under rootView carries the id. Its generic
      // result is cast by this assignment, so a view of another class with the same id fails here
      // with ClassCastException rather than with the missing-id message.
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.battery_expiration_time;
      TextView batteryExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (batteryExpirationTime == null) {
        break missingId;
      }

      id = R.id.battery_type;
      TextView batteryType = ViewBindings.findChildViewById(rootView, id);
      if (batteryType == null) {
        break missingId;
      }

      id = R.id.car_address;
      TextView carAddress = ViewBindings.findChildViewById(rootView, id);
      if (carAddress == null) {
        break missingId;
      }

      id = R.id.car_brand_name;
      TextView carBrandName = ViewBindings.findChildViewById(rootView, id);
      if (carBrandName == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_img_one;
      ImageView carImgOne = ViewBindings.findChildViewById(rootView, id);
      if (carImgOne == null) {
        break missingId;
      }

      id = R.id.car_img_three;
      ImageView carImgThree = ViewBindings.findChildViewById(rootView, id);
      if (carImgThree == null) {
        break missingId;
      }

      id = R.id.car_img_two;
      ImageView carImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (carImgTwo == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_owner_content;
      TextView carOwnerContent = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerContent == null) {
        break missingId;
      }

      id = R.id.car_paint_color;
      TextView carPaintColor = ViewBindings.findChildViewById(rootView, id);
      if (carPaintColor == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.car_use_type;
      TextView carUseType = ViewBindings.findChildViewById(rootView, id);
      if (carUseType == null) {
        break missingId;
      }

      id = R.id.chip_type;
      TextView chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.drive_type;
      TextView driveType = ViewBindings.findChildViewById(rootView, id);
      if (driveType == null) {
        break missingId;
      }

      id = R.id.expiration_time;
      TextView expirationTime = ViewBindings.findChildViewById(rootView, id);
      if (expirationTime == null) {
        break missingId;
      }

      id = R.id.first_registration_time;
      TextView firstRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (firstRegistrationTime == null) {
        break missingId;
      }

      id = R.id.interior_color;
      TextView interiorColor = ViewBindings.findChildViewById(rootView, id);
      if (interiorColor == null) {
        break missingId;
      }

      id = R.id.interior_material;
      TextView interiorMaterial = ViewBindings.findChildViewById(rootView, id);
      if (interiorMaterial == null) {
        break missingId;
      }

      id = R.id.key_num;
      TextView keyNum = ViewBindings.findChildViewById(rootView, id);
      if (keyNum == null) {
        break missingId;
      }

      id = R.id.label_view;
      // Only presence and type are checked. The RecyclerView gets no adapter or layout manager
      // from this binding, so the caller must supply both.
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.limited_time_layout;
      LinearLayout limitedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View because only its id is checked at this level. The nested binding
      // below resolves its inner children.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so it happens before the lookups for
      // look_more_car_img onward.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.look_more_car_img;
      TextView lookMoreCarImg = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreCarImg == null) {
        break missingId;
      }

      id = R.id.off_shelf;
      TextView offShelf = ViewBindings.findChildViewById(rootView, id);
      if (offShelf == null) {
        break missingId;
      }

      id = R.id.personality_package;
      TextView personalityPackage = ViewBindings.findChildViewById(rootView, id);
      if (personalityPackage == null) {
        break missingId;
      }

      id = R.id.platform_service;
      TextView platformService = ViewBindings.findChildViewById(rootView, id);
      if (platformService == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      // Same pattern as loading_layout: a plain View lookup here, then the nested binding takes
      // over.
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.price_adjustment;
      TextView priceAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (priceAdjustment == null) {
        break missingId;
      }

      id = R.id.price_balance;
      TextView priceBalance = ViewBindings.findChildViewById(rootView, id);
      if (priceBalance == null) {
        break missingId;
      }

      id = R.id.report_view;
      RecyclerView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.skylight_type;
      TextView skylightType = ViewBindings.findChildViewById(rootView, id);
      if (skylightType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is found through the same lookup and wrapped by TitleBarBinding.bind, as the two
      // sibling binding classes also do.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.transfer_num;
      TextView transferNum = ViewBindings.findChildViewById(rootView, id);
      if (transferNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wheel_hub_size;
      TextView wheelHubSize = ViewBindings.findChildViewById(rootView, id);
      if (wheelHubSize == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's order, with
      // the three nested bindings passed in place of their raw views.
      return new ActivityCarDetailBinding((RelativeLayout) rootView, activityName,
          batteryExpirationTime, batteryType, carAddress, carBrandName, carImg, carImgOne,
          carImgThree, carImgTwo, carMileage, carOwnerContent, carPaintColor, carPrice, carUseType,
          chipType, delete, driveType, expirationTime, firstRegistrationTime, interiorColor,
          interiorMaterial, keyNum, labelView, limitedTimeLayout, binding_loadingLayout,
          lookMoreCarImg, offShelf, personalityPackage, platformService, binding_popShowBgLayout,
          priceAdjustment, priceBalance, reportView, serviceLayout, skylightType, binding_titleBar,
          transferNum, tvDay, tvHours, tvMinute, tvSecond, unit, wheelHubSize);
    }
    // getResourceName turns the numeric id into its full resource name, usually of the form
    // <package>:id/car_price. The message then names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException. No binding object exists yet at this point,
    // so nothing half-bound escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
