/*
 * Wraps the reject-reason dialog layout, a LinearLayout root with three TextViews, in typed
 * fields. Both inflate methods end in bind, which looks up every required child and builds the
 * object only once all of them are found.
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

public final class DialogRejectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSave;

  @NonNull
  public final TextView noPassReason;

  @NonNull
  public final TextView sureSave;

  /**
   * Private, so bind is the only source of instances, and each field comes from a lookup that
   * already passed its null check.
   */
  private DialogRejectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSave, @NonNull TextView noPassReason, @NonNull TextView sureSave) {
    this.rootView = rootView;
    this.cancelSave = cancelSave;
    this.noPassReason = noPassReason;
    this.sureSave = sureSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches below with addView, so the returned view is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view; a
    // layout lacking no_pass_reason fails on that id even though cancel_save was found.
    missingId: {
      id = R.id.cancel_save;
      TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
      if (cancelSave == null) {
        break missingId;
      }

      id = R.id.no_pass_reason;
      TextView noPassReason = ViewBindings.findChildViewById(rootView, id);
      if (noPassReason == null) {
        break missingId;
      }

      id = R.id.sure_save;
      TextView sureSave = ViewBindings.findChildViewById(rootView, id);
      if (sureSave == null) {
        break missingId;
      }

      return new DialogRejectReasonBinding((LinearLayout) rootView, cancelSave, noPassReason,
          sureSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
