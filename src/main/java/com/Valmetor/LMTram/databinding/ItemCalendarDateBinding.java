/*
 * Binds the item_calendar_date layout: the root LinearLayout, a day TextView, a LinearLayout
 * around the day and a take-car TextView. inflate builds the views and passes the root to bind.
 * bind resolves the three children in the order tv_day, tv_day_layout, tv_take_car and stops at
 * the first one that is absent. It builds the binding only when all three resolve.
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

public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final LinearLayout tvDayLayout;

  @NonNull
  public final TextView tvTakeCar;

  private ItemCalendarDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull LinearLayout tvDayLayout, @NonNull TextView tvTakeCar) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayLayout = tvDayLayout;
    this.tvTakeCar = tvTakeCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, and it is added
    // to parent afterwards only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single failure exit: every null lookup jumps past the return
    // to the throw, and id then identifies the view that was missing.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_layout;
      LinearLayout tvDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLayout == null) {
        break missingId;
      }

      id = R.id.tv_take_car;
      TextView tvTakeCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and every child reference passed here
      // is known to be non-null.
      return new ItemCalendarDateBinding((LinearLayout) rootView, tvDay, tvDayLayout, tvTakeCar);
    }
    // On failure, id is the id of the first lookup that came back null, and getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
