/*
 * Gives typed access to the item_topic_square layout, a LinearLayout with an ImageView and
 * TextViews for topic type, description and view count. bind resolves four children by ID and
 * takes the fifth field, topicLinearLayout, straight from the root. That field and getRoot()
 * therefore return the same LinearLayout.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemTopicSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotTopicImgNormal;

  @NonNull
  public final TextView topicDesc;

  /**
   * This is the same object as the private rootView, exposed publicly under another name.
   */
  @NonNull
  public final LinearLayout topicLinearLayout;

  @NonNull
  public final TextView topicType;

  /**
   * A numeric count here must be passed as text; setText with an int is read as a string resource
   * ID.
   */
  @NonNull
  public final TextView topicViewNum;

  private ItemTopicSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotTopicImgNormal, @NonNull TextView topicDesc,
      @NonNull LinearLayout topicLinearLayout, @NonNull TextView topicType,
      @NonNull TextView topicViewNum) {
    this.rootView = rootView;
    this.hotTopicImgNormal = hotTopicImgNormal;
    this.topicDesc = topicDesc;
    this.topicLinearLayout = topicLinearLayout;
    this.topicType = topicType;
    this.topicViewNum = topicViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSquareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hot_topic_img_normal;
      ImageView hotTopicImgNormal = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicImgNormal == null) {
        break missingId;
      }

      id = R.id.topic_desc;
      TextView topicDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      // topicLinearLayout is the root itself, so no lookup or null check is needed. The cast sits
      // between the topic_desc and topic_type lookups, so a root that is not a LinearLayout throws
      // ClassCastException before topic_type is checked.
      LinearLayout topicLinearLayout = (LinearLayout) rootView;

      id = R.id.topic_type;
      TextView topicType = ViewBindings.findChildViewById(rootView, id);
      if (topicType == null) {
        break missingId;
      }

      id = R.id.topic_view_num;
      TextView topicViewNum = ViewBindings.findChildViewById(rootView, id);
      if (topicViewNum == null) {
        break missingId;
      }

      // Both the first and the fourth arguments are the root, so the holder keeps two references
      // to one view.
      return new ItemTopicSquareBinding((LinearLayout) rootView, hotTopicImgNormal, topicDesc,
          topicLinearLayout, topicType, topicViewNum);
    }
    // id holds the failed ID. If topic_type is missing, the message ends in ":id/topic_type" and
    // topic_view_num is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
