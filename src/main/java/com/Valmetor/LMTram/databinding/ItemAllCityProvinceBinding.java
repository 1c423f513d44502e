/*
 * Binds a list row that shows a city name and a province name as two TextViews under a
 * LinearLayout root. Whether the row comes from one of the inflate methods or from an existing
 * view passed to bind, both TextViews are looked up by ID. If either is missing, bind throws
 * instead of returning a partly filled binding.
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

public final class ItemAllCityProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView provinceText;

  private ItemAllCityProvinceBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull TextView provinceText) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.provinceText = provinceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, suited to cases where the
    // caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; adding the view is done separately so the
    // returned root stays the row.
    View root = inflater.inflate(R.layout.item_all_city_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCityProvinceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // city_text is checked before province_text, so if both are absent the error reports
      // city_text.
      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.province_text;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded, so neither field can be null.
      return new ItemAllCityProvinceBinding((LinearLayout) rootView, cityText, provinceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, for example
    // com.Valmetor.LMTram:id/province_text, through a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
