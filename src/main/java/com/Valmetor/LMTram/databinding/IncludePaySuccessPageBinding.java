/*
 * Wraps the include_pay_success_page layout: a LinearLayout root with three text views exposed as
 * public fields. inflate builds the view tree and passes its root to bind. bind looks up
 * back_home_page, known and pay_price in that order and fails on the first one absent. The root
 * itself becomes both rootView and payRoot.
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

@SuppressWarnings("all")
public final class IncludePaySuccessPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backHomePage;

  @NonNull
  public final TextView known;

  @NonNull
  public final TextView payPrice;

  /**
   * Same object as rootView under a second name, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout payRoot;

  private IncludePaySuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backHomePage, @NonNull TextView known, @NonNull TextView payPrice,
      @NonNull LinearLayout payRoot) {
    this.rootView = rootView;
    this.backHomePage = backHomePage;
    this.known = known;
    this.payPrice = payPrice;
    this.payRoot = payRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaySuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_pay_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaySuccessPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back_home_page;
      TextView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.known;
      TextView known = ViewBindings.findChildViewById(rootView, id);
      if (known == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      LinearLayout payRoot = (LinearLayout) rootView;

      return new IncludePaySuccessPageBinding((LinearLayout) rootView, backHomePage, known, payPrice,
          payRoot);
    }
    // For example, with back_home_page present but known absent, id was left at R.id.known, so the
    // exception names known and pay_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
