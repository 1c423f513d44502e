/*
 * Binds the activity_like_record layout, whose RelativeLayout root holds four includes: a home
 * page section, a loading page, a no-data placeholder and a title bar. Inflating builds the tree,
 * and bind resolves the four ids in order, wrapping each found view in its own binding before
 * moving on. A missing id ends the search and raises NullPointerException naming that id, so a
 * returned binding always has every field set.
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

public final class ActivityLikeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  /**
   * Which of homePage, loadingLayout or noData is visible is left to callers, since this class
   * never changes visibility.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityLikeRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLikeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: home_page and loading_layout are found and no_data is missing. The two nested
    // bindings already built are discarded, id stays at no_data, and title_bar is never searched.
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

      return new ActivityLikeRecordBinding((RelativeLayout) rootView, binding_homePage,
          binding_loadingLayout, binding_noData, binding_titleBar);
    }
    // The resource name is looked up only on this failure path, so a successful bind pays no cost
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
