/*
 * Binds a reply comment row: two TextViews, one for a parent nickname and one for the reply text,
 * inside a LinearLayout root. Every route to an instance passes through bind, which finds
 * parentNickname and then replyCommentContent by ID. If either is missing, bind throws instead of
 * returning. Layout changes that rename or remove either ID make bind throw at runtime.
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

public final class ItemAllReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parentNickname;

  @NonNull
  public final TextView replyCommentContent;

  private ItemAllReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parentNickname, @NonNull TextView replyCommentContent) {
    this.rootView = rootView;
    this.parentNickname = parentNickname;
    this.replyCommentContent = replyCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is neither measured against a container's
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root layout parameters suited to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_all_reply_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the row is added as the parent's last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllReplyCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Each lookup first records its ID in id; a failed lookup breaks out with that ID still set
      // for the error message.
      id = R.id.parent_nickname;
      TextView parentNickname = ViewBindings.findChildViewById(rootView, id);
      if (parentNickname == null) {
        break missingId;
      }

      id = R.id.reply_comment_content;
      TextView replyCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentContent == null) {
        break missingId;
      }

      // Both TextViews were found, so every public field of the returned binding is non-null.
      return new ItemAllReplyCommentBinding((LinearLayout) rootView, parentNickname,
          replyCommentContent);
    }
    // For example, a layout lacking reply_comment_content leads to a message naming
    // id/reply_comment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
