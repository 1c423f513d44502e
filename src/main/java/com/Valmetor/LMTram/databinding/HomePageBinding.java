/*
 * Binds the home_page layout, whose ShimmerLayout root wraps a SmartRefreshLayout, a RecyclerView
 * and a ClassicsFooter. The fragment bindings in this package each call HomePageBinding.bind on
 * their home_page include, so a failure here stops their bind too.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeUiRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ShimmerLayout recyclerViewRoot;

  @NonNull
  public final ClassicsFooter refreshFoot;

  private HomePageBinding(@NonNull ShimmerLayout rootView,
      @NonNull SmartRefreshLayout homeUiRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerLayout recyclerViewRoot, @NonNull ClassicsFooter refreshFoot) {
    this.rootView = rootView;
    this.homeUiRefreshLayout = homeUiRefreshLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRoot = recyclerViewRoot;
    this.refreshFoot = refreshFoot;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching so the returned view is the ShimmerLayout root; parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run home_ui_refresh_layout, recyclerView, refresh_foot. If only refresh_foot is
    // absent, id holds its ID at the break and the exception names it.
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

      // No lookup is done here, so this step cannot break out. The cast comes before the
      // refresh_foot check, so a root that is not a ShimmerLayout throws ClassCastException even
      // when refresh_foot is absent.
      ShimmerLayout recyclerViewRoot = (ShimmerLayout) rootView;

      id = R.id.refresh_foot;
      ClassicsFooter refreshFoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshFoot == null) {
        break missingId;
      }

      return new HomePageBinding((ShimmerLayout) rootView, homeUiRefreshLayout, recyclerView,
          recyclerViewRoot, refreshFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
