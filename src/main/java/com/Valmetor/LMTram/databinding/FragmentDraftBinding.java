/*
 * Wraps the fragment_draft layout so its included sub-layouts can be reached through typed fields.
 * Both inflate overloads build the view tree and end in bind, which can also be called on a view
 * that is already inflated. bind finds four included views under the root and wraps each one in
 * its own binding. The constructor stores these together with the ConstraintLayout root that
 * getRoot returns. If any required id is absent, bind throws instead of returning a partial
 * binding.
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

public final class FragmentDraftBinding implements ViewBinding {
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

  private FragmentDraftBinding(@NonNull ConstraintLayout rootView, @NonNull HomePageBinding homePage,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull IncludeNoDataBinding noData,
      @NonNull PopShowBgBinding popShowBgLayout) {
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
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound; with
    // attachToParent true and a null parent, addView below throws.
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found; e.g. if home_page and loading_layout exist but no_data does not, the exception ends
    // with the resource name of no_data, such as "<package>:id/no_data".
    int id;
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      // The included view is handed to its own binding's bind, which throws on its own if that
      // sub-layout lacks a required view.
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

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // ends in ClassCastException rather than the missing-id exception.
      return new FragmentDraftBinding((ConstraintLayout) rootView, binding_homePage,
          binding_loadingLayout, binding_noData, binding_popShowBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
