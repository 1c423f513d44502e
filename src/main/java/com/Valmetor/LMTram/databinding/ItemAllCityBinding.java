/*
 * Binds the all-city item layout, a LinearLayout root that holds a single RecyclerView, so callers
 * can reach the list without their own lookups. The one-argument inflate calls the three-argument
 * one. That method inflates the layout, attaches it if asked and then calls bind, where the one
 * child is found and checked.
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

public final class ItemAllCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allCityView;

  private ItemAllCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allCityView) {
    this.rootView = rootView;
    this.allCityView = allCityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout parameters from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_city, parent, false);
    if (attachToParent) {
      // A caller asking for attachment with a null parent gets a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.all_city_view;
      // Returns null when no view with this ID exists under rootView, which leads to the failure
      // path below.
      RecyclerView allCityView = ViewBindings.findChildViewById(rootView, id);
      if (allCityView == null) {
        break missingId;
      }

      return new ItemAllCityBinding((LinearLayout) rootView, allCityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name of all_city_view, the only ID this
    // bind can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
