/*
 * Binds the item_pop_car layout, a LinearLayout root with one TextView child, so callers get that
 * TextView as a field; inflate creates the view and bind finds buy_sort_not or throws a
 * NullPointerException with its resource name.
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

public final class ItemPopCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buySortNot;

  private ItemPopCarBinding(@NonNull LinearLayout rootView, @NonNull TextView buySortNot) {
    this.rootView = rootView;
    this.buySortNot = buySortNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation via addView, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_pop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only lookup, so it is the only id the exception can name: a layout without
      // buy_sort_not gives a message ending in id/buy_sort_not.
      id = R.id.buy_sort_not;
      TextView buySortNot = ViewBindings.findChildViewById(rootView, id);
      if (buySortNot == null) {
        break missingId;
      }

      return new ItemPopCarBinding((LinearLayout) rootView, buySortNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
