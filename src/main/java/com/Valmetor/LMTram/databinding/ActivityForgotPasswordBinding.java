/*
 * Binds the activity_forgot_password layout and exposes each widget as a final field: three
 * EditTexts, two ImageViews, three TextViews and an included loading page. inflate builds the tree
 * and calls bind, which checks nine child IDs in a fixed order. bind wraps the included layout in
 * its own IncludeLoadingPageBinding and constructs this binding only after every lookup has
 * succeeded. The first missing ID stops the lookup and is reported in a NullPointerException, so
 * the private constructor is reached only from bind and only with non-null views.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btForgot;

  @NonNull
  public final EditText editForgotAccount;

  @NonNull
  public final EditText editForgotCode;

  @NonNull
  public final EditText editForgotPassword;

  @NonNull
  public final ImageView forgotReturn;

  @NonNull
  public final ImageView imageForgotPreview;

  /**
   * Holds a nested binding rather than a View, so callers reach the included page's root and its
   * children through this object instead of looking them up here.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView textCodeDisplay;

  @NonNull
  public final TextView textForgotLoginCode;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btForgot, @NonNull EditText editForgotAccount,
      @NonNull EditText editForgotCode, @NonNull EditText editForgotPassword,
      @NonNull ImageView forgotReturn, @NonNull ImageView imageForgotPreview,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView textCodeDisplay,
      @NonNull TextView textForgotLoginCode) {
    this.rootView = rootView;
    this.btForgot = btForgot;
    this.editForgotAccount = editForgotAccount;
    this.editForgotCode = editForgotCode;
    this.editForgotPassword = editForgotPassword;
    this.forgotReturn = forgotReturn;
    this.imageForgotPreview = imageForgotPreview;
    this.loadingLayout = loadingLayout;
    this.textCodeDisplay = textCodeDisplay;
    this.textForgotLoginCode = textForgotLoginCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places getRoot into a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout's own root, which bind
    // expects; parent only shapes the layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is overwritten before each lookup, so a break carries the failing ID out of the block. If
    // edit_forgot_code were absent, the two lookups before it would succeed, id would hold
    // R.id.edit_forgot_code, and the code after the block would report that name.
    missingId: {
      id = R.id.bt_forgot;
      TextView btForgot = ViewBindings.findChildViewById(rootView, id);
      if (btForgot == null) {
        break missingId;
      }

      id = R.id.edit_forgot_account;
      EditText editForgotAccount = ViewBindings.findChildViewById(rootView, id);
      if (editForgotAccount == null) {
        break missingId;
      }

      id = R.id.edit_forgot_code;
      EditText editForgotCode = ViewBindings.findChildViewById(rootView, id);
      if (editForgotCode == null) {
        break missingId;
      }

      id = R.id.edit_forgot_password;
      EditText editForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (editForgotPassword == null) {
        break missingId;
      }

      id = R.id.forgot_return;
      ImageView forgotReturn = ViewBindings.findChildViewById(rootView, id);
      if (forgotReturn == null) {
        break missingId;
      }

      id = R.id.image_forgot_preview;
      ImageView imageForgotPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageForgotPreview == null) {
        break missingId;
      }

      // The include is found by its ID as a plain View, then wrapped by the nested binding, so a
      // missing include fails here like any other view.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs before text_code_display is checked, so anything thrown inside the nested bind
      // surfaces ahead of a missing view later in this list.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.text_code_display;
      TextView textCodeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textCodeDisplay == null) {
        break missingId;
      }

      id = R.id.text_forgot_login_code;
      TextView textForgotLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (textForgotLoginCode == null) {
        break missingId;
      }

      // All nine views were found by this point; the cast to RelativeLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btForgot,
          editForgotAccount, editForgotCode, editForgotPassword, forgotReturn, imageForgotPreview,
          binding_loadingLayout, textCodeDisplay, textForgotLoginCode);
    }
    // Converts the last ID stored in id into a package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
