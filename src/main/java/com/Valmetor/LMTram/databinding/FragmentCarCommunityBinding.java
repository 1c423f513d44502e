/*
 * Binds the fragment_car_community layout, a ConstraintLayout root with two required included
 * sub-layouts, home_page and no_data, each exposed as its own binding object. inflate builds the
 * tree without attaching through the inflater. bind finds and wraps each child in order, and a
 * missing child ends in a NullPointerException carrying its resource name.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentCarCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeNoDataBinding noData;

  private FragmentCarCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull IncludeNoDataBinding noData) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.noData = noData;
  }

  /**
   * Returns the root typed as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_community, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarCommunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // With only two lookups, if home_page is present and no_data is absent, id holds R.id.no_data
    // at the break and that name is reported.
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_noData = IncludeNoDataBinding.bind(noData);

      // A root of any type other than ConstraintLayout throws ClassCastException here, after both
      // children were found.
      return new FragmentCarCommunityBinding((ConstraintLayout) rootView, binding_homePage,
          binding_noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
