/*
 * Wraps the item_interaction layout, a LinearLayout row with three text views and an image view.
 * inflate builds the tree from the layout and hands it to bind. bind looks up four children in a
 * fixed order, uses the root itself as interactionRoot, and throws at the first child that is
 * missing. A returned binding therefore holds non-null references to all six views.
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

public final class ItemInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interactionCommentContent;

  @NonNull
  public final TextView interactionContent;

  /**
   * Refers to the same object as rootView, so interactionRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout interactionRoot;

  @NonNull
  public final TextView interactionTime;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * succeeded.
   */
  private ItemInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interactionCommentContent, @NonNull TextView interactionContent,
      @NonNull LinearLayout interactionRoot, @NonNull TextView interactionTime,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.interactionCommentContent = interactionCommentContent;
    this.interactionContent = interactionContent;
    this.interactionRoot = interactionRoot;
    this.interactionTime = interactionTime;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is not attached until the explicit addView
    // below, if requested.
    View root = inflater.inflate(R.layout.item_interaction, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.interaction_comment_content;
      TextView interactionCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (interactionCommentContent == null) {
        break missingId;
      }

      id = R.id.interaction_content;
      TextView interactionContent = ViewBindings.findChildViewById(rootView, id);
      if (interactionContent == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it never causes the missing-view
      // branch.
      LinearLayout interactionRoot = (LinearLayout) rootView;

      id = R.id.interaction_time;
      TextView interactionTime = ViewBindings.findChildViewById(rootView, id);
      if (interactionTime == null) {
        break missingId;
      }

      id = R.id.user_image;
      // Searches beneath the root only, so user_image must be a descendant of the layout root, not
      // the root itself.
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ItemInteractionBinding((LinearLayout) rootView, interactionCommentContent,
          interactionContent, interactionRoot, interactionTime, userImage);
    }
    // id names the first failed lookup. For example, if interaction_time is absent, the message
    // names it and user_image is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
