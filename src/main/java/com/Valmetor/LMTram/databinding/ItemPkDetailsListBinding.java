/*
 * Wraps the item_pk_details_list layout, a LinearLayout root with four TextViews and three
 * LinearLayouts, in an object whose public final fields give direct access to those seven
 * children. Callers either inflate the layout, optionally attaching it to a parent, or bind a root
 * they already have; both paths meet in bind, the sole place the children are looked up. bind
 * checks every id in field order and stops at the first miss, so a returned binding never holds a
 * null field.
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

public final class ItemPkDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carOwenRemake;

  @NonNull
  public final LinearLayout carOwenRemakeLayout;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final LinearLayout explainContentLayout;

  @NonNull
  public final TextView tvCarOwenRemake;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final LinearLayout tvReportLayout;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemPkDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carOwenRemake, @NonNull LinearLayout carOwenRemakeLayout,
      @NonNull TextView explainContent, @NonNull LinearLayout explainContentLayout,
      @NonNull TextView tvCarOwenRemake, @NonNull TextView tvReport,
      @NonNull LinearLayout tvReportLayout) {
    this.rootView = rootView;
    this.carOwenRemake = carOwenRemake;
    this.carOwenRemakeLayout = carOwenRemakeLayout;
    this.explainContent = explainContent;
    this.explainContentLayout = explainContentLayout;
    this.tvCarOwenRemake = tvCarOwenRemake;
    this.tvReport = tvReport;
    this.tvReportLayout = tvReportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of passed to the inflater, which
    // keeps root as the inflated LinearLayout rather than the parent; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_pk_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first; on any null the break skips below with id still naming that view,
    // so with car_owen_remake present but car_owen_remake_layout absent, the exception names
    // car_owen_remake_layout.
    missingId: {
      id = R.id.car_owen_remake;
      TextView carOwenRemake = ViewBindings.findChildViewById(rootView, id);
      if (carOwenRemake == null) {
        break missingId;
      }

      id = R.id.car_owen_remake_layout;
      LinearLayout carOwenRemakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOwenRemakeLayout == null) {
        break missingId;
      }

      id = R.id.explain_content;
      TextView explainContent = ViewBindings.findChildViewById(rootView, id);
      if (explainContent == null) {
        break missingId;
      }

      id = R.id.explain_content_layout;
      LinearLayout explainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_owen_remake;
      TextView tvCarOwenRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwenRemake == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_layout;
      LinearLayout tvReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLayout == null) {
        break missingId;
      }

      return new ItemPkDetailsListBinding((LinearLayout) rootView, carOwenRemake,
          carOwenRemakeLayout, explainContent, explainContentLayout, tvCarOwenRemake, tvReport,
          tvReportLayout);
    }
    // The name comes from the id of the failed lookup, e.g. "com.Valmetor.LMTram:id/tv_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
