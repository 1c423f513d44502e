/*
 * Binds the activity_hire_car_order layout, which holds a ViewPager plus two included layouts, a
 * tab strip and a title bar, each wrapped in its own binding. The inflate overloads create the
 * tree and call bind, which checks the ids in a fixed order and throws on the first absent one.
 * Callers reach the included views through myOrderLayout and titleBar rather than through this
 * class.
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

public final class ActivityHireCarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeMyOrderTabBinding myOrderLayout;

  @NonNull
  public final ViewPager orderPager;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityHireCarOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHireCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHireCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hire_car_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same root that now
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHireCarOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.my_order_layout;
      View myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }
      // The tab include is wrapped as soon as it is found, before order_pager is checked. A later
      // missing id therefore discards this nested binding along with the partly built result.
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

      return new ActivityHireCarOrderBinding((LinearLayout) rootView, binding_myOrderLayout,
          orderPager, binding_titleBar);
    }
    // This line is reached only after a break, and id is assigned before every break, so it always
    // holds an id from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
