/*
 * Binds the activity_order layout, exposing its ViewPager directly and two nested sections, one
 * bound by IncludeMyOrderTabBinding and one by TitleBarBinding, as typed fields. Callers inflate
 * through either overload or pass an existing root to bind. bind looks up the three children in a
 * fixed order, stops at the first missing one and reports it by resource name; otherwise it
 * returns a holder whose fields never change.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeMyOrderTabBinding myOrderLayout;

  @NonNull
  public final ViewPager orderPager;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMyOrderTabBinding myOrderLayout, @NonNull ViewPager orderPager,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.myOrderLayout = myOrderLayout;
    this.orderPager = orderPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each null lookup jump straight to the error code below with id still
    // holding the failed id; reaching the return means every lookup succeeded. Example: if
    // order_pager is absent, my_order_layout has already been bound but is discarded, id equals
    // R.id.order_pager, and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.my_order_layout;
      View myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }
      IncludeMyOrderTabBinding binding_myOrderLayout = IncludeMyOrderTabBinding.bind(myOrderLayout);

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

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityOrderBinding((LinearLayout) rootView, binding_myOrderLayout, orderPager,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
