/*
 * Binds the pop_topic_list layout: a LinearLayout, a close image and a RecyclerView under a
 * RelativeLayout root, held as final fields. inflate builds the tree and hands it to bind. bind
 * resolves the three ids in order and returns a binding only when all are present; otherwise it
 * throws with the first missing id's resource name.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allTopicLayout;

  @NonNull
  public final ImageView closeTopicImg;

  @NonNull
  public final RecyclerView topicListView;

  private PopTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allTopicLayout, @NonNull ImageView closeTopicImg,
      @NonNull RecyclerView topicListView) {
    this.rootView = rootView;
    this.allTopicLayout = allTopicLayout;
    this.closeTopicImg = closeTopicImg;
    this.topicListView = topicListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true; in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.pop_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopicListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If close_topic_img is missing, allTopicLayout is found,
    // topic_list_view is never searched, and the message names close_topic_img.
    missingId: {
      id = R.id.all_topic_layout;
      LinearLayout allTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTopicLayout == null) {
        break missingId;
      }

      id = R.id.close_topic_img;
      ImageView closeTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (closeTopicImg == null) {
        break missingId;
      }

      id = R.id.topic_list_view;
      RecyclerView topicListView = ViewBindings.findChildViewById(rootView, id);
      if (topicListView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new PopTopicListBinding((RelativeLayout) rootView, allTopicLayout, closeTopicImg,
          topicListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
