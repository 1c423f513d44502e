/*
 * Binds the dialog_cancel_service_order layout, a LinearLayout root with four text views located
 * by id. inflate produces the tree and passes its root to bind, which walks the ids in field order
 * and returns an instance with every field set, or throws NullPointerException for the first
 * absent id.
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

public final class DialogCancelServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSave;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView sureSave;

  private DialogCancelServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSave, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull TextView sureSave) {
    this.rootView = rootView;
    this.cancelSave = cancelSave;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.sureSave = sureSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left without container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cancel_service_order, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelServiceOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is cancel_save, dialog_content, dialog_title, sure_save. If dialog_content and
    // sure_save are both missing, the break at dialog_content reports it and sure_save is never
    // reached.
    missingId: {
      id = R.id.cancel_save;
      TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
      if (cancelSave == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.sure_save;
      TextView sureSave = ViewBindings.findChildViewById(rootView, id);
      if (sureSave == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new DialogCancelServiceOrderBinding((LinearLayout) rootView, cancelSave, dialogContent,
          dialogTitle, sureSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
