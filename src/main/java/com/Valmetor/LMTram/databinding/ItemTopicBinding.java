/*
 * Gives typed access to the item_topic layout, a RelativeLayout root holding a hotTopic TextView,
 * a LinearLayout and a RecyclerView. inflate builds the view tree and passes it to bind. bind
 * resolves the three children by ID and returns a holder whose fields are all non-null, or throws
 * if any child is absent.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotTopic;

  @NonNull
  public final LinearLayout topicLinearlayout;

  /**
   * The RecyclerView is returned exactly as inflated; nothing here sets its layout manager or
   * adapter.
   */
  @NonNull
  public final RecyclerView topicRecycleView;

  private ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotTopic,
      @NonNull LinearLayout topicLinearlayout, @NonNull RecyclerView topicRecycleView) {
    this.rootView = rootView;
    this.hotTopic = hotTopic;
    this.topicLinearlayout = topicLinearlayout;
    this.topicRecycleView = topicRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. With attachToParent true it must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hot_topic;
      TextView hotTopic = ViewBindings.findChildViewById(rootView, id);
      if (hotTopic == null) {
        break missingId;
      }

      id = R.id.topic_linearlayout;
      LinearLayout topicLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLinearlayout == null) {
        break missingId;
      }

      id = R.id.topic_recycle_view;
      RecyclerView topicRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type makes bind
      // throw ClassCastException, and only after all three lookups have succeeded.
      return new ItemTopicBinding((RelativeLayout) rootView, hotTopic, topicLinearlayout,
          topicRecycleView);
    }
    // For example, a layout missing topic_recycle_view produces "Missing required view with ID:"
    // followed by the full name ending in ":id/topic_recycle_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
