/*
 * Turns R.layout.pop_window_photo into an object holding its LinearLayout root and its two
 * TextViews, select_photo and select_pic. Both inflate overloads end in bind, which finds each
 * child by id and builds the object only when all are present, so no field of an instance is null.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView selectPic;

  private PopWindowPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView selectPhoto,
      @NonNull TextView selectPic) {
    this.rootView = rootView;
    this.selectPhoto = selectPhoto;
    this.selectPic = selectPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A parent, when given, only supplies layout
    // params, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.pop_window_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.select_pic;
      TextView selectPic = ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // after both lookups succeed.
      return new PopWindowPhotoBinding((LinearLayout) rootView, selectPhoto, selectPic);
    }
    // id still holds the last id looked up. If select_photo is found but select_pic is not, the
    // message names select_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
