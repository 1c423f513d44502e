/*
 * Binds the item_car_detail_report layout, a LinearLayout root with five TextViews and one
 * ImageView beneath it. inflate creates the views and sends the root to bind. bind resolves the
 * six children one at a time in a fixed order. The first one that cannot be found ends the search
 * and is reported in a NullPointerException. The binding object is created only when all six are
 * present.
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

public final class ItemCarDetailReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyAccidentReport;

  @NonNull
  public final TextView seeReport;

  @NonNull
  public final TextView serviceIfShow;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView tipOne;

  @NonNull
  public final TextView tvEdit;

  private ItemCarDetailReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyAccidentReport, @NonNull TextView seeReport,
      @NonNull TextView serviceIfShow, @NonNull TextView serviceName, @NonNull ImageView tipOne,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.buyAccidentReport = buyAccidentReport;
    this.seeReport = seeReport;
    this.serviceIfShow = serviceIfShow;
    this.serviceName = serviceName;
    this.tipOne = tipOne;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that inflate returns the layout's own root; if
    // attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_car_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is buy_accident_report, see_report, service_if_show, service_name, tip_one,
    // tv_edit; a null result breaks out of the block with id still set to that lookup, so only the
    // earliest missing view is reported even if several are absent.
    missingId: {
      id = R.id.buy_accident_report;
      TextView buyAccidentReport = ViewBindings.findChildViewById(rootView, id);
      if (buyAccidentReport == null) {
        break missingId;
      }

      id = R.id.see_report;
      TextView seeReport = ViewBindings.findChildViewById(rootView, id);
      if (seeReport == null) {
        break missingId;
      }

      id = R.id.service_if_show;
      TextView serviceIfShow = ViewBindings.findChildViewById(rootView, id);
      if (serviceIfShow == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // tip_one is the only child looked up as an ImageView; the others are TextViews.
      id = R.id.tip_one;
      ImageView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ItemCarDetailReportBinding((LinearLayout) rootView, buyAccidentReport, seeReport,
          serviceIfShow, serviceName, tipOne, tvEdit);
    }
    // For example, if service_if_show and tv_edit are both missing, the loop of checks stops at
    // service_if_show and this message carries only its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
