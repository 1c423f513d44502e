/*
 * Holds the views of a city-code item: a TextView label and a nested RecyclerView inside a
 * LinearLayout root. Both inflate variants funnel into bind. bind checks the text first and the
 * list second, and stores the ID under test in id so the code after the labelled block can name
 * the view that was missing. Once built, an instance's fields cannot be reassigned.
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

public final class ItemAllCityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCityCode;

  @NonNull
  public final RecyclerView allCityProvinceView;

  private ItemAllCityCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView allCityCode,
      @NonNull RecyclerView allCityProvinceView) {
    this.rootView = rootView;
    this.allCityCode = allCityCode;
    this.allCityProvinceView = allCityProvinceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root its layout parameters from parent when
    // parent is non-null, and returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_all_city_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCityCodeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right view; if all_city_code is
      // missing, the list is never searched.
      id = R.id.all_city_code;
      TextView allCityCode = ViewBindings.findChildViewById(rootView, id);
      if (allCityCode == null) {
        break missingId;
      }

      id = R.id.all_city_province_view;
      // The nested list is a separate RecyclerView, so it needs its own adapter and layout manager
      // from the caller.
      RecyclerView allCityProvinceView = ViewBindings.findChildViewById(rootView, id);
      if (allCityProvinceView == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException rather than the
      // NullPointerException used for missing children.
      return new ItemAllCityCodeBinding((LinearLayout) rootView, allCityCode, allCityProvinceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
