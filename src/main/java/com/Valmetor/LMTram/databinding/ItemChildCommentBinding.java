/*
 * Binds the item_child_comment layout. inflate produces the view tree, and bind looks up the
 * childCommentContent and parentNickname TextViews by id, building the holder only when both
 * exist. The root LinearLayout is kept privately and returned by getRoot.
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

public final class ItemChildCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childCommentContent;

  @NonNull
  public final TextView parentNickname;

  private ItemChildCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childCommentContent, @NonNull TextView parentNickname) {
    this.rootView = rootView;
    this.childCommentContent = childCommentContent;
    this.parentNickname = parentNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is child_comment_content then parent_nickname. When the first is absent,
    // the second is never looked up and the message names child_comment_content.
    missingId: {
      id = R.id.child_comment_content;
      TextView childCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (childCommentContent == null) {
        break missingId;
      }

      id = R.id.parent_nickname;
      TextView parentNickname = ViewBindings.findChildViewById(rootView, id);
      if (parentNickname == null) {
        break missingId;
      }

      return new ItemChildCommentBinding((LinearLayout) rootView, childCommentContent,
          parentNickname);
    }
    // id still holds the value set just before the failed lookup, which is what makes this message
    // point at the right child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
