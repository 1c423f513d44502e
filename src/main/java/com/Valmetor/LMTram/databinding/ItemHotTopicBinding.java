/*
 * Wraps the item_hot_topic layout, a RelativeLayout row holding an image and two text views.
 * inflate builds the tree from the layout and passes it to bind. bind looks up the children in a
 * fixed order and stops at the first one missing. The views are exposed as final fields, so they
 * stay fixed for the life of the binding.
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

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topicBrowseNum;

  @NonNull
  public final ImageView topicImg;

  /**
   * Refers to the same object as rootView. bind assigns the layout root here instead of searching
   * for a child, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final TextView topicName;

  private ItemHotTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topicBrowseNum, @NonNull ImageView topicImg,
      @NonNull RelativeLayout topicLayout, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.topicBrowseNum = topicBrowseNum;
    this.topicImg = topicImg;
    this.topicLayout = topicLayout;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new view detached while still letting a non-null parent supply its
    // layout params. With a null parent no parent-based params are generated.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.topic_browse_num;
      TextView topicBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (topicBrowseNum == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // No lookup happens for topicLayout, so a missing view can be reported only as one of the
      // three searched IDs. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout topicLayout = (RelativeLayout) rootView;

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      return new ItemHotTopicBinding((RelativeLayout) rootView, topicBrowseNum, topicImg,
          topicLayout, topicName);
    }
    // id still holds the last ID tried. If topic_img is absent, the message names topic_img and
    // topic_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
