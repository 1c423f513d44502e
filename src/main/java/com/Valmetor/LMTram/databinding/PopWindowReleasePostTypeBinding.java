/*
 * Turns R.layout.pop_window_release_post_type into an object holding three TextViews
 * (cancel_action, release_post_text, release_post_video) and its RelativeLayout root. inflate
 * passes the inflated root to bind. bind finds the three TextViews in that order and throws on the
 * first one missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowReleasePostTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView releasePostText;

  @NonNull
  public final TextView releasePostVideo;

  /**
   * Is the same object as rootView and getRoot. bind fills it from the root itself, not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private PopWindowReleasePostTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAction, @NonNull TextView releasePostText,
      @NonNull TextView releasePostVideo, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.releasePostText = releasePostText;
    this.releasePostVideo = releasePostVideo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowReleasePostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowReleasePostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_window_release_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowReleasePostTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_action;
      // Each lookup stores its id first, so a missing view is reported by the id that failed. For
      // example, a tree without release_post_video ends the block with id set to
      // R.id.release_post_video.
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.release_post_text;
      TextView releasePostText = ViewBindings.findChildViewById(rootView, id);
      if (releasePostText == null) {
        break missingId;
      }

      id = R.id.release_post_video;
      TextView releasePostVideo = ViewBindings.findChildViewById(rootView, id);
      if (releasePostVideo == null) {
        break missingId;
      }

      // Casting rather than searching is required here, because the lookup scans only the root's
      // children and would not match the root. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new PopWindowReleasePostTypeBinding((RelativeLayout) rootView, cancelAction,
          releasePostText, releasePostVideo, rootLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
