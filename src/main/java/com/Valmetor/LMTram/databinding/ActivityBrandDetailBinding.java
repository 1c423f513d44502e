/*
 * Builds typed references to the views of the activity_brand_detail layout. inflate builds the
 * layout and passes its root to bind. bind finds each required id in order and wraps the three
 * included layouts (home_page, loading_layout, no_data) in their own binding classes. The first
 * missing id stops the work with a NullPointerException naming it, so a returned binding has no
 * empty field.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backHomePage;

  @NonNull
  public final ImageView brandCoverBarImg;

  @NonNull
  public final TextView brandNameBar;

  @NonNull
  public final LinearLayout brandNameBarLayout;

  /**
   * homePage, loadingLayout and noData hold bindings of included layouts, not views; their inner
   * views are reached through these objects.
   */
  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final ImageView selectTipImg;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView seriesView;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvCommunity;

  /**
   * Called only from bind, after every lookup has succeeded; no checks are repeated here.
   */
  private ActivityBrandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backHomePage, @NonNull ImageView brandCoverBarImg,
      @NonNull TextView brandNameBar, @NonNull LinearLayout brandNameBarLayout,
      @NonNull HomePageBinding homePage, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludeNoDataBinding noData, @NonNull ImageView selectTipImg,
      @NonNull RecyclerView seriesView, @NonNull LinearLayout titleBarLayout,
      @NonNull TextView tvCommunity) {
    this.rootView = rootView;
    this.backHomePage = backHomePage;
    this.brandCoverBarImg = brandCoverBarImg;
    this.brandNameBar = brandNameBar;
    this.brandNameBarLayout = brandNameBarLayout;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.selectTipImg = selectTipImg;
    this.seriesView = seriesView;
    this.titleBarLayout = titleBarLayout;
    this.tvCommunity = tvCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, with the parent used only
    // for layout params; attachment is done by addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so a break reports the missing one. Example: if only
    // tv_community is absent, the ten earlier lookups succeed, id is R.id.tv_community at the
    // break, and the message names it.
    missingId: {
      id = R.id.back_home_page;
      ImageView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.brand_cover_bar_img;
      ImageView brandCoverBarImg = ViewBindings.findChildViewById(rootView, id);
      if (brandCoverBarImg == null) {
        break missingId;
      }

      id = R.id.brand_name_bar;
      TextView brandNameBar = ViewBindings.findChildViewById(rootView, id);
      if (brandNameBar == null) {
        break missingId;
      }

      id = R.id.brand_name_bar_layout;
      LinearLayout brandNameBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandNameBarLayout == null) {
        break missingId;
      }

      id = R.id.home_page;
      // The include is found as a plain View and then wrapped by HomePageBinding.bind; the two
      // includes after it follow the same pattern.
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

      id = R.id.select_tip_img;
      ImageView selectTipImg = ViewBindings.findChildViewById(rootView, id);
      if (selectTipImg == null) {
        break missingId;
      }

      id = R.id.series_view;
      RecyclerView seriesView = ViewBindings.findChildViewById(rootView, id);
      if (seriesView == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBrandDetailBinding((RelativeLayout) rootView, backHomePage,
          brandCoverBarImg, brandNameBar, brandNameBarLayout, binding_homePage,
          binding_loadingLayout, binding_noData, selectTipImg, seriesView, titleBarLayout,
          tvCommunity);
    }
    // Reached only through a break, with id naming the first lookup that failed in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
