/*
 * Gives typed access to the item_upload_add_img layout, a RelativeLayout with three ImageViews
 * (addImg, deleteImg and videoImg) and one TextView (firstImg). inflate creates the tree and
 * passes it to bind. bind collects the four children and throws with the first missing ID's
 * resource name rather than returning a holder with null fields.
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

public final class ItemUploadAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView deleteImg;

  /**
   * Despite its name, firstImg is typed TextView, so it is set with text, not with an image
   * drawable.
   */
  @NonNull
  public final TextView firstImg;

  @NonNull
  public final ImageView videoImg;

  /**
   * Private, so only bind builds instances, and each argument has already been confirmed non-null.
   */
  private ItemUploadAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull ImageView deleteImg, @NonNull TextView firstImg, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.deleteImg = deleteImg;
    this.firstImg = firstImg;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params. It must be non-null if attachToParent is
    // true, because it is then passed to addView.
    View root = inflater.inflate(R.layout.item_upload_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadAddImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.first_img;
      TextView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after all four children were found.
      return new ItemUploadAddImgBinding((RelativeLayout) rootView, addImg, deleteImg, firstImg,
          videoImg);
    }
    // For example, a missing video_img leaves its ID in id, giving a message that ends in
    // ":id/video_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
