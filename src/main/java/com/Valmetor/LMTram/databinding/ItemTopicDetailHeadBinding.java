/*
 * Gives typed access to the item_topic_detail_head layout, a RelativeLayout with thirteen child
 * views for a user: name, address, sex, follower and following counts with their containers, a
 * CardView, and several ImageViews. bind looks up each child by ID in alphabetical order of field
 * names. It stops at the first one absent and reports it by resource name; otherwise it passes all
 * thirteen to the private constructor. inflate only creates the tree and delegates, so the same
 * checks apply whether the root comes from inflate or from an existing view passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemTopicDetailHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userFansNum;

  @NonNull
  public final TextView userFollowNum;

  /**
   * This field is typed CardView, so the layout must declare user_icon on a CardView or a subclass
   * of it.
   */
  @NonNull
  public final CardView userIcon;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView userSpaceImg;

  @NonNull
  public final ImageView userView;

  /**
   * Private, so instances come only from bind. Argument order matches the field order, and
   * swapping two parameters of the same type, such as the ImageViews, would not be caught at
   * compile time.
   */
  private ItemTopicDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fansLayout, @NonNull LinearLayout followLayout,
      @NonNull ImageView storeIcon, @NonNull TextView userAddress, @NonNull TextView userFansNum,
      @NonNull TextView userFollowNum, @NonNull CardView userIcon, @NonNull ImageView userImage,
      @NonNull LinearLayout userLayout, @NonNull TextView userName, @NonNull ImageView userSex,
      @NonNull ImageView userSpaceImg, @NonNull ImageView userView) {
    this.rootView = rootView;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.storeIcon = storeIcon;
    this.userAddress = userAddress;
    this.userFansNum = userFansNum;
    this.userFollowNum = userFollowNum;
    this.userIcon = userIcon;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userSex = userSex;
    this.userSpaceImg = userSpaceImg;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done manually, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is checked first, so if fans_layout and user_view are both missing, only
      // fans_layout appears in the error.
      id = R.id.fans_layout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_fans_num;
      TextView userFansNum = ViewBindings.findChildViewById(rootView, id);
      if (userFansNum == null) {
        break missingId;
      }

      id = R.id.user_follow_num;
      TextView userFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (userFollowNum == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // findChildViewById returns a generic type, so the cast to CardView is done at this
      // assignment. If user_icon is some other kind of view, this throws ClassCastException, not
      // the missing-view error.
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_space_img;
      ImageView userSpaceImg = ViewBindings.findChildViewById(rootView, id);
      if (userSpaceImg == null) {
        break missingId;
      }

      id = R.id.user_view;
      ImageView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups. A root that is not a
      // RelativeLayout therefore fails with ClassCastException even when every child is present.
      return new ItemTopicDetailHeadBinding((RelativeLayout) rootView, fansLayout, followLayout,
          storeIcon, userAddress, userFansNum, userFollowNum, userIcon, userImage, userLayout,
          userName, userSex, userSpaceImg, userView);
    }
    // id is the last ID tried. If user_sex is absent, the message ends in ":id/user_sex", and
    // user_space_img and user_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
