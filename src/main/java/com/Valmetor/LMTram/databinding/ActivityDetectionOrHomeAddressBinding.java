/*
 * Binds the activity_detection_or_home_address layout to typed fields for an EditText, two
 * RecyclerViews, several TextViews and LinearLayouts, and three included layouts. Inflate builds
 * the tree and bind resolves each id in order. Included views are found as plain Views and wrapped
 * in their own bindings: PopShowBgBinding, IncludeSelectAddressBinding and TitleBarBinding. A
 * missing id stops the lookups at once, and the exception names that id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityDetectionOrHomeAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final RecyclerView detectionAddressView;

  @NonNull
  public final RecyclerView detectionCityView;

  @NonNull
  public final LinearLayout detectionCityViewLayout;

  /**
   * Nested binding for the included pop background, giving typed access to its children.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView selectAddress;

  /**
   * Nested binding for the included select-address layout, built in bind from the view under
   * select_address_include_layout. Its children are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final IncludeSelectAddressBinding selectAddressIncludeLayout;

  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final TextView sureAction;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so instances come only from bind. The two RecyclerView parameters sit side by side,
   * so their order must match the call in bind or the address and city views would be swapped.
   */
  private ActivityDetectionOrHomeAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText detailAddress, @NonNull RecyclerView detectionAddressView,
      @NonNull RecyclerView detectionCityView, @NonNull LinearLayout detectionCityViewLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView selectAddress,
      @NonNull IncludeSelectAddressBinding selectAddressIncludeLayout,
      @NonNull LinearLayout selectAddressLayout, @NonNull TextView sureAction,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.detailAddress = detailAddress;
    this.detectionAddressView = detectionAddressView;
    this.detectionCityView = detectionCityView;
    this.detectionCityViewLayout = detectionCityViewLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.selectAddress = selectAddress;
    this.selectAddressIncludeLayout = selectAddressIncludeLayout;
    this.selectAddressLayout = selectAddressLayout;
    this.sureAction = sureAction;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDetectionOrHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionOrHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so any attach happens in the check below, leaving parent here only to supply
    // layout params.
    View root = inflater.inflate(R.layout.activity_detection_or_home_address, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionOrHomeAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report exactly which view was missing
      // when a break leaves the block.
      id = R.id.detail_address;
      EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.detection_address_view;
      RecyclerView detectionAddressView = ViewBindings.findChildViewById(rootView, id);
      if (detectionAddressView == null) {
        break missingId;
      }

      id = R.id.detection_city_view;
      RecyclerView detectionCityView = ViewBindings.findChildViewById(rootView, id);
      if (detectionCityView == null) {
        break missingId;
      }

      id = R.id.detection_city_view_layout;
      LinearLayout detectionCityViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionCityViewLayout == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      // Taken as a plain View, since the included layout decides its own root type, and wrapped
      // just below.
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // The nested bind checks the pop layout's own children and can throw before the remaining
      // ids here are looked up.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_address_include_layout;
      // Found by its include id, then handed to IncludeSelectAddressBinding.bind, which resolves
      // that layout's children.
      View selectAddressIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressIncludeLayout == null) {
        break missingId;
      }
      // A failure inside this nested bind reports an id from the included layout, not from this
      // one.
      IncludeSelectAddressBinding binding_selectAddressIncludeLayout = IncludeSelectAddressBinding.bind(selectAddressIncludeLayout);

      id = R.id.select_address_layout;
      LinearLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }

      id = R.id.sure_action;
      TextView sureAction = ViewBindings.findChildViewById(rootView, id);
      if (sureAction == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is found and wrapped the same way as the other included layouts.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a RelativeLayout. Argument order must follow the
      // constructor's parameter list.
      return new ActivityDetectionOrHomeAddressBinding((RelativeLayout) rootView, detailAddress,
          detectionAddressView, detectionCityView, detectionCityViewLayout, binding_popShowBgLayout,
          selectAddress, binding_selectAddressIncludeLayout, selectAddressLayout, sureAction,
          binding_titleBar);
    }
    // Only reachable through a break, so id holds the first id in lookup order that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
