/*
 * Binds the activity_goods_detail layout: seven directly held widgets, plus three included layouts
 * each wrapped in its own nested binding. Either inflate method builds the tree and passes it to
 * bind. bind resolves ten IDs in a fixed order and builds the binding only after all are found,
 * with the RelativeLayout root. The first missing ID aborts with a NullPointerException carrying
 * its resource name, so no field of a returned binding is null.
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

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its RelativeLayout type matches the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final TextView goReservation;

  @NonNull
  public final LinearLayout goReservationLayout;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Each of these three fields is a nested binding, so the included layouts' own children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout customerService,
      @NonNull TextView goReservation, @NonNull LinearLayout goReservationLayout,
      @NonNull ImageView goodsImg, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView textTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.customerService = customerService;
    this.goReservation = goReservation;
    this.goReservationLayout = goReservationLayout;
    this.goodsImg = goodsImg;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root even when the caller wants it
    // attached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it right away.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the block with the failing one. For
    // example, with every view present except go_reservation_layout, the first three lookups
    // succeed, id becomes R.id.go_reservation_layout, and that name is put into the exception.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.go_reservation;
      TextView goReservation = ViewBindings.findChildViewById(rootView, id);
      if (goReservation == null) {
        break missingId;
      }

      id = R.id.go_reservation_layout;
      LinearLayout goReservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (goReservationLayout == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      // Each include is found as a plain View and then wrapped in its nested binding before the
      // next ID is tried.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      // A failure while wrapping this include surfaces before the later checks for
      // pop_show_bg_layout, text_title and title_layout run.
      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      // Wrapped in a PopShowBgBinding, so callers reach the included layout through that object.
      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast throws ClassCastException
      // unless bind was given a RelativeLayout.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, backArrow, customerService,
          goReservation, goReservationLayout, goodsImg, binding_loadingLayout,
          binding_permissionExplainLayout, binding_popShowBgLayout, textTitle, titleLayout);
    }
    // Resolves the ID left in id to a package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
