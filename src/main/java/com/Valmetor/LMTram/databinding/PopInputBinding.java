/*
 * Binds the pop_input layout and exposes its children as final fields. Its RelativeLayout root
 * holds a commit text view, an EditText, a nested RelativeLayout and a counter-style text view.
 * inflate builds the tree and passes it to bind. bind resolves the four ids in order and builds
 * the binding only if none is missing; otherwise it throws with the resource name of the first
 * absent id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitAction;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView inputTextNum;

  private PopInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView commitAction,
      @NonNull EditText editFeedback, @NonNull RelativeLayout inputLayout,
      @NonNull TextView inputTextNum) {
    this.rootView = rootView;
    this.commitAction = commitAction;
    this.editFeedback = editFeedback;
    this.inputLayout = inputLayout;
    this.inputTextNum = inputTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so addView below is the only attach step. Passing parent still lets
    // its layout params be generated for the root.
    View root = inflater.inflate(R.layout.pop_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run commit_action, edit_feedback, input_layout, input_text_num. With edit_feedback
    // missing, the later two are never searched, and the message names edit_feedback.
    missingId: {
      id = R.id.commit_action;
      TextView commitAction = ViewBindings.findChildViewById(rootView, id);
      if (commitAction == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // inputLayout is a child found by id and is a separate object from the root RelativeLayout
      // that getRoot returns.
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text_num;
      TextView inputTextNum = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new PopInputBinding((RelativeLayout) rootView, commitAction, editFeedback, inputLayout,
          inputTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
