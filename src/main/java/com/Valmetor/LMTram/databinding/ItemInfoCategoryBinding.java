/*
 * Wraps the item_info_category layout: a title text and an image under a LinearLayout root. bind
 * resolves bottom_line_view and then info_title before building the binding. Both inflate
 * overloads route through bind, so their results are checked the same way as a direct bind call.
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

public final class ItemInfoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view carrying bottom_line_view must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bottomLineView;

  @NonNull
  public final TextView infoTitle;

  private ItemInfoCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomLineView, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without adding
    // it.
    View root = inflater.inflate(R.layout.item_info_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.bottom_line_view;
      ImageView bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        // If both children are absent, the message names bottom_line_view, because it is checked
        // first and the break skips the second lookup.
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemInfoCategoryBinding((LinearLayout) rootView, bottomLineView, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
