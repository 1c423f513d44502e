/*
 * Wraps the include_post_collect_comment_like_icon layout: three count text views for collect,
 * comment and like, each paired with an image tag, under a LinearLayout root. bind casts the root
 * first and then looks up the six children in the order collect count, collect tag, comment count,
 * comment tag, like count, like tag, stopping at the first one absent. The class is used on its
 * own through inflate, and also nested: IncludePostCommentInputBinding passes a child view it has
 * found straight into bind.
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

@SuppressWarnings("all")
public final class IncludePostCollectCommentLikeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView under a second name.
   */
  @NonNull
  public final LinearLayout likeNumRoot;

  @NonNull
  public final TextView postCollectNum;

  @NonNull
  public final ImageView postCollectTag;

  @NonNull
  public final TextView postCommentNum;

  @NonNull
  public final ImageView postCommentTag;

  @NonNull
  public final TextView postLikeNum;

  @NonNull
  public final ImageView postLikeTag;

  private IncludePostCollectCommentLikeIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likeNumRoot, @NonNull TextView postCollectNum,
      @NonNull ImageView postCollectTag, @NonNull TextView postCommentNum,
      @NonNull ImageView postCommentTag, @NonNull TextView postLikeNum,
      @NonNull ImageView postLikeTag) {
    this.rootView = rootView;
    this.likeNumRoot = likeNumRoot;
    this.postCollectNum = postCollectNum;
    this.postCollectTag = postCollectTag;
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
  public static IncludePostCollectCommentLikeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostCollectCommentLikeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_post_collect_comment_like_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostCollectCommentLikeIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child is present.
      LinearLayout likeNumRoot = (LinearLayout) rootView;

      id = R.id.post_collect_num;
      TextView postCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (postCollectNum == null) {
        break missingId;
      }

      id = R.id.post_collect_tag;
      ImageView postCollectTag = ViewBindings.findChildViewById(rootView, id);
      if (postCollectTag == null) {
        break missingId;
      }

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

      return new IncludePostCollectCommentLikeIconBinding((LinearLayout) rootView, likeNumRoot,
          postCollectNum, postCollectTag, postCommentNum, postCommentTag, postLikeNum, postLikeTag);
    }
    // For example, if the two collect views and the comment count are found but the comment tag is
    // not, id is R.id.post_comment_tag and the like views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
