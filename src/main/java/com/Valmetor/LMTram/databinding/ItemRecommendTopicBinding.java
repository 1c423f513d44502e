/*
 * Binds the item_recommend_topic layout, whose root is a RelativeLayout, to fields for its topic
 * image, title and video image. inflate turns the layout resource into views and then calls bind,
 * which finds the three children by id in that order and throws NullPointerException naming the
 * first missing one.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topicImg;

  /**
   * Points at the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout topicRoot;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView videoImg;

  private ItemRecommendTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topicImg,
      @NonNull RelativeLayout topicRoot, @NonNull TextView topicTitle,
      @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.topicImg = topicImg;
    this.topicRoot = topicRoot;
    this.topicTitle = topicTitle;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no lookup and cannot trigger the missing-view
      // branch.
      RelativeLayout topicRoot = (RelativeLayout) rootView;

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      return new ItemRecommendTopicBinding((RelativeLayout) rootView, topicImg, topicRoot,
          topicTitle, videoImg);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name such as one ending in id/video_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
