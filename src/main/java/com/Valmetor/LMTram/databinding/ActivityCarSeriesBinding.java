/*
 * Binds R.layout.activity_car_series to typed fields: a RecyclerView, a LinearLayout, a plain
 * View, a TextView and the included title bar. inflate builds the layout and passes its root to
 * bind, which returns a populated instance only when all five ids are present beneath the root,
 * and otherwise throws, naming the first absent id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * The root here is a LinearLayout, and getRoot returns it with that type.
 */
public final class ActivityCarSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carSeriesRecycleView;

  @NonNull
  public final LinearLayout layoutCarSeries;

  /**
   * Typed as a plain View because bind only needs it to exist; no subclass is required of the
   * line_two element.
   */
  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView seriesAll;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityCarSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carSeriesRecycleView, @NonNull LinearLayout layoutCarSeries,
      @NonNull View lineTwo, @NonNull TextView seriesAll, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.carSeriesRecycleView = carSeriesRecycleView;
    this.layoutCarSeries = layoutCarSeries;
    this.lineTwo = lineTwo;
    this.seriesAll = seriesAll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root, not the parent, comes back; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if series_all is missing, for instance, the break leaves id
    // as R.id.series_all and the message ends with a name of the form package:id/series_all.
    missingId: {
      id = R.id.car_series_recycle_view;
      RecyclerView carSeriesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (carSeriesRecycleView == null) {
        break missingId;
      }

      id = R.id.layout_car_series;
      LinearLayout layoutCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarSeries == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.series_all;
      TextView seriesAll = ViewBindings.findChildViewById(rootView, id);
      if (seriesAll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind validates the include's own children; nothing here catches what it
      // throws.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the layout's root element to be a LinearLayout; any other type causes a
      // ClassCastException.
      return new ActivityCarSeriesBinding((LinearLayout) rootView, carSeriesRecycleView,
          layoutCarSeries, lineTwo, seriesAll, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
