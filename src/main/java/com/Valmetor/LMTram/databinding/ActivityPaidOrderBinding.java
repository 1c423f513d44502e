/*
 * Gives typed, ready-found references to the views of the activity_paid_order layout, so screen
 * code can fill them without its own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * three included sections in their own binding objects. Only then does it call the private
 * constructor, which just stores what it gets. If a required view is absent, bind stops at the
 * first one and throws instead of returning a partial binding.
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
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the view objects found at bind time rather than looking them up again.
 */
public final class ActivityPaidOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
   * that ViewBinding declares.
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
  public final ImageView inService;

  /**
   * Holds a binding object for the included loading section rather than a View; the section's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView ocrNum;

  @NonNull
  public final LinearLayout ocrNumLayout;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout paymentLayout;

  /**
   * Also a nested binding, built from the view found under pop_show_bg_layout.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView requestRefund;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceType;

  /**
   * Nested binding for the included title bar, built by TitleBarBinding.bind in bind below.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView userInfo;

  /**
   * Stores the arguments without checks, because bind has already confirmed each one is non-null.
   * The parameter order is positional and must match the call at the end of bind; several
   * neighbouring parameters share a type, so a swap would still compile.
   */
  private ActivityPaidOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandSystemName, @NonNull ImageView carImg, @NonNull TextView contacts,
      @NonNull LinearLayout contactsLayout, @NonNull TextView contactsPhone,
      @NonNull LinearLayout contactsPhoneLayout, @NonNull TextView detectionAddress,
      @NonNull LinearLayout detectionAddressLayout, @NonNull TextView detectionMethod,
      @NonNull LinearLayout detectionMethodLayout, @NonNull TextView goodsPrice,
      @NonNull ImageView inService, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull TextView ocrNum, @NonNull LinearLayout ocrNumLayout, @NonNull TextView orderCode,
      @NonNull TextView orderTime, @NonNull LinearLayout paymentLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView price,
      @NonNull TextView requestRefund, @NonNull TextView serviceContent,
      @NonNull TextView servicePrice, @NonNull TextView serviceType,
      @NonNull TitleBarBinding titleBar, @NonNull TextView userInfo) {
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
    this.inService = inService;
    this.loadingLayout = loadingLayout;
    this.ocrNum = ocrNum;
    this.ocrNumLayout = ocrNumLayout;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.paymentLayout = paymentLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.price = price;
    this.requestRefund = requestRefund;
    this.serviceContent = serviceContent;
    this.servicePrice = servicePrice;
    this.serviceType = serviceType;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * built for them; use the three-argument form when the view goes inside a known ViewGroup.
   */
  @NonNull
  public static ActivityPaidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it
   * below. The returned binding's root is the inflated layout, not parent, whichever flag is
   * passed.
   */
  @NonNull
  public static ActivityPaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from it. Attaching is always
    // refused here and done by hand below, so root stays the inflated layout rather than becoming
    // the parent.
    View root = inflater.inflate(R.layout.activity_paid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of an inflated activity_paid_order tree: the lookups search
   * beneath it, and the final cast throws ClassCastException for any root that is not a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityPaidOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first failure, so with several views absent only
    // the earliest is reported. For example, if car_img and price were both missing, the message
    // names car_img and price is never searched for.
    missingId: {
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

      id = R.id.in_service;
      ImageView inService = ViewBindings.findChildViewById(rootView, id);
      if (inService == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // An included section is found as a plain View; the concrete type it must have is left to
      // the nested bind call that follows.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs as soon as the section is found, so any exception from it arises before ocr_num and
      // the later views are searched.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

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
      // Same pattern as loading_layout: find the included root, then wrap it.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.request_refund;
      TextView requestRefund = ViewBindings.findChildViewById(rootView, id);
      if (requestRefund == null) {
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
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Third and last nested binding; user_info is the only lookup after it.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The three nested bindings are passed in place of
      // the raw included views, in the constructor's parameter order.
      return new ActivityPaidOrderBinding((RelativeLayout) rootView, brandSystemName, carImg,
          contacts, contactsLayout, contactsPhone, contactsPhoneLayout, detectionAddress,
          detectionAddressLayout, detectionMethod, detectionMethodLayout, goodsPrice, inService,
          binding_loadingLayout, ocrNum, ocrNumLayout, orderCode, orderTime, paymentLayout,
          binding_popShowBgLayout, price, requestRefund, serviceContent, servicePrice, serviceType,
          binding_titleBar, userInfo);
    }
    // Turns the id into its full resource name, for example "com.Valmetor.LMTram:id/price", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller therefore never receives a binding with a null field: the only outcomes are a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
