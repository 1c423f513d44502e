/*
 * Binds the include_all_comment_reply layout: a LinearLayout root holding a RecyclerView, an
 * ImageView with id close_comment and a TextView with id comment_total_num. The root is exposed
 * twice, through getRoot() and through allCommentRoot, which are the same object. Both inflate
 * overloads end in bind. bind takes the root by cast, then looks up the three children in order
 * and throws a NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class IncludeAllCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout allCommentRoot;

  @NonNull
  public final RecyclerView allCommentView;

  @NonNull
  public final ImageView closeComment;

  @NonNull
  public final TextView commentTotalNum;

  private IncludeAllCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCommentRoot, @NonNull RecyclerView allCommentView,
      @NonNull ImageView closeComment, @NonNull TextView commentTotalNum) {
    this.rootView = rootView;
    this.allCommentRoot = allCommentRoot;
    this.allCommentView = allCommentView;
    this.closeComment = closeComment;
    this.commentTotalNum = commentTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAllCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAllCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout root rather than the parent; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.include_all_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAllCommentReplyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Set by a cast, not a lookup, because findChildViewById skips the root view itself. A root
      // that is not a LinearLayout throws ClassCastException here, before any child is looked up.
      LinearLayout allCommentRoot = (LinearLayout) rootView;

      id = R.id.all_comment_view;
      RecyclerView allCommentView = ViewBindings.findChildViewById(rootView, id);
      if (allCommentView == null) {
        break missingId;
      }

      id = R.id.close_comment;
      ImageView closeComment = ViewBindings.findChildViewById(rootView, id);
      if (closeComment == null) {
        break missingId;
      }

      id = R.id.comment_total_num;
      TextView commentTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (commentTotalNum == null) {
        break missingId;
      }

      return new IncludeAllCommentReplyBinding((LinearLayout) rootView, allCommentRoot,
          allCommentView, closeComment, commentTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
