/*
 * Binds the activity_coffee_coupon layout, whose root is a LinearLayout. bind resolves two
 * instances of the home_page include as separate HomePageBinding objects, plus a no-data include,
 * a title bar include, two text views and two plain line views. It then passes them to the private
 * constructor. Each include is bound through its own class, so a view missing inside an include
 * surfaces from that class's bind.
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

public final class ActivityCoffeeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * homePageOne and homePageTwo share one binding class but come from distinct ids, so each wraps
   * a different subtree of the layout.
   */
  @NonNull
  public final HomePageBinding homePageOne;

  @NonNull
  public final HomePageBinding homePageTwo;

  @NonNull
  public final IncludeNoDataBinding noDataRoot;

  @NonNull
  public final TextView notUsed;

  @NonNull
  public final TitleBarBinding titleBarLayout;

  @NonNull
  public final TextView usedAlready;

  /**
   * A plain View field: bind applies no narrower type to these lookups, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private ActivityCoffeeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBinding homePageOne, @NonNull HomePageBinding homePageTwo,
      @NonNull IncludeNoDataBinding noDataRoot, @NonNull TextView notUsed,
      @NonNull TitleBarBinding titleBarLayout, @NonNull TextView usedAlready,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.homePageOne = homePageOne;
    this.homePageTwo = homePageTwo;
    this.noDataRoot = noDataRoot;
    this.notUsed = notUsed;
    this.titleBarLayout = titleBarLayout;
    this.usedAlready = usedAlready;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoffeeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoffeeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Attaching, when
    // asked for, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_coffee_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoffeeCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups start with the two home-page includes, so if home_page_one is absent the exception
      // names it even when later views are also missing.
      id = R.id.home_page_one;
      View homePageOne = ViewBindings.findChildViewById(rootView, id);
      if (homePageOne == null) {
        break missingId;
      }
      HomePageBinding binding_homePageOne = HomePageBinding.bind(homePageOne);

      id = R.id.home_page_two;
      View homePageTwo = ViewBindings.findChildViewById(rootView, id);
      if (homePageTwo == null) {
        break missingId;
      }
      HomePageBinding binding_homePageTwo = HomePageBinding.bind(homePageTwo);

      // A hidden view still counts as present, since the lookup finds views regardless of
      // visibility; only a view absent from the tree fails.
      id = R.id.no_data_root;
      View noDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (noDataRoot == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_noDataRoot = IncludeNoDataBinding.bind(noDataRoot);

      id = R.id.not_used;
      TextView notUsed = ViewBindings.findChildViewById(rootView, id);
      if (notUsed == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = R.id.used_already;
      TextView usedAlready = ViewBindings.findChildViewById(rootView, id);
      if (usedAlready == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, the type getRoot returns.
      return new ActivityCoffeeCouponBinding((LinearLayout) rootView, binding_homePageOne,
          binding_homePageTwo, binding_noDataRoot, notUsed, binding_titleBarLayout, usedAlready,
          viewLineOne, viewLineTwo);
    }
    // id keeps the value from the failed check, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
