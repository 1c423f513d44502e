/*
 * Binds the item_selling_cars_report_list layout, exposing three required TextViews under a
 * LinearLayout root. inflate creates the tree and calls bind, which searches for see_report,
 * sent_report and wait_report in that order. If all three exist, bind returns a holder. Otherwise
 * it throws a NullPointerException naming the first id that was absent.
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

public final class ItemSellingCarsReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeReport;

  @NonNull
  public final TextView sentReport;

  @NonNull
  public final TextView waitReport;

  /**
   * Private, reached only from bind once all three views are known to exist.
   */
  private ItemSellingCarsReportListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seeReport, @NonNull TextView sentReport, @NonNull TextView waitReport) {
    this.rootView = rootView;
    this.seeReport = seeReport;
    this.sentReport = sentReport;
    this.waitReport = waitReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingCarsReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingCarsReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; any addView happens below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_selling_cars_report_list, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true, so that combination needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingCarsReportListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.see_report;
      TextView seeReport = ViewBindings.findChildViewById(rootView, id);
      if (seeReport == null) {
        break missingId;
      }

      id = R.id.sent_report;
      TextView sentReport = ViewBindings.findChildViewById(rootView, id);
      if (sentReport == null) {
        break missingId;
      }

      // Checked last: if sent_report and wait_report are both missing, only sent_report is named.
      id = R.id.wait_report;
      TextView waitReport = ViewBindings.findChildViewById(rootView, id);
      if (waitReport == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemSellingCarsReportListBinding((LinearLayout) rootView, seeReport, sentReport,
          waitReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
