/*
 * Binds the views of the activity_search_result layout to typed final fields: a RecyclerView, a
 * LinearLayout, two text views and two included layouts held as binding objects. Callers go
 * through inflate or bind; inflate always finishes in bind, which is the only caller of the
 * private constructor. bind checks six ids in field order and throws NullPointerException naming
 * the first one absent, so a returned instance has every field set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, throwing ClassCastException
   * for any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView carView;

  /**
   * Result of IncludeLoadingPageBinding.bind on the view under loading_layout, not the view
   * itself.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  /**
   * Plain LinearLayout looked up by id no_data; unlike an included layout, it is stored without a
   * nested binding.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView searchBrand;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carView, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull LinearLayout noData, @NonNull TextView searchBrand,
      @NonNull TextView searchContent, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.carView = carView;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.searchBrand = searchBrand;
    this.searchContent = searchContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out with id still set to the missing id; a full pass returns
    // before the throw.
    missingId: {
      id = R.id.car_view;
      RecyclerView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The loading layout is wrapped before no_data is checked, so the nested bind runs even when
      // a later id turns out to be missing.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.search_brand;
      TextView searchBrand = ViewBindings.findChildViewById(rootView, id);
      if (searchBrand == null) {
        break missingId;
      }

      id = R.id.search_content;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivitySearchResultBinding((RelativeLayout) rootView, carView,
          binding_loadingLayout, noData, searchBrand, searchContent, binding_titleBar);
    }
    // Example: if search_brand alone is missing, id equals R.id.search_brand and the message ends
    // with package:id/search_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
