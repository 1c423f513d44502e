/*
 * Binds a topic center item layout with a RelativeLayout root to public fields: a CardView, two
 * images, a title text view, and topicLayout, which is the root itself. inflate hands its root to
 * bind. bind requires topic_img, topic_img_layout, topic_title and topic_video_img, in that order.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemHomeTopicCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final CardView topicImgLayout;

  /**
   * Alias of rootView; bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView topicVideoImg;

  private ItemHomeTopicCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topicImg,
      @NonNull CardView topicImgLayout, @NonNull RelativeLayout topicLayout,
      @NonNull TextView topicTitle, @NonNull ImageView topicVideoImg) {
    this.rootView = rootView;
    this.topicImg = topicImg;
    this.topicImgLayout = topicImgLayout;
    this.topicLayout = topicLayout;
    this.topicTitle = topicTitle;
    this.topicVideoImg = topicVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than parent. The root is
    // attached on the next lines only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_topic_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_img_layout;
      CardView topicImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicImgLayout == null) {
        break missingId;
      }

      // Can't trigger the missing-view exit, but it needs rootView to be a RelativeLayout.
      RelativeLayout topicLayout = (RelativeLayout) rootView;

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_video_img;
      ImageView topicVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (topicVideoImg == null) {
        break missingId;
      }

      // Built only when all four lookups find a view.
      return new ItemHomeTopicCenterBinding((RelativeLayout) rootView, topicImg, topicImgLayout,
          topicLayout, topicTitle, topicVideoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only topic_img_layout is missing, topic_img passes and id becomes
    // R.id.topic_img_layout. topic_title and topic_video_img are then skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
