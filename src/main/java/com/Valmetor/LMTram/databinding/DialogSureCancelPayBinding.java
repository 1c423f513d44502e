/*
 * Binds the cancel-payment confirmation dialog, a LinearLayout root with two TextViews, to typed
 * fields. Instances come only from bind, which the inflate methods call after inflating the
 * layout, and bind succeeds only when both children are present.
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

public final class DialogSureCancelPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuePayment;

  @NonNull
  public final TextView sureLeave;

  private DialogSureCancelPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePayment, @NonNull TextView sureLeave) {
    this.rootView = rootView;
    this.continuePayment = continuePayment;
    this.sureLeave = sureLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated on its own and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sure_cancel_pay, parent, false);
    // When this is true, parent must be non-null; passing null with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureCancelPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_payment;
      TextView continuePayment = ViewBindings.findChildViewById(rootView, id);
      if (continuePayment == null) {
        break missingId;
      }

      id = R.id.sure_leave;
      TextView sureLeave = ViewBindings.findChildViewById(rootView, id);
      if (sureLeave == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogSureCancelPayBinding((LinearLayout) rootView, continuePayment, sureLeave);
    }
    // id still holds the id whose lookup returned null, so the message names that view; if
    // sure_leave is missing, the text ends with the resource name of R.id.sure_leave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
