/*
 * Wraps the item_hot_city_item layout so callers reach its single text view through a field
 * instead of searching for it. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the child by ID and throws if it is absent. bind can also be called directly on a
 * view tree that was inflated elsewhere.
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

public final class ItemHotCityItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type is LinearLayout because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotCityText;

  private ItemHotCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hotCityText) {
    this.rootView = rootView;
    this.hotCityText = hotCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, so attaching happens in one place below.
    View root = inflater.inflate(R.layout.item_hot_city_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.hot_city_text;
      TextView hotCityText = ViewBindings.findChildViewById(rootView, id);
      if (hotCityText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHotCityItemBinding((LinearLayout) rootView, hotCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
