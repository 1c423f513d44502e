/*
 * Binds the item_recommend_video layout, giving a typed reference to its SampleCoverVideo child
 * and to the RelativeLayout root. inflate builds the views from the layout and passes the root to
 * bind, which looks up the one video child and throws if it is absent.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.video.view.SampleCoverVideo;

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout recommendRoot;

  /**
   * The view with id recommend_video must be a SampleCoverVideo, or the assignment of the generic
   * lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo recommendVideo;

  private ItemRecommendVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recommendRoot, @NonNull SampleCoverVideo recommendVideo) {
    this.rootView = rootView;
    this.recommendRoot = recommendRoot;
    this.recommendVideo = recommendVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id has no value yet at this point; the only break below comes after id is set to
      // recommend_video, so the error branch always has an id to report.
      RelativeLayout recommendRoot = (RelativeLayout) rootView;

      id = R.id.recommend_video;
      SampleCoverVideo recommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideo == null) {
        break missingId;
      }

      return new ItemRecommendVideoBinding((RelativeLayout) rootView, recommendRoot,
          recommendVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
