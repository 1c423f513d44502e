/*
 * Wraps a LinearLayout root that holds a RecyclerView and a LinearLayout named noData. inflate
 * builds the tree and calls bind. bind requires both children before constructing the instance.
 * This class only exposes the two views and sets no adapter or visibility on either.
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

public final class ItemBrandDetailThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandView;

  @NonNull
  public final LinearLayout noData;

  private ItemBrandDetailThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandView, @NonNull LinearLayout noData) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_detail_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // brand_view is checked first, so if both children are absent, the message names brand_view.
      id = R.id.brand_view;
      RecyclerView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, after both
      // lookups succeed.
      return new ItemBrandDetailThreeBinding((LinearLayout) rootView, brandView, noData);
    }
    // getResourceName turns the ID left in id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
