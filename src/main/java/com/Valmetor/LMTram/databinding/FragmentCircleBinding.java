/*
 * Binds the circle fragment layout to typed fields, from R.layout.fragment_circle via inflate or
 * from an existing tree via bind. bind first finds the included bar and hands it to
 * FragmentCircleBarBinding.bind, so that nested binding's checks run before this class looks for
 * its own five views. A failure in either throws. The result exposes the nested bar binding
 * alongside the views of the surrounding RelativeLayout.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.utils.CircleProgressBar;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its root is the view with id circle_bar. Inside it, circleBar.circleBarLayout is that same
   * circle_bar view, which is a different view from this class's own circleBarLayout field found
   * under circle_bar_layout.
   */
  @NonNull
  public final FragmentCircleBarBinding circleBar;

  @NonNull
  public final RelativeLayout circleBarLayout;

  @NonNull
  public final ViewPager fragmentCirclePager;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ImageView videoUploadFinishImg;

  @NonNull
  public final LinearLayout videoUploadLayout;

  private FragmentCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentCircleBarBinding circleBar, @NonNull RelativeLayout circleBarLayout,
      @NonNull ViewPager fragmentCirclePager, @NonNull CircleProgressBar progressBar,
      @NonNull ImageView videoUploadFinishImg, @NonNull LinearLayout videoUploadLayout) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.circleBarLayout = circleBarLayout;
    this.fragmentCirclePager = fragmentCirclePager;
    this.progressBar = progressBar;
    this.videoUploadFinishImg = videoUploadFinishImg;
    this.videoUploadLayout = videoUploadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    // Requires parent when true. With a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_bar;
      View circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }
      // FragmentCircleBarBinding.bind casts this view to LinearLayout, so the circle_bar include
      // needs a LinearLayout root. Any view missing inside it throws from that bind, naming that
      // view's id, before circle_bar_layout is checked.
      FragmentCircleBarBinding binding_circleBar = FragmentCircleBarBinding.bind(circleBar);

      id = R.id.circle_bar_layout;
      RelativeLayout circleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_circle_pager;
      ViewPager fragmentCirclePager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCirclePager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Only here is the root cast to RelativeLayout, after all six lookups have passed.
      return new FragmentCircleBinding((RelativeLayout) rootView, binding_circleBar, circleBarLayout,
          fragmentCirclePager, progressBar, videoUploadFinishImg, videoUploadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
