/*
 * Wraps the include_select_address layout: three RecyclerViews for province, city and county
 * lists, three matching text views and a close image, all under a LinearLayout root. bind casts
 * the root first and then looks up the seven children in this order: city view, close image,
 * county view, province view, then the three select texts. It throws naming the first child that
 * is absent. inflate inflates the layout and passes its root to bind, so every field is non-null
 * once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

@SuppressWarnings("all")
public final class IncludeSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by id.
   */
  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final RecyclerView cityView;

  @NonNull
  public final ImageView closeAddress;

  @NonNull
  public final RecyclerView countyView;

  @NonNull
  public final RecyclerView provinceView;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TextView selectCounty;

  @NonNull
  public final TextView selectProvince;

  private IncludeSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressRoot, @NonNull RecyclerView cityView,
      @NonNull ImageView closeAddress, @NonNull RecyclerView countyView,
      @NonNull RecyclerView provinceView, @NonNull TextView selectCity,
      @NonNull TextView selectCounty, @NonNull TextView selectProvince) {
    this.rootView = rootView;
    this.addressRoot = addressRoot;
    this.cityView = cityView;
    this.closeAddress = closeAddress;
    this.countyView = countyView;
    this.provinceView = provinceView;
    this.selectCity = selectCity;
    this.selectCounty = selectCounty;
    this.selectProvince = selectProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child is
      // searched.
      LinearLayout addressRoot = (LinearLayout) rootView;

      id = R.id.city_view;
      RecyclerView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.close_address;
      ImageView closeAddress = ViewBindings.findChildViewById(rootView, id);
      if (closeAddress == null) {
        break missingId;
      }

      id = R.id.county_view;
      RecyclerView countyView = ViewBindings.findChildViewById(rootView, id);
      if (countyView == null) {
        break missingId;
      }

      id = R.id.province_view;
      RecyclerView provinceView = ViewBindings.findChildViewById(rootView, id);
      if (provinceView == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_county;
      TextView selectCounty = ViewBindings.findChildViewById(rootView, id);
      if (selectCounty == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvince = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince == null) {
        break missingId;
      }

      return new IncludeSelectAddressBinding((LinearLayout) rootView, addressRoot, cityView,
          closeAddress, countyView, provinceView, selectCity, selectCounty, selectProvince);
    }
    // If the three lists and the close image are found but select_city is not, id is
    // R.id.select_city and the two later select texts are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
