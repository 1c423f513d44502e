/*
 * Binds the fragment_recommend_video layout, collecting seven required views under a
 * RelativeLayout root. Four are direct widgets (a TextView, a SmartRefreshLayout, a ViewPager2 and
 * a ClassicsFooter) and three are included sections wrapped in their own nested bindings. Views
 * are reached through public final fields set once by the private constructor, which only bind
 * calls. The inflate overloads create the tree and pass it to bind, which searches the ids in a
 * fixed order, binds each included section as it goes, and throws naming the first id it cannot
 * find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Valmetor.LMTram.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView againHttp;

  @NonNull
  public final SmartRefreshLayout homeUiRefreshLayout;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  /**
   * Typed as ViewPager2: bind casts whatever view carries the recyclerView id to that type, so a
   * different widget under that id throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 recyclerView;

  @NonNull
  public final ClassicsFooter refreshFoot;

  private FragmentRecommendVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView againHttp, @NonNull SmartRefreshLayout homeUiRefreshLayout,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull IncludeNoDataBinding noData,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull ViewPager2 recyclerView,
      @NonNull ClassicsFooter refreshFoot) {
    this.rootView = rootView;
    this.againHttp = againHttp;
    this.homeUiRefreshLayout = homeUiRefreshLayout;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.popShowBgLayout = popShowBgLayout;
    this.recyclerView = recyclerView;
    this.refreshFoot = refreshFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false, so the inflater does not attach the new root, though parent
    // still supplies layout parameters. Attachment is left to the check below, which calls addView
    // on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found. The
    // lookups run in field order, so if both the recyclerView and refresh_foot ids were absent,
    // only recyclerView would be reported.
    missingId: {
      id = R.id.again_http;
      TextView againHttp = ViewBindings.findChildViewById(rootView, id);
      if (againHttp == null) {
        break missingId;
      }

      id = R.id.home_ui_refresh_layout;
      SmartRefreshLayout homeUiRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUiRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      ViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_foot;
      ClassicsFooter refreshFoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshFoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root itself to
      // be a RelativeLayout.
      return new FragmentRecommendVideoBinding((RelativeLayout) rootView, againHttp,
          homeUiRefreshLayout, binding_loadingLayout, binding_noData, binding_popShowBgLayout,
          recyclerView, refreshFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
