/*
 * Binds the activity_new_group_introduction layout: a LinearLayout root with an EditText and an
 * included title bar. inflate creates the tree and routes it through bind. bind finds both
 * children by id, wraps the title bar in its TitleBarBinding, and stores them in final fields. A
 * missing child ends in a NullPointerException naming its id.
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

public final class ActivityNewGroupIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text field found under edit_name; this class neither reads nor changes its text.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityNewGroupIntroductionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_group_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGroupIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_name;
      // Checked first, so if edit_name and title_bar are both missing, the message names
      // edit_name.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNewGroupIntroductionBinding((LinearLayout) rootView, editName,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
