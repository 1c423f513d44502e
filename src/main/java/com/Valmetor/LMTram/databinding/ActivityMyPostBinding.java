/*
 * Holds typed references to the views of the activity_my_post layout, so callers can reach them
 * without their own lookups. Either inflate builds the layout and hands its root to bind, or bind
 * is called directly on a view that is already inflated. bind looks up five child views by id,
 * wraps each in the binding of its included layout, and passes them all to the private
 * constructor. All fields are final and set once, so a binding reflects the view tree as it was
 * when bind ran. If any child is missing, bind throws instead of returning a partial binding.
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

public final class ActivityMyPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityMyPostBinding(@NonNull RelativeLayout rootView, @NonNull HomePageBinding homePage,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull IncludeNoDataBinding noData,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.popShowBgLayout = popShowBgLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view. Attaching is done just below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so the first missing one is the one reported. For example,
      // with home_page present and loading_layout absent, the message names loading_layout.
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root must be a RelativeLayout, matching the field type; any other root fails this
      // cast.
      return new ActivityMyPostBinding((RelativeLayout) rootView, binding_homePage,
          binding_loadingLayout, binding_noData, binding_popShowBgLayout, binding_titleBar);
    }
    // getResourceName gives the full name, in the form package:id/title_bar, so the message points
    // at the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
