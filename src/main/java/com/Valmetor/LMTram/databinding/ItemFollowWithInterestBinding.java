/*
 * Inflates the item_follow_with_interest layout and keeps typed references to its LinearLayout
 * root and four child views, so callers reach them without looking up ids themselves. Both inflate
 * overloads lead into bind, which finds each required child by id in a fixed order and only then
 * calls the private constructor, so every instance has all fields set. A layout lacking any of
 * these ids fails in bind with a NullPointerException that names the id, rather than failing later
 * wherever the field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemFollowWithInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFriendsHeadSculpture;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final TextView textFriendsName;

  @NonNull
  public final TextView tvFollow;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemFollowWithInterestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFriendsHeadSculpture, @NonNull ImageView moreAction,
      @NonNull TextView textFriendsName, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.imgFriendsHeadSculpture = imgFriendsHeadSculpture;
    this.moreAction = moreAction;
    this.textFriendsName = textFriendsName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowWithInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowWithInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind expects; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_follow_with_interest, parent, false);
    // When attachToParent is true, parent must be non-null, because it is added to here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowWithInterestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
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

      id = R.id.text_friends_name;
      TextView textFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (textFriendsName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFollowWithInterestBinding((LinearLayout) rootView, imgFriendsHeadSculpture,
          moreAction, textFriendsName, tvFollow);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
