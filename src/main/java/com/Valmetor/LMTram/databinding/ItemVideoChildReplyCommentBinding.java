/*
 * Binds the item_video_child_reply_comment layout, a LinearLayout root with seven required
 * children: four ImageViews, two TextViews and a CardView. Both inflate overloads produce the view
 * tree and hand it to bind. bind looks the children up in a fixed order and either builds the
 * binding from all seven or throws for the first ID it could not find. The binding only holds
 * references and changes none of the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemVideoChildReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentDel;

  @NonNull
  public final TextView groupCommentContent;

  @NonNull
  public final ImageView userAuthor;

  /**
   * This field is typed as CardView, not ImageView. The user_icon lookup is assigned to this type,
   * so a different widget under that ID fails with ClassCastException.
   */
  @NonNull
  public final CardView userIcon;

  @NonNull
  public final ImageView userIfself;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private ItemVideoChildReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentDel, @NonNull TextView groupCommentContent,
      @NonNull ImageView userAuthor, @NonNull CardView userIcon, @NonNull ImageView userIfself,
      @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentDel = commentDel;
    this.groupCommentContent = groupCommentContent;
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
  public static ItemVideoChildReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChildReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always detached at inflation, so the only attach path is the addView below. A
    // true attachToParent with a null parent throws on that call.
    View root = inflater.inflate(R.layout.item_video_child_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChildReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's ID. For example, if
    // comment_del, group_comment_content and user_author are found but user_icon is absent, the
    // message names user_icon and user_ifself is never looked up.
    missingId: {
      id = R.id.comment_del;
      ImageView commentDel = ViewBindings.findChildViewById(rootView, id);
      if (commentDel == null) {
        break missingId;
      }

      id = R.id.group_comment_content;
      TextView groupCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentContent == null) {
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

      return new ItemVideoChildReplyCommentBinding((LinearLayout) rootView, commentDel,
          groupCommentContent, userAuthor, userIcon, userIfself, userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
