/*
 * Binds the include_my_order_tab layout. Its LinearLayout root holds four TextViews, with ids
 * cancel_refund, completed, paid and wait_pay, an ImageView with id tab_line and a LinearLayout
 * with id wait_pay_layout. Both inflate overloads end in bind. bind looks up the six children in
 * that fixed order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find. The root is taken only by the final
 * cast, so it must be a LinearLayout.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class IncludeMyOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelRefund;

  @NonNull
  public final TextView completed;

  @NonNull
  public final TextView paid;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TextView waitPay;

  /**
   * Bound by its own id, separately from the waitPay TextView; the two are distinct fields.
   */
  @NonNull
  public final LinearLayout waitPayLayout;

  private IncludeMyOrderTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelRefund, @NonNull TextView completed, @NonNull TextView paid,
      @NonNull ImageView tabLine, @NonNull TextView waitPay, @NonNull LinearLayout waitPayLayout) {
    // Only stores the views; the private constructor means every instance comes from a bind that
    // found all six.
    this.rootView = rootView;
    this.cancelRefund = cancelRefund;
    this.completed = completed;
    this.paid = paid;
    this.tabLine = tabLine;
    this.waitPay = waitPay;
    this.waitPayLayout = waitPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout root that bind casts, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_my_order_tab, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyOrderTabBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    // The first missing view ends the block. For example, if paid is absent, cancel_refund and
    // completed were found, id holds R.id.paid, and the last three lookups are skipped.
    missingId: {
      id = R.id.cancel_refund;
      TextView cancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefund == null) {
        break missingId;
      }

      id = R.id.completed;
      TextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.paid;
      TextView paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      TextView waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.wait_pay_layout;
      LinearLayout waitPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitPayLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeMyOrderTabBinding((LinearLayout) rootView, cancelRefund, completed, paid,
          tabLine, waitPay, waitPayLayout);
    }
    // Message gives the resource name, such as "com.Valmetor.LMTram:id/wait_pay_layout", of the view
    // that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
