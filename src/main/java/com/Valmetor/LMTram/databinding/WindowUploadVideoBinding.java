/*
 * Gives typed, final references to the four child views of the window_upload_video layout (a
 * CircleProgressBar, a TextView, an ImageView and a LinearLayout) under a RelativeLayout root.
 * inflate builds the tree, and bind resolves each child by ID before the private constructor runs,
 * throwing if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.utils.CircleProgressBar;

public final class WindowUploadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView videoUploadFinishImg;

  @NonNull
  public final LinearLayout videoUploadLayout;

  /**
   * Private, so only bind can create an instance, after its null checks.
   */
  private WindowUploadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar progressBar, @NonNull TextView tvContent,
      @NonNull ImageView videoUploadFinishImg, @NonNull LinearLayout videoUploadLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.videoUploadFinishImg = videoUploadFinishImg;
    this.videoUploadLayout = videoUploadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.window_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowUploadVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video_upload_finish_img;
      ImageView videoUploadFinishImg = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadFinishImg == null) {
        break missingId;
      }

      id = R.id.video_upload_layout;
      LinearLayout videoUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadLayout == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new WindowUploadVideoBinding((RelativeLayout) rootView, progressBar, tvContent,
          videoUploadFinishImg, videoUploadLayout);
    }
    // Example: if video_upload_layout is missing, the message ends with
    // "<package>:id/video_upload_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
