/*
 * Inflates the dialog_del_car layout and keeps its LinearLayout root plus two text views found by
 * id; the private constructor runs only from bind, after both lookups succeed.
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

public final class DialogDelCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSave;

  @NonNull
  public final TextView sureSave;

  private DialogDelCarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
      @NonNull TextView sureSave) {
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
  public static DialogDelCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; joining the parent happens separately below.
    View root = inflater.inflate(R.layout.dialog_del_car, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelCarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With sure_save missing but cancel_save present, id ends on sure_save and the message names
    // it.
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

      // A root that is not a LinearLayout fails with ClassCastException here rather than the
      // missing-view error.
      return new DialogDelCarBinding((LinearLayout) rootView, cancelSave, sureSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
