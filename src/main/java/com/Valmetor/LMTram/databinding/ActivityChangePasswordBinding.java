/*
 * Binds the activity_change_password layout: inflate builds the view tree and passes its root to
 * bind. bind resolves the button, three text inputs, the close image, the included loading page
 * and the forgot-password text by id. The resulting object holds these views in final public
 * fields, with the root returned by getRoot. A missing view makes bind throw rather than return a
 * partial binding.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editChangeNewPassword;

  @NonNull
  public final EditText editChangePassword;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final ImageView imgChangeClose;

  /**
   * A nested binding, not a view: bind wraps the included loading-page root so its inner views are
   * reached through this field.
   */
  @NonNull
  public final IncludeLoadingPageBinding loading;

  @NonNull
  public final TextView textForgotPassword;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText editChangeNewPassword,
      @NonNull EditText editChangePassword, @NonNull EditText editOldPassword,
      @NonNull ImageView imgChangeClose, @NonNull IncludeLoadingPageBinding loading,
      @NonNull TextView textForgotPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editChangeNewPassword = editChangeNewPassword;
    this.editChangePassword = editChangePassword;
    this.editOldPassword = editOldPassword;
    this.imgChangeClose = imgChangeClose;
    this.loading = loading;
    this.textForgotPassword = textForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which is
    // what bind must search. attachToParent may be true only when parent is non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks follow the constructor's argument order, so the first absent id in that order is the
    // one named. With btn_confirm present but edit_change_new_password absent, id holds
    // edit_change_new_password when the block is left.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_change_new_password;
      EditText editChangeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editChangeNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_change_password;
      EditText editChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (editChangePassword == null) {
        break missingId;
      }

      id = R.id.edit_old_password;
      EditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.img_change_close;
      ImageView imgChangeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeClose == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loading = IncludeLoadingPageBinding.bind(loading);

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the type getRoot declares.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnConfirm,
          editChangeNewPassword, editChangePassword, editOldPassword, imgChangeClose, binding_loading,
          textForgotPassword);
    }
    // Reached only after a break, so id is the failed lookup; it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
