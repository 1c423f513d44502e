/*
 * Holds the series layout: a LinearLayout root with one required RecyclerView. inflate builds the
 * tree and calls bind. bind checks for that child and throws if it is absent; otherwise it wraps
 * root and list in a new instance. Nothing here sets an adapter on the RecyclerView.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBrandDetailTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView seriesView;

  private ItemBrandDetailTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView seriesView) {
    this.rootView = rootView;
    this.seriesView = seriesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. When attachToParent is true, addView
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_detail_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailTwoBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block; the error is thrown inline with the resource
    // name of series_view.
    int id = R.id.series_view;
    RecyclerView seriesView = ViewBindings.findChildViewById(rootView, id);
    if (seriesView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs after the lookup, so a wrong root type fails with a
    // ClassCastException instead of the missing-view error.
    return new ItemBrandDetailTwoBinding((LinearLayout) rootView, seriesView);
  }
}
