/*
 * Maps the activity_cancel_or_refund layout onto typed fields so callers can reach its views
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be given a tree built elsewhere, and it resolves all thirty-one child
 * references by id before handing them to the private constructor. Four of the fields hold
 * bindings of included layouts rather than views. The object only holds references, so every field
 * stays tied to the one root given to bind.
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
 * Instances come only from bind, because the constructor is private, so each public field refers
 * to a view that was found under the root and none is null once construction finishes.
 */
public final class ActivityCancelOrRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * root to that class before construction.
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
   * Holds the binding object that IncludeLoadingPageBinding.bind built on the view with id
   * loading_layout, not that view itself.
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
   * Like loadingLayout, these hold the results of the nested bind calls on the
   * permission_explain_layout and pop_show_bg_layout views.
   */
  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView refundAccount;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final LinearLayout refundAmountLayout;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refunding;

  @NonNull
  public final TextView requestRefund;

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
   * Called only at the end of bind, after every lookup has succeeded. Many neighbouring parameters
   * share the type TextView, so a swap would still compile; the argument order in bind must match
   * this list exactly.
   */
  private ActivityCancelOrRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandSystemName, @NonNull ImageView carImg, @NonNull TextView contacts,
      @NonNull LinearLayout contactsLayout, @NonNull TextView contactsPhone,
      @NonNull LinearLayout contactsPhoneLayout, @NonNull TextView detectionAddress,
      @NonNull LinearLayout detectionAddressLayout, @NonNull TextView detectionMethod,
      @NonNull LinearLayout detectionMethodLayout, @NonNull TextView goodsPrice,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView ocrNum,
      @NonNull LinearLayout ocrNumLayout, @NonNull TextView orderCode, @NonNull TextView orderTime,
      @NonNull LinearLayout paymentLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView price,
      @NonNull TextView refundAccount, @NonNull TextView refundAmount,
      @NonNull LinearLayout refundAmountLayout, @NonNull TextView refundReason,
      @NonNull TextView refunding, @NonNull TextView requestRefund,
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
    this.loadingLayout = loadingLayout;
    this.ocrNum = ocrNum;
    this.ocrNumLayout = ocrNumLayout;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.paymentLayout = paymentLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.price = price;
    this.refundAccount = refundAccount;
    this.refundAmount = refundAmount;
    this.refundAmountLayout = refundAmountLayout;
    this.refundReason = refundReason;
    this.refunding = refunding;
    this.requestRefund = requestRefund;
    this.serviceContent = serviceContent;
    this.servicePrice = servicePrice;
    this.serviceType = serviceType;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
  }

  /**
   * Returns the top of the bound tree, typed as RelativeLayout where ViewBinding only promises a
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the root element are dropped and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, while passing parent still gives the root layout params of the parent's type. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_or_refund, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child turns out to be missing, the exception is
      // thrown with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order through ViewBindings.findChildViewById, which searches
   * the descendants of rootView. The first null stops the search, so when several views are absent
   * only the earliest in this order is reported: car_img is named ahead of price when both are
   * gone.
   */
  @NonNull
  public static ActivityCancelOrRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error path name the failing view. If the
      // assignment sat after the null check, a miss on car_img would report brand_system_name
      // instead.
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

      id = R.id.loading_layout;
      // The include is looked up as a plain View because only the nested binding needs its
      // concrete type; a missing include breaks out like any other view.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Any exception raised while the included layout's own children are bound leaves bind from
      // this call, not through the missingId path.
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

      id = R.id.permission_explain_layout;
      // Same two-step pattern as loading_layout: find the included root by id, then wrap it in its
      // own binding before continuing.
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refund_account;
      TextView refundAccount = ViewBindings.findChildViewById(rootView, id);
      if (refundAccount == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_amount_layout;
      LinearLayout refundAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountLayout == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refunding;
      TextView refunding = ViewBindings.findChildViewById(rootView, id);
      if (refunding == null) {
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
      // The constructor receives this TitleBarBinding, not the raw title_bar view, matching the
      // other three includes.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast runs only after all thirty-one lookups pass, so a root of another class clears
      // every check and then fails here with ClassCastException rather than the missing-view
      // error.
      return new ActivityCancelOrRefundBinding((RelativeLayout) rootView, brandSystemName, carImg,
          contacts, contactsLayout, contactsPhone, contactsPhoneLayout, detectionAddress,
          detectionAddressLayout, detectionMethod, detectionMethodLayout, goodsPrice,
          binding_loadingLayout, ocrNum, ocrNumLayout, orderCode, orderTime, paymentLayout,
          binding_permissionExplainLayout, binding_popShowBgLayout, price, refundAccount,
          refundAmount, refundAmountLayout, refundReason, refunding, requestRefund, serviceContent,
          servicePrice, serviceType, binding_titleBar, userInfo);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:type/entry, for example com.Valmetor.LMTram:id/car_img when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null field. getResourceName itself throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
