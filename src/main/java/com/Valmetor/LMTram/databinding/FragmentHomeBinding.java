/*
 * Wraps the fragment_home layout, which has a RelativeLayout root holding seventeen required
 * children. Fourteen of them are plain views kept with their widget types, and three are included
 * sub-layouts (page, loading, pop background) wrapped in their own bindings. inflate builds the
 * tree and ends in bind, which looks up every child before it calls the constructor. The
 * constructor takes all eighteen values positionally, so its parameter order and the argument
 * order in bind have to stay in step. Any missing child makes bind throw, so no instance exists
 * with only part of its views.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final ImageView closeTip;

  @NonNull
  public final TextView commitAction;

  @NonNull
  public final ImageView customerService;

  /**
   * Kept as EditText rather than TextView, so callers can use editing methods directly without a
   * cast.
   */
  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final ImageView homeAddress;

  @NonNull
  public final ImageView homeLimaoImg;

  /**
   * This is a binding for the included page layout, not a View; its own root is reached through
   * homePage.getRoot().
   */
  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout loginTipLayout;

  @NonNull
  public final ImageView onlineCustomerImg;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Arguments are positional and several share a type (e.g. six ImageViews, four TextViews), so a
   * swapped argument in bind still compiles but puts the wrong view in a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView brandText,
      @NonNull ImageView closeTip, @NonNull TextView commitAction,
      @NonNull ImageView customerService, @NonNull EditText editFeedback,
      @NonNull ImageView homeAddress, @NonNull ImageView homeLimaoImg,
      @NonNull HomePageBinding homePage, @NonNull ImageView homeSearch,
      @NonNull RelativeLayout inputLayout, @NonNull TextView inputTextNum,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView loginButton,
      @NonNull RelativeLayout loginTipLayout, @NonNull ImageView onlineCustomerImg,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.brandText = brandText;
    this.closeTip = closeTip;
    this.commitAction = commitAction;
    this.customerService = customerService;
    this.editFeedback = editFeedback;
    this.homeAddress = homeAddress;
    this.homeLimaoImg = homeLimaoImg;
    this.homePage = homePage;
    this.homeSearch = homeSearch;
    this.inputLayout = inputLayout;
    this.inputTextNum = inputTextNum;
    this.loadingLayout = loadingLayout;
    this.loginButton = loginButton;
    this.loginTipLayout = loginTipLayout;
    this.onlineCustomerImg = onlineCustomerImg;
    this.popShowBgLayout = popShowBgLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached, so that bind
    // gets the root; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name, from brand_text to search_layout, and the
    // first missing view stops the block; e.g. if close_tip and login_button are both absent, only
    // close_tip is reported.
    int id;
    missingId: {
      id = R.id.brand_text;
      // The generic lookup is cast to TextView on assignment; a view with this id but of another
      // class throws ClassCastException here rather than a missing-id error.
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.close_tip;
      ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

      id = R.id.commit_action;
      TextView commitAction = ViewBindings.findChildViewById(rootView, id);
      if (commitAction == null) {
        break missingId;
      }

      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.home_address;
      ImageView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.home_limao_img;
      ImageView homeLimaoImg = ViewBindings.findChildViewById(rootView, id);
      if (homeLimaoImg == null) {
        break missingId;
      }

      id = R.id.home_page;
      // Found as a plain View because it is an include; HomePageBinding.bind then checks its inner
      // views and may throw its own missing-id exception.
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.home_search;
      ImageView homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text_num;
      TextView inputTextNum = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNum == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Bound at this point in the sequence, so a fault inside the loading sub-layout is reported
      // before any later id, such as login_button, is checked.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_tip_layout;
      RelativeLayout loginTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTipLayout == null) {
        break missingId;
      }

      id = R.id.online_customer_img;
      ImageView onlineCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustomerImg == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the arguments follow the constructor's parameter
      // order exactly, with the three sub-bindings in the places of their included views.
      return new FragmentHomeBinding((RelativeLayout) rootView, brandText, closeTip, commitAction,
          customerService, editFeedback, homeAddress, homeLimaoImg, binding_homePage, homeSearch,
          inputLayout, inputTextNum, binding_loadingLayout, loginButton, loginTipLayout,
          onlineCustomerImg, binding_popShowBgLayout, searchLayout);
    }
    // Reached only when a lookup above returned null, with id still holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
