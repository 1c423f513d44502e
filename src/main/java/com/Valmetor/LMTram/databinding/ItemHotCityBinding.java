/*
 * Binds a hot city item layout to a text view and a RecyclerView; its root is a LinearLayout,
 * unlike the RelativeLayout roots of the other item bindings. inflate produces the root and
 * returns bind's result. bind requires both children, in order.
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

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotCityText;

  @NonNull
  public final RecyclerView hotCityView;

  private ItemHotCityBinding(@NonNull LinearLayout rootView, @NonNull TextView hotCityText,
      @NonNull RecyclerView hotCityView) {
    this.rootView = rootView;
    this.hotCityText = hotCityText;
    this.hotCityView = hotCityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers get that type without a cast.
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. Attaching is done by addView and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.hot_city_text;
      TextView hotCityText = ViewBindings.findChildViewById(rootView, id);
      if (hotCityText == null) {
        break missingId;
      }

      id = R.id.hot_city_view;
      RecyclerView hotCityView = ViewBindings.findChildViewById(rootView, id);
      if (hotCityView == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a RelativeLayout root would throw
      // ClassCastException.
      return new ItemHotCityBinding((LinearLayout) rootView, hotCityText, hotCityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If hot_city_text is missing, hot_city_view is not searched and the message names
    // hot_city_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
