/*
 * Binds the item_feedback_list layout, whose RelativeLayout root holds an ImageView and a
 * TextView. inflate builds the tree and bind looks up both ids in order before calling the private
 * constructor, so an instance has both fields set. The first id that cannot be found is reported
 * in a NullPointerException.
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

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final TextView tvFeedbackName;

  /**
   * The two parameters have different view types, so a swapped argument order fails to compile
   * rather than binding the wrong view.
   */
  private ItemFeedbackListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView feedbackImg,
      @NonNull TextView tvFeedbackName) {
    this.rootView = rootView;
    this.feedbackImg = feedbackImg;
    this.tvFeedbackName = tvFeedbackName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own top view. parent supplies only
    // layout params, and attaching via addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // The image is looked up first. If feedback_img and tv_feedback_name are both absent, only
      // feedback_img is reported.
      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      // If only the text view is absent, the image lookup succeeds, id becomes
      // R.id.tv_feedback_name, and that name appears in the message.
      id = R.id.tv_feedback_name;
      TextView tvFeedbackName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackName == null) {
        break missingId;
      }

      // Runs only when both views were found. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ItemFeedbackListBinding((RelativeLayout) rootView, feedbackImg, tvFeedbackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
