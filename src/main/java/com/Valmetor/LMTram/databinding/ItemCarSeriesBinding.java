/*
 * Binds the item_car_series layout, whose root LinearLayout is also exposed as seriesLinearLayout.
 * inflate creates the tree and calls bind, which finds the icon and title children by id, reuses
 * the root for the middle field, and throws naming the first child it could not find.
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

public final class ItemCarSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seriesIcon;

  /**
   * Same object as rootView and as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout seriesLinearLayout;

  @NonNull
  public final TextView seriesTitle;

  private ItemCarSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView seriesIcon,
      @NonNull LinearLayout seriesLinearLayout, @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.seriesIcon = seriesIcon;
    this.seriesLinearLayout = seriesLinearLayout;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.series_icon;
      ImageView seriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (seriesIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds series_icon's id. This step can't break, and a
      // missing series_title is the next possible failure.
      LinearLayout seriesLinearLayout = (LinearLayout) rootView;

      id = R.id.series_title;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      return new ItemCarSeriesBinding((LinearLayout) rootView, seriesIcon, seriesLinearLayout,
          seriesTitle);
    }
    // getResourceName turns the integer id into its full resource name, which names series_title
    // when that child is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
