/*
 * Binds the activity_car_rental_date layout: the startDate and overDate texts inside dateLayout, a
 * RecyclerView of dates, the tvSure text with its tvSureLayout container, and an included title
 * bar wrapped in TitleBarBinding. inflate builds the tree, and bind resolves seven ids in
 * alphabetical order, returning a binding only when all of them exist.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * 租车日期
 */
public final class ActivityCarRentalDateBinding implements ViewBinding {

  /**
   * Root returned by getRoot. bind casts it to RelativeLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * bind only locates the RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dateView;

  @NonNull
  public final TextView overDate;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final RelativeLayout tvSureLayout;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private ActivityCarRentalDateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull RecyclerView dateView,
      @NonNull TextView overDate, @NonNull TextView startDate, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvSure, @NonNull RelativeLayout tvSureLayout) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateView = dateView;
    this.overDate = overDate;
    this.startDate = startDate;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
    this.tvSureLayout = tvSureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarRentalDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_car_rental_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarRentalDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress, so if date_view and tv_sure are both absent, date_view
      // is reported because it comes first.
      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_view;
      RecyclerView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.over_date;
      TextView overDate = ViewBindings.findChildViewById(rootView, id);
      if (overDate == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar include is wrapped as soon as it is found, before tv_sure and tv_sure_layout
      // are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_layout;
      RelativeLayout tvSureLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSureLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast takes effect only once all seven views are found.
      return new ActivityCarRentalDateBinding((RelativeLayout) rootView, dateLayout, dateView,
          overDate, startDate, binding_titleBar, tvSure, tvSureLayout);
    }
    // Reached only by break. When tv_sure is the first absent id, the name has the form
    // package:id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
