/*
 * Binds the item_chat_top_menu layout, whose root is a RelativeLayout holding six TextViews.
 * inflate turns the resource into views and delegates to bind. bind resolves the six children one
 * by one in a fixed order and passes them with the root to the private constructor. Any absent
 * child stops the binding with an exception naming that child, so no holder exists with a missing
 * field.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemChatTopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLikeCollect;

  @NonNull
  public final TextView tvLikeCollectNum;

  /**
   * Only bind calls this, after every child has been found, so each argument is non-null.
   */
  private ItemChatTopMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFans, @NonNull TextView tvFansNum,
      @NonNull TextView tvLikeCollect, @NonNull TextView tvLikeCollectNum) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvLikeCollect = tvLikeCollect;
    this.tvLikeCollectNum = tvLikeCollectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from parent. A null parent skips that, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTopMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, only the first absent view is reported. If both
    // tv_fans and tv_fans_num are missing, the message names tv_fans and tv_fans_num is never
    // searched.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_like_collect;
      TextView tvLikeCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCollect == null) {
        break missingId;
      }

      id = R.id.tv_like_collect_num;
      TextView tvLikeCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCollectNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type.
      return new ItemChatTopMenuBinding((RelativeLayout) rootView, tvComment, tvCommentNum, tvFans,
          tvFansNum, tvLikeCollect, tvLikeCollectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
