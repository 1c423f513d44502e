/*
 * Gives typed access to the views of the layout_video_cover layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by ID and passes
 * them to the private constructor, so every binding comes from a full set of successful lookups.
 * If any child ID is absent, bind stops at the first missing one and throws, naming that resource,
 * rather than returning a partial binding. getRoot returns the view bind was given, which bind
 * casts to RelativeLayout, so the layout's root must be of that class.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Holds the root and child view references for one inflated view tree; all are final and set once
 * by the constructor, so a different tree needs a new binding from bind or inflate.
 */
public final class LayoutVideoCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which overrides the ViewBinding contract with
   * the narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottomLzy;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed with a view class from the moe.codeest.enviews library rather than the Android
   * framework, so the layout must declare that exact class for the lookup in bind to assign
   * without a ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  /**
   * progress and progressSeekbar are both SeekBars but are found under separate IDs, so they are
   * two distinct views in the tree, not two names for one.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final LinearLayout startVessel;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView textExpand;

  /**
   * thumb is a RelativeLayout container found under its own ID, separate from the thumbImage
   * ImageView.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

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
  public final TextView videoContent;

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
  public final ImageView videoStart;

  /**
   * Private, so bind is the only caller; arguments arrive in the same order as the fields, and
   * each was already checked non-null by bind.
   */
  private LayoutVideoCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottomLzy, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull SeekBar progressSeekbar,
      @NonNull ImageView smallClose, @NonNull LinearLayout startVessel,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView textExpand,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull ImageView userImage, @NonNull LinearLayout userLayout,
      @NonNull ImageView videoCollect, @NonNull TextView videoCollectNum,
      @NonNull ImageView videoComment, @NonNull TextView videoCommentNum,
      @NonNull TextView videoContent, @NonNull ImageView videoCoverImg,
      @NonNull ImageView videoFollowTag, @NonNull ImageView videoLike,
      @NonNull TextView videoLikeNum, @NonNull TextView videoNickName, @NonNull ImageView videoShare,
      @NonNull TextView videoShareNum, @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottomLzy = layoutBottomLzy;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.progressSeekbar = progressSeekbar;
    this.smallClose = smallClose;
    this.startVessel = startVessel;
    this.surfaceContainer = surfaceContainer;
    this.textExpand = textExpand;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.videoCollect = videoCollect;
    this.videoCollectNum = videoCollectNum;
    this.videoComment = videoComment;
    this.videoCommentNum = videoCommentNum;
    this.videoContent = videoContent;
    this.videoCoverImg = videoCoverImg;
    this.videoFollowTag = videoFollowTag;
    this.videoLike = videoLike;
    this.videoLikeNum = videoLikeNum;
    this.videoNickName = videoNickName;
    this.videoShare = videoShare;
    this.videoShareNum = videoShareNum;
    this.videoStart = videoStart;
  }

  /**
   * Returns the same view object bind received, not a copy, so changes to it show in whatever tree
   * it was attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the inflater has no
   * parent from which to build LayoutParams for it; the caller must add it to a parent itself.
   */
  @NonNull
  public static LayoutVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because inflating
    // with true would return the parent instead of the layout's own root. Passing parent still
    // lets the inflater create LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.layout_video_cover, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is assigned just before each lookup so that, when a check breaks out, it still holds the
    // ID that failed. For example, if back and back_tiny are found but current is not, control
    // leaves the block with id equal to R.id.current and reaches the throw below; the return at
    // the end of the block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.back;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. The generic result is cast at this assignment, so a view of another class under the ID
      // fails with ClassCastException here, not with the missing-view exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom_lzy;
      LinearLayout layoutBottomLzy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLzy == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // Same lookup as the others, but the assignment checks for the library's ENDownloadView
      // class rather than a framework widget.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      SeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.startVessel;
      // The resource ID is startVessel in camel case, unlike the snake-case IDs around it, so this
      // reference and the layout's ID must change together.
      LinearLayout startVessel = ViewBindings.findChildViewById(rootView, id);
      if (startVessel == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.text_expand;
      TextView textExpand = ViewBindings.findChildViewById(rootView, id);
      if (textExpand == null) {
        break missingId;
      }

      id = R.id.thumb;
      // Assigned to RelativeLayout, so the view with this ID in the layout must be a
      // RelativeLayout or a subclass of it.
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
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

      id = R.id.video_content;
      TextView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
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

      id = R.id.videoStart;
      // Last lookup in the chain; the IDs are checked in this fixed order, and only the first
      // missing one in that order is reported even if several are absent.
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-ID message.
      return new LayoutVideoCoverBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, layoutBottomLzy, layoutTime, layoutTop, loading, lockScreen, progress,
          progressSeekbar, smallClose, startVessel, surfaceContainer, textExpand, thumb, thumbImage,
          title, total, userImage, userLayout, videoCollect, videoCollectNum, videoComment,
          videoCommentNum, videoContent, videoCoverImg, videoFollowTag, videoLike, videoLikeNum,
          videoNickName, videoShare, videoShareNum, videoStart);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, giving a message such
    // as "Missing required view with ID: com.Valmetor.LMTram:id/current" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing required view as a null failure at
    // bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
