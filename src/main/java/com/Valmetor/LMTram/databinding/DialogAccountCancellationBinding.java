/*
 * Inflates the dialog_account_cancellation layout and binds its LinearLayout root with two text
 * views found by id; bind is the single path to the private constructor and throws if either view
 * is absent.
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

public final class DialogAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSave;

  @NonNull
  public final TextView sureSave;

  private DialogAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSave, @NonNull TextView sureSave) {
    this.rootView = rootView;
    this.cancelSave = cancelSave;
    this.sureSave = sureSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of the parent; the parent, if
    // any, is joined below only on request.
    View root = inflater.inflate(R.layout.dialog_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancellationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // cancel_save is checked before sure_save; if both are absent, only cancel_save appears in the
    // thrown message.
    missingId: {
      id = R.id.cancel_save;
      TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
      if (cancelSave == null) {
        break missingId;
      }

      id = R.id.sure_save;
      TextView sureSave = ViewBindings.findChildViewById(rootView, id);
      if (sureSave == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails on this cast with ClassCastException.
      return new DialogAccountCancellationBinding((LinearLayout) rootView, cancelSave, sureSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
