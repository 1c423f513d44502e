/*
 * Gives typed access to the item_ta_garage layout, a RelativeLayout with two sets of car views
 * (each set has an image, a name and a system view), their two LinearLayouts, and three status
 * TextViews: certified, certifying and noCertify. The inflate overloads create the tree and hand
 * the root to bind. bind resolves eleven children by ID and builds the holder only when every one
 * is found. The root is also stored a second time as garageRoot, so getRoot() and garageRoot
 * return the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemTaGarageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final LinearLayout carLayoutOne;

  @NonNull
  public final TextView certified;

  @NonNull
  public final ImageView certifyCarImg;

  @NonNull
  public final ImageView certifyCarImgOne;

  @NonNull
  public final TextView certifyCarName;

  @NonNull
  public final TextView certifyCarNameOne;

  @NonNull
  public final TextView certifyCarSystem;

  @NonNull
  public final TextView certifyCarSystemOne;

  @NonNull
  public final TextView certifying;

  /**
   * This is the same object as rootView under a second, public name; it is not a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout garageRoot;

  @NonNull
  public final TextView noCertify;

  /**
   * Private, so only bind creates instances, after confirming that every child argument is
   * non-null.
   */
  private ItemTaGarageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout carLayout,
      @NonNull LinearLayout carLayoutOne, @NonNull TextView certified,
      @NonNull ImageView certifyCarImg, @NonNull ImageView certifyCarImgOne,
      @NonNull TextView certifyCarName, @NonNull TextView certifyCarNameOne,
      @NonNull TextView certifyCarSystem, @NonNull TextView certifyCarSystemOne,
      @NonNull TextView certifying, @NonNull RelativeLayout garageRoot,
      @NonNull TextView noCertify) {
    this.rootView = rootView;
    this.carLayout = carLayout;
    this.carLayoutOne = carLayoutOne;
    this.certified = certified;
    this.certifyCarImg = certifyCarImg;
    this.certifyCarImgOne = certifyCarImgOne;
    this.certifyCarName = certifyCarName;
    this.certifyCarNameOne = certifyCarNameOne;
    this.certifyCarSystem = certifyCarSystem;
    this.certifyCarSystemOne = certifyCarSystemOne;
    this.certifying = certifying;
    this.garageRoot = garageRoot;
    this.noCertify = noCertify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root; the result suits only callers
    // that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params that fit that parent.
    // If attachToParent is true, the parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_ta_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaGarageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, which decides which ID the error
      // names when several are absent. If car_layout and no_certify are both missing, car_layout
      // is the one reported.
      id = R.id.car_layout;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_layout_one;
      LinearLayout carLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (carLayoutOne == null) {
        break missingId;
      }

      id = R.id.certified;
      TextView certified = ViewBindings.findChildViewById(rootView, id);
      if (certified == null) {
        break missingId;
      }

      id = R.id.certify_car_img;
      ImageView certifyCarImg = ViewBindings.findChildViewById(rootView, id);
      if (certifyCarImg == null) {
        break missingId;
      }

      id = R.id.certify_car_img_one;
      ImageView certifyCarImgOne = ViewBindings.findChildViewById(rootView, id);
      if (certifyCarImgOne == null) {
        break missingId;
      }

      id = R.id.certify_car_name;
      TextView certifyCarName = ViewBindings.findChildViewById(rootView, id);
      if (certifyCarName == null) {
        break missingId;
      }

      id = R.id.certify_car_name_one;
      TextView certifyCarNameOne = ViewBindings.findChildViewById(rootView, id);
      if (certifyCarNameOne == null) {
        break missingId;
      }

      id = R.id.certify_car_system;
      TextView certifyCarSystem = ViewBindings.findChildViewById(rootView, id);
      if (certifyCarSystem == null) {
        break missingId;
      }

      id = R.id.certify_car_system_one;
      TextView certifyCarSystemOne = ViewBindings.findChildViewById(rootView, id);
      if (certifyCarSystemOne == null) {
        break missingId;
      }

      id = R.id.certifying;
      TextView certifying = ViewBindings.findChildViewById(rootView, id);
      if (certifying == null) {
        break missingId;
      }

      // garageRoot is the root itself, so it is taken by cast and not searched for. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and that happens before
      // no_certify is checked.
      RelativeLayout garageRoot = (RelativeLayout) rootView;

      id = R.id.no_certify;
      TextView noCertify = ViewBindings.findChildViewById(rootView, id);
      if (noCertify == null) {
        break missingId;
      }

      // Casting rootView again gives the same object that was stored as garageRoot.
      return new ItemTaGarageBinding((RelativeLayout) rootView, carLayout, carLayoutOne, certified,
          certifyCarImg, certifyCarImgOne, certifyCarName, certifyCarNameOne, certifyCarSystem,
          certifyCarSystemOne, certifying, garageRoot, noCertify);
    }
    // id holds the last ID tried, which is the missing one. If certifying is absent, the message
    // ends in ":id/certifying" and no_certify is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
