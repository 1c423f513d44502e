/*
 * Gives typed access to the four TextViews of the pop_buy_car_brand_system layout, whose root must
 * be a LinearLayout. Both inflate methods end in bind, which looks up tv_brand, tv_clear, tv_sure
 * and tv_system in that order. It passes all four to the private constructor, or throws naming the
 * first one that is absent. Fields are final, so a new tree needs a new call to bind.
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

public final class PopBuyCarBrandSystemBinding implements ViewBinding {
  /**
   * The root itself, kept private and returned as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSystem;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first.
   */
  private PopBuyCarBrandSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrand,
      @NonNull TextView tvClear, @NonNull TextView tvSure, @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyCarBrandSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and its layout_* attributes have no parent
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyCarBrandSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root; the addView call below attaches the
    // root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_buy_car_brand_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyCarBrandSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so it survives the break; if tv_clear is missing, id equals
    // R.id.tv_clear and the lookups for tv_sure and tv_system never run.
    missingId: {
      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so a layout with another root class fails here with
      // ClassCastException.
      return new PopBuyCarBrandSystemBinding((LinearLayout) rootView, tvBrand, tvClear, tvSure,
          tvSystem);
    }
    // getResourceName turns the failing id into a package:type/entry name used in the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
