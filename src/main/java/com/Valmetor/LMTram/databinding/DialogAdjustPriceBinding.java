/*
 * Binds the dialog_adjust_price layout: a LinearLayout root holding four text views and one
 * EditText, each located by id. inflate creates the tree and delegates to bind, which either
 * returns a fully populated instance or throws NullPointerException naming the first id it cannot
 * find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class DialogAdjustPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSave;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The only editable view in this binding; the other fields are TextView.
   */
  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final TextView sureSave;

  @NonNull
  public final TextView unit;

  private DialogAdjustPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
      @NonNull TextView dialogTitle, @NonNull EditText inputPrice, @NonNull TextView sureSave,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.cancelSave = cancelSave;
    this.dialogTitle = dialogTitle;
    this.inputPrice = inputPrice;
    this.sureSave = sureSave;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_adjust_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustPriceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The five lookups run in field order: cancel_save, dialog_title, input_price, sure_save,
    // unit. If input_price is absent, id holds it at the break, and sure_save and unit are never
    // searched.
    missingId: {
      id = R.id.cancel_save;
      TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
      if (cancelSave == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.input_price;
      // If the view under input_price is not an EditText, this assignment fails with
      // ClassCastException rather than the missing-view error.
      EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.sure_save;
      TextView sureSave = ViewBindings.findChildViewById(rootView, id);
      if (sureSave == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's top element is another
      // type.
      return new DialogAdjustPriceBinding((LinearLayout) rootView, cancelSave, dialogTitle,
          inputPrice, sureSave, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
