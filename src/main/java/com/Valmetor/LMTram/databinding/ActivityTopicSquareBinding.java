/*
 * Binds the activity_topic_square layout, whose LinearLayout root holds a title bar include and a
 * RecyclerView. inflate creates the tree, and bind resolves both ids, wrapping the title bar in
 * its own binding. If either id is missing, bind throws and names it.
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

public final class ActivityTopicSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * This binding sets no adapter on the RecyclerView, so callers must supply one before it can
   * show items.
   */
  @NonNull
  public final RecyclerView topicSquareView;

  private ActivityTopicSquareBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleBar, @NonNull RecyclerView topicSquareView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topicSquareView = topicSquareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the RelativeLayout-rooted bindings beside it, this one casts its root to LinearLayout,
   * so the layout's root element must stay a LinearLayout.
   */
  @NonNull
  public static ActivityTopicSquareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.topic_square_view;
      RecyclerView topicSquareView = ViewBindings.findChildViewById(rootView, id);
      if (topicSquareView == null) {
        break missingId;
      }

      return new ActivityTopicSquareBinding((LinearLayout) rootView, binding_titleBar,
          topicSquareView);
    }
    // Only a break reaches here, so id names whichever of title_bar or topic_square_view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
