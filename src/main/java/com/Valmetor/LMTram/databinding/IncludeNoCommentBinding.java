/*
 * Wraps the include_no_comment layout, whose LinearLayout root has no bound children, so bind only
 * checks for null and casts the root.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

@SuppressWarnings("all")
public final class IncludeNoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root itself is exposed under this second name rather than being
   * looked up as a child.
   */
  @NonNull
  public final LinearLayout noCommentsRoot;

  private IncludeNoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noCommentsRoot) {
    this.rootView = rootView;
    this.noCommentsRoot = noCommentsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters and never attaches here; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoCommentBinding bind(@NonNull View rootView) {
    // Explicit check so that a null rootView fails with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout noCommentsRoot = (LinearLayout) rootView;

    return new IncludeNoCommentBinding((LinearLayout) rootView, noCommentsRoot);
  }
}
