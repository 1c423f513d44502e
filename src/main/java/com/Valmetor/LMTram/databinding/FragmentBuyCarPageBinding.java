/*
 * Holds typed references to the views of the fragment_buy_car_page layout so callers need not look
 * them up by ID. The two inflate methods build the view tree from that layout and hand its root to
 * bind. bind finds every required child under the root, wraps three included sub-layouts in their
 * own binding classes, and passes everything to the private constructor. bind either returns a
 * binding with every field set or throws NullPointerException naming the first absent ID, so a
 * caller never receives a half-filled instance.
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

/**
 * All fields are final and set only through bind, so a binding stays tied to the one view tree it
 * was built from; inflating again yields a new binding over new views.
 */
public final class FragmentBuyCarPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and is non-null, because
   * bind breaks out before construction if any lookup returns null.
   */
  @NonNull
  public final RecyclerView belongView;

  @NonNull
  public final TextView brandOrSystemText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final LinearLayout brandTvLayout;

  @NonNull
  public final ImageView buyImageSearch;

  @NonNull
  public final TextView cancelPk;

  @NonNull
  public final RecyclerView carSystemView;

  @NonNull
  public final LinearLayout carSystemViewLayout;

  @NonNull
  public final RecyclerView carVehicleView;

  @NonNull
  public final LinearLayout clearAll;

  @NonNull
  public final ImageView clearSearchImg;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final ImageView delSelectCarBrand;

  @NonNull
  public final ImageView delSelectCarVehicle;

  /**
   * Holds not a view but the binding of the included child with ID home_page, built by
   * HomePageBinding.bind; that child's own views are reached through this object.
   */
  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final ImageView layoutSwitchImg;

  @NonNull
  public final ImageView limitedTimeImg;

  @NonNull
  public final LinearLayout limitedTimeLayout;

  /**
   * Binding of the child with ID loading_layout, built by IncludeLoadingPageBinding.bind rather
   * than kept as a raw View.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView nationwideText;

  @NonNull
  public final LinearLayout noCarsLayout;

  @NonNull
  public final ImageView pkImg;

  @NonNull
  public final LinearLayout pkLayout;

  @NonNull
  public final RecyclerView pkRv;

  /**
   * Binding of the child with ID pop_show_bg_layout, built by PopShowBgBinding.bind.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView screenNum;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectCarBrand;

  @NonNull
  public final LinearLayout selectCarBrandLayout;

  @NonNull
  public final TextView selectCarVehicle;

  @NonNull
  public final LinearLayout selectCarVehicleLayout;

  @NonNull
  public final TextView selectPkCarNum;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final LinearLayout sortTextLayout;

  @NonNull
  public final TextView startPk;

  @NonNull
  public final TextView systemTv;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so bind is the only way to create instances, and the arguments are stored without
   * checks because bind has already rejected nulls. Parameter order must match the call in bind.
   * Many parameters share a type (TextView, ImageView, LinearLayout), so swapping two of the same
   * type still compiles but binds the wrong view.
   */
  private FragmentBuyCarPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView belongView, @NonNull TextView brandOrSystemText,
      @NonNull TextView brandText, @NonNull TextView brandTv, @NonNull LinearLayout brandTvLayout,
      @NonNull ImageView buyImageSearch, @NonNull TextView cancelPk,
      @NonNull RecyclerView carSystemView, @NonNull LinearLayout carSystemViewLayout,
      @NonNull RecyclerView carVehicleView, @NonNull LinearLayout clearAll,
      @NonNull ImageView clearSearchImg, @NonNull ImageView collectImg,
      @NonNull ImageView delSelectCarBrand, @NonNull ImageView delSelectCarVehicle,
      @NonNull HomePageBinding homePage, @NonNull RecyclerView labelView,
      @NonNull ImageView layoutSwitchImg, @NonNull ImageView limitedTimeImg,
      @NonNull LinearLayout limitedTimeLayout, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull ImageView moreImg, @NonNull LinearLayout moreLayout,
      @NonNull TextView nationwideText, @NonNull LinearLayout noCarsLayout,
      @NonNull ImageView pkImg, @NonNull LinearLayout pkLayout, @NonNull RecyclerView pkRv,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView screenNum,
      @NonNull TextView screenText, @NonNull LinearLayout searchLayout,
      @NonNull TextView selectCarBrand, @NonNull LinearLayout selectCarBrandLayout,
      @NonNull TextView selectCarVehicle, @NonNull LinearLayout selectCarVehicleLayout,
      @NonNull TextView selectPkCarNum, @NonNull TextView sortText,
      @NonNull LinearLayout sortTextLayout, @NonNull TextView startPk, @NonNull TextView systemTv,
      @NonNull TextView tvBelong, @NonNull TextView tvCarModel, @NonNull TextView tvClear,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.belongView = belongView;
    this.brandOrSystemText = brandOrSystemText;
    this.brandText = brandText;
    this.brandTv = brandTv;
    this.brandTvLayout = brandTvLayout;
    this.buyImageSearch = buyImageSearch;
    this.cancelPk = cancelPk;
    this.carSystemView = carSystemView;
    this.carSystemViewLayout = carSystemViewLayout;
    this.carVehicleView = carVehicleView;
    this.clearAll = clearAll;
    this.clearSearchImg = clearSearchImg;
    this.collectImg = collectImg;
    this.delSelectCarBrand = delSelectCarBrand;
    this.delSelectCarVehicle = delSelectCarVehicle;
    this.homePage = homePage;
    this.labelView = labelView;
    this.layoutSwitchImg = layoutSwitchImg;
    this.limitedTimeImg = limitedTimeImg;
    this.limitedTimeLayout = limitedTimeLayout;
    this.loadingLayout = loadingLayout;
    this.moreImg = moreImg;
    this.moreLayout = moreLayout;
    this.nationwideText = nationwideText;
    this.noCarsLayout = noCarsLayout;
    this.pkImg = pkImg;
    this.pkLayout = pkLayout;
    this.pkRv = pkRv;
    this.popShowBgLayout = popShowBgLayout;
    this.screenNum = screenNum;
    this.screenText = screenText;
    this.searchLayout = searchLayout;
    this.selectCarBrand = selectCarBrand;
    this.selectCarBrandLayout = selectCarBrandLayout;
    this.selectCarVehicle = selectCarVehicle;
    this.selectCarVehicleLayout = selectCarVehicleLayout;
    this.selectPkCarNum = selectPkCarNum;
    this.sortText = sortText;
    this.sortTextLayout = sortTextLayout;
    this.startPk = startPk;
    this.systemTv = systemTv;
    this.tvBelong = tvBelong;
    this.tvCarModel = tvCarModel;
    this.tvClear = tvClear;
    this.tvMore = tvMore;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the value is the root passed to
   * bind, so after inflate it is the layout's top-level view, not the parent ViewGroup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to derive LayoutParams from, so the root
   * element's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentBuyCarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since parent.addView is
   * called on it directly and would otherwise throw NullPointerException.
   */
  @NonNull
  public static FragmentBuyCarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent, which is what bind needs; parent is still passed so its LayoutParams type is used
    // for the root.
    View root = inflater.inflate(R.layout.fragment_buy_car_page, parent, false);
    // Attaching by hand after inflation matches the effect of attachToRoot true while keeping root
    // as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout. rootView must be a RelativeLayout, or
   * the cast at construction throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentBuyCarPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // id is reassigned before every lookup, so at any break it still holds the ID of the view just
    // found absent; the labeled block gives a single exit to the error code below.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent only the earliest is
      // reported; for example, if both brand_text and tv_more are missing, the exception names
      // brand_text.
      id = R.id.belong_view;
      // findChildViewById searches the descendants of rootView by ID and returns null when none
      // matches. Its result is cast to the variable's type, so a view of another class under this
      // ID fails with ClassCastException instead of null.
      RecyclerView belongView = ViewBindings.findChildViewById(rootView, id);
      if (belongView == null) {
        break missingId;
      }

      id = R.id.brand_or_system_text;
      TextView brandOrSystemText = ViewBindings.findChildViewById(rootView, id);
      if (brandOrSystemText == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.brand_tv_layout;
      LinearLayout brandTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandTvLayout == null) {
        break missingId;
      }

      id = R.id.buy_image_search;
      ImageView buyImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (buyImageSearch == null) {
        break missingId;
      }

      id = R.id.cancel_pk;
      TextView cancelPk = ViewBindings.findChildViewById(rootView, id);
      if (cancelPk == null) {
        break missingId;
      }

      id = R.id.car_system_view;
      RecyclerView carSystemView = ViewBindings.findChildViewById(rootView, id);
      if (carSystemView == null) {
        break missingId;
      }

      id = R.id.car_system_view_layout;
      LinearLayout carSystemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSystemViewLayout == null) {
        break missingId;
      }

      id = R.id.car_vehicle_view;
      RecyclerView carVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (carVehicleView == null) {
        break missingId;
      }

      id = R.id.clear_all;
      LinearLayout clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.clear_search_img;
      ImageView clearSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImg == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.del_select_car_brand;
      ImageView delSelectCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (delSelectCarBrand == null) {
        break missingId;
      }

      id = R.id.del_select_car_vehicle;
      ImageView delSelectCarVehicle = ViewBindings.findChildViewById(rootView, id);
      if (delSelectCarVehicle == null) {
        break missingId;
      }

      id = R.id.home_page;
      // Included layouts are fetched as a plain View, because only their own binding class knows
      // their children; the raw view is not stored.
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws leaves this method before
      // later lookups such as label_view are tried.
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.layout_switch_img;
      ImageView layoutSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchImg == null) {
        break missingId;
      }

      id = R.id.limited_time_img;
      ImageView limitedTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeImg == null) {
        break missingId;
      }

      id = R.id.limited_time_layout;
      LinearLayout limitedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern as home_page: the included view is wrapped at once and only its binding is
      // kept.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.nationwide_text;
      TextView nationwideText = ViewBindings.findChildViewById(rootView, id);
      if (nationwideText == null) {
        break missingId;
      }

      id = R.id.no_cars_layout;
      LinearLayout noCarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCarsLayout == null) {
        break missingId;
      }

      id = R.id.pk_img;
      ImageView pkImg = ViewBindings.findChildViewById(rootView, id);
      if (pkImg == null) {
        break missingId;
      }

      id = R.id.pk_layout;
      LinearLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.pk_rv;
      RecyclerView pkRv = ViewBindings.findChildViewById(rootView, id);
      if (pkRv == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.screen_num;
      TextView screenNum = ViewBindings.findChildViewById(rootView, id);
      if (screenNum == null) {
        break missingId;
      }

      id = R.id.screen_text;
      TextView screenText = ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_car_brand;
      TextView selectCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectCarBrand == null) {
        break missingId;
      }

      id = R.id.select_car_brand_layout;
      LinearLayout selectCarBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCarBrandLayout == null) {
        break missingId;
      }

      id = R.id.select_car_vehicle;
      TextView selectCarVehicle = ViewBindings.findChildViewById(rootView, id);
      if (selectCarVehicle == null) {
        break missingId;
      }

      id = R.id.select_car_vehicle_layout;
      LinearLayout selectCarVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCarVehicleLayout == null) {
        break missingId;
      }

      id = R.id.select_pk_car_num;
      TextView selectPkCarNum = ViewBindings.findChildViewById(rootView, id);
      if (selectPkCarNum == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sort_text_layout;
      LinearLayout sortTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTextLayout == null) {
        break missingId;
      }

      id = R.id.start_pk;
      TextView startPk = ViewBindings.findChildViewById(rootView, id);
      if (startPk == null) {
        break missingId;
      }

      id = R.id.system_tv;
      TextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the layout's top-level
      // element is a RelativeLayout, matching the declared type of rootView.
      return new FragmentBuyCarPageBinding((RelativeLayout) rootView, belongView, brandOrSystemText,
          brandText, brandTv, brandTvLayout, buyImageSearch, cancelPk, carSystemView,
          carSystemViewLayout, carVehicleView, clearAll, clearSearchImg, collectImg,
          delSelectCarBrand, delSelectCarVehicle, binding_homePage, labelView, layoutSwitchImg,
          limitedTimeImg, limitedTimeLayout, binding_loadingLayout, moreImg, moreLayout,
          nationwideText, noCarsLayout, pkImg, pkLayout, pkRv, binding_popShowBgLayout, screenNum,
          screenText, searchLayout, selectCarBrand, selectCarBrandLayout, selectCarVehicle,
          selectCarVehicleLayout, selectPkCarNum, sortText, sortTextLayout, startPk, systemTv,
          tvBelong, tvCarModel, tvClear, tvMore);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name; for example,
    // when tv_more was the absent view, the name ends in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
