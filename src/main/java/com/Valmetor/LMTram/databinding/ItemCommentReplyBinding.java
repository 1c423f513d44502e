/*
 * Binds the item_comment_reply layout, whose LinearLayout root holds one required TextView.
 * inflate produces the tree and bind checks for that view before calling the private constructor.
 * If the view is absent, a NullPointerException reports its id.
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

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupCommentContent;

  private ItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupCommentContent) {
    this.rootView = rootView;
    this.groupCommentContent = groupCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root. parent, if given, only supplies layout
    // params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // With a single lookup, a break here always means group_comment_content was not found in
      // rootView.
      id = R.id.group_comment_content;
      TextView groupCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A non-LinearLayout root throws
      // ClassCastException.
      return new ItemCommentReplyBinding((LinearLayout) rootView, groupCommentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
