/*
 * Binds the register agreement layout, a LinearLayout root with a text view and an included title
 * bar, exposing them as final fields. Callers inflate the layout or pass an existing root, and
 * both ways reach bind, which checks the two ids in turn.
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

public final class ActivityRegisterAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPrivacyAgreement;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityRegisterAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPrivacyAgreement, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.textPrivacyAgreement = textPrivacyAgreement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind start from the layout itself; attaching afterwards
    // calls addView on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_privacy_agreement;
      TextView textPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own binding is built before this object, so any exception from inside it
      // propagates from here and no instance is created.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityRegisterAgreementBinding((LinearLayout) rootView, textPrivacyAgreement,
          binding_titleBar);
    }
    // With title_bar missing, id still holds that id and the message carries its
    // package:id/title_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
