/*
 * Binds the brand item layout, a LinearLayout root with an icon ImageView and a title TextView.
 * inflate builds the tree and calls bind. bind locates the two children, reuses the root itself as
 * brandLinearLayout, and hands everything to the private constructor. getRoot and
 * brandLinearLayout therefore return the same object.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final LinearLayout brandLinearLayout;

  @NonNull
  public final TextView brandTitle;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandIcon,
      @NonNull LinearLayout brandLinearLayout, @NonNull TextView brandTitle) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandLinearLayout = brandLinearLayout;
    this.brandTitle = brandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unresolved until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If brand_icon is absent, brand_title is never looked up, so the message names only
      // brand_icon.
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      // This is the root, not a looked-up child, so id is not changed here. A root that is not a
      // LinearLayout fails at this cast with a ClassCastException.
      LinearLayout brandLinearLayout = (LinearLayout) rootView;

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      return new ItemBrandBinding((LinearLayout) rootView, brandIcon, brandLinearLayout,
          brandTitle);
    }
    // getResourceName maps the last assigned id, the first absent one, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
