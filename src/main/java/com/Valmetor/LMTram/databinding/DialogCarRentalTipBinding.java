/*
 * Inflates the dialog_car_rental_tip layout and holds its LinearLayout root with four text views
 * found by id. Both inflate overloads funnel into bind, the only caller of the private
 * constructor, so an instance exists only when all four ids resolve; otherwise a
 * NullPointerException names the first that did not.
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

public final class DialogCarRentalTipBinding implements ViewBinding {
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

  private DialogCarRentalTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView sureSave) {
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
  public static DialogCarRentalTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarRentalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; false keeps the return value as the inflated
    // root that bind must receive.
    View root = inflater.inflate(R.layout.dialog_car_rental_tip, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarRentalTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If only dialog_title is missing, the first two lookups pass, id becomes dialog_title, and
    // the break skips sure_save, so the message names dialog_title.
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

      // The cast requires the top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogCarRentalTipBinding((LinearLayout) rootView, cancelSave, dialogContent,
          dialogTitle, sureSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
