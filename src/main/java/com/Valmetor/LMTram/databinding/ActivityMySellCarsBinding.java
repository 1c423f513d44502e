/*
 * Binds the activity_my_sell_cars layout: a LinearLayout root holding the included sell_car_layout
 * view, a ViewPager and an included title bar. inflate builds the tree from the layout and passes
 * its root to bind. bind looks up the three children by id, wraps the two included ones in their
 * own bindings, and stores all three in final fields. A missing child stops bind with a
 * NullPointerException naming its id.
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

public final class ActivityMySellCarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeMySellCarsBarBinding sellCarLayout;

  /**
   * This class sets no adapter on the pager; it only holds the reference.
   */
  @NonNull
  public final ViewPager sellCarsPager;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityMySellCarsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMySellCarsBarBinding sellCarLayout, @NonNull ViewPager sellCarsPager,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.sellCarLayout = sellCarLayout;
    this.sellCarsPager = sellCarsPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_sell_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellCarsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sell_car_layout;
      View sellCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarLayout == null) {
        break missingId;
      }
      // The view found under sell_car_layout is handed to IncludeMySellCarsBarBinding, and its
      // children are then reached through that binding.
      IncludeMySellCarsBarBinding binding_sellCarLayout = IncludeMySellCarsBarBinding.bind(sellCarLayout);

      id = R.id.sell_cars_pager;
      ViewPager sellCarsPager = ViewBindings.findChildViewById(rootView, id);
      if (sellCarsPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The argument order must match the constructor: bar binding, then pager, then title bar.
      return new ActivityMySellCarsBinding((LinearLayout) rootView, binding_sellCarLayout,
          sellCarsPager, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
