/*
 * Binds the item_news_added_comment layout, rooted in a LinearLayout, to eleven child views: nine
 * TextViews, one ImageView and one RelativeLayout. inflate builds the tree, and bind resolves
 * every child by id in a fixed order, creating the binding only once all are found. Callers
 * therefore get either a binding whose fields are all non-null or a NullPointerException naming
 * the first id the layout lacks.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemNewsAddedCommentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentType;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView returnFollow;

  @NonNull
  public final TextView seeMoreHistory;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final RelativeLayout userImgLayout;

  @NonNull
  public final TextView userNickName;

  private ItemNewsAddedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentDate,
      @NonNull TextView commentType, @NonNull TextView postTitle, @NonNull TextView replyComment,
      @NonNull TextView returnFollow, @NonNull TextView seeMoreHistory,
      @NonNull TextView tvAuthor, @NonNull ImageView userImg,
      @NonNull RelativeLayout userImgLayout, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentDate = commentDate;
    this.commentType = commentType;
    this.postTitle = postTitle;
    this.replyComment = replyComment;
    this.returnFollow = returnFollow;
    this.seeMoreHistory = seeMoreHistory;
    this.tvAuthor = tvAuthor;
    this.userImg = userImg;
    this.userImgLayout = userImgLayout;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ItemNewsAddedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false in the inflater call; attaching, when requested, is done here
   * by addView, so a null parent with attachToParent true throws before bind is reached.
   */
  @NonNull
  public static ItemNewsAddedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_added_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsAddedCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first null: if comment_content, comment_date and comment_type resolve
    // but post_title does not, id holds R.id.post_title and the remaining seven ids are never
    // looked up.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_type;
      TextView commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.return_follow;
      TextView returnFollow = ViewBindings.findChildViewById(rootView, id);
      if (returnFollow == null) {
        break missingId;
      }

      id = R.id.see_more_history;
      TextView seeMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreHistory == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_img_layout;
      RelativeLayout userImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImgLayout == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type raises ClassCastException here
      // rather than the missing-view exception.
      return new ItemNewsAddedCommentBinding((LinearLayout) rootView, commentContent, commentDate,
          commentType, postTitle, replyComment, returnFollow, seeMoreHistory, tvAuthor, userImg,
          userImgLayout, userNickName);
    }
    // The message is built from getResourceName, which gives the package, type and entry name for
    // the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
