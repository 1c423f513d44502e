/*
 * Binds R.layout.fragment_detection_report to typed fields, either by inflating it, optionally
 * into a parent, or by binding a tree that already exists. bind checks six ids in order and builds
 * nested bindings for the home_page and loading_layout includes the moment each is found. If any
 * id is absent it throws a NullPointerException with the missing resource name. A returned binding
 * therefore has every public field non-null.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentDetectionReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeTipLayout;

  @NonNull
  public final TextView goImmediately;

  @NonNull
  public final HomePageBinding homePage;

  /**
   * Built from the loading_layout include by IncludeLoadingPageBinding.bind, the same nested type
   * the completed and collect bindings use.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final ImageView noReport;

  @NonNull
  public final TextView wantToBuyDetectionOrAccidentReport;

  private FragmentDetectionReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeTipLayout, @NonNull TextView goImmediately,
      @NonNull HomePageBinding homePage, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull ImageView noReport, @NonNull TextView wantToBuyDetectionOrAccidentReport) {
    this.rootView = rootView;
    this.closeTipLayout = closeTipLayout;
    this.goImmediately = goImmediately;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noReport = noReport;
    this.wantToBuyDetectionOrAccidentReport = wantToBuyDetectionOrAccidentReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach false, which skips addView
    // entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without attaching. It also
    // keeps the return value as the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_detection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetectionReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the id of the view just searched.
    // For example, when close_tip_layout exists but go_immediately does not, the message names
    // go_immediately and home_page is never searched.
    missingId: {
      id = R.id.close_tip_layout;
      LinearLayout closeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeTipLayout == null) {
        break missingId;
      }

      id = R.id.go_immediately;
      TextView goImmediately = ViewBindings.findChildViewById(rootView, id);
      if (goImmediately == null) {
        break missingId;
      }

      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.no_report;
      ImageView noReport = ViewBindings.findChildViewById(rootView, id);
      if (noReport == null) {
        break missingId;
      }

      id = R.id.want_to_buy_detection_or_accident_report;
      TextView wantToBuyDetectionOrAccidentReport = ViewBindings.findChildViewById(rootView, id);
      if (wantToBuyDetectionOrAccidentReport == null) {
        break missingId;
      }

      // goImmediately and wantToBuyDetectionOrAccidentReport are both TextViews. Swapping them in
      // this argument list would still compile and would bind each to the wrong field.
      return new FragmentDetectionReportBinding((RelativeLayout) rootView, closeTipLayout,
          goImmediately, binding_homePage, binding_loadingLayout, noReport,
          wantToBuyDetectionOrAccidentReport);
    }
    // The message carries the full resource name, e.g. "com.Valmetor.LMTram:id/no_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
