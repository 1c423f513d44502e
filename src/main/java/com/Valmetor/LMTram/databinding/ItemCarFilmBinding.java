/*
 * Binds the item_car_film layout: a LinearLayout root holding an ImageView and a nested
 * LinearLayout. inflate creates the tree and passes the root to bind. bind looks up car_fim_img
 * and then explore_layout, and returns a binding only when both exist. Otherwise it throws, naming
 * the first id not found.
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

public final class ItemCarFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carFimImg;

  @NonNull
  public final LinearLayout exploreLayout;

  private ItemCarFilmBinding(@NonNull LinearLayout rootView, @NonNull ImageView carFimImg,
      @NonNull LinearLayout exploreLayout) {
    this.rootView = rootView;
    this.carFimImg = carFimImg;
    this.exploreLayout = exploreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_car_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFilmBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block while id still holds that lookup's value, so if car_fim_img
    // is missing, explore_layout is never searched and the error names car_fim_img.
    missingId: {
      id = R.id.car_fim_img;
      ImageView carFimImg = ViewBindings.findChildViewById(rootView, id);
      if (carFimImg == null) {
        break missingId;
      }

      id = R.id.explore_layout;
      LinearLayout exploreLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is a separate view from the
      // exploreLayout child.
      return new ItemCarFilmBinding((LinearLayout) rootView, carFimImg, exploreLayout);
    }
    // getResourceName converts the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
