/*
 * Binds the activity_order_detail layout, a RelativeLayout holding TextViews, an ImageView,
 * LinearLayout containers and two nested sections, to typed final fields. Either inflate overload
 * produces a root and passes it to bind, which looks up all 26 ids in alphabetical order, wraps
 * the loading_layout and title_bar views in their own bindings, and hands everything to the
 * private constructor. The first id that cannot be found aborts the lookup and is reported by
 * resource name, so a holder only exists when every field is non-null.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the child fields, which are public final so
   * callers read them directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandSystemName;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final TextView contactsPhone;

  @NonNull
  public final LinearLayout contactsPhoneLayout;

  @NonNull
  public final TextView detectionAddress;

  @NonNull
  public final LinearLayout detectionAddressLayout;

  @NonNull
  public final TextView detectionMethod;

  @NonNull
  public final LinearLayout detectionMethodLayout;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView leftTime;

  /**
   * Typed as a nested binding, not a view: the found loading_layout view is passed to
   * IncludeLoadingPageBinding.bind, and that section's children are reached through this field's
   * own members.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView nowPayment;

  @NonNull
  public final TextView ocrNum;

  @NonNull
  public final LinearLayout ocrNumLayout;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView userInfo;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check. Parameters follow the ids' alphabetical order; since many share the TextView or
   * LinearLayout type, swapping two in the call would still compile but bind the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandSystemName, @NonNull ImageView carImg, @NonNull TextView contacts,
      @NonNull LinearLayout contactsLayout, @NonNull TextView contactsPhone,
      @NonNull LinearLayout contactsPhoneLayout, @NonNull TextView detectionAddress,
      @NonNull LinearLayout detectionAddressLayout, @NonNull TextView detectionMethod,
      @NonNull LinearLayout detectionMethodLayout, @NonNull TextView goodsPrice,
      @NonNull TextView leftTime, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull TextView nowPayment, @NonNull TextView ocrNum, @NonNull LinearLayout ocrNumLayout,
      @NonNull TextView orderCancel, @NonNull TextView orderCode, @NonNull TextView orderTime,
      @NonNull LinearLayout paymentLayout, @NonNull TextView price,
      @NonNull TextView serviceContent, @NonNull TextView servicePrice,
      @NonNull TextView serviceType, @NonNull TitleBarBinding titleBar,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.brandSystemName = brandSystemName;
    this.carImg = carImg;
    this.contacts = contacts;
    this.contactsLayout = contactsLayout;
    this.contactsPhone = contactsPhone;
    this.contactsPhoneLayout = contactsPhoneLayout;
    this.detectionAddress = detectionAddress;
    this.detectionAddressLayout = detectionAddressLayout;
    this.detectionMethod = detectionMethod;
    this.detectionMethodLayout = detectionMethodLayout;
    this.goodsPrice = goodsPrice;
    this.leftTime = leftTime;
    this.loadingLayout = loadingLayout;
    this.nowPayment = nowPayment;
    this.ocrNum = ocrNum;
    this.ocrNumLayout = ocrNumLayout;
    this.orderCancel = orderCancel;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.paymentLayout = paymentLayout;
    this.price = price;
    this.serviceContent = serviceContent;
    this.servicePrice = servicePrice;
    this.serviceType = serviceType;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view bind received, cast to RelativeLayout, so it is the top of the
    // inflated tree to attach or show.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only contributes layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root equal to the layout's own root view, which bind needs;
      // letting the inflater attach would make it return the parent instead, and the cast in bind
      // would then apply to the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, so the code after the
    // block knows which view was missing. Example: if contacts_phone is absent, the five earlier
    // lookups succeed, id equals R.id.contacts_phone at the break, and the exception names
    // contacts_phone.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing the exception names the earliest one, e.g. brand_system_name before user_info.
      id = R.id.brand_system_name;
      TextView brandSystemName = ViewBindings.findChildViewById(rootView, id);
      if (brandSystemName == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_layout;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.contacts_phone;
      TextView contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.contacts_phone_layout;
      LinearLayout contactsPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhoneLayout == null) {
        break missingId;
      }

      id = R.id.detection_address;
      TextView detectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (detectionAddress == null) {
        break missingId;
      }

      id = R.id.detection_address_layout;
      LinearLayout detectionAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionAddressLayout == null) {
        break missingId;
      }

      id = R.id.detection_method;
      TextView detectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (detectionMethod == null) {
        break missingId;
      }

      id = R.id.detection_method_layout;
      LinearLayout detectionMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionMethodLayout == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View because only its root is needed here; the lookups inside that
      // section belong to IncludeLoadingPageBinding.bind.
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

      id = R.id.ocr_num;
      TextView ocrNum = ViewBindings.findChildViewById(rootView, id);
      if (ocrNum == null) {
        break missingId;
      }

      id = R.id.ocr_num_layout;
      LinearLayout ocrNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocrNumLayout == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      TextView orderCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.service_content;
      TextView serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Same pattern as loading_layout: the title_bar view is found first, and its wrapping into
      // TitleBarBinding happens only after the null check succeeds.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout; any other root type raises ClassCastException here.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, brandSystemName, carImg,
          contacts, contactsLayout, contactsPhone, contactsPhoneLayout, detectionAddress,
          detectionAddressLayout, detectionMethod, detectionMethodLayout, goodsPrice, leftTime,
          binding_loadingLayout, nowPayment, ocrNum, ocrNumLayout, orderCancel, orderCode, orderTime,
          paymentLayout, price, serviceContent, servicePrice, serviceType, binding_titleBar,
          userInfo);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows
    // the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout lacking any required view fail at bind
    // time, not later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
