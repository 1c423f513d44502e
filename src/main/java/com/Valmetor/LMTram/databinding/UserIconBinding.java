/*
 * Gives typed, final references to the views of the user_icon layout: text views, image views, a
 * CardView, a nested RelativeLayout and the RelativeLayout root. inflate builds the tree from that
 * layout and passes it to bind. bind resolves every child by ID before the private constructor
 * runs, so an instance never holds a null view. Any missing ID makes bind throw rather than return
 * a partial object.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Immutable; each instance belongs to the one view tree it was bound to.
 */
public final class UserIconBinding implements ViewBinding {
  /**
   * Same object as userHeadImgRoot; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickFollow;

  @NonNull
  public final ImageView commentDel;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final ImageView userAuthor;

  /**
   * Set from the root view itself in bind, so it aliases rootView rather than naming a separate
   * child.
   */
  @NonNull
  public final RelativeLayout userHeadImgRoot;

  @NonNull
  public final CardView userIcon;

  @NonNull
  public final ImageView userIfself;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userIsCertify;

  @NonNull
  public final TextView userName;

  /**
   * Unlike userHeadImgRoot, this RelativeLayout is a descendant found by ID.
   */
  @NonNull
  public final RelativeLayout userRelativeLayout;

  @NonNull
  public final TextView userSignature;

  private UserIconBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickFollow,
      @NonNull ImageView commentDel, @NonNull ImageView moreAction, @NonNull ImageView userAuthor,
      @NonNull RelativeLayout userHeadImgRoot, @NonNull CardView userIcon,
      @NonNull ImageView userIfself, @NonNull ImageView userImage,
      @NonNull ImageView userIsCertify, @NonNull TextView userName,
      @NonNull RelativeLayout userRelativeLayout, @NonNull TextView userSignature) {
    this.rootView = rootView;
    this.clickFollow = clickFollow;
    this.commentDel = commentDel;
    this.moreAction = moreAction;
    this.userAuthor = userAuthor;
    this.userHeadImgRoot = userHeadImgRoot;
    this.userIcon = userIcon;
    this.userIfself = userIfself;
    this.userImage = userImage;
    this.userIsCertify = userIsCertify;
    this.userName = userName;
    this.userRelativeLayout = userRelativeLayout;
    this.userSignature = userSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the caller to add the root to a container.
   */
  @NonNull
  public static UserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static UserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's root, not the parent; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order and stops at the first missing one.
   */
  @NonNull
  public static UserIconBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still naming the lookup that failed.
    missingId: {
      id = R.id.click_follow;
      // Searches the descendants of rootView, not rootView itself, and returns null if none has
      // the ID.
      TextView clickFollow = ViewBindings.findChildViewById(rootView, id);
      if (clickFollow == null) {
        break missingId;
      }

      id = R.id.comment_del;
      ImageView commentDel = ViewBindings.findChildViewById(rootView, id);
      if (commentDel == null) {
        break missingId;
      }

      id = R.id.more_action;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.user_author;
      ImageView userAuthor = ViewBindings.findChildViewById(rootView, id);
      if (userAuthor == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      RelativeLayout userHeadImgRoot = (RelativeLayout) rootView;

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

      id = R.id.user_is_certify;
      ImageView userIsCertify = ViewBindings.findChildViewById(rootView, id);
      if (userIsCertify == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_relative_layout;
      RelativeLayout userRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRelativeLayout == null) {
        break missingId;
      }

      id = R.id.user_signature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      return new UserIconBinding((RelativeLayout) rootView, clickFollow, commentDel, moreAction,
          userAuthor, userHeadImgRoot, userIcon, userIfself, userImage, userIsCertify, userName,
          userRelativeLayout, userSignature);
    }
    // Example: with user_signature absent, every earlier lookup succeeds, id is
    // R.id.user_signature and the message ends "<package>:id/user_signature".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
