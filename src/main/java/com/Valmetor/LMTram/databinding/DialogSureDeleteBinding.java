/*
 * Binds the delete confirmation dialog, a LinearLayout root with cancel and confirm TextViews, to
 * typed fields. Both inflate methods hand their view to bind, which checks the two children in
 * order and throws if one is absent.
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

public final class DialogSureDeleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as LinearLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSave;

  @NonNull
  public final TextView sureSave;

  private DialogSureDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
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
  public static DialogSureDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // the inflated root is still what bind receives.
    View root = inflater.inflate(R.layout.dialog_sure_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureDeleteBinding bind(@NonNull View rootView) {
    int id;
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

      return new DialogSureDeleteBinding((LinearLayout) rootView, cancelSave, sureSave);
    }
    // getResourceName turns the int id into its package:type/entry name, for example the one for
    // R.id.sure_save, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
