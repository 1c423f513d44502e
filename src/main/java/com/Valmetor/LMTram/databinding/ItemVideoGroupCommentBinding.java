/*
 * Binds the item_video_group_comment layout, a LinearLayout root with twelve required children: a
 * RecyclerView, an inner LinearLayout, five TextViews, four ImageViews and a CardView. Callers
 * inflate through either overload or pass an existing view to bind. bind checks the twelve IDs in
 * order and stops at the first absent one with an exception that names it. The resulting binding
 * only stores the root and the found views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemVideoGroupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RecyclerView is stored as found, and nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView childView;

  @NonNull
  public final ImageView commentDel;

  /**
   * This view is looked up by the expand_layout ID, not cast from the root, so it is a separate
   * object from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandMoreComment;

  @NonNull
  public final TextView expandReplayCommentNum;

  @NonNull
  public final TextView groupCommentContent;

  @NonNull
  public final TextView retractComment;

  @NonNull
  public final ImageView userAuthor;

  @NonNull
  public final CardView userIcon;

  @NonNull
  public final ImageView userIfself;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The parameters follow the field order, and bind passes them in that order. Adding a view
   * therefore means adding its parameter, field assignment and lookup together.
   */
  private ItemVideoGroupCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childView, @NonNull ImageView commentDel,
      @NonNull LinearLayout expandLayout, @NonNull TextView expandMoreComment,
      @NonNull TextView expandReplayCommentNum, @NonNull TextView groupCommentContent,
      @NonNull TextView retractComment, @NonNull ImageView userAuthor, @NonNull CardView userIcon,
      @NonNull ImageView userIfself, @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.childView = childView;
    this.commentDel = commentDel;
    this.expandLayout = expandLayout;
    this.expandMoreComment = expandMoreComment;
    this.expandReplayCommentNum = expandReplayCommentNum;
    this.groupCommentContent = groupCommentContent;
    this.retractComment = retractComment;
    this.userAuthor = userAuthor;
    this.userIcon = userIcon;
    this.userIfself = userIfself;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGroupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added exactly once,
    // by the addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_group_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGroupCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from child_view to user_name, and the first null breaks out with id holding that
    // ID. For example, if child_view, comment_del and expand_layout are present but
    // expand_more_comment is absent, the exception names expand_more_comment and the remaining
    // eight IDs are not checked.
    missingId: {
      id = R.id.child_view;
      RecyclerView childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.comment_del;
      ImageView commentDel = ViewBindings.findChildViewById(rootView, id);
      if (commentDel == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_more_comment;
      TextView expandMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (expandMoreComment == null) {
        break missingId;
      }

      id = R.id.expand_replay_comment_num;
      TextView expandReplayCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (expandReplayCommentNum == null) {
        break missingId;
      }

      id = R.id.group_comment_content;
      TextView groupCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentContent == null) {
        break missingId;
      }

      id = R.id.retract_comment;
      TextView retractComment = ViewBindings.findChildViewById(rootView, id);
      if (retractComment == null) {
        break missingId;
      }

      id = R.id.user_author;
      ImageView userAuthor = ViewBindings.findChildViewById(rootView, id);
      if (userAuthor == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_ifself;
      ImageView userIfself = ViewBindings.findChildViewById(rootView, id);
      if (userIfself == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a LinearLayout,
      // with every child present, throws ClassCastException rather than the missing-ID error.
      return new ItemVideoGroupCommentBinding((LinearLayout) rootView, childView, commentDel,
          expandLayout, expandMoreComment, expandReplayCommentNum, groupCommentContent,
          retractComment, userAuthor, userIcon, userIfself, userImage, userName);
    }
    // This line is reached only through a break. getResourceName converts the stored ID to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
