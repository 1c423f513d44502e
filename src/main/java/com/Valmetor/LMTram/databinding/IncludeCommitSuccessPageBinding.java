/*
 * Binds the include_commit_success_page layout: a LinearLayout root with three TextViews, with ids
 * commit_success, commit_success_tip and known. The root is exposed both through getRoot() and
 * through commitRoot, which are the same object. bind casts the root first, then looks up the
 * three children in order. It throws a NullPointerException naming the first missing one, so a
 * returned binding never has a null field.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class IncludeCommitSuccessPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout commitRoot;

  @NonNull
  public final TextView commitSuccess;

  @NonNull
  public final TextView commitSuccessTip;

  @NonNull
  public final TextView known;

  private IncludeCommitSuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commitRoot, @NonNull TextView commitSuccess,
      @NonNull TextView commitSuccessTip, @NonNull TextView known) {
    this.rootView = rootView;
    this.commitRoot = commitRoot;
    this.commitSuccess = commitSuccess;
    this.commitSuccessTip = commitSuccessTip;
    this.known = known;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommitSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommitSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; the parent only shapes its
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_commit_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommitSuccessPageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout commitRoot = (LinearLayout) rootView;

      id = R.id.commit_success;
      TextView commitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccess == null) {
        break missingId;
      }

      id = R.id.commit_success_tip;
      TextView commitSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccessTip == null) {
        break missingId;
      }

      id = R.id.known;
      TextView known = ViewBindings.findChildViewById(rootView, id);
      if (known == null) {
        break missingId;
      }

      return new IncludeCommitSuccessPageBinding((LinearLayout) rootView, commitRoot, commitSuccess,
          commitSuccessTip, known);
    }
    // If only the known view is absent, id still holds R.id.known here, and the message ends in
    // ":id/known".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
