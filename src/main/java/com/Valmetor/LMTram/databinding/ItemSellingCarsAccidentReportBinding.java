/*
 * Binds the item_selling_cars_accident_report layout, giving typed access to a cover image, a car
 * name text view, a report RecyclerView and two further text views under a RelativeLayout root.
 * The inflate overloads create the view tree and call bind. bind checks the five ids in
 * alphabetical order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemSellingCarsAccidentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the car_cover_img id name with other item layouts, but it is resolved only beneath this
   * binding's root.
   */
  @NonNull
  public final ImageView carCoverImg;

  @NonNull
  public final TextView noReport;

  @NonNull
  public final RecyclerView reportView;

  @NonNull
  public final TextView tvBuyReport;

  @NonNull
  public final TextView tvCarName;

  /**
   * Private; bind is the sole caller and passes children already checked as non-null, in the same
   * order it found them.
   */
  private ItemSellingCarsAccidentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carCoverImg, @NonNull TextView noReport,
      @NonNull RecyclerView reportView, @NonNull TextView tvBuyReport,
      @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.carCoverImg = carCoverImg;
    this.noReport = noReport;
    this.reportView = reportView;
    this.tvBuyReport = tvBuyReport;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingCarsAccidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingCarsAccidentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view returned is the layout's own root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_selling_cars_accident_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingCarsAccidentReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.car_cover_img;
      ImageView carCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (carCoverImg == null) {
        break missingId;
      }

      id = R.id.no_report;
      TextView noReport = ViewBindings.findChildViewById(rootView, id);
      if (noReport == null) {
        break missingId;
      }

      // The RecyclerView is only located; nothing here configures it.
      id = R.id.report_view;
      RecyclerView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // Example: if report_view is present but tv_buy_report is not, id is R.id.tv_buy_report at
      // the break and tv_car_name is never searched.
      id = R.id.tv_buy_report;
      TextView tvBuyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyReport == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, after all five lookups succeed.
      return new ItemSellingCarsAccidentReportBinding((RelativeLayout) rootView, carCoverImg,
          noReport, reportView, tvBuyReport, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
