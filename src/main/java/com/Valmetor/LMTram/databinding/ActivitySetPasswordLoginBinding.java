/*
 * Holds typed references to the activity_set_password_login layout: the btn_login_determine
 * TextView, two EditText fields, the img_set_password_login_close ImageView and an included
 * loading page. inflate creates the tree from the layout resource, and bind checks each required
 * child, wrapping the loading include in IncludeLoadingPageBinding, before the private constructor
 * stores everything. Because the include is kept as its binding object rather than a View, callers
 * reach its inner views through the loading field's own fields.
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

/**
 * 功能：登录里面的密码
 */
public final class ActivitySetPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLoginDetermine;

  @NonNull
  public final EditText editLoginSetPassword;

  @NonNull
  public final EditText editLoginSetPasswordPassword;

  @NonNull
  public final ImageView imgSetPasswordLoginClose;

  @NonNull
  public final IncludeLoadingPageBinding loading;

  private ActivitySetPasswordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLoginDetermine, @NonNull EditText editLoginSetPassword,
      @NonNull EditText editLoginSetPasswordPassword, @NonNull ImageView imgSetPasswordLoginClose,
      @NonNull IncludeLoadingPageBinding loading) {
    this.rootView = rootView;
    this.btnLoginDetermine = btnLoginDetermine;
    this.editLoginSetPassword = editLoginSetPassword;
    this.editLoginSetPasswordPassword = editLoginSetPasswordPassword;
    this.imgSetPasswordLoginClose = imgSetPasswordLoginClose;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand only when attachToParent is true; that
    // path requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five ids are resolved in alphabetical order, with loading last. The first null result
    // exits the block with id set to that view's id, so a layout missing both EditTexts reports
    // edit_login_set_password.
    missingId: {
      id = R.id.btn_login_determine;
      TextView btnLoginDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDetermine == null) {
        break missingId;
      }

      id = R.id.edit_login_set_password;
      EditText editLoginSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginSetPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_set_password_password;
      EditText editLoginSetPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginSetPasswordPassword == null) {
        break missingId;
      }

      id = R.id.img_set_password_login_close;
      ImageView imgSetPasswordLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSetPasswordLoginClose == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include's root is looked up by the id given on the include tag, then bound as its own
      // layout.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loading = IncludeLoadingPageBinding.bind(loading);

      // The order of the arguments must match the constructor's parameters. The two EditTexts
      // share a type, so swapping them would still compile but put each field on the other view.
      return new ActivitySetPasswordLoginBinding((RelativeLayout) rootView, btnLoginDetermine,
          editLoginSetPassword, editLoginSetPasswordPassword, imgSetPasswordLoginClose,
          binding_loading);
    }
    // Converts the numeric id left by the break into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
