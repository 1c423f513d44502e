/*
 * Gives typed access to the item_topic_detail_topic layout, a LinearLayout holding TextViews for a
 * topic's name, content and join count. The inflate methods create the tree and bind resolves the
 * three views. If one is missing, bind throws with that view's resource name instead of returning
 * a partly filled holder.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemTopicDetailTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicContent;

  /**
   * This is a TextView, so a count must be set as a String or CharSequence. TextView.setText(int)
   * treats an int as a string resource ID.
   */
  @NonNull
  public final TextView topicJoinNum;

  @NonNull
  public final TextView topicName;

  private ItemTopicDetailTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicContent, @NonNull TextView topicJoinNum,
      @NonNull TextView topicName) {
    this.rootView = rootView;
    this.topicContent = topicContent;
    this.topicJoinNum = topicJoinNum;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_topic_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.topic_content;
      TextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_join_num;
      TextView topicJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (topicJoinNum == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the three
      // lookups succeed.
      return new ItemTopicDetailTopicBinding((LinearLayout) rootView, topicContent, topicJoinNum,
          topicName);
    }
    // For example, a missing topic_join_num leaves that ID in id, so the message ends in
    // ":id/topic_join_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
