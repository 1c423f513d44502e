/*
 * Binds the item_accident_report layout, whose LinearLayout root holds four text views. inflate
 * reads the layout and passes the root to bind, which finds each text view by id and either
 * returns the binding or throws naming the first missing id. No field aliases the root, so it is
 * reachable only through getRoot().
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

public final class ItemAccidentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openOrClose;

  @NonNull
  public final TextView seeReport;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView waitReport;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private ItemAccidentReportBinding(@NonNull LinearLayout rootView, @NonNull TextView openOrClose,
      @NonNull TextView seeReport, @NonNull TextView tvCarName, @NonNull TextView waitReport) {
    this.rootView = rootView;
    this.openOrClose = openOrClose;
    this.seeReport = seeReport;
    this.tvCarName = tvCarName;
    this.waitReport = waitReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is detached and carries no layout params from a container.
    // Whoever displays it must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccidentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_accident_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccidentReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so the throw after the block can name it. Moving an
    // assignment after its lookup would report the previous id.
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

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.wait_report;
      TextView waitReport = ViewBindings.findChildViewById(rootView, id);
      if (waitReport == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a LinearLayout
      // fails with ClassCastException.
      return new ItemAccidentReportBinding((LinearLayout) rootView, openOrClose, seeReport,
          tvCarName, waitReport);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in id/wait_report
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
