/*
 * Binds the new chat room layout, with a ConstraintLayout root, to its two text inputs and its
 * title bar. inflate creates the tree and passes the root to bind. bind finds the three views by
 * id in a fixed order and builds the binding only if all are present, otherwise it throws naming
 * the first missing one.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityNewChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGroupIntroduction;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityNewChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGroupIntroduction, @NonNull EditText etGroupName,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etGroupIntroduction = etGroupIntroduction;
    this.etGroupName = etGroupName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params. The caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned for bind. Attaching
    // is done next if requested, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.demo_activity_new_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNewChatRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that a break leaves the failing id for the message after the
    // block.
    missingId: {
      id = R.id.et_group_introduction;
      EditText etGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three lookups succeeded to reach here. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new DemoActivityNewChatRoomBinding((ConstraintLayout) rootView, etGroupIntroduction,
          etGroupName, titleBar);
    }
    // Example: if et_group_name is missing, the introduction check passes, the second check breaks
    // with id equal to R.id.et_group_name, and the message ends with package:id/et_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
