/*
 * Binds the activity_car_model layout, whose root is a LinearLayout. It holds five children found
 * by id, plus a title bar wrapped in TitleBarBinding. inflate builds the tree and calls bind,
 * attaching the root to the parent first if asked. bind either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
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

public final class ActivityCarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carModelRecycleView;

  @NonNull
  public final TextView carModelSure;

  @NonNull
  public final LinearLayout layoutCarSeries;

  /**
   * Typed only as View, so bind checks just that a view with id line_two exists, not what class it
   * is.
   */
  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView seriesAll;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so only bind creates instances, and every argument has already been null-checked
   * there.
   */
  private ActivityCarModelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carModelRecycleView, @NonNull TextView carModelSure,
      @NonNull LinearLayout layoutCarSeries, @NonNull View lineTwo, @NonNull TextView seriesAll,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.carModelRecycleView = carModelRecycleView;
    this.carModelSure = carModelSure;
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
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is wanted, so parent only shapes the root's layout
    // parameters. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The order is fixed: car_model_recycle_view, car_model_sure, layout_car_series, line_two,
    // series_all, then title_bar. Only the first absent id in this order reaches the message.
    missingId: {
      id = R.id.car_model_recycle_view;
      RecyclerView carModelRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (carModelRecycleView == null) {
        break missingId;
      }

      id = R.id.car_model_sure;
      TextView carModelSure = ViewBindings.findChildViewById(rootView, id);
      if (carModelSure == null) {
        break missingId;
      }

      id = R.id.layout_car_series;
      LinearLayout layoutCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarSeries == null) {
        break missingId;
      }

      id = R.id.line_two;
      // A plain View target accepts a view of any class with this id. The other lookups throw
      // ClassCastException if the class differs.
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
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast to LinearLayout is the only check on the root's own type, and it runs after all
      // child lookups succeed.
      return new ActivityCarModelBinding((LinearLayout) rootView, carModelRecycleView, carModelSure,
          layoutCarSeries, lineTwo, seriesAll, binding_titleBar);
    }
    // getResourceName turns the numeric id into its full name, such as <package>:id/series_all,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
