/*
 * Binds the activity_select_sell_car layout, whose four named children are all included layouts,
 * so every public field is itself a binding object rather than a view. Both inflate overloads end
 * in bind, which looks up four ids in field order and wraps each view as soon as it is found. The
 * first id not found stops the process with a NullPointerException naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySelectSellCarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  /**
   * Binding of the view under no_data, built by IncludeNoDataBinding.bind.
   */
  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivitySelectSellCarBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludeNoDataBinding noData, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSellCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can form layout params; attachment is left to addView.
    View root = inflater.inflate(R.layout.activity_select_sell_car, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSellCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first missing id, which id still holds when control breaks out; success
    // returns from inside.
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      // Each view is wrapped right after lookup, so earlier nested binds have already run by the
      // time a later id is found missing.
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_noData = IncludeNoDataBinding.bind(noData);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivitySelectSellCarBinding((RelativeLayout) rootView, binding_homePage,
          binding_loadingLayout, binding_noData, binding_titleBar);
    }
    // Example: if loading_layout is missing, id equals R.id.loading_layout and the message ends
    // with package:id/loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
