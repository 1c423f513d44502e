/*
 * Wraps the fragment_hasconcern layout, whose ConstraintLayout root contains three included
 * sub-layouts: the page, the no-data view and the pop background. inflate creates the tree and
 * passes it to bind, which finds each included view and wraps it in its own binding before the
 * constructor stores all three. This layout has no loading layout, unlike the draft and leased
 * bindings, so code that expects loadingLayout cannot use this class.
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

public final class FragmentHasconcernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  private FragmentHasconcernBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull IncludeNoDataBinding noData,
      @NonNull PopShowBgBinding popShowBgLayout) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.noData = noData;
    this.popShowBgLayout = popShowBgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHasconcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHasconcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root
    // while still returning the root itself for binding.
    View root = inflater.inflate(R.layout.fragment_hasconcern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHasconcernBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the labeled block is left by a break, getResourceName
    // below turns it into a readable name such as "<package>:id/pop_show_bg_layout".
    int id;
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      // Included layouts are bound in lookup order, so a failure inside HomePageBinding.bind is
      // reported before no_data or pop_show_bg_layout are even checked.
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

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

      // The cast requires a ConstraintLayout root.
      return new FragmentHasconcernBinding((ConstraintLayout) rootView, binding_homePage,
          binding_noData, binding_popShowBgLayout);
    }
    // Reached only through a break, and it is reported as a NullPointerException carrying the name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
