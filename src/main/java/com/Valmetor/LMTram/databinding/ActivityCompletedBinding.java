/*
 * Binds the activity_completed layout to typed fields, so callers reach each child view without
 * looking it up by id themselves. Both inflate overloads build the view tree and pass its root to
 * bind. Bind finds every required child by id in a fixed order. For the loading page, pop
 * background and title bar it wraps the found view in that layout's own binding. The result keeps
 * the root and every child reference in final fields, tied to the one tree it was built from. If
 * any id is absent, bind throws instead of returning a partly filled binding.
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

public final class ActivityCompletedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root once the
   * children have been resolved against it.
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

  /**
   * Holds the nested binding for the included loading page rather than a bare View, so that
   * layout's own children are reached through this object.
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
   * Nested binding for the included pop background layout, built in bind from the view found under
   * pop_show_bg_layout.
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
   * Nested binding for the included title bar, built in bind from the view found under title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView userInfo;

  /**
   * Private, so bind is the only way to create an instance, and the non-null promise on each field
   * rests on bind's checks. Most parameters are TextView, so the argument order in bind must match
   * this list exactly: swapping two would still compile and wire the wrong views.
   */
  private ActivityCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandSystemName, @NonNull ImageView carImg, @NonNull TextView contacts,
      @NonNull LinearLayout contactsLayout, @NonNull TextView contactsPhone,
      @NonNull LinearLayout contactsPhoneLayout, @NonNull TextView detectionAddress,
      @NonNull LinearLayout detectionAddressLayout, @NonNull TextView detectionMethod,
      @NonNull LinearLayout detectionMethodLayout, @NonNull TextView goodsPrice,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView ocrNum,
      @NonNull LinearLayout ocrNumLayout, @NonNull TextView orderCode, @NonNull TextView orderTime,
      @NonNull LinearLayout paymentLayout, @NonNull PopShowBgBinding popShowBgLayout,
      @NonNull TextView price, @NonNull TextView requestRefund, @NonNull TextView serviceContent,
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
    // Returns the exact view bind received, already cast to RelativeLayout, so no further cast is
    // needed to use it as a layout.
    return rootView;
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params.
    // Attaching is done separately below, which lets both cases share the same bind call.
    View root = inflater.inflate(R.layout.activity_completed, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a layout missing a required id throws here even though the
    // view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, and only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.brand_system_name;
      // The lookup searches the views under rootView and gives null when none has this id, which
      // the following check turns into a break.
      TextView brandSystemName = ViewBindings.findChildViewById(rootView, id);
      if (brandSystemName == null) {
        break missingId;
      }

      // Example: if brand_system_name is found but car_img is not, id equals R.id.car_img at the
      // break, so the exception message names car_img.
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

      id = R.id.loading_layout;
      // Taken as a plain View because the included layout decides its own root type; it is bound
      // to its own binding class just below.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children and can throw on its own, before any
      // of the ids after this one are checked.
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
      // As with the loading page, a missing child inside the included pop background fails inside
      // PopShowBgBinding.bind.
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
      // The title bar is wrapped the same way, so callers reach its children through titleBar
      // rather than by id.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here after all lookups succeed.
      return new ActivityCompletedBinding((RelativeLayout) rootView, brandSystemName, carImg,
          contacts, contactsLayout, contactsPhone, contactsPhoneLayout, detectionAddress,
          detectionAddressLayout, detectionMethod, detectionMethodLayout, goodsPrice,
          binding_loadingLayout, ocrNum, ocrNumLayout, orderCode, orderTime, paymentLayout,
          binding_popShowBgLayout, price, requestRefund, serviceContent, servicePrice, serviceType,
          binding_titleBar, userInfo);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, rather than letting a null field surface
    // later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
