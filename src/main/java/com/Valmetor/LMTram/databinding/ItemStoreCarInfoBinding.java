/*
 * Binds the item_store_car_info layout, whose LinearLayout root holds two ImageViews, a
 * RecyclerView and eight TextViews, all required. Callers either inflate through an inflate
 * overload or hand an existing root to bind. Either way bind resolves every child once, in field
 * order, and fails on the first one it cannot find. The root is exposed twice, through getRoot and
 * through the public storeAll field, and both point at the same object.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemStoreCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ifBook;

  /**
   * Stored as found in the layout; this binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView labelView;

  /**
   * Not looked up by ID: bind assigns the root view here, so storeAll and getRoot return one and
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout storeAll;

  @NonNull
  public final ImageView storeCarImg;

  @NonNull
  public final TextView textStoreCarColorName;

  @NonNull
  public final TextView textStoreCarFirst;

  @NonNull
  public final TextView textStoreCarHubName;

  @NonNull
  public final TextView textStoreCarInfo;

  @NonNull
  public final TextView textStoreCarLocation;

  @NonNull
  public final TextView textStoreCarMileage;

  @NonNull
  public final TextView textStoreCarName;

  @NonNull
  public final TextView textStoreCarSignDate;

  /**
   * Private, so every instance comes from bind, after all eleven child lookups have succeeded.
   */
  private ItemStoreCarInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ifBook,
      @NonNull RecyclerView labelView, @NonNull LinearLayout storeAll,
      @NonNull ImageView storeCarImg, @NonNull TextView textStoreCarColorName,
      @NonNull TextView textStoreCarFirst, @NonNull TextView textStoreCarHubName,
      @NonNull TextView textStoreCarInfo, @NonNull TextView textStoreCarLocation,
      @NonNull TextView textStoreCarMileage, @NonNull TextView textStoreCarName,
      @NonNull TextView textStoreCarSignDate) {
    this.rootView = rootView;
    this.ifBook = ifBook;
    this.labelView = labelView;
    this.storeAll = storeAll;
    this.storeCarImg = storeCarImg;
    this.textStoreCarColorName = textStoreCarColorName;
    this.textStoreCarFirst = textStoreCarFirst;
    this.textStoreCarHubName = textStoreCarHubName;
    this.textStoreCarInfo = textStoreCarInfo;
    this.textStoreCarLocation = textStoreCarLocation;
    this.textStoreCarMileage = textStoreCarMileage;
    this.textStoreCarName = textStoreCarName;
    this.textStoreCarSignDate = textStoreCarSignDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the view is attached separately below
    // when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, on any break, it still holds the ID that failed.
    // For example, if text_store_car_hub_name is absent, the first five lookups pass and the
    // message reports that name.
    missingId: {
      id = R.id.if_book;
      ImageView ifBook = ViewBindings.findChildViewById(rootView, id);
      if (ifBook == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup walks only the root's
      // children and would not match the root's own ID. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout storeAll = (LinearLayout) rootView;

      id = R.id.store_car_img;
      ImageView storeCarImg = ViewBindings.findChildViewById(rootView, id);
      if (storeCarImg == null) {
        break missingId;
      }

      id = R.id.text_store_car_color_name;
      TextView textStoreCarColorName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarColorName == null) {
        break missingId;
      }

      id = R.id.text_store_car_first;
      TextView textStoreCarFirst = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarFirst == null) {
        break missingId;
      }

      id = R.id.text_store_car_hub_name;
      TextView textStoreCarHubName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarHubName == null) {
        break missingId;
      }

      id = R.id.text_store_car_info;
      TextView textStoreCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarInfo == null) {
        break missingId;
      }

      id = R.id.text_store_car_location;
      TextView textStoreCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarLocation == null) {
        break missingId;
      }

      id = R.id.text_store_car_mileage;
      TextView textStoreCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarMileage == null) {
        break missingId;
      }

      id = R.id.text_store_car_name;
      TextView textStoreCarName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarName == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view exists.
      id = R.id.text_store_car_sign_date;
      TextView textStoreCarSignDate = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarSignDate == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, which gives it the same reference already
      // stored in storeAll.
      return new ItemStoreCarInfoBinding((LinearLayout) rootView, ifBook, labelView, storeAll,
          storeCarImg, textStoreCarColorName, textStoreCarFirst, textStoreCarHubName,
          textStoreCarInfo, textStoreCarLocation, textStoreCarMileage, textStoreCarName,
          textStoreCarSignDate);
    }
    // getResourceName expands the failed int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
