/*
 * Wraps the item_buy_car_label layout, whose children are not exposed as fields, so the binding
 * holds only its RelativeLayout root. inflate creates the view and bind casts it, with no child
 * lookups and no missing-id exception.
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

public final class ItemBuyCarLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemBuyCarLabelBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done by the following addView
    // when requested.
    View root = inflater.inflate(R.layout.item_buy_car_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarLabelBinding bind(@NonNull View rootView) {
    // bind performs no lookup that would fail on a null root, and casting null succeeds in Java.
    // This guard is therefore the only thing preventing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBuyCarLabelBinding((RelativeLayout) rootView);
  }
}
