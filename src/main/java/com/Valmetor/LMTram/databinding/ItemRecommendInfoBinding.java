/*
 * Holds typed references to the children of the item_recommend_info layout so callers can fill its
 * images and text without repeated lookups. inflate builds the view tree from the layout resource
 * and passes its root to bind; bind can also be called on a root that was inflated elsewhere. bind
 * checks the six required children in a fixed order and throws on the first missing one, so a
 * returned instance has every field set.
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

public final class ItemRecommendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView postContents;

  @NonNull
  public final TextView postTitle;

  /**
   * The same LinearLayout as rootView; bind assigns it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout recommendInfoRoot;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView userSignature;

  private ItemRecommendInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImg,
      @NonNull TextView postContents, @NonNull TextView postTitle,
      @NonNull LinearLayout recommendInfoRoot, @NonNull ImageView userImage,
      @NonNull TextView userNickName, @NonNull TextView userSignature) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.postContents = postContents;
    this.postTitle = postTitle;
    this.recommendInfoRoot = recommendInfoRoot;
    this.userImage = userImage;
    this.userNickName = userNickName;
    this.userSignature = userSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here and done by hand below, so parent only supplies layout
    // params and the returned binding wraps the same root either way; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.post_contents;
      TextView postContents = ViewBindings.findChildViewById(rootView, id);
      if (postContents == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // reaching the missing-view error.
      LinearLayout recommendInfoRoot = (LinearLayout) rootView;

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_signature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      return new ItemRecommendInfoBinding((LinearLayout) rootView, carImg, postContents, postTitle,
          recommendInfoRoot, userImage, userNickName, userSignature);
    }
    // id still holds the value set before the failed lookup, so if post_title and user_image were
    // both absent, only post_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
