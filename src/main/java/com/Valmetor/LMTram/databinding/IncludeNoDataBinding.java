/*
 * Wraps the include_no_data layout: a ConstraintLayout root holding one text view and one image
 * view. bind looks for the text view first and then the image, and throws naming the first one
 * missing. inflate inflates the layout and hands the root to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

@SuppressWarnings("all")
public final class IncludeNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView noDataImg;

  /**
   * Same object as rootView under a second name; bind takes it by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout noDataRoot;

  private IncludeNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noData,
      @NonNull ImageView noDataImg, @NonNull ConstraintLayout noDataRoot) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataImg = noDataImg;
    this.noDataRoot = noDataRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. When attachToParent is true the root is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even though both
      // children were found.
      ConstraintLayout noDataRoot = (ConstraintLayout) rootView;

      return new IncludeNoDataBinding((ConstraintLayout) rootView, noData, noDataImg, noDataRoot);
    }
    // If no_data is found but no_data_img is not, id is R.id.no_data_img and the message ends with
    // its resource name, such as package:id/no_data_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
