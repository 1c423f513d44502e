/*
 * Binds the home_page_recycler layout: a ShimmerLayout root around a SmartRefreshLayout and a
 * RecyclerView, the same as the home_page binding minus the footer. inflate leads into bind, which
 * resolves the two children by ID before building the holder.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HomePageRecyclerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeUiRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView; bind fills both fields from the root.
   */
  @NonNull
  public final ShimmerLayout recyclerViewRoot;

  private HomePageRecyclerBinding(@NonNull ShimmerLayout rootView,
      @NonNull SmartRefreshLayout homeUiRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerLayout recyclerViewRoot) {
    this.rootView = rootView;
    this.homeUiRefreshLayout = homeUiRefreshLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRoot = recyclerViewRoot;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added manually, so attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static HomePageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRecyclerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Only two IDs are searched, home_ui_refresh_layout first and then recyclerView. If the first
    // is absent, recyclerView is never looked up and the exception names home_ui_refresh_layout.
    missingId: {
      id = R.id.home_ui_refresh_layout;
      SmartRefreshLayout homeUiRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUiRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as recyclerViewRoot, so no lookup happens here, and a root that is
      // not a ShimmerLayout throws ClassCastException after both lookups succeed.
      ShimmerLayout recyclerViewRoot = (ShimmerLayout) rootView;

      return new HomePageRecyclerBinding((ShimmerLayout) rootView, homeUiRefreshLayout,
          recyclerView, recyclerViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
