/*
 * Gives typed access to the nine children of the item_pk_params_list layout: five TextViews, three
 * LinearLayouts and a RecyclerView under a LinearLayout root. Either inflate path creates the tree
 * and hands it to bind, which resolves each id in field order; one absent child stops the whole
 * bind with a NullPointerException carrying that id's resource name. Seven of its ids are the same
 * R.id constants that ItemPkDetailsListBinding looks up in its own layout.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemPkParamsListBinding implements ViewBinding {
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
  public final TextView paramsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarOwenRemake;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final LinearLayout tvReportLayout;

  /**
   * Takes the root plus nine children positionally in the order bind finds them; being private, it
   * leaves bind as the only way to build an instance.
   */
  private ItemPkParamsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carOwenRemake, @NonNull LinearLayout carOwenRemakeLayout,
      @NonNull TextView explainContent, @NonNull LinearLayout explainContentLayout,
      @NonNull TextView paramsTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCarOwenRemake, @NonNull TextView tvReport,
      @NonNull LinearLayout tvReportLayout) {
    this.rootView = rootView;
    this.carOwenRemake = carOwenRemake;
    this.carOwenRemakeLayout = carOwenRemakeLayout;
    this.explainContent = explainContent;
    this.explainContentLayout = explainContentLayout;
    this.paramsTitle = paramsTitle;
    this.recyclerView = recyclerView;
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
  public static ItemPkParamsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkParamsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added as the parent's last child after inflation;
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pk_params_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkParamsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.params_title;
      TextView paramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramsTitle == null) {
        break missingId;
      }

      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // id that is not a RecyclerView throws ClassCastException here instead of the missing-view
      // exception.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all nine lookups succeeded; the root cast to LinearLayout comes last.
      return new ItemPkParamsListBinding((LinearLayout) rootView, carOwenRemake,
          carOwenRemakeLayout, explainContent, explainContentLayout, paramsTitle, recyclerView,
          tvCarOwenRemake, tvReport, tvReportLayout);
    }
    // Only the first missing view in lookup order is named, e.g.
    // "com.Valmetor.LMTram:id/params_title" even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
