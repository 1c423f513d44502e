/*
 * Turns the activity_vehicle_detection layout into one object holding typed references to its
 * views, so callers reach each view through a final field instead of repeated id lookups. The
 * inflate overloads build the view tree from the layout resource and then hand its root to bind.
 * bind is the one place that resolves every id, and it fails on the first missing view. Four ids
 * point at included layouts; for those, bind stores a nested binding object built from the found
 * view rather than the view itself. Once built, the object never changes, because every field is
 * final and is set once by the private constructor.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is non-null after a successful bind, since a null lookup throws before the
 * constructor is reached.
 */
public final class ActivityVehicleDetectionBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids in camel case, so car_brand_system_name becomes
   * carBrandSystemName; the lookups in bind show which id feeds each field.
   */
  @NonNull
  public final TextView carBrandSystemName;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final LinearLayout carInfoLayout;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final ImageView driveLicenseImg;

  @NonNull
  public final RelativeLayout driveLicenseImgLayout;

  @NonNull
  public final TextView driverLicenseExample;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final TextView firstRegistrationTime;

  @NonNull
  public final LinearLayout firstRegistrationTimeLayout;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout goPayLayout;

  /**
   * Holds a nested binding rather than a plain View. bind builds it from the view found at
   * R.id.loading_layout, so views inside that include are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView noSelect;

  @NonNull
  public final LinearLayout ocrLayout;

  /**
   * Nested binding built the same way as loadingLayout, from the view with id
   * permission_explain_layout.
   */
  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  /**
   * Nested binding built from the view with id pop_show_bg_layout.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView reSelect;

  @NonNull
  public final LinearLayout reUploadDriveLicense;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final TextView selectCarBrandSeries;

  @NonNull
  public final TextView selectSellCar;

  @NonNull
  public final LinearLayout selectSellCarLayout;

  @NonNull
  public final TextView servicePrice;

  /**
   * Typed as RecyclerView so callers can set an adapter or layout manager on it without a cast.
   */
  @NonNull
  public final RecyclerView serviceTypeView;

  /**
   * Nested binding built from the view with id title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout transferCarLayout;

  @NonNull
  public final TextView tvAutoRecognition;

  @NonNull
  public final TextView tvSelectSellCar;

  @NonNull
  public final LinearLayout vehicleBrandSeriesLayout;

  @NonNull
  public final EditText vehicleContact;

  @NonNull
  public final LinearLayout vehicleContactLayout;

  @NonNull
  public final EditText vehicleContactPhone;

  @NonNull
  public final LinearLayout vehicleContactPhoneLayout;

  /**
   * Declared as plain View, so bind only checks that the id exists; no narrower type is required.
   */
  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Parameters come in the same order as the fields and as the lookups in bind. Many share a type,
   * so two swapped arguments would still compile while binding the wrong views. Adding a view
   * means updating the field, this list, the assignments, the lookup and the final call in
   * matching positions.
   */
  private ActivityVehicleDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carBrandSystemName, @NonNull ImageView carImg,
      @NonNull LinearLayout carInfoLayout, @NonNull TextView carPrice,
      @NonNull ImageView driveLicenseImg, @NonNull RelativeLayout driveLicenseImgLayout,
      @NonNull TextView driverLicenseExample, @NonNull EditText editVin,
      @NonNull TextView firstRegistrationTime, @NonNull LinearLayout firstRegistrationTimeLayout,
      @NonNull TextView goPay, @NonNull LinearLayout goPayLayout,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView noSelect,
      @NonNull LinearLayout ocrLayout, @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView reSelect,
      @NonNull LinearLayout reUploadDriveLicense, @NonNull TextView selectAddress,
      @NonNull LinearLayout selectAddressLayout, @NonNull TextView selectCarBrandSeries,
      @NonNull TextView selectSellCar, @NonNull LinearLayout selectSellCarLayout,
      @NonNull TextView servicePrice, @NonNull RecyclerView serviceTypeView,
      @NonNull TitleBarBinding titleBar, @NonNull LinearLayout transferCarLayout,
      @NonNull TextView tvAutoRecognition, @NonNull TextView tvSelectSellCar,
      @NonNull LinearLayout vehicleBrandSeriesLayout, @NonNull EditText vehicleContact,
      @NonNull LinearLayout vehicleContactLayout, @NonNull EditText vehicleContactPhone,
      @NonNull LinearLayout vehicleContactPhoneLayout, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    // Plain assignments with no checks; the @NonNull guarantees rest on bind having rejected every
    // null before calling here.
    this.rootView = rootView;
    this.carBrandSystemName = carBrandSystemName;
    this.carImg = carImg;
    this.carInfoLayout = carInfoLayout;
    this.carPrice = carPrice;
    this.driveLicenseImg = driveLicenseImg;
    this.driveLicenseImgLayout = driveLicenseImgLayout;
    this.driverLicenseExample = driverLicenseExample;
    this.editVin = editVin;
    this.firstRegistrationTime = firstRegistrationTime;
    this.firstRegistrationTimeLayout = firstRegistrationTimeLayout;
    this.goPay = goPay;
    this.goPayLayout = goPayLayout;
    this.loadingLayout = loadingLayout;
    this.noSelect = noSelect;
    this.ocrLayout = ocrLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.reSelect = reSelect;
    this.reUploadDriveLicense = reUploadDriveLicense;
    this.selectAddress = selectAddress;
    this.selectAddressLayout = selectAddressLayout;
    this.selectCarBrandSeries = selectCarBrandSeries;
    this.selectSellCar = selectSellCar;
    this.selectSellCarLayout = selectSellCarLayout;
    this.servicePrice = servicePrice;
    this.serviceTypeView = serviceTypeView;
    this.titleBar = titleBar;
    this.transferCarLayout = transferCarLayout;
    this.tvAutoRecognition = tvAutoRecognition;
    this.tvSelectSellCar = tvSelectSellCar;
    this.vehicleBrandSeriesLayout = vehicleBrandSeriesLayout;
    this.vehicleContact = vehicleContact;
    this.vehicleContactLayout = vehicleContactLayout;
    this.vehicleContactPhone = vehicleContactPhone;
    this.vehicleContactPhoneLayout = vehicleContactPhoneLayout;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Declared to return RelativeLayout rather than View, which the ViewBinding interface allows, so
   * callers get the layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent LayoutParams, and the caller must
   * attach getRoot() to a container itself.
   */
  @NonNull
  public static ActivityVehicleDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityVehicleDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view. It also makes inflate return the layout's own root instead of
    // parent, which is what bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_vehicle_detection, parent, false);
    if (attachToParent) {
      // The add happens before bind runs, so if a required view turns out to be missing, the
      // exception is thrown after the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all thirty-seven required ids under rootView in a fixed order and returns a binding
   * only when every one is found. A missing id ends in NullPointerException. A view of the wrong
   * type, or a root that is not a RelativeLayout, ends in ClassCastException.
   */
  @NonNull
  public static ActivityVehicleDetectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump. A full run returns from inside it, so reaching the
    // code after the block means some lookup returned null, and id still holds that id. Example:
    // if car_price is absent, the first three lookups succeed, id is set to R.id.car_price, that
    // lookup returns null, and the break skips all later lookups. The error then names car_price
    // even if later views are also missing.
    missingId: {
      // Setting id before each lookup is what keeps the error exact; moving an assignment after
      // its lookup would report the previous id instead.
      id = R.id.car_brand_system_name;
      // findChildViewById is generic, so the expected type comes from this variable. If the view
      // with this id is not a TextView, the implicit cast throws ClassCastException instead of a
      // missing-id error.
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

      id = R.id.drive_license_img;
      ImageView driveLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseImg == null) {
        break missingId;
      }

      id = R.id.drive_license_img_layout;
      RelativeLayout driveLicenseImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseImgLayout == null) {
        break missingId;
      }

      id = R.id.driver_license_example;
      TextView driverLicenseExample = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseExample == null) {
        break missingId;
      }

      id = R.id.edit_vin;
      EditText editVin = ViewBindings.findChildViewById(rootView, id);
      if (editVin == null) {
        break missingId;
      }

      id = R.id.first_registration_time;
      TextView firstRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (firstRegistrationTime == null) {
        break missingId;
      }

      id = R.id.first_registration_time_layout;
      LinearLayout firstRegistrationTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRegistrationTimeLayout == null) {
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
      // Included layouts are found as plain View and null-checked before being wrapped in their
      // own binding class.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The wrapping call runs at its place in the sequence, so any exception it raises escapes
      // before the later ids are checked.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.no_select;
      TextView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      id = R.id.ocr_layout;
      LinearLayout ocrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocrLayout == null) {
        break missingId;
      }

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      // Wrapped the same way as loading_layout, once the null check has passed.
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // Wrapped in PopShowBgBinding only after the view at pop_show_bg_layout is known to exist.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.re_select;
      TextView reSelect = ViewBindings.findChildViewById(rootView, id);
      if (reSelect == null) {
        break missingId;
      }

      id = R.id.re_upload_drive_license;
      LinearLayout reUploadDriveLicense = ViewBindings.findChildViewById(rootView, id);
      if (reUploadDriveLicense == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_address_layout;
      LinearLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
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

      id = R.id.service_type_view;
      // The RecyclerView type is enforced by the assignment's cast, as with the other typed
      // lookups.
      RecyclerView serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Last of the four includes; its binding is passed to the constructor as titleBar.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.transfer_car_layout;
      LinearLayout transferCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferCarLayout == null) {
        break missingId;
      }

      id = R.id.tv_auto_recognition;
      TextView tvAutoRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRecognition == null) {
        break missingId;
      }

      id = R.id.tv_select_sell_car;
      TextView tvSelectSellCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSellCar == null) {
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

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a missing view is
      // reported before a wrong root type. Arguments follow the constructor's positional order,
      // with the four include bindings passed where the raw views were found.
      return new ActivityVehicleDetectionBinding((RelativeLayout) rootView, carBrandSystemName,
          carImg, carInfoLayout, carPrice, driveLicenseImg, driveLicenseImgLayout,
          driverLicenseExample, editVin, firstRegistrationTime, firstRegistrationTimeLayout, goPay,
          goPayLayout, binding_loadingLayout, noSelect, ocrLayout, binding_permissionExplainLayout,
          binding_popShowBgLayout, reSelect, reUploadDriveLicense, selectAddress,
          selectAddressLayout, selectCarBrandSeries, selectSellCar, selectSellCarLayout,
          servicePrice, serviceTypeView, binding_titleBar, transferCarLayout, tvAutoRecognition,
          tvSelectSellCar, vehicleBrandSeriesLayout, vehicleContact, vehicleContactLayout,
          vehicleContactPhone, vehicleContactPhoneLayout, viewLineThree, viewLineTwo);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so an
    // absent car_price gives a message ending in ":id/car_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding; the
    // message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
