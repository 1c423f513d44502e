/*
 * Binds the item_store_all_car layout, which holds a TextView and a RecyclerView beneath a
 * RelativeLayout root. bind finds both children in order and stores them; the inflate overloads
 * only produce the view tree that bind then checks. The RecyclerView is stored as found, with no
 * adapter or layout manager set here.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemStoreAllCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allCarText;

  @NonNull
  public final RecyclerView storeCarView;

  private ItemStoreAllCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView allCarText,
      @NonNull RecyclerView storeCarView) {
    this.rootView = rootView;
    this.allCarText = allCarText;
    this.storeCarView = storeCarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAllCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAllCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_all_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree whether or not it was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoreAllCarBinding bind(@NonNull View rootView) {
    int id;
    // all_car_text is checked before store_car_view, so if both are absent the exception names
    // all_car_text.
    missingId: {
      id = R.id.all_car_text;
      TextView allCarText = ViewBindings.findChildViewById(rootView, id);
      if (allCarText == null) {
        break missingId;
      }

      id = R.id.store_car_view;
      RecyclerView storeCarView = ViewBindings.findChildViewById(rootView, id);
      if (storeCarView == null) {
        break missingId;
      }

      return new ItemStoreAllCarBinding((RelativeLayout) rootView, allCarText, storeCarView);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the
    // absent view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
