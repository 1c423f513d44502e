/*
 * Binds a post-detail item layout whose LinearLayout root holds several text views, a post image
 * with its RelativeLayout container, a RecyclerView, a topic label and a video image. inflate
 * produces the view tree and passes it to bind. bind resolves all eight children in a fixed order
 * and constructs the binding only if every one is found. Fields are final and set once in the
 * private constructor, so the set of views cannot change after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemPostDetailOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postDetailTitle;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final RelativeLayout postImgLayout;

  @NonNull
  public final RecyclerView postImgView;

  @NonNull
  public final TextView topicType;

  @NonNull
  public final ImageView videoImg;

  private ItemPostDetailOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityTitle, @NonNull TextView postContent,
      @NonNull TextView postDetailTitle, @NonNull ImageView postImg,
      @NonNull RelativeLayout postImgLayout, @NonNull RecyclerView postImgView,
      @NonNull TextView topicType, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.communityTitle = communityTitle;
    this.postContent = postContent;
    this.postDetailTitle = postDetailTitle;
    this.postImg = postImg;
    this.postImgLayout = postImgLayout;
    this.postImgView = postImgView;
    this.topicType = topicType;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_detail_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailOneBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order: if post_img is missing, the block breaks with id set to
    // R.id.post_img, and the three text views already found are dropped.
    missingId: {
      id = R.id.community_title;
      TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_detail_title;
      TextView postDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (postDetailTitle == null) {
        break missingId;
      }

      id = R.id.post_img;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.post_img_layout;
      RelativeLayout postImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (postImgLayout == null) {
        break missingId;
      }

      id = R.id.post_img_view;
      RecyclerView postImgView = ViewBindings.findChildViewById(rootView, id);
      if (postImgView == null) {
        break missingId;
      }

      id = R.id.topic_type;
      TextView topicType = ViewBindings.findChildViewById(rootView, id);
      if (topicType == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ItemPostDetailOneBinding((LinearLayout) rootView, communityTitle, postContent,
          postDetailTitle, postImg, postImgLayout, postImgView, topicType, videoImg);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // an id string rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
