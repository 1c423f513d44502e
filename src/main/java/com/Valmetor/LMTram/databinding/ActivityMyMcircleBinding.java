/*
 * Binds a screen with a LinearLayout root holding three LinearLayout rows and an included title
 * bar. Both inflate overloads pass the root to bind, which looks up the four ids in order. bind
 * wraps the title bar in its own binding and builds the instance only when all four are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityMyMcircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under img_like_record must be a LinearLayout or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout imgLikeRecord;

  @NonNull
  public final LinearLayout imgReceivedComments;

  @NonNull
  public final LinearLayout imgReceivedLikes;

  /**
   * Wraps the view found under title_bar; the bar's child views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityMyMcircleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgLikeRecord, @NonNull LinearLayout imgReceivedComments,
      @NonNull LinearLayout imgReceivedLikes, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.imgLikeRecord = imgLikeRecord;
    this.imgReceivedComments = imgReceivedComments;
    this.imgReceivedLikes = imgReceivedLikes;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_mcircle, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMcircleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Leaving by break skips the return and reaches the throw with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.img_like_record;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException at this assignment.
      LinearLayout imgLikeRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeRecord == null) {
        break missingId;
      }

      id = R.id.img_received_comments;
      LinearLayout imgReceivedComments = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivedComments == null) {
        break missingId;
      }

      id = R.id.img_received_likes;
      LinearLayout imgReceivedLikes = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivedLikes == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is looked up last, so a missing row view is reported before the title bar is
      // checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root is cast to LinearLayout; a layout with a different root class fails here.
      return new ActivityMyMcircleBinding((LinearLayout) rootView, imgLikeRecord,
          imgReceivedComments, imgReceivedLikes, binding_titleBar);
    }
    // getResourceName turns the failed id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
