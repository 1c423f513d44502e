/*
 * Binds the activity_friends_circle layout, whose four named children are all included layouts: a
 * home page, a loading page, a no-data page and a title bar. bind looks up each one by ID as a
 * plain View and at once wraps it in its own nested binding, so every public field here is a
 * binding object rather than a widget. The root must be a RelativeLayout, and the first ID not
 * found ends bind with a NullPointerException naming it.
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

public final class ActivityFriendsCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityFriendsCircleBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root; when attachToParent
    // is true, the root is added to parent by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_friends_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order home_page, loading_layout, no_data, title_bar, and each include is
    // wrapped before the next ID is tried. If only no_data is absent, the first two are found and
    // wrapped, id is left at R.id.no_data, and that name is reported.
    missingId: {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Only reached when all four includes were found and wrapped; the cast fails with
      // ClassCastException unless the root is a RelativeLayout.
      return new ActivityFriendsCircleBinding((RelativeLayout) rootView, binding_homePage,
          binding_loadingLayout, binding_noData, binding_titleBar);
    }
    // The stored ID becomes a package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
