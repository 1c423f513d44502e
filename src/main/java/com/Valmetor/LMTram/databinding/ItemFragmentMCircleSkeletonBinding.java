/*
 * Wraps the item_fragment_m_circle_skeleton layout, keeping its RelativeLayout root and fifteen
 * child views as fields. Fourteen are held only as plain View and one as a CardView, so callers
 * can reach every child but get widget-specific methods only on userIcon. Control runs from either
 * inflate overload into bind, then into the private constructor. bind checks all fifteen ids
 * before constructing anything, so no instance exists with a missing field, and the first missing
 * id aborts the whole bind with a NullPointerException.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemFragmentMCircleSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as plain View, so whatever widget sits under hot_topic binds; a caller that needs a
   * TextView or ImageView method must cast it itself.
   */
  @NonNull
  public final View hotTopic;

  @NonNull
  public final View imgBanner;

  @NonNull
  public final View postComment;

  @NonNull
  public final View postCommentImg;

  @NonNull
  public final View postContent;

  @NonNull
  public final View postDate;

  @NonNull
  public final View postImg;

  @NonNull
  public final View postLike;

  @NonNull
  public final View postLikeImg;

  @NonNull
  public final View postTitle;

  @NonNull
  public final View postTopic;

  @NonNull
  public final View tvSeeMore;

  @NonNull
  public final View tvUserAddress;

  @NonNull
  public final View tvUserName;

  /**
   * The only child with a concrete widget type; if the view under user_icon is not a CardView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView userIcon;

  /**
   * Arguments arrive in the same order as the lookups in bind; each field is set once here and is
   * final afterwards.
   */
  private ItemFragmentMCircleSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull View hotTopic, @NonNull View imgBanner, @NonNull View postComment,
      @NonNull View postCommentImg, @NonNull View postContent, @NonNull View postDate,
      @NonNull View postImg, @NonNull View postLike, @NonNull View postLikeImg,
      @NonNull View postTitle, @NonNull View postTopic, @NonNull View tvSeeMore,
      @NonNull View tvUserAddress, @NonNull View tvUserName, @NonNull CardView userIcon) {
    this.rootView = rootView;
    this.hotTopic = hotTopic;
    this.imgBanner = imgBanner;
    this.postComment = postComment;
    this.postCommentImg = postCommentImg;
    this.postContent = postContent;
    this.postDate = postDate;
    this.postImg = postImg;
    this.postLike = postLike;
    this.postLikeImg = postLikeImg;
    this.postTitle = postTitle;
    this.postTopic = postTopic;
    this.tvSeeMore = tvSeeMore;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, so no parent supplies layout
   * params for the root.
   */
  @NonNull
  public static ItemFragmentMCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent, which bind needs
    // to find the children beneath it.
    View root = inflater.inflate(R.layout.item_fragment_m_circle_skeleton, parent, false);
    // A true attachToParent with a null parent throws here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMCircleSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order and stop at the first miss: with hot_topic and user_icon both
    // absent, the message names hot_topic and the later ids are never checked.
    missingId: {
      id = R.id.hot_topic;
      View hotTopic = ViewBindings.findChildViewById(rootView, id);
      if (hotTopic == null) {
        break missingId;
      }

      id = R.id.img_banner;
      View imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.post_comment;
      View postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_comment_img;
      View postCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (postCommentImg == null) {
        break missingId;
      }

      id = R.id.post_content;
      View postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_date;
      View postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.post_img;
      View postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.post_like;
      View postLike = ViewBindings.findChildViewById(rootView, id);
      if (postLike == null) {
        break missingId;
      }

      id = R.id.post_like_img;
      View postLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (postLikeImg == null) {
        break missingId;
      }

      id = R.id.post_title;
      View postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_topic;
      View postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      View tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      View tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      View tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the children may be of any
      // View type except userIcon.
      return new ItemFragmentMCircleSkeletonBinding((RelativeLayout) rootView, hotTopic, imgBanner,
          postComment, postCommentImg, postContent, postDate, postImg, postLike, postLikeImg,
          postTitle, postTopic, tvSeeMore, tvUserAddress, tvUserName, userIcon);
    }
    // The numeric id is resolved to its resource name so the thrown message identifies which of
    // the fifteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
