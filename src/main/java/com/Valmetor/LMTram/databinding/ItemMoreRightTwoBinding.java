/*
 * Binds an expandable row whose root is a CoordinatorLayout. It holds two containers, an image, a
 * RecyclerView and six text views. Callers inflate through either overload or pass an existing
 * tree to bind. Bind resolves all ten children by id before it builds anything, so a holder either
 * has every field set or is not created. The fields are public and final and are assigned once in
 * the private constructor. Callers then read the views directly, for example to fill the
 * RecyclerView or change the image.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * ViewBinding class for the item_more_right_two.xml layout.
 */
public final class ItemMoreRightTwoBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the sibling rows, this root is a CoordinatorLayout, and
   * getRoot returns it with that type.
   */
  private final CoordinatorLayout rootView;

  public final LinearLayout dataLayout;

  public final ImageView expandOrRetractImg;

  public final TextView moreRightDateOne;

  public final TextView moreRightDateTwo;

  public final TextView moreRightName;

  public final RelativeLayout moreRightNameLayout;

  /**
   * A view reference only; the adapter and layout manager are set up elsewhere.
   */
  public final RecyclerView moreRightRecycle;

  public final TextView multipleChoice;

  public final TextView selectCar;

  public final TextView selectCarBrand;

  private ItemMoreRightTwoBinding(CoordinatorLayout rootView, LinearLayout dataLayout,
      ImageView expandOrRetractImg, TextView moreRightDateOne, TextView moreRightDateTwo,
      TextView moreRightName, RelativeLayout moreRightNameLayout, RecyclerView moreRightRecycle,
      TextView multipleChoice, TextView selectCar, TextView selectCarBrand) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.expandOrRetractImg = expandOrRetractImg;
    this.moreRightDateOne = moreRightDateOne;
    this.moreRightDateTwo = moreRightDateTwo;
    this.moreRightName = moreRightName;
    this.moreRightNameLayout = moreRightNameLayout;
    this.moreRightRecycle = moreRightRecycle;
    this.multipleChoice = multipleChoice;
    this.selectCar = selectCar;
    this.selectCarBrand = selectCarBrand;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRightTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRightTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and only when asked. The parent passed to inflate
    // only supplies layout params, and it must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_right_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRightTwoBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, from data_layout to select_car_brand, and each one
    // overwrites id first. The break therefore carries the id of the first missing view. For
    // example, if the first four are found but more_right_name is absent, the exception names
    // more_right_name, and later views such as select_car are never searched.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.expand_or_retract_img;
      ImageView expandOrRetractImg = ViewBindings.findChildViewById(rootView, id);
      if (expandOrRetractImg == null) {
        break missingId;
      }

      id = R.id.more_right_date_one;
      TextView moreRightDateOne = ViewBindings.findChildViewById(rootView, id);
      if (moreRightDateOne == null) {
        break missingId;
      }

      id = R.id.more_right_date_two;
      TextView moreRightDateTwo = ViewBindings.findChildViewById(rootView, id);
      if (moreRightDateTwo == null) {
        break missingId;
      }

      id = R.id.more_right_name;
      TextView moreRightName = ViewBindings.findChildViewById(rootView, id);
      if (moreRightName == null) {
        break missingId;
      }

      id = R.id.more_right_name_layout;
      RelativeLayout moreRightNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreRightNameLayout == null) {
        break missingId;
      }

      id = R.id.more_right_recycle;
      RecyclerView moreRightRecycle = ViewBindings.findChildViewById(rootView, id);
      if (moreRightRecycle == null) {
        break missingId;
      }

      id = R.id.multiple_choice;
      TextView multipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoice == null) {
        break missingId;
      }

      id = R.id.select_car;
      TextView selectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectCar == null) {
        break missingId;
      }

      id = R.id.select_car_brand;
      TextView selectCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectCarBrand == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check, so any other top view type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemMoreRightTwoBinding((CoordinatorLayout) rootView, dataLayout,
          expandOrRetractImg, moreRightDateOne, moreRightDateTwo, moreRightName, moreRightNameLayout,
          moreRightRecycle, multipleChoice, selectCar, selectCarBrand);
    }
    // This runs only after a break, so id always holds a real id from the block. The message adds
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
