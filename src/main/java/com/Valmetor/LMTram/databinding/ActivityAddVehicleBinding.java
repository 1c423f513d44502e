/*
 * Holds typed, final references to the views of the activity_add_vehicle layout, so callers reach
 * them without looking each one up again. A caller gets an instance from one of the inflate
 * methods, which end in bind, or by passing an already inflated tree straight to bind. bind looks
 * up each required id under the root in a fixed order and wraps four included sub-layouts
 * (loading, permission explanation, pop background, title bar) in their own binding objects. It
 * then passes everything to the private constructor. If any required view is absent, no binding is
 * built and an exception names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated tree: bind casts the view it is given to RelativeLayout, getRoot returns
   * it, and every lookup searches beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddVehicle;

  @NonNull
  public final EditText editAddFive;

  @NonNull
  public final EditText editAddFour;

  @NonNull
  public final EditText editAddOne;

  @NonNull
  public final EditText editAddSeven;

  @NonNull
  public final EditText editAddSix;

  @NonNull
  public final EditText editAddThe;

  @NonNull
  public final EditText editAddTwo;

  @NonNull
  public final TextView editCarSwitch;

  @NonNull
  public final EditText editEngineNum;

  @NonNull
  public final EditText editRegisterDate;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final LinearLayout imgAddVehicleLayout;

  /**
   * Typed as a plain View, unlike most neighbours, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View inputLayout;

  @NonNull
  public final LinearLayout layoutEconomize;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view found under the
   * loading_layout id.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final LinearLayout reUploadDriveLicense;

  @NonNull
  public final TextView textEconomize;

  @NonNull
  public final ImageView tipOne;

  @NonNull
  public final ImageView tipThree;

  @NonNull
  public final ImageView tipTwo;

  /**
   * Also a nested binding, built in bind from the view found under the title_bar id rather than
   * stored as a raw view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView uploadDriverLicense;

  @NonNull
  public final TextView uploadDriverLicenseExample;

  @NonNull
  public final ImageView uploadDriverLicenseImg;

  @NonNull
  public final LinearLayout uploadDriverLicenseLayout;

  @NonNull
  public final LinearLayout uploadLinearlayout;

  @NonNull
  public final LinearLayout vinLayout;

  /**
   * Private, so an instance can only come from bind or the inflate methods, which pass it only
   * non-null references; the constructor just stores them.
   */
  private ActivityAddVehicleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddVehicle,
      @NonNull EditText editAddFive, @NonNull EditText editAddFour, @NonNull EditText editAddOne,
      @NonNull EditText editAddSeven, @NonNull EditText editAddSix, @NonNull EditText editAddThe,
      @NonNull EditText editAddTwo, @NonNull TextView editCarSwitch, @NonNull EditText editEngineNum,
      @NonNull EditText editRegisterDate, @NonNull EditText editVin,
      @NonNull LinearLayout imgAddVehicleLayout, @NonNull View inputLayout,
      @NonNull LinearLayout layoutEconomize, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull LinearLayout reUploadDriveLicense,
      @NonNull TextView textEconomize, @NonNull ImageView tipOne, @NonNull ImageView tipThree,
      @NonNull ImageView tipTwo, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView uploadDriverLicense, @NonNull TextView uploadDriverLicenseExample,
      @NonNull ImageView uploadDriverLicenseImg, @NonNull LinearLayout uploadDriverLicenseLayout,
      @NonNull LinearLayout uploadLinearlayout, @NonNull LinearLayout vinLayout) {
    this.rootView = rootView;
    this.btnAddVehicle = btnAddVehicle;
    this.editAddFive = editAddFive;
    this.editAddFour = editAddFour;
    this.editAddOne = editAddOne;
    this.editAddSeven = editAddSeven;
    this.editAddSix = editAddSix;
    this.editAddThe = editAddThe;
    this.editAddTwo = editAddTwo;
    this.editCarSwitch = editCarSwitch;
    this.editEngineNum = editEngineNum;
    this.editRegisterDate = editRegisterDate;
    this.editVin = editVin;
    this.imgAddVehicleLayout = imgAddVehicleLayout;
    this.inputLayout = inputLayout;
    this.layoutEconomize = layoutEconomize;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.reUploadDriveLicense = reUploadDriveLicense;
    this.textEconomize = textEconomize;
    this.tipOne = tipOne;
    this.tipThree = tipThree;
    this.tipTwo = tipTwo;
    this.titleBar = titleBar;
    this.uploadDriverLicense = uploadDriverLicense;
    this.uploadDriverLicenseExample = uploadDriverLicenseExample;
    this.uploadDriverLicenseImg = uploadDriverLicenseImg;
    this.uploadDriverLicenseLayout = uploadDriverLicenseLayout;
    this.uploadLinearlayout = uploadLinearlayout;
    this.vinLayout = vinLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
    // cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so the
    // inflater can build layout params for the root. Attaching is done separately below because
    // inflating with attachToRoot true would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Each lookup first records its id, then breaks out on a null result, so only the first absent
    // view is reported even if several are absent. For example, if btn_add_vehicle and
    // edit_add_five resolve but edit_add_four does not, id holds R.id.edit_add_four when the block
    // exits and the later ids are never checked.
    missingId: {
      id = R.id.btn_add_vehicle;
      // findChildViewById searches the descendants of rootView. A view of a different class under
      // this id would fail at this assignment with a ClassCastException rather than reach the null
      // check.
      TextView btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.edit_add_five;
      EditText editAddFive = ViewBindings.findChildViewById(rootView, id);
      if (editAddFive == null) {
        break missingId;
      }

      id = R.id.edit_add_four;
      EditText editAddFour = ViewBindings.findChildViewById(rootView, id);
      if (editAddFour == null) {
        break missingId;
      }

      id = R.id.edit_add_one;
      EditText editAddOne = ViewBindings.findChildViewById(rootView, id);
      if (editAddOne == null) {
        break missingId;
      }

      id = R.id.edit_add_seven;
      EditText editAddSeven = ViewBindings.findChildViewById(rootView, id);
      if (editAddSeven == null) {
        break missingId;
      }

      id = R.id.edit_add_six;
      EditText editAddSix = ViewBindings.findChildViewById(rootView, id);
      if (editAddSix == null) {
        break missingId;
      }

      id = R.id.edit_add_the;
      EditText editAddThe = ViewBindings.findChildViewById(rootView, id);
      if (editAddThe == null) {
        break missingId;
      }

      id = R.id.edit_add_two;
      EditText editAddTwo = ViewBindings.findChildViewById(rootView, id);
      if (editAddTwo == null) {
        break missingId;
      }

      id = R.id.edit_car_switch;
      TextView editCarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editCarSwitch == null) {
        break missingId;
      }

      id = R.id.edit_engine_num;
      EditText editEngineNum = ViewBindings.findChildViewById(rootView, id);
      if (editEngineNum == null) {
        break missingId;
      }

      id = R.id.edit_register_date;
      EditText editRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterDate == null) {
        break missingId;
      }

      id = R.id.edit_vin;
      EditText editVin = ViewBindings.findChildViewById(rootView, id);
      if (editVin == null) {
        break missingId;
      }

      id = R.id.img_add_vehicle_layout;
      LinearLayout imgAddVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVehicleLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_economize;
      LinearLayout layoutEconomize = ViewBindings.findChildViewById(rootView, id);
      if (layoutEconomize == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Included layouts are found as plain Views and checked for null before wrapping, so the
      // nested bind is only reached with a view that exists.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so any exception it throws
      // surfaces ahead of checks on later ids in this layout.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      // Same pattern as loading_layout: the null check guards the nested bind, which receives the
      // included view found under this id.
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // Built in the same way; the constructor receives this binding object, not the raw
      // popShowBgLayout view.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.re_upload_drive_license;
      LinearLayout reUploadDriveLicense = ViewBindings.findChildViewById(rootView, id);
      if (reUploadDriveLicense == null) {
        break missingId;
      }

      id = R.id.text_economize;
      TextView textEconomize = ViewBindings.findChildViewById(rootView, id);
      if (textEconomize == null) {
        break missingId;
      }

      id = R.id.tip_one;
      ImageView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tip_three;
      ImageView tipThree = ViewBindings.findChildViewById(rootView, id);
      if (tipThree == null) {
        break missingId;
      }

      id = R.id.tip_two;
      ImageView tipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.upload_driver_license;
      ImageView uploadDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverLicense == null) {
        break missingId;
      }

      id = R.id.upload_driver_license_example;
      TextView uploadDriverLicenseExample = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverLicenseExample == null) {
        break missingId;
      }

      id = R.id.upload_driver_license_img;
      ImageView uploadDriverLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverLicenseImg == null) {
        break missingId;
      }

      id = R.id.upload_driver_license_layout;
      LinearLayout uploadDriverLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverLicenseLayout == null) {
        break missingId;
      }

      id = R.id.upload_linearlayout;
      LinearLayout uploadLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLinearlayout == null) {
        break missingId;
      }

      id = R.id.vin_layout;
      LinearLayout vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. Arguments must follow the
      // constructor's parameter order, with the four binding objects in the slots for included
      // layouts. The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityAddVehicleBinding((RelativeLayout) rootView, btnAddVehicle, editAddFive,
          editAddFour, editAddOne, editAddSeven, editAddSix, editAddThe, editAddTwo, editCarSwitch,
          editEngineNum, editRegisterDate, editVin, imgAddVehicleLayout, inputLayout,
          layoutEconomize, binding_loadingLayout, binding_permissionExplainLayout,
          binding_popShowBgLayout, reUploadDriveLicense, textEconomize, tipOne, tipThree, tipTwo,
          binding_titleBar, uploadDriverLicense, uploadDriverLicenseExample, uploadDriverLicenseImg,
          uploadDriverLicenseLayout, uploadLinearlayout, vinLayout);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows a readable id
    // instead of an integer. It throws Resources.NotFoundException if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a required view is absent; throwing here ensures no binding with a
    // null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
