/*
 * Inflates the item_friends layout and keeps its RelativeLayout root plus two ImageViews and two
 * TextViews as fields. Each inflate overload inflates without attaching, optionally adds the
 * result to a parent, and hands it to bind. bind looks up the four children by id in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFriendsHeadSculpture;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textFriendsName;

  /**
   * Reachable only through bind, which guarantees all four child references are non-null when this
   * runs.
   */
  private ItemFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFriendsHeadSculpture, @NonNull ImageView moreAction,
      @NonNull TextView textChat, @NonNull TextView textFriendsName) {
    this.rootView = rootView;
    this.imgFriendsHeadSculpture = imgFriendsHeadSculpture;
    this.moreAction = moreAction;
    this.textChat = textChat;
    this.textFriendsName = textFriendsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the resulting root has no parent and no
   * layout params taken from one.
   */
  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item's own root, not the parent, so bind receives the
    // view that holds the four children.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Checks run img_friends_head_sculpture, more_action, text_chat, text_friends_name; if both
    // more_action and text_chat are missing, only more_action is reported.
    missingId: {
      id = R.id.img_friends_head_sculpture;
      ImageView imgFriendsHeadSculpture = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendsHeadSculpture == null) {
        break missingId;
      }

      id = R.id.more_action;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.text_chat;
      TextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_friends_name;
      TextView textFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (textFriendsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemFriendsBinding((RelativeLayout) rootView, imgFriendsHeadSculpture, moreAction,
          textChat, textFriendsName);
    }
    // Converts the int id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
