/*
 * Gives typed access to the views of the activity_store_certify layout, whose RelativeLayout root
 * holds text fields, image views, a scroll view and several included sub-layouts. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id, wraps
 * each included sub-layout in its own binding class and builds one instance with final references.
 * Callers then read views from the public fields and use getRoot for the tree to display. If an id
 * is missing, bind stops with an exception that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Holds one reference per id in the layout, each fixed at construction. A binding therefore stays
 * tied to the single view tree it was built from and must be rebuilt if that tree is inflated
 * again.
 */
public final class ActivityStoreCertifyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot. bind casts the passed view
   * to RelativeLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView businessLicense;

  @NonNull
  public final TextView businessLicenseExample;

  @NonNull
  public final LinearLayout businessLicenseLayout;

  /**
   * This field holds a nested binding for an included sub-layout rather than a View. Its own
   * fields reach the views inside that include.
   */
  @NonNull
  public final IncludeCertifyFailedBinding certifiedLayout;

  @NonNull
  public final IncludeStoreCertifySuccessPageBinding certifiedSuccess;

  /**
   * Held as a plain TextView; this binding attaches no listeners, so any click handling must be
   * wired by the caller.
   */
  @NonNull
  public final TextView commitAction;

  @NonNull
  public final IncludeCommitSuccessPageBinding commitLayout;

  /**
   * The EditText fields hold only the widgets; reading, trimming or validating their text is left
   * to whoever uses the binding.
   */
  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final ImageView doorstepPhoto;

  @NonNull
  public final TextView doorstepPhotoExample;

  @NonNull
  public final LinearLayout doorstepPhotoLayout;

  @NonNull
  public final ImageView idCardAvatarFace;

  @NonNull
  public final TextView idCardAvatarFaceExample;

  @NonNull
  public final LinearLayout idCardAvatarFaceLayout;

  @NonNull
  public final ImageView idCardNationalEmblemFace;

  @NonNull
  public final TextView idCardNationalEmblemFaceExample;

  @NonNull
  public final LinearLayout idCardNationalEmblemFaceLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  /**
   * bind checks only that this ScrollView exists under the root, not what it contains.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final IncludeSelectAddressBinding selectAddressLayout;

  @NonNull
  public final TextView showProvince;

  @NonNull
  public final LinearLayout showProvinceLayout;

  @NonNull
  public final EditText storeIntroduction;

  @NonNull
  public final EditText storeName;

  /**
   * Nested binding for the title bar include, built by the same TitleBarBinding.bind call the
   * other activity bindings in this package use.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. The constructor stores the references without checking them.
   */
  private ActivityStoreCertifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView businessLicense, @NonNull TextView businessLicenseExample,
      @NonNull LinearLayout businessLicenseLayout,
      @NonNull IncludeCertifyFailedBinding certifiedLayout,
      @NonNull IncludeStoreCertifySuccessPageBinding certifiedSuccess,
      @NonNull TextView commitAction, @NonNull IncludeCommitSuccessPageBinding commitLayout,
      @NonNull EditText contactName, @NonNull EditText contactPhone, @NonNull TextView contentNum,
      @NonNull EditText detailAddress, @NonNull ImageView doorstepPhoto,
      @NonNull TextView doorstepPhotoExample, @NonNull LinearLayout doorstepPhotoLayout,
      @NonNull ImageView idCardAvatarFace, @NonNull TextView idCardAvatarFaceExample,
      @NonNull LinearLayout idCardAvatarFaceLayout, @NonNull ImageView idCardNationalEmblemFace,
      @NonNull TextView idCardNationalEmblemFaceExample,
      @NonNull LinearLayout idCardNationalEmblemFaceLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull ScrollView scrollLayout,
      @NonNull IncludeSelectAddressBinding selectAddressLayout, @NonNull TextView showProvince,
      @NonNull LinearLayout showProvinceLayout, @NonNull EditText storeIntroduction,
      @NonNull EditText storeName, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.businessLicenseExample = businessLicenseExample;
    this.businessLicenseLayout = businessLicenseLayout;
    this.certifiedLayout = certifiedLayout;
    this.certifiedSuccess = certifiedSuccess;
    this.commitAction = commitAction;
    this.commitLayout = commitLayout;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contentNum = contentNum;
    this.detailAddress = detailAddress;
    this.doorstepPhoto = doorstepPhoto;
    this.doorstepPhotoExample = doorstepPhotoExample;
    this.doorstepPhotoLayout = doorstepPhotoLayout;
    this.idCardAvatarFace = idCardAvatarFace;
    this.idCardAvatarFaceExample = idCardAvatarFaceExample;
    this.idCardAvatarFaceLayout = idCardAvatarFaceLayout;
    this.idCardNationalEmblemFace = idCardNationalEmblemFace;
    this.idCardNationalEmblemFaceExample = idCardNationalEmblemFaceExample;
    this.idCardNationalEmblemFaceLayout = idCardNationalEmblemFaceLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.scrollLayout = scrollLayout;
    this.selectAddressLayout = selectAddressLayout;
    this.showProvince = showProvince;
    this.showProvinceLayout = showProvinceLayout;
    this.storeIntroduction = storeIntroduction;
    this.storeName = storeName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come from the layout
   * file alone. Use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityStoreCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to parent.
    // It still returns the inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_store_certify, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, as long as rootView is a RelativeLayout containing every
   * required id. Lookups run in a fixed order, and the first missing id is the one reported.
   */
  @NonNull
  public static ActivityStoreCertifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The only normal exit from this labeled block is the return at its end. Code after the block
    // therefore runs only when a break fired.
    missingId: {
      id = R.id.business_license;
      // findChildViewById returns null when the id is absent. Its generic result is cast to the
      // declared variable type, so a view with this id but a different class fails with
      // ClassCastException instead.
      ImageView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.business_license_example;
      TextView businessLicenseExample = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseExample == null) {
        break missingId;
      }

      id = R.id.business_license_layout;
      LinearLayout businessLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseLayout == null) {
        break missingId;
      }

      id = R.id.certified_layout;
      // An include is first found as a plain View and checked for null before it is wrapped. A
      // missing include is therefore reported under its own id here.
      View certifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (certifiedLayout == null) {
        break missingId;
      }
      // The nested bind call resolves the views inside the include, and any exception it throws
      // propagates out of this bind unchanged.
      IncludeCertifyFailedBinding binding_certifiedLayout = IncludeCertifyFailedBinding.bind(certifiedLayout);

      id = R.id.certified_success;
      View certifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (certifiedSuccess == null) {
        break missingId;
      }
      IncludeStoreCertifySuccessPageBinding binding_certifiedSuccess = IncludeStoreCertifySuccessPageBinding.bind(certifiedSuccess);

      id = R.id.commit_action;
      TextView commitAction = ViewBindings.findChildViewById(rootView, id);
      if (commitAction == null) {
        break missingId;
      }

      id = R.id.commit_layout;
      View commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }
      IncludeCommitSuccessPageBinding binding_commitLayout = IncludeCommitSuccessPageBinding.bind(commitLayout);

      id = R.id.contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.detail_address;
      EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.doorstep_photo;
      ImageView doorstepPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doorstepPhoto == null) {
        break missingId;
      }

      id = R.id.doorstep_photo_example;
      TextView doorstepPhotoExample = ViewBindings.findChildViewById(rootView, id);
      if (doorstepPhotoExample == null) {
        break missingId;
      }

      id = R.id.doorstep_photo_layout;
      LinearLayout doorstepPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorstepPhotoLayout == null) {
        break missingId;
      }

      id = R.id.id_card_avatar_face;
      ImageView idCardAvatarFace = ViewBindings.findChildViewById(rootView, id);
      if (idCardAvatarFace == null) {
        break missingId;
      }

      id = R.id.id_card_avatar_face_example;
      TextView idCardAvatarFaceExample = ViewBindings.findChildViewById(rootView, id);
      if (idCardAvatarFaceExample == null) {
        break missingId;
      }

      id = R.id.id_card_avatar_face_layout;
      LinearLayout idCardAvatarFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardAvatarFaceLayout == null) {
        break missingId;
      }

      id = R.id.id_card_national_emblem_face;
      ImageView idCardNationalEmblemFace = ViewBindings.findChildViewById(rootView, id);
      if (idCardNationalEmblemFace == null) {
        break missingId;
      }

      id = R.id.id_card_national_emblem_face_example;
      TextView idCardNationalEmblemFaceExample = ViewBindings.findChildViewById(rootView, id);
      if (idCardNationalEmblemFaceExample == null) {
        break missingId;
      }

      id = R.id.id_card_national_emblem_face_layout;
      LinearLayout idCardNationalEmblemFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardNationalEmblemFaceLayout == null) {
        break missingId;
      }

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      // Nested bindings are created as soon as each include is found. If an id checked later is
      // missing, the ones already built are simply discarded.
      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.select_address_layout;
      View selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }
      IncludeSelectAddressBinding binding_selectAddressLayout = IncludeSelectAddressBinding.bind(selectAddressLayout);

      id = R.id.show_province;
      TextView showProvince = ViewBindings.findChildViewById(rootView, id);
      if (showProvince == null) {
        break missingId;
      }

      id = R.id.show_province_layout;
      LinearLayout showProvinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (showProvinceLayout == null) {
        break missingId;
      }

      id = R.id.store_introduction;
      EditText storeIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (storeIntroduction == null) {
        break missingId;
      }

      id = R.id.store_name;
      EditText storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The title bar include is checked last. Since any failure leaves before the constructor
      // runs, a partly filled binding is never returned.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast to RelativeLayout happens only after every id was found, so a root of the wrong
      // type surfaces as ClassCastException rather than a missing-view message. The argument order
      // must match the constructor exactly, because many parameters share a type and a swap would
      // still compile.
      return new ActivityStoreCertifyBinding((RelativeLayout) rootView, businessLicense,
          businessLicenseExample, businessLicenseLayout, binding_certifiedLayout,
          binding_certifiedSuccess, commitAction, binding_commitLayout, contactName, contactPhone,
          contentNum, detailAddress, doorstepPhoto, doorstepPhotoExample, doorstepPhotoLayout,
          idCardAvatarFace, idCardAvatarFaceExample, idCardAvatarFaceLayout, idCardNationalEmblemFace,
          idCardNationalEmblemFaceExample, idCardNationalEmblemFaceLayout,
          binding_permissionExplainLayout, binding_popShowBgLayout, scrollLayout,
          binding_selectAddressLayout, showProvince, showProvinceLayout, storeIntroduction,
          storeName, binding_titleBar);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into its package:type/entry form, for example a name ending in id/store_name, so
    // the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
