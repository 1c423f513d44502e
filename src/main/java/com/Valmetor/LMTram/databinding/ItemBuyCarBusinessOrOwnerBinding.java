/*
 * Wraps the item_buy_car_business_or_owner layout, whose LinearLayout root holds one RecyclerView
 * bound as belongView. inflate builds the tree and bind fetches belongView by id, throwing a
 * NullPointerException that names the id when the RecyclerView is missing. Otherwise the root and
 * the list are stored as they are; nothing here sets an adapter or layout manager on the list.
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

public final class ItemBuyCarBusinessOrOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView belongView;

  private ItemBuyCarBusinessOrOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView belongView) {
    this.rootView = rootView;
    this.belongView = belongView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarBusinessOrOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarBusinessOrOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params from the parent while still returning the item
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_buy_car_business_or_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarBusinessOrOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.belong_view;
      RecyclerView belongView = ViewBindings.findChildViewById(rootView, id);
      if (belongView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a wrong root type
      // shows up as ClassCastException here rather than as the missing-view exception.
      return new ItemBuyCarBusinessOrOwnerBinding((LinearLayout) rootView, belongView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
