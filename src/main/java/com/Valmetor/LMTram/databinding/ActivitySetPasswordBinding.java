/*
 * Gives typed access to the activity_set_password layout: three EditText fields (code, new
 * password and phone), the img_set_password_close ImageView and two TextViews, btn_determine and
 * text_code, all under a RelativeLayout root. inflate produces the view tree, and bind resolves
 * all six required children before the private constructor stores them, so every public field is
 * set once and is non-null. No included layouts appear here, so each child is kept as the view
 * type found, with no nested binding.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDetermine;

  @NonNull
  public final EditText editSetPasswordCode;

  @NonNull
  public final EditText editSetPasswordNewPassword;

  @NonNull
  public final EditText editSetPasswordPhone;

  @NonNull
  public final ImageView imgSetPasswordClose;

  @NonNull
  public final TextView textCode;

  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDetermine, @NonNull EditText editSetPasswordCode,
      @NonNull EditText editSetPasswordNewPassword, @NonNull EditText editSetPasswordPhone,
      @NonNull ImageView imgSetPasswordClose, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.editSetPasswordCode = editSetPasswordCode;
    this.editSetPasswordNewPassword = editSetPasswordNewPassword;
    this.editSetPasswordPhone = editSetPasswordPhone;
    this.imgSetPasswordClose = imgSetPasswordClose;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from parent and does not attach the view.
    // Attaching happens below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six ids are checked in alphabetical order, and the first one missing is left in id when the
    // labelled block is exited. If edit_set_password_code and text_code were both absent, only
    // edit_set_password_code would be reported.
    missingId: {
      id = R.id.btn_determine;
      // findChildViewById is generic, so assigning to TextView fixes the expected type; a view
      // with this id but an incompatible class fails the implicit cast with ClassCastException.
      TextView btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.edit_set_password_code;
      EditText editSetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (editSetPasswordCode == null) {
        break missingId;
      }

      id = R.id.edit_set_password_new_password;
      EditText editSetPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editSetPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_set_password_phone;
      EditText editSetPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (editSetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.img_set_password_close;
      ImageView imgSetPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSetPasswordClose == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, btnDetermine,
          editSetPasswordCode, editSetPasswordNewPassword, editSetPasswordPhone,
          imgSetPasswordClose, textCode);
    }
    // Reached only through a break. id names the missing view, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
