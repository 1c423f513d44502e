/*
 * Binds the item_personal_my_garage layout: a LinearLayout root holding a RecyclerView, a plain
 * View, a TextView and two included sub-layouts that are wrapped in their own binding types.
 * inflate builds the view tree and defers to bind, which checks each required child in a fixed
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemPersonalMyGarageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout garageRoot;

  @NonNull
  public final RecyclerView garageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView myGarage;

  /**
   * Holds the result of ItemStoreGarageBinding.bind on the store_garage view, not the view itself.
   */
  @NonNull
  public final ItemStoreGarageBinding storeGarage;

  @NonNull
  public final ItemMyLoveGarageBinding sunlightMyLoveGarageLayout;

  private ItemPersonalMyGarageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout garageRoot, @NonNull RecyclerView garageView, @NonNull View lineView,
      @NonNull TextView myGarage, @NonNull ItemStoreGarageBinding storeGarage,
      @NonNull ItemMyLoveGarageBinding sunlightMyLoveGarageLayout) {
    this.rootView = rootView;
    this.garageRoot = garageRoot;
    this.garageView = garageView;
    this.lineView = lineView;
    this.myGarage = myGarage;
    this.storeGarage = storeGarage;
    this.sunlightMyLoveGarageLayout = sunlightMyLoveGarageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens after inflation,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_my_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalMyGarageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as garageRoot, so garageRoot and getRoot() return the same
      // LinearLayout; a root of another type fails this cast with ClassCastException before any
      // child lookup.
      LinearLayout garageRoot = (LinearLayout) rootView;

      id = R.id.garage_view;
      RecyclerView garageView = ViewBindings.findChildViewById(rootView, id);
      if (garageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.my_garage;
      TextView myGarage = ViewBindings.findChildViewById(rootView, id);
      if (myGarage == null) {
        break missingId;
      }

      id = R.id.store_garage;
      // Included layouts are first looked up as plain View, so a missing include is reported by
      // this method's own message under the store_garage id.
      View storeGarage = ViewBindings.findChildViewById(rootView, id);
      if (storeGarage == null) {
        break missingId;
      }
      ItemStoreGarageBinding binding_storeGarage = ItemStoreGarageBinding.bind(storeGarage);

      id = R.id.sunlight_my_love_garage_layout;
      View sunlightMyLoveGarageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunlightMyLoveGarageLayout == null) {
        break missingId;
      }
      // Nested binds run inside the labelled block after the null check, so they only ever receive
      // a view that was found.
      ItemMyLoveGarageBinding binding_sunlightMyLoveGarageLayout = ItemMyLoveGarageBinding.bind(sunlightMyLoveGarageLayout);

      return new ItemPersonalMyGarageBinding((LinearLayout) rootView, garageRoot, garageView,
          lineView, myGarage, binding_storeGarage, binding_sunlightMyLoveGarageLayout);
    }
    // id is the last lookup tried, e.g. "com.Valmetor.LMTram:id/line_view" when garage_view was found
    // but line_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
