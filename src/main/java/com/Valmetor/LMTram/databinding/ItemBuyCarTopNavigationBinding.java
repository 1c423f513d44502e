/*
 * Wraps the inflated item_buy_car_top_navigation layout, whose root is a RelativeLayout, so
 * callers can reach that root as a typed view. Both inflate overloads build the view tree and pass
 * it to bind. bind checks the root for null and casts it, and it looks up no child views.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class ItemBuyCarTopNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemBuyCarTopNavigationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root instead of parent,
    // so bind receives the right view while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_buy_car_top_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarTopNavigationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new ItemBuyCarTopNavigationBinding((RelativeLayout) rootView);
  }
}
