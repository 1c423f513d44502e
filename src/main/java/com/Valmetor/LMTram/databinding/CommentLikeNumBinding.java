/*
 * Binds the comment_like_num layout: a LinearLayout root with a comment count, a comment icon, a
 * like count and a like icon. bind casts the root first and exposes it a second time as
 * likeNumRoot. It then looks up the four children in order and throws with the name of the first
 * one that is missing. Both inflate overloads route through bind.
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

public final class CommentLikeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is the root cast, not a looked-up child.
   */
  @NonNull
  public final LinearLayout likeNumRoot;

  @NonNull
  public final TextView postCommentNum;

  @NonNull
  public final ImageView postCommentTag;

  @NonNull
  public final TextView postLikeNum;

  @NonNull
  public final ImageView postLikeTag;

  private CommentLikeNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likeNumRoot, @NonNull TextView postCommentNum,
      @NonNull ImageView postCommentTag, @NonNull TextView postLikeNum,
      @NonNull ImageView postLikeTag) {
    this.rootView = rootView;
    this.likeNumRoot = likeNumRoot;
    this.postCommentNum = postCommentNum;
    this.postCommentTag = postCommentTag;
    this.postLikeNum = postLikeNum;
    this.postLikeTag = postLikeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLikeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLikeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.comment_like_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLikeNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are missing, and that case never reaches the
      // missing-id message.
      LinearLayout likeNumRoot = (LinearLayout) rootView;

      // Order matters only for the error: with both post_comment_num and post_like_tag absent, the
      // message names post_comment_num.
      id = R.id.post_comment_num;
      TextView postCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (postCommentNum == null) {
        break missingId;
      }

      id = R.id.post_comment_tag;
      ImageView postCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (postCommentTag == null) {
        break missingId;
      }

      id = R.id.post_like_num;
      TextView postLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (postLikeNum == null) {
        break missingId;
      }

      id = R.id.post_like_tag;
      ImageView postLikeTag = ViewBindings.findChildViewById(rootView, id);
      if (postLikeTag == null) {
        break missingId;
      }

      return new CommentLikeNumBinding((LinearLayout) rootView, likeNumRoot, postCommentNum,
          postCommentTag, postLikeNum, postLikeTag);
    }
    // id is definitely assigned here because every break follows an assignment, and the cast above
    // the lookups never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
