/*
 * Holds the single RecyclerView from the item_car_recycle_tow layout, reached either by inflating
 * that layout or by binding a view tree already inflated from it. bind fails with an exception
 * naming recycle_buy_car when that child is absent, so a returned holder always has both fields
 * set.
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

public final class ItemCarRecycleTowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleBuyCar;

  private ItemCarRecycleTowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleBuyCar) {
    this.rootView = rootView;
    this.recycleBuyCar = recycleBuyCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarRecycleTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarRecycleTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. The separate addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_recycle_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarRecycleTowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycle_buy_car;
      RecyclerView recycleBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (recycleBuyCar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException here.
      return new ItemCarRecycleTowBinding((LinearLayout) rootView, recycleBuyCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
