/*
 * Inflates the item_group_comment layout and keeps its LinearLayout root, a RecyclerView, a
 * TextView and an inner LinearLayout as fields. The inflate overloads inflate without attaching,
 * attach by hand if asked, and pass the root to bind. bind finds all three children by id before
 * building the binding and throws a NullPointerException naming the first absent id. Only the
 * RecyclerView is located here; no adapter or layout manager is set on it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemGroupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found here; the shown code sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView childView;

  @NonNull
  public final TextView groupCommentContent;

  /**
   * Bound as a LinearLayout, so the view under see_all_reply_comment must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout seeAllReplyComment;

  private ItemGroupCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childView,
      @NonNull TextView groupCommentContent, @NonNull LinearLayout seeAllReplyComment) {
    this.rootView = rootView;
    this.childView = childView;
    this.groupCommentContent = groupCommentContent;
    this.seeAllReplyComment = seeAllReplyComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, not the parent, which is what bind searches
    // beneath.
    View root = inflater.inflate(R.layout.item_group_comment, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Order is child_view, group_comment_content, see_all_reply_comment; the first one missing is
    // the one named in the exception.
    missingId: {
      id = R.id.child_view;
      RecyclerView childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.group_comment_content;
      TextView groupCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentContent == null) {
        break missingId;
      }

      id = R.id.see_all_reply_comment;
      LinearLayout seeAllReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (seeAllReplyComment == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new ItemGroupCommentBinding((LinearLayout) rootView, childView, groupCommentContent,
          seeAllReplyComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
