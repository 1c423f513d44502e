/*
 * Wraps an inflated report-list item layout, holding its root LinearLayout and three TextViews so
 * callers reach them as fields instead of repeated lookups. Both inflate overloads lead to bind,
 * which looks up every child by id and only then builds the instance, so a binding never exists
 * with a missing view.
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

public final class ItemPopReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openOrClose;

  @NonNull
  public final TextView seeReport;

  @NonNull
  public final TextView waitReport;

  private ItemPopReportListBinding(@NonNull LinearLayout rootView, @NonNull TextView openOrClose,
      @NonNull TextView seeReport, @NonNull TextView waitReport) {
    this.rootView = rootView;
    this.openOrClose = openOrClose;
    this.seeReport = seeReport;
    this.waitReport = waitReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the layout take the parent's layout
    // params without attaching it. Attaching is done by addView only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_pop_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopReportListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.open_or_close;
      TextView openOrClose = ViewBindings.findChildViewById(rootView, id);
      if (openOrClose == null) {
        break missingId;
      }

      id = R.id.see_report;
      TextView seeReport = ViewBindings.findChildViewById(rootView, id);
      if (seeReport == null) {
        break missingId;
      }

      id = R.id.wait_report;
      TextView waitReport = ViewBindings.findChildViewById(rootView, id);
      if (waitReport == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all three lookups succeed.
      return new ItemPopReportListBinding((LinearLayout) rootView, openOrClose, seeReport,
          waitReport);
    }
    // Reached only after a break, so id holds the missing view's id; for example, it is
    // R.id.see_report when open_or_close was found but see_report was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
