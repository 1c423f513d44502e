/*
 * Wraps the blacklist item layout, a RelativeLayout holding one ImageView and two TextViews, and
 * exposes those children as final fields so callers need no findViewById calls. Both inflate
 * overloads create the view tree and pass its root to bind. bind finds every child and builds the
 * instance through the private constructor. bind can also be called on a view already inflated
 * from item_blacklist. Fields never change after construction, and getRoot returns the same root
 * that bind received.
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

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFriendsHeadSculpture;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textFriendsName;

  private ItemBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFriendsHeadSculpture, @NonNull TextView textChat,
      @NonNull TextView textFriendsName) {
    this.rootView = rootView;
    this.imgFriendsHeadSculpture = imgFriendsHeadSculpture;
    this.textChat = textChat;
    this.textFriendsName = textFriendsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout parameters are created, and the view is never
    // attached here. When attachToParent is true, addView does the attaching, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if img_friends_head_sculpture and text_chat are
      // both absent, only img_friends_head_sculpture appears in the message.
      id = R.id.img_friends_head_sculpture;
      ImageView imgFriendsHeadSculpture = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendsHeadSculpture == null) {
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

      // The cast needs the root to be a RelativeLayout. Any other root type fails with a
      // ClassCastException, not the missing-view error.
      return new ItemBlacklistBinding((RelativeLayout) rootView, imgFriendsHeadSculpture, textChat,
          textFriendsName);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns that int into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
