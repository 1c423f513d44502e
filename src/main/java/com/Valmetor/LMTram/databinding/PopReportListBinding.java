/*
 * Binds the pop_report_list layout and exposes two text views under a LinearLayout root as final
 * fields. bind resolves again_buy, then service_type, and throws, naming the first absent id.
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

public final class PopReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againBuy;

  @NonNull
  public final TextView serviceType;

  private PopReportListBinding(@NonNull LinearLayout rootView, @NonNull TextView againBuy,
      @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.againBuy = againBuy;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout params until addView attaches
    // the root on request.
    View root = inflater.inflate(R.layout.pop_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportListBinding bind(@NonNull View rootView) {
    int id;
    // If both ids are missing, only again_buy is named, since the block is left at the first null.
    missingId: {
      id = R.id.again_buy;
      TextView againBuy = ViewBindings.findChildViewById(rootView, id);
      if (againBuy == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new PopReportListBinding((LinearLayout) rootView, againBuy, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
