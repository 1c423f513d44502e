/*
 * Binds a feedback info item layout, which has a RelativeLayout root, to its one content text
 * view. Because there is a single required child, bind checks it directly instead of using a
 * labeled block.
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

public final class ItemHomeFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackContent;

  private ItemHomeFeedbackInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackContent) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the item root. Attaching is done with addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_feedback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedbackInfoBinding bind(@NonNull View rootView) {
    int id = R.id.feedback_content;
    TextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
    // A missing feedback_content view ends binding with a NullPointerException that names the id's
    // resource.
    if (feedbackContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs rootView to be a RelativeLayout.
    return new ItemHomeFeedbackInfoBinding((RelativeLayout) rootView, feedbackContent);
  }
}
