/*
 * Wraps the activity_video layout, whose RelativeLayout root holds a CustomCoverVideo, and exposes
 * both as typed fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which checks for the required child and
 * then builds the instance.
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
import com.Valmetor.LMTram.video.view.CustomCoverVideo;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCoverVideo customVideoView;

  /**
   * This is the same object as rootView: bind casts the root again instead of looking it up, so no
   * id check guards it.
   */
  @NonNull
  public final RelativeLayout videRoot;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCoverVideo customVideoView, @NonNull RelativeLayout videRoot) {
    this.rootView = rootView;
    this.customVideoView = customVideoView;
    this.videRoot = videRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only afterwards, so bind always receives
    // the layout's own root rather than the parent. Passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the resource id that was missing.
    missingId: {
      id = R.id.custom_video_view;
      CustomCoverVideo customVideoView = ViewBindings.findChildViewById(rootView, id);
      if (customVideoView == null) {
        break missingId;
      }

      // The cast runs only after custom_video_view was found, so a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      RelativeLayout videRoot = (RelativeLayout) rootView;

      return new ActivityVideoBinding((RelativeLayout) rootView, customVideoView, videRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
