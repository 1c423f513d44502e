/*
 * Binds a small layout, R.layout.item_my_love_garage, that has a LinearLayout root and one image
 * view. Inflate builds the tree and passes it to bind, which looks up the image by id. Bind either
 * returns a holder with root and image, or throws if the image is missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * ViewBinding class for the item_my_love_garage.xml layout.
 */
public final class ItemMyLoveGarageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView personalAddCar;

  private ItemMyLoveGarageBinding(LinearLayout rootView, ImageView personalAddCar) {
    this.rootView = rootView;
    this.personalAddCar = personalAddCar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLoveGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLoveGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens in the next step, and only
    // when requested, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.item_my_love_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLoveGarageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible failure is R.id.personal_add_car. The break keeps
    // that id so the exception can name it.
    missingId: {
      id = R.id.personal_add_car;
      ImageView personalAddCar = ViewBindings.findChildViewById(rootView, id);
      if (personalAddCar == null) {
        break missingId;
      }

      // The unchecked cast expects a LinearLayout root; any other top view type throws
      // ClassCastException.
      return new ItemMyLoveGarageBinding((LinearLayout) rootView, personalAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
