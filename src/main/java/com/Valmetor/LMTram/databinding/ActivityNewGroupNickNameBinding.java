/*
 * Binds the activity_new_group_nick_name layout, which has the same shape as the group
 * introduction binding: a LinearLayout root, an EditText under edit_name and an included title
 * bar. bind finds both by id in that order, wraps the title bar, and builds the binding. inflate
 * only creates the view tree and delegates to bind. The first missing id is reported in a
 * NullPointerException.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityNewGroupNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityNewGroupNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editName, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.editName = editName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGroupNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the detached root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGroupNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_new_group_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGroupNickNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityNewGroupNickNameBinding((LinearLayout) rootView, editName, binding_titleBar
          );
    }
    // The message carries the resource name of the failing id, for example package:id/edit_name
    // when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
