/*
 * Binds the item_advertisement_one layout: two image views and a plain View under a LinearLayout
 * root. inflate reads the layout and passes the root to bind. bind looks up the three children by
 * id in field order and throws with the name of the first one missing.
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

public final class ItemAdvertisementOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertisementImgOne;

  @NonNull
  public final ImageView jianbianImg;

  /**
   * Declared as plain View, so a view of any class with this id is accepted. Callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View viewOne;

  private ItemAdvertisementOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertisementImgOne, @NonNull ImageView jianbianImg,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.advertisementImgOne = advertisementImgOne;
    this.jianbianImg = jianbianImg;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisementOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advertisement_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisementOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the missing view, e.g.
    // jianbian_img when only that one is absent.
    missingId: {
      id = R.id.advertisement_img_one;
      ImageView advertisementImgOne = ViewBindings.findChildViewById(rootView, id);
      if (advertisementImgOne == null) {
        break missingId;
      }

      id = R.id.jianbian_img;
      ImageView jianbianImg = ViewBindings.findChildViewById(rootView, id);
      if (jianbianImg == null) {
        break missingId;
      }

      id = R.id.view_one;
      // No narrowing cast applies to this lookup, so it can fail only through absence, never
      // through type.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout throws ClassCastException
      // after all lookups pass.
      return new ItemAdvertisementOneBinding((LinearLayout) rootView, advertisementImgOne,
          jianbianImg, viewOne);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
