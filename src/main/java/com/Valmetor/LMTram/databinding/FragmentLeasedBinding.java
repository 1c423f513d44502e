/*
 * Wraps the fragment_leased layout, whose ConstraintLayout root contains four included
 * sub-layouts: the page, loading, no-data and pop background. Its view structure is the same as
 * the draft binding, but it inflates a different layout resource. inflate creates the tree and
 * hands it to bind, and bind wraps each included view in its own binding in a fixed order. The
 * constructor then stores the four bindings next to the root that getRoot returns. A missing id
 * makes bind throw, so callers never get a partly filled binding.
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

public final class FragmentLeasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  private FragmentLeasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludeNoDataBinding noData, @NonNull PopShowBgBinding popShowBgLayout) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.popShowBgLayout = popShowBgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the root itself, which is what bind
    // needs; the manual addView below then attaches it on request.
    View root = inflater.inflate(R.layout.fragment_leased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeasedBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that a break leaves it naming the failed id; e.g. if
    // only pop_show_bg_layout is missing, the first three bindings are created and then the
    // exception names pop_show_bg_layout.
    int id;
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
      // Wrapping happens right after the lookup, so an error inside the included loading layout
      // surfaces before no_data is looked up.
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

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentLeasedBinding((ConstraintLayout) rootView, binding_homePage,
          binding_loadingLayout, binding_noData, binding_popShowBgLayout);
    }
    // The resource name is resolved only on this failure path, and it is thrown as a
    // NullPointerException naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
