/*
 * Binds the activity_pay layout, which combines a price display, two CheckBox options, a confirm
 * text view and four included sections. inflate builds the tree and passes its root to bind. bind
 * finds each view by id in a fixed order and wraps each included section (loading page, pay
 * success page, pop-up background, title bar) in its own binding as soon as it is found. It then
 * calls the private constructor. The first absent view ends the process with a
 * NullPointerException carrying its resource name.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding rather than a View: the loading section's own views are reached through it.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final LinearLayout payPriceLayout;

  /**
   * Nested binding for the included pay success section, set from the view under
   * pay_success_layout in bind.
   */
  @NonNull
  public final IncludePaySuccessPageBinding paySuccessLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  /**
   * The two CheckBox fields are separate views; nothing in this class makes checking one uncheck
   * the other.
   */
  @NonNull
  public final CheckBox selectAliPay;

  @NonNull
  public final CheckBox selectWechatPay;

  @NonNull
  public final TextView surePay;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityPayBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView payPrice,
      @NonNull LinearLayout payPriceLayout, @NonNull IncludePaySuccessPageBinding paySuccessLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull CheckBox selectAliPay,
      @NonNull CheckBox selectWechatPay, @NonNull TextView surePay,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.payPrice = payPrice;
    this.payPriceLayout = payPriceLayout;
    this.paySuccessLayout = paySuccessLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.selectAliPay = selectAliPay;
    this.selectWechatPay = selectWechatPay;
    this.surePay = surePay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; the binding's root
   * is the inflated layout either way, and parent otherwise only supplies LayoutParams.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // loading_layout is searched first and title_bar last, so a layout lacking both reports
    // loading_layout. id is updated before every lookup, which keeps it correct for the message
    // after a break.
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_price_layout;
      LinearLayout payPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPriceLayout == null) {
        break missingId;
      }

      id = R.id.pay_success_layout;
      View paySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessLayout == null) {
        break missingId;
      }
      // Built before the CheckBox lookups run, so any exception from this nested bind surfaces
      // before those views are searched.
      IncludePaySuccessPageBinding binding_paySuccessLayout = IncludePaySuccessPageBinding.bind(paySuccessLayout);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.select_ali_pay;
      CheckBox selectAliPay = ViewBindings.findChildViewById(rootView, id);
      if (selectAliPay == null) {
        break missingId;
      }

      id = R.id.select_wechat_pay;
      CheckBox selectWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (selectWechatPay == null) {
        break missingId;
      }

      id = R.id.sure_pay;
      TextView surePay = ViewBindings.findChildViewById(rootView, id);
      if (surePay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Every required view has been found; the cast assumes the layout root is a RelativeLayout,
      // and the argument order matches the constructor's parameters.
      return new ActivityPayBinding((RelativeLayout) rootView, binding_loadingLayout, payPrice,
          payPriceLayout, binding_paySuccessLayout, binding_popShowBgLayout, selectAliPay,
          selectWechatPay, surePay, binding_titleBar);
    }
    // Gives a name such as "com.Valmetor.LMTram:id/sure_pay" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
