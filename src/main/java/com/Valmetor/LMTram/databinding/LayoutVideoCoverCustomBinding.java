/*
 * Gives typed access to the views of the layout_video_cover_custom layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, and callers holding an already inflated view
 * can call bind directly. bind looks up 39 children by id in a fixed order and passes them to the
 * private constructor. If any lookup returns null, bind throws instead, so a binding object only
 * ever exists with every looked-up reference present. The view found under title_bar is not stored
 * itself; it is wrapped by TitleBarBinding.bind and kept as that nested binding.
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
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; to bind another tree, call bind again.
 */
public final class LayoutVideoCoverCustomBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout; it is private and reached
   * only through getRoot.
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
  public final LinearLayout currentLayout;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottomLzy;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Unlike the other fields this is an ENDownloadView from the enviews library, so the view under
   * id loading must be of that class for bind to succeed.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  /**
   * progress and seekBar are two separate SeekBar instances, found under ids progress and
   * seek_bar.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final LinearLayout startVessel;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  /**
   * Holds a nested binding built from the title_bar view, not a View, so its child views are
   * reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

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
   * Private, so bind is the only caller; it gets references that bind has already checked for null
   * and only stores them.
   */
  private LayoutVideoCoverCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current,
      @NonNull LinearLayout currentLayout, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottomLzy, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull SeekBar seekBar,
      @NonNull ImageView smallClose, @NonNull LinearLayout startVessel,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView textExpand,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TitleBarBinding titleBar, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView total, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull ImageView userImage, @NonNull LinearLayout userLayout,
      @NonNull ImageView videoCollect, @NonNull TextView videoCollectNum,
      @NonNull ImageView videoComment, @NonNull TextView videoCommentNum,
      @NonNull TextView videoContent, @NonNull ImageView videoCoverImg,
      @NonNull ImageView videoFollowTag, @NonNull ImageView videoLike,
      @NonNull TextView videoLikeNum, @NonNull TextView videoNickName,
      @NonNull ImageView videoShare, @NonNull TextView videoShareNum,
      @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.currentLayout = currentLayout;
    this.fullscreen = fullscreen;
    this.layoutBottomLzy = layoutBottomLzy;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.seekBar = seekBar;
    this.smallClose = smallClose;
    this.startVessel = startVessel;
    this.surfaceContainer = surfaceContainer;
    this.textExpand = textExpand;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.total = total;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received; after inflate(inflater) it has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static LayoutVideoCoverCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build LayoutParams for the root from, and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so it only supplies LayoutParams for the root;
    // adding the root is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_video_cover_custom, parent, false);
    if (attachToParent) {
      // The root is added only when attachToParent is true; bind runs on the new root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment below casts the found view, so a view with a listed id but a different
   * class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutVideoCoverCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup so that after a break it still holds the id that failed, which
    // the code after the block reads. Example: if back is found but back_tiny is not, id equals
    // R.id.back_tiny at the break, the constructor is skipped, and the message names back_tiny.
    // Because lookups run in this order, only the first missing id is reported.
    missingId: {
      id = R.id.back;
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

      id = R.id.current_layout;
      LinearLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      // This id is startVessel in camel case, unlike the snake_case ids around it, and it must
      // match the layout exactly; videoStart below is the same.
      id = R.id.startVessel;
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

      id = R.id.title_bar;
      // Typed as a plain View because it is not stored directly; the null check still applies
      // before it is wrapped.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives for the titleBar
      // field.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new LayoutVideoCoverCustomBinding((RelativeLayout) rootView, back, backTiny, current,
          currentLayout, fullscreen, layoutBottomLzy, layoutTime, layoutTop, loading, lockScreen,
          progress, seekBar, smallClose, startVessel, surfaceContainer, textExpand, thumb,
          thumbImage, title, binding_titleBar, titleBarLayout, total, tvCurrent, tvDuration,
          userImage, userLayout, videoCollect, videoCollectNum, videoComment, videoCommentNum,
          videoContent, videoCoverImg, videoFollowTag, videoLike, videoLikeNum, videoNickName,
          videoShare, videoShareNum, videoStart);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; it means the bound
    // layout lacks a view this class needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
