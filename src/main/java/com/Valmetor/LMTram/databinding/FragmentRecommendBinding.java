/*
 * Binds the fragment_recommend layout: a RelativeLayout root with a plain TextView, again_http,
 * and four included sections, home_page, loading_layout, no_data and pop_show_bg_layout. The
 * included sections are exposed as nested bindings built by each section's own bind, while the
 * TextView is stored directly. Both inflate overloads route through bind, which checks the five
 * ids in declaration order and builds the object only when every one is present.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView againHttp;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  private FragmentRecommendBinding(@NonNull RelativeLayout rootView, @NonNull TextView againHttp,
      @NonNull HomePageBinding homePage, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludeNoDataBinding noData, @NonNull PopShowBgBinding popShowBgLayout) {
    this.rootView = rootView;
    this.againHttp = againHttp;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.popShowBgLayout = popShowBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, the code after the block reports
    // the id of the first missing view. With again_http present and home_page absent, the message
    // names home_page.
    missingId: {
      id = R.id.again_http;
      // findChildViewById is generic, so the TextView type comes from this assignment. A view with
      // this id that is not a TextView fails with ClassCastException here rather than later.
      TextView againHttp = ViewBindings.findChildViewById(rootView, id);
      if (againHttp == null) {
        break missingId;
      }

      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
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

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      return new FragmentRecommendBinding((RelativeLayout) rootView, againHttp, binding_homePage,
          binding_loadingLayout, binding_noData, binding_popShowBgLayout);
    }
    // Only reached when a lookup returned null. The thrown NullPointerException carries the full
    // resource name of that id, for instance one ending in no_data if that was the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
