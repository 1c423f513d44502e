/*
 * Holds typed references to the views of the second advertisement item layout: a LinearLayout root
 * with one ImageView and one plain View. Both inflate methods end in bind, and callers that
 * already have an inflated root can call bind directly. bind looks up each required child by ID
 * and throws as soon as one is absent, so any instance it returns has every field filled.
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

public final class ItemAdvertisementTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertisementImgTwo;

  @NonNull
  public final View viewTwo;

  private ItemAdvertisementTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertisementImgTwo, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.advertisementImgTwo = advertisementImgTwo;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisementTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view, and keeps
    // the return value the item root rather than the parent; attaching happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.item_advertisement_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisementTwoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the error names
      // advertisement_img_two, the first one.
      id = R.id.advertisement_img_two;
      ImageView advertisementImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (advertisementImgTwo == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemAdvertisementTwoBinding((LinearLayout) rootView, advertisementImgTwo, viewTwo);
    }
    // Turns the numeric ID into its resource name, for example com.Valmetor.LMTram:id/view_two, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
