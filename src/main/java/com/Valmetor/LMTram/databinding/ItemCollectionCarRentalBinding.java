/*
 * Keeps typed references to the nine child views of item_collection_car_rental plus its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each id in turn
 * and only then calls the private constructor, so a returned instance has every field set. A
 * missing id ends in a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.tool.SwipeRevealLayout;

public final class ItemCollectionCarRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allCollection;

  @NonNull
  public final TextView carLicenseNum;

  @NonNull
  public final TextView carRentalPrice;

  @NonNull
  public final ImageView imgCarCover;

  /**
   * The view under item_swipe_layout must be a SwipeRevealLayout or a subclass, since the typed
   * lookup in bind casts it to that class.
   */
  @NonNull
  public final SwipeRevealLayout itemSwipeLayout;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final TextView textIsRent;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvCancelCollect;

  /**
   * Parameter order matches the field order and the call in bind. Six arguments are TextViews, so
   * swapping two still compiles but binds the wrong views.
   */
  private ItemCollectionCarRentalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCollection, @NonNull TextView carLicenseNum,
      @NonNull TextView carRentalPrice, @NonNull ImageView imgCarCover,
      @NonNull SwipeRevealLayout itemSwipeLayout, @NonNull TextView textCarName,
      @NonNull TextView textIsRent, @NonNull TextView textStatus, @NonNull TextView tvCancelCollect) {
    this.rootView = rootView;
    this.allCollection = allCollection;
    this.carLicenseNum = carLicenseNum;
    this.carRentalPrice = carRentalPrice;
    this.imgCarCover = imgCarCover;
    this.itemSwipeLayout = itemSwipeLayout;
    this.textCarName = textCarName;
    this.textIsRent = textIsRent;
    this.textStatus = textStatus;
    this.tvCancelCollect = tvCancelCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent. parent only
    // shapes the layout params, and attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.item_collection_car_rental, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The attach happens before bind, so a bind failure leaves root inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCarRentalBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, and id tracks the current one. If text_is_rent is
      // absent, the six lookups before it succeed and the message names R.id.text_is_rent.
      id = R.id.all_collection;
      LinearLayout allCollection = ViewBindings.findChildViewById(rootView, id);
      if (allCollection == null) {
        break missingId;
      }

      id = R.id.car_license_num;
      TextView carLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (carLicenseNum == null) {
        break missingId;
      }

      id = R.id.car_rental_price;
      TextView carRentalPrice = ViewBindings.findChildViewById(rootView, id);
      if (carRentalPrice == null) {
        break missingId;
      }

      id = R.id.img_car_cover;
      ImageView imgCarCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCarCover == null) {
        break missingId;
      }

      id = R.id.item_swipe_layout;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      SwipeRevealLayout itemSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLayout == null) {
        break missingId;
      }

      id = R.id.text_car_name;
      TextView textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_is_rent;
      TextView textIsRent = ViewBindings.findChildViewById(rootView, id);
      if (textIsRent == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collect;
      TextView tvCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      // Runs only once all nine views were found. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemCollectionCarRentalBinding((LinearLayout) rootView, allCollection, carLicenseNum, carRentalPrice, imgCarCover, itemSwipeLayout, textCarName, textIsRent, textStatus, tvCancelCollect);
    }
    // Converts the int id to its resource name for the message. This is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
