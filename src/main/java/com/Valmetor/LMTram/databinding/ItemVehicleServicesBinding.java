/*
 * Binds the item_vehicle_services layout, exposing two TextViews, reportTitle and reportContent,
 * plus rootLayout. The inflate overloads run inflation and then binding, or bind alone can wrap a
 * view that already exists. report_content is looked up before report_title, so it is the one
 * named when both are absent.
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

public final class ItemVehicleServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportContent;

  @NonNull
  public final TextView reportTitle;

  /**
   * Holds the same LinearLayout as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemVehicleServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportContent, @NonNull TextView reportTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.reportContent = reportContent;
    this.reportTitle = reportTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the following
    // addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_content;
      TextView reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot fail the null check. It
      // can only throw ClassCastException for a root that is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemVehicleServicesBinding((LinearLayout) rootView, reportContent, reportTitle,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
