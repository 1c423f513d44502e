/*
 * Binds the activity_certified_vehicles layout to typed fields so callers reach its views without
 * their own lookups. Either inflate overload turns the layout into a view tree and hands its root
 * to bind. bind finds each required view by id, wraps the three included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. Each public field is filled
 * once and never reassigned, and if any required view is absent, bind throws instead of returning
 * a partial binding.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityCertifiedVehiclesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final RelativeLayout certificationSuccessful;

  @NonNull
  public final TextView commitAction;

  /**
   * Holds the binding of an included layout rather than a raw view; bind builds it from the
   * included root, so that layout's own child views are reached through this object's fields.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView uploadDriverBarcode;

  @NonNull
  public final TextView uploadDriverBarcodeExample;

  @NonNull
  public final ImageView uploadDriverLicense;

  @NonNull
  public final TextView uploadDriverLicenseExample;

  /**
   * Reached only from bind, after every lookup has succeeded, which is why no argument is checked
   * for null here.
   */
  private ActivityCertifiedVehiclesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnKnown, @NonNull RelativeLayout certificationSuccessful,
      @NonNull TextView commitAction, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull TitleBarBinding titleBar, @NonNull ImageView uploadDriverBarcode,
      @NonNull TextView uploadDriverBarcodeExample, @NonNull ImageView uploadDriverLicense,
      @NonNull TextView uploadDriverLicenseExample) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.certificationSuccessful = certificationSuccessful;
    this.commitAction = commitAction;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.titleBar = titleBar;
    this.uploadDriverBarcode = uploadDriverBarcode;
    this.uploadDriverBarcodeExample = uploadDriverBarcodeExample;
    this.uploadDriverLicense = uploadDriverLicense;
    this.uploadDriverLicenseExample = uploadDriverLicenseExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes are not resolved against a
   * container, and the caller must attach the returned getRoot() itself.
   */
  @NonNull
  public static ActivityCertifiedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifiedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent and bind
    // would search the wrong tree, so attaching is done separately below. attachToParent may be
    // true only when parent is non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_certified_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifiedVehiclesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. Lookups run in field order: if both btn_known and commit_action are missing,
    // the break at btn_known fires first and only that id is reported.
    missingId: {
      id = R.id.btn_known;
      TextView btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.certification_successful;
      RelativeLayout certificationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (certificationSuccessful == null) {
        break missingId;
      }

      id = R.id.commit_action;
      TextView commitAction = ViewBindings.findChildViewById(rootView, id);
      if (commitAction == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and then bound; that nested bind can itself
      // throw for a view missing inside the include, before any later ids here are checked.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.upload_driver_barcode;
      ImageView uploadDriverBarcode = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverBarcode == null) {
        break missingId;
      }

      id = R.id.upload_driver_barcode_example;
      TextView uploadDriverBarcodeExample = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverBarcodeExample == null) {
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

      // The cast assumes the root passed to bind is a RelativeLayout; any other root type fails
      // here with a ClassCastException even when every child view is present.
      return new ActivityCertifiedVehiclesBinding((RelativeLayout) rootView, btnKnown,
          certificationSuccessful, commitAction, binding_loadingLayout,
          binding_permissionExplainLayout, binding_titleBar, uploadDriverBarcode,
          uploadDriverBarcodeExample, uploadDriverLicense, uploadDriverLicenseExample);
    }
    // getResourceName returns the full form, such as "com.Valmetor.LMTram:id/btn_known", so the
    // message names the view rather than a bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
