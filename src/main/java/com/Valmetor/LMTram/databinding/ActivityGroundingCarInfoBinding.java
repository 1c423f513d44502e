/*
 * Holds typed references to the views of the activity_grounding_car_info layout that this class
 * exposes, so activity code can reach its text inputs, labels, picture list and included
 * sub-layouts without repeated lookups. Callers either inflate the layout or pass an existing view
 * tree to bind, and both paths end in bind. bind looks up each id under the root in a fixed order
 * and hands the results to the private constructor. The root must be a RelativeLayout, and
 * construction stops with an exception that names the first id not found.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Each public field is final and set once in the constructor, so a binding object always reflects
 * the single view tree it was built from.
 */
public final class ActivityGroundingCarInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout.
   */
  private final RelativeLayout rootView;
  public final TextView auxiliaryConfiguration;
  public final LinearLayout auxiliaryConfigurationLayout;
  public final TextView carAge;
  public final LinearLayout carAgeLayout;
  public final EditText carMileage;
  public final EditText carRange;
  public final LinearLayout carSeatLayout;
  public final TextView carSeatNum;
  public final TextView commitAction;
  /**
   * Included sub-layouts are held as their own binding objects rather than as raw views, so their
   * children are reached through that binding's fields.
   */
  public final IncludeCommitSuccessPageBinding commitSuccessPageRoot;
  public final TextView driveType;
  public final LinearLayout driveTypeLayout;
  public final EditText editAddFive;
  public final EditText editAddFour;
  public final EditText editAddOne;
  public final EditText editAddSeven;
  public final EditText editAddSix;
  public final EditText editAddThe;
  public final EditText editAddTwo;
  public final TextView editCarSwitch;
  public final EditText editEngineNum;
  public final EditText editRegisterDate;
  public final EditText editVin;
  public final LinearLayout imgAddVehicleLayout;
  /**
   * Typed only as View, so code that needs a more specific type has to cast it.
   */
  public final View inputLayout;
  public final LinearLayout layoutEconomize;
  public final IncludeLoadingPageBinding loadingLayout;
  public final IncludePermissionExplainBinding permissionExplainLayout;
  public final RecyclerView pictureView;
  public final PopShowBgBinding popShowBgLayout;
  public final LinearLayout reUploadDriveLicense;
  public final ScrollView scrollLayout;
  public final TextView textEconomize;
  public final ImageView tipOne;
  public final ImageView tipThree;
  public final ImageView tipTwo;
  public final TitleBarBinding titleBar;
  public final EditText uploadContent;
  public final TextView uploadContentNum;
  public final ImageView uploadDriverLicense;
  public final TextView uploadDriverLicenseExample;
  public final ImageView uploadDriverLicenseImg;
  public final LinearLayout uploadDriverLicenseLayout;
  public final LinearLayout uploadLinearlayout;
  public final IncludeUploadPictureBinding uploadPictureLayout;
  public final RelativeLayout uploadPictureLayoutRoot;
  public final LinearLayout vinLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument; the constructor stores them without checks.
   */
  private ActivityGroundingCarInfoBinding(RelativeLayout rootView, TextView auxiliaryConfiguration,
      LinearLayout auxiliaryConfigurationLayout, TextView carAge, LinearLayout carAgeLayout,
      EditText carMileage, EditText carRange, LinearLayout carSeatLayout, TextView carSeatNum,
      TextView commitAction, IncludeCommitSuccessPageBinding commitSuccessPageRoot,
      TextView driveType, LinearLayout driveTypeLayout, EditText editAddFive, EditText editAddFour,
      EditText editAddOne, EditText editAddSeven, EditText editAddSix, EditText editAddThe,
      EditText editAddTwo, TextView editCarSwitch, EditText editEngineNum,
      EditText editRegisterDate, EditText editVin, LinearLayout imgAddVehicleLayout,
      View inputLayout, LinearLayout layoutEconomize, IncludeLoadingPageBinding loadingLayout,
      IncludePermissionExplainBinding permissionExplainLayout, RecyclerView pictureView,
      PopShowBgBinding popShowBgLayout, LinearLayout reUploadDriveLicense, ScrollView scrollLayout,
      TextView textEconomize, ImageView tipOne, ImageView tipThree, ImageView tipTwo,
      TitleBarBinding titleBar, EditText uploadContent, TextView uploadContentNum,
      ImageView uploadDriverLicense, TextView uploadDriverLicenseExample,
      ImageView uploadDriverLicenseImg, LinearLayout uploadDriverLicenseLayout,
      LinearLayout uploadLinearlayout, IncludeUploadPictureBinding uploadPictureLayout,
      RelativeLayout uploadPictureLayoutRoot, LinearLayout vinLayout) {
    this.rootView = rootView;
    this.auxiliaryConfiguration = auxiliaryConfiguration;
    this.auxiliaryConfigurationLayout = auxiliaryConfigurationLayout;
    this.carAge = carAge;
    this.carAgeLayout = carAgeLayout;
    this.carMileage = carMileage;
    this.carRange = carRange;
    this.carSeatLayout = carSeatLayout;
    this.carSeatNum = carSeatNum;
    this.commitAction = commitAction;
    this.commitSuccessPageRoot = commitSuccessPageRoot;
    this.driveType = driveType;
    this.driveTypeLayout = driveTypeLayout;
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
    this.pictureView = pictureView;
    this.popShowBgLayout = popShowBgLayout;
    this.reUploadDriveLicense = reUploadDriveLicense;
    this.scrollLayout = scrollLayout;
    this.textEconomize = textEconomize;
    this.tipOne = tipOne;
    this.tipThree = tipThree;
    this.tipTwo = tipTwo;
    this.titleBar = titleBar;
    this.uploadContent = uploadContent;
    this.uploadContentNum = uploadContentNum;
    this.uploadDriverLicense = uploadDriverLicense;
    this.uploadDriverLicenseExample = uploadDriverLicenseExample;
    this.uploadDriverLicenseImg = uploadDriverLicenseImg;
    this.uploadDriverLicenseLayout = uploadDriverLicenseLayout;
    this.uploadLinearlayout = uploadLinearlayout;
    this.uploadPictureLayout = uploadPictureLayout;
    this.uploadPictureLayoutRoot = uploadPictureLayoutRoot;
    this.vinLayout = vinLayout;
  }

  /**
   * Returns the same view that bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes declared on the root element take effect only
   * once the view is added to a container.
   */
  @NonNull
  public static ActivityGroundingCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroundingCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately; passing parent still
    // lets the inflater build layout params suited to that container. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_grounding_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if an id is missing the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, whether from inflate or from elsewhere; rootView must be a
   * RelativeLayout that contains every listed id, otherwise an exception is thrown and no binding
   * is returned.
   */
  @NonNull
  public static ActivityGroundingCarInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id currently being sought, so after a break it names the missing view,
    // and only the first missing id is reported. Example: if car_mileage is absent, the four
    // earlier lookups succeed, id is set to R.id.car_mileage, the null check breaks out, and the
    // message names car_mileage.
    missingId: {
      id = R.id.auxiliary_configuration;
      // findChildViewById is generic, so the declared type of the variable decides the cast; a
      // view with this id but of another type fails with a ClassCastException rather than the
      // missing-view error.
      TextView auxiliaryConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryConfiguration == null) {
        break missingId;
      }

      id = R.id.auxiliary_configuration_layout;
      LinearLayout auxiliaryConfigurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryConfigurationLayout == null) {
        break missingId;
      }

      id = R.id.car_age;
      TextView carAge = ViewBindings.findChildViewById(rootView, id);
      if (carAge == null) {
        break missingId;
      }

      id = R.id.car_age_layout;
      LinearLayout carAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carAgeLayout == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      EditText carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_range;
      EditText carRange = ViewBindings.findChildViewById(rootView, id);
      if (carRange == null) {
        break missingId;
      }

      id = R.id.car_seat_layout;
      LinearLayout carSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSeatLayout == null) {
        break missingId;
      }

      id = R.id.car_seat_num;
      TextView carSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (carSeatNum == null) {
        break missingId;
      }

      id = R.id.commit_action;
      TextView commitAction = ViewBindings.findChildViewById(rootView, id);
      if (commitAction == null) {
        break missingId;
      }

      id = R.id.commit_success_page_root;
      // Included layouts are found as plain View under their include id and only then wrapped in
      // their own binding.
      View commitSuccessPageRoot = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccessPageRoot == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own ids and can throw its own exception,
      // which stops this bind at this step before drive_type is looked up.
      IncludeCommitSuccessPageBinding binding_commitSuccessPageRoot = IncludeCommitSuccessPageBinding.bind(commitSuccessPageRoot);

      id = R.id.drive_type;
      TextView driveType = ViewBindings.findChildViewById(rootView, id);
      if (driveType == null) {
        break missingId;
      }

      id = R.id.drive_type_layout;
      LinearLayout driveTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveTypeLayout == null) {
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
      // Checked for presence only; unlike its neighbours it is stored with no type beyond View.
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
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the commit success page, so a fault inside the loading include
      // surfaces here.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, so the message names an id inside
      // the include and not permission_explain_layout itself.
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.picture_view;
      RecyclerView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // The same wrap-after-lookup pattern applies, and any check inside the included layout runs
      // at this point in the order.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.re_upload_drive_license;
      LinearLayout reUploadDriveLicense = ViewBindings.findChildViewById(rootView, id);
      if (reUploadDriveLicense == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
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
      // titleBar is the same include type used by the group management binding, so both screens
      // expose the title bar through one TitleBarBinding shape.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.upload_content;
      EditText uploadContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadContent == null) {
        break missingId;
      }

      id = R.id.upload_content_num;
      TextView uploadContentNum = ViewBindings.findChildViewById(rootView, id);
      if (uploadContentNum == null) {
        break missingId;
      }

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

      id = R.id.upload_picture_layout;
      View uploadPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureLayout == null) {
        break missingId;
      }
      // upload_picture_layout and upload_picture_layout_root are separate ids: this one is an
      // include wrapped in a binding, the next is looked up directly as a RelativeLayout.
      IncludeUploadPictureBinding binding_uploadPictureLayout = IncludeUploadPictureBinding.bind(uploadPictureLayout);

      id = R.id.upload_picture_layout_root;
      RelativeLayout uploadPictureLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureLayoutRoot == null) {
        break missingId;
      }

      id = R.id.vin_layout;
      LinearLayout vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView still throws a
      // ClassCastException if the layout's root is not a RelativeLayout, even though all ids were
      // found.
      return new ActivityGroundingCarInfoBinding((RelativeLayout) rootView, auxiliaryConfiguration,
          auxiliaryConfigurationLayout, carAge, carAgeLayout, carMileage, carRange, carSeatLayout,
          carSeatNum, commitAction, binding_commitSuccessPageRoot, driveType, driveTypeLayout,
          editAddFive, editAddFour, editAddOne, editAddSeven, editAddSix, editAddThe, editAddTwo,
          editCarSwitch, editEngineNum, editRegisterDate, editVin, imgAddVehicleLayout, inputLayout,
          layoutEconomize, binding_loadingLayout, binding_permissionExplainLayout, pictureView,
          binding_popShowBgLayout, reUploadDriveLicense, scrollLayout, textEconomize, tipOne,
          tipThree, tipTwo, binding_titleBar, uploadContent, uploadContentNum, uploadDriverLicense,
          uploadDriverLicenseExample, uploadDriverLicenseImg, uploadDriverLicenseLayout,
          uploadLinearlayout, binding_uploadPictureLayout, uploadPictureLayoutRoot, vinLayout);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // com.Valmetor.LMTram:id/car_mileage, so the message identifies the view by name and not only
    // by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding whose fields are
    // partly absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
