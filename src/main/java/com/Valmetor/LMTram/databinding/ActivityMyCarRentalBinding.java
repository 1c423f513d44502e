/*
 * Binds a screen whose LinearLayout root holds an included tab strip, a ViewPager and an included
 * title bar. bind finds the three by id in that order and wraps both included views in their own
 * bindings. It builds the instance only when all three are present, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;

public final class ActivityMyCarRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under my_hire_car_layout; that section's own child views are reached
   * through this object.
   */
  @NonNull
  public final IncludeMyHireCarTabBinding myHireCarLayout;

  @NonNull
  public final ViewPager orderPager;

  /**
   * Wraps the view found under title_bar, in the same way as the tab strip.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityMyCarRentalBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMyHireCarTabBinding myHireCarLayout, @NonNull ViewPager orderPager,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.myHireCarLayout = myHireCarLayout;
    this.orderPager = orderPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_car_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarRentalBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Leaving by break skips the return and reaches the throw with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.my_hire_car_layout;
      View myHireCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHireCarLayout == null) {
        break missingId;
      }
      // The tab strip is bound before the pager is looked up, so its binding runs even if
      // order_pager turns out to be missing.
      IncludeMyHireCarTabBinding binding_myHireCarLayout = IncludeMyHireCarTabBinding.bind(myHireCarLayout);

      id = R.id.order_pager;
      ViewPager orderPager = ViewBindings.findChildViewById(rootView, id);
      if (orderPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyCarRentalBinding((LinearLayout) rootView, binding_myHireCarLayout,
          orderPager, binding_titleBar);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
