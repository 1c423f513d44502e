/*
 * Inflates the item_paint_protect_film layout, or takes an already inflated root, and hands back
 * its root LinearLayout plus a child LinearLayout and an ImageView as final fields. Both inflate
 * overloads end in bind, the one place the children are looked up, which throws a
 * NullPointerException naming the first absent id, so any binding that exists holds only non-null
 * views.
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

public final class ItemPaintProtectFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout learnMoreLayout;

  @NonNull
  public final ImageView paintFilmImg;

  private ItemPaintProtectFilmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learnMoreLayout, @NonNull ImageView paintFilmImg) {
    this.rootView = rootView;
    this.learnMoreLayout = learnMoreLayout;
    this.paintFilmImg = paintFilmImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintProtectFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintProtectFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; attaching happens below, so a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_paint_protect_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintProtectFilmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run learn_more_layout then paint_film_img, and id is set before each, so a break
    // leaves it on the view that was not found.
    missingId: {
      id = R.id.learn_more_layout;
      LinearLayout learnMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLayout == null) {
        break missingId;
      }

      id = R.id.paint_film_img;
      ImageView paintFilmImg = ViewBindings.findChildViewById(rootView, id);
      if (paintFilmImg == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after both children are found.
      return new ItemPaintProtectFilmBinding((LinearLayout) rootView, learnMoreLayout, paintFilmImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
