/*
 * Gives typed access to the views of the activity_vehicle_transfer layout, including four included
 * sub-layouts that are exposed as their own bindings. The three-argument inflate inflates the
 * resource without attaching, optionally adds the root to a parent, and passes it to bind. bind
 * resolves each id in a fixed order, wraps the included roots in IncludeLoadingPageBinding,
 * IncludePermissionExplainBinding, PopShowBgBinding and TitleBarBinding, and passes everything to
 * the private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException naming it. The resulting object holds only final references, and getRoot
 * exposes the RelativeLayout root for the caller to attach.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Once constructed, every public field refers to a non-null view or nested binding, because bind
 * returns an instance only after all twenty-seven lookups have succeeded.
 */
public final class ActivityVehicleTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carBrandSystemName;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final LinearLayout carInfoLayout;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView contactContent;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout goPayLayout;

  /**
   * A nested binding for the included view with id loading_layout; its own views are reached
   * through IncludeLoadingPageBinding, not through this class.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView noSelect;

  /**
   * Nested binding for the view with id permission_explain_layout, built by
   * IncludePermissionExplainBinding.bind during this class's bind.
   */
  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  /**
   * Nested binding for the view with id pop_show_bg_layout, built by PopShowBgBinding.bind after
   * the null check on that view.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView reSelect;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView selectCarBrandSeries;

  @NonNull
  public final TextView selectSellCar;

  @NonNull
  public final LinearLayout selectSellCarLayout;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final LinearLayout serviceTypeLayout;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
   * manager, so the code that uses it must do so.
   */
  @NonNull
  public final RecyclerView serviceTypeView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout transferCarLayout;

  @NonNull
  public final TextView tvSelectCarTip;

  @NonNull
  public final LinearLayout vehicleBrandSeriesLayout;

  /**
   * Typed as EditText, so the text the user enters can be read from it directly;
   * vehicleContactPhone below is held the same way.
   */
  @NonNull
  public final EditText vehicleContact;

  @NonNull
  public final LinearLayout vehicleContactLayout;

  @NonNull
  public final EditText vehicleContactPhone;

  @NonNull
  public final LinearLayout vehicleContactPhoneLayout;

  /**
   * Private, so instances come only from bind. The order of arguments in bind's call must match
   * this list exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityVehicleTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carBrandSystemName, @NonNull ImageView carImg,
      @NonNull LinearLayout carInfoLayout, @NonNull TextView carPrice,
      @NonNull TextView contactContent, @NonNull TextView goPay,
      @NonNull LinearLayout goPayLayout, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull TextView noSelect, @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView reSelect,
      @NonNull TextView selectAddress, @NonNull TextView selectCarBrandSeries,
      @NonNull TextView selectSellCar, @NonNull LinearLayout selectSellCarLayout,
      @NonNull TextView servicePrice, @NonNull LinearLayout serviceTypeLayout,
      @NonNull RecyclerView serviceTypeView, @NonNull TitleBarBinding titleBar,
      @NonNull LinearLayout transferCarLayout, @NonNull TextView tvSelectCarTip,
      @NonNull LinearLayout vehicleBrandSeriesLayout, @NonNull EditText vehicleContact,
      @NonNull LinearLayout vehicleContactLayout, @NonNull EditText vehicleContactPhone,
      @NonNull LinearLayout vehicleContactPhoneLayout) {
    this.rootView = rootView;
    this.carBrandSystemName = carBrandSystemName;
    this.carImg = carImg;
    this.carInfoLayout = carInfoLayout;
    this.carPrice = carPrice;
    this.contactContent = contactContent;
    this.goPay = goPay;
    this.goPayLayout = goPayLayout;
    this.loadingLayout = loadingLayout;
    this.noSelect = noSelect;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.reSelect = reSelect;
    this.selectAddress = selectAddress;
    this.selectCarBrandSeries = selectCarBrandSeries;
    this.selectSellCar = selectSellCar;
    this.selectSellCarLayout = selectSellCarLayout;
    this.servicePrice = servicePrice;
    this.serviceTypeLayout = serviceTypeLayout;
    this.serviceTypeView = serviceTypeView;
    this.titleBar = titleBar;
    this.transferCarLayout = transferCarLayout;
    this.tvSelectCarTip = tvSelectCarTip;
    this.vehicleBrandSeriesLayout = vehicleBrandSeriesLayout;
    this.vehicleContact = vehicleContact;
    this.vehicleContactLayout = vehicleContactLayout;
    this.vehicleContactPhone = vehicleContactPhone;
    this.vehicleContactPhoneLayout = vehicleContactPhoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is not attached and gets no layout params from a container,
   * so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityVehicleTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent, if any, is still used to build the layout params. Attaching is done by
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_vehicle_transfer, because it is cast at
   * the end, and it must contain all of the ids below, including the four included sub-layouts.
   */
  @NonNull
  public static ActivityVehicleTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the id
    // that failed, and the code after the block uses it to build the error message.
    missingId: {
      id = R.id.car_brand_system_name;
      TextView carBrandSystemName = ViewBindings.findChildViewById(rootView, id);
      if (carBrandSystemName == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_info_layout;
      LinearLayout carInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLayout == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.contact_content;
      TextView contactContent = ViewBindings.findChildViewById(rootView, id);
      if (contactContent == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.go_pay_layout;
      LinearLayout goPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (goPayLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View because it is wrapped in its own binding next; wrapping happens
      // only after the null check, so the nested bind never receives null.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found. Example: if pop_show_bg_layout
      // were missing, the loading and permission bindings already built here are simply discarded
      // when the break skips to the error path.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.no_select;
      TextView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      id = R.id.permission_explain_layout;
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

      id = R.id.re_select;
      TextView reSelect = ViewBindings.findChildViewById(rootView, id);
      if (reSelect == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_car_brand_series;
      TextView selectCarBrandSeries = ViewBindings.findChildViewById(rootView, id);
      if (selectCarBrandSeries == null) {
        break missingId;
      }

      id = R.id.select_sell_car;
      TextView selectSellCar = ViewBindings.findChildViewById(rootView, id);
      if (selectSellCar == null) {
        break missingId;
      }

      id = R.id.select_sell_car_layout;
      LinearLayout selectSellCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSellCarLayout == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_type_layout;
      LinearLayout serviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.service_type_view;
      // Cast from the lookup by assignment; the view with id service_type_view must be a
      // RecyclerView in the layout for this binding to work.
      RecyclerView serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.transfer_car_layout;
      LinearLayout transferCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferCarLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_car_tip;
      TextView tvSelectCarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCarTip == null) {
        break missingId;
      }

      id = R.id.vehicle_brand_series_layout;
      LinearLayout vehicleBrandSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandSeriesLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_contact;
      EditText vehicleContact = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContact == null) {
        break missingId;
      }

      id = R.id.vehicle_contact_layout;
      LinearLayout vehicleContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContactLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_contact_phone;
      EditText vehicleContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContactPhone == null) {
        break missingId;
      }

      id = R.id.vehicle_contact_phone_layout;
      LinearLayout vehicleContactPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContactPhoneLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout, and the nested bindings are passed in place of
      // their raw views.
      return new ActivityVehicleTransferBinding((RelativeLayout) rootView, carBrandSystemName,
          carImg, carInfoLayout, carPrice, contactContent, goPay, goPayLayout,
          binding_loadingLayout, noSelect, binding_permissionExplainLayout, binding_popShowBgLayout,
          reSelect, selectAddress, selectCarBrandSeries, selectSellCar, selectSellCarLayout,
          servicePrice, serviceTypeLayout, serviceTypeView, binding_titleBar, transferCarLayout,
          tvSelectCarTip, vehicleBrandSeriesLayout, vehicleContact, vehicleContactLayout,
          vehicleContactPhone, vehicleContactPhoneLayout);
    }
    // Worked example: if vehicle_contact_phone were absent, the break leaves id equal to
    // R.id.vehicle_contact_phone, getResourceName yields a name of the form
    // package:id/vehicle_contact_phone, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
