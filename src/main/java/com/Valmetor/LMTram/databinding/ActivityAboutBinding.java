/*
 * Maps the activity_about layout onto typed view references. Either inflate overload builds the
 * view tree and passes it to bind, which looks up five required views by ID and returns a binding
 * that holds them. The lookups run in a fixed order and stop at the first view that is absent,
 * which is named in a NullPointerException. The root must be a RelativeLayout, because bind casts
 * it to that type and getRoot returns it as one.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutLiMaoTram;

  @NonNull
  public final ImageView imgAboutClose;

  @NonNull
  public final RelativeLayout privacyAgreement;

  @NonNull
  public final RelativeLayout privateAbout;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so instances come only from bind, and only after bind has checked every argument for
   * null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutLiMaoTram, @NonNull ImageView imgAboutClose,
      @NonNull RelativeLayout privacyAgreement, @NonNull RelativeLayout privateAbout,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutLiMaoTram = aboutLiMaoTram;
    this.imgAboutClose = imgAboutClose;
    this.privacyAgreement = privacyAgreement;
    this.privateAbout = privateAbout;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be built from it.
    // Attaching is always done by hand below, so with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found.
    missingId: {
      id = R.id.about_li_mao_tram;
      RelativeLayout aboutLiMaoTram = ViewBindings.findChildViewById(rootView, id);
      if (aboutLiMaoTram == null) {
        break missingId;
      }

      id = R.id.img_about_close;
      ImageView imgAboutClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutClose == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      RelativeLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.private_about;
      RelativeLayout privateAbout = ViewBindings.findChildViewById(rootView, id);
      if (privateAbout == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutLiMaoTram, imgAboutClose,
          privacyAgreement, privateAbout, versionName);
    }
    // For example, if img_about_close is missing, the message ends with the full resource name
    // that getResourceName builds for R.id.img_about_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
