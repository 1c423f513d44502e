/*
 * Binds the include_certify_failed layout: a LinearLayout root with three TextViews, with ids
 * again_edit, commit_success_tip and contact_service. The root is exposed both through getRoot()
 * and through certifyRoot, which are the same object. Both inflate overloads end in bind, which
 * fills every field or throws a NullPointerException naming the first missing child.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class IncludeCertifyFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againEdit;

  /**
   * Same object as rootView, taken in bind by casting the root, since findChildViewById never
   * returns the root itself.
   */
  @NonNull
  public final LinearLayout certifyRoot;

  @NonNull
  public final TextView commitSuccessTip;

  @NonNull
  public final TextView contactService;

  private IncludeCertifyFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView againEdit,
      @NonNull LinearLayout certifyRoot, @NonNull TextView commitSuccessTip,
      @NonNull TextView contactService) {
    this.rootView = rootView;
    this.againEdit = againEdit;
    this.certifyRoot = certifyRoot;
    this.commitSuccessTip = commitSuccessTip;
    this.contactService = contactService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCertifyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCertifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root that bind expects; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.include_certify_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCertifyFailedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    // again_edit is checked before the root cast. A layout missing again_edit therefore reports
    // that id even if its root is not a LinearLayout. Once again_edit is found, a wrong root type
    // fails with ClassCastException at the cast.
    missingId: {
      id = R.id.again_edit;
      TextView againEdit = ViewBindings.findChildViewById(rootView, id);
      if (againEdit == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root.
      LinearLayout certifyRoot = (LinearLayout) rootView;

      id = R.id.commit_success_tip;
      TextView commitSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccessTip == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      return new IncludeCertifyFailedBinding((LinearLayout) rootView, againEdit, certifyRoot,
          commitSuccessTip, contactService);
    }
    // Message names the resource of the first failed lookup, such as
    // "com.Valmetor.LMTram:id/contact_service".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
