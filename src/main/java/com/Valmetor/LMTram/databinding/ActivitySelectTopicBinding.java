/*
 * Binds the activity_select_topic layout, an included title bar and one RecyclerView, to typed
 * final fields. Both inflate overloads end in bind, which checks the two ids in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySelectTopicBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView topicSelectView;

  private ActivitySelectTopicBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull RecyclerView topicSelectView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topicSelectView = topicSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // title_bar is checked and wrapped before topic_select_view; a miss breaks out with id still
    // holding the missing id.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.topic_select_view;
      RecyclerView topicSelectView = ViewBindings.findChildViewById(rootView, id);
      if (topicSelectView == null) {
        break missingId;
      }

      return new ActivitySelectTopicBinding((LinearLayout) rootView, binding_titleBar,
          topicSelectView);
    }
    // Example: if topic_select_view is missing, the message ends with
    // package:id/topic_select_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
