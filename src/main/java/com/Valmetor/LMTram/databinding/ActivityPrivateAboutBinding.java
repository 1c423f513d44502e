/*
 * Gives typed access to the private about layout: an image view and a text view found by id under
 * a RelativeLayout root. Neither child comes from an included layout, so both are kept as plain
 * views, and the private constructor is reached only through bind.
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

public final class ActivityPrivateAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPeivacyAgreementClose;

  @NonNull
  public final TextView privateAboutText;

  private ActivityPrivateAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPeivacyAgreementClose, @NonNull TextView privateAboutText) {
    this.rootView = rootView;
    this.imgPeivacyAgreementClose = imgPeivacyAgreementClose;
    this.privateAboutText = privateAboutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching afterwards through
    // addView keeps that behaviour and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateAboutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control jumps past the return to the code that reads id, which still
    // holds the id just searched, for instance img_peivacy_agreement_close when the image view is
    // missing.
    missingId: {
      id = R.id.img_peivacy_agreement_close;
      ImageView imgPeivacyAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPeivacyAgreementClose == null) {
        break missingId;
      }

      id = R.id.private_about_text;
      TextView privateAboutText = ViewBindings.findChildViewById(rootView, id);
      if (privateAboutText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another root type throws
      // ClassCastException after both lookups pass.
      return new ActivityPrivateAboutBinding((RelativeLayout) rootView, imgPeivacyAgreementClose,
          privateAboutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
