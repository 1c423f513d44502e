/*
 * Binds the jz_layout_std layout's views to typed, final fields: a user area, a cover image, title
 * and expand text, and like, comment, collect and share icons, each paired with a count text. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind finds each
 * child by ID in a fixed order and calls the private constructor, or throws naming the first ID it
 * cannot find. getRoot returns the top-level RelativeLayout.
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

/**
 * Built only through bind; it holds references only and does no work on the views after
 * construction.
 */
public final class JzLayoutStdBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument, not by an ID lookup, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView videoCollect;

  @NonNull
  public final TextView videoCollectNum;

  @NonNull
  public final ImageView videoComment;

  @NonNull
  public final TextView videoCommentNum;

  @NonNull
  public final ImageView videoCoverImg;

  @NonNull
  public final ImageView videoFollowTag;

  @NonNull
  public final ImageView videoLike;

  @NonNull
  public final TextView videoLikeNum;

  @NonNull
  public final TextView videoNickName;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final TextView videoShareNum;

  @NonNull
  public final TextView videoTitle;

  /**
   * Parameter order must match the call in bind: several neighbours share a type (ImageView,
   * TextView), so a swap would compile and wire the wrong view to a field.
   */
  private JzLayoutStdBinding(@NonNull RelativeLayout rootView, @NonNull TextView textExpand,
      @NonNull ImageView userImage, @NonNull LinearLayout userLayout,
      @NonNull ImageView videoCollect, @NonNull TextView videoCollectNum,
      @NonNull ImageView videoComment, @NonNull TextView videoCommentNum,
      @NonNull ImageView videoCoverImg, @NonNull ImageView videoFollowTag,
      @NonNull ImageView videoLike, @NonNull TextView videoLikeNum,
      @NonNull TextView videoNickName, @NonNull ImageView videoShare,
      @NonNull TextView videoShareNum, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.textExpand = textExpand;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.videoCollect = videoCollect;
    this.videoCollectNum = videoCollectNum;
    this.videoComment = videoComment;
    this.videoCommentNum = videoCommentNum;
    this.videoCoverImg = videoCoverImg;
    this.videoFollowTag = videoFollowTag;
    this.videoLike = videoLike;
    this.videoLikeNum = videoLikeNum;
    this.videoNickName = videoNickName;
    this.videoShare = videoShare;
    this.videoShareNum = videoShareNum;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is given, so the XML root's layout
   * parameters are not applied and the view is left detached.
   */
  @NonNull
  public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the add is done separately, before bind, so if bind throws, the
    // added view remains in parent.
    View root = inflater.inflate(R.layout.jz_layout_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from jz_layout_std, including one inflated outside this class. The
   * cast to RelativeLayout happens only after every lookup succeeds, so a wrong root type surfaces
   * as ClassCastException, not as the missing-ID error.
   */
  @NonNull
  public static JzLayoutStdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out keeps id at the value that failed. For example, if video_like is absent, the
    // lookups from text_expand through video_follow_tag succeed, the break leaves id equal to
    // R.id.video_like, and getResourceName turns it into the package-qualified name used in the
    // message.
    missingId: {
      id = R.id.text_expand;
      // findChildViewById searches only below rootView, so the root itself can never satisfy any
      // of these IDs.
      TextView textExpand = ViewBindings.findChildViewById(rootView, id);
      if (textExpand == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.video_collect;
      ImageView videoCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoCollect == null) {
        break missingId;
      }

      id = R.id.video_collect_num;
      TextView videoCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectNum == null) {
        break missingId;
      }

      id = R.id.video_comment;
      ImageView videoComment = ViewBindings.findChildViewById(rootView, id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.video_comment_num;
      TextView videoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentNum == null) {
        break missingId;
      }

      id = R.id.video_cover_img;
      ImageView videoCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.video_follow_tag;
      ImageView videoFollowTag = ViewBindings.findChildViewById(rootView, id);
      if (videoFollowTag == null) {
        break missingId;
      }

      id = R.id.video_like;
      ImageView videoLike = ViewBindings.findChildViewById(rootView, id);
      if (videoLike == null) {
        break missingId;
      }

      id = R.id.video_like_num;
      TextView videoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeNum == null) {
        break missingId;
      }

      id = R.id.video_nick_name;
      TextView videoNickName = ViewBindings.findChildViewById(rootView, id);
      if (videoNickName == null) {
        break missingId;
      }

      id = R.id.video_share;
      ImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_share_num;
      TextView videoShareNum = ViewBindings.findChildViewById(rootView, id);
      if (videoShareNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new JzLayoutStdBinding((RelativeLayout) rootView, textExpand, userImage, userLayout,
          videoCollect, videoCollectNum, videoComment, videoCommentNum, videoCoverImg,
          videoFollowTag, videoLike, videoLikeNum, videoNickName, videoShare, videoShareNum,
          videoTitle);
    }
    // Example message: "Missing required view with ID: com.Valmetor.LMTram:id/video_title".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no throws clause; it marks a layout whose
    // views do not match the fields this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
