/*
 * Builds typed references to every view of the activity_brand_community layout so callers never
 * look views up themselves. A caller either calls inflate, which builds the layout from the
 * resource and passes its root to bind, or calls bind on a view tree it already holds. bind looks
 * up each required id in a fixed order and wraps the two included layouts in their own binding
 * classes. It throws on the first id it cannot find, so any returned object has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.tool.HeaderScrollView;

/**
 * Each field is assigned once in the private constructor, so it keeps pointing at the view found
 * when bind ran; nothing is looked up again.
 */
public final class ActivityBrandCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backHomePage;

  @NonNull
  public final TextView barFollow;

  @NonNull
  public final ImageView brandCoverBarImg;

  @NonNull
  public final TextView brandNameBar;

  @NonNull
  public final LinearLayout brandNameBarLayout;

  @NonNull
  public final TextView communityCarContent;

  @NonNull
  public final TextView communityCarName;

  @NonNull
  public final TextView communityFollow;

  @NonNull
  public final LinearLayout communityFollowLayout;

  @NonNull
  public final ImageView communityImg;

  @NonNull
  public final HeaderScrollView headScrollView;

  /**
   * Holds the binding of an included layout rather than a view: it is built by
   * IncludeLoadingPageBinding.bind on the view found under R.id.loading, and the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeLoadingPageBinding loading;

  /**
   * Likewise the binding of the layout included under R.id.pop_show_bg_layout.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView releasePost;

  /**
   * The plain and sticky tab rows, with their lines and texts, are separate views under separate
   * ids, so changing one set leaves the other untouched.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutSticky;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final ImageView tabLineSticky;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivitySticky;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsSticky;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostSticky;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * references are stored as given.
   */
  private ActivityBrandCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backHomePage, @NonNull TextView barFollow,
      @NonNull ImageView brandCoverBarImg, @NonNull TextView brandNameBar,
      @NonNull LinearLayout brandNameBarLayout, @NonNull TextView communityCarContent,
      @NonNull TextView communityCarName, @NonNull TextView communityFollow,
      @NonNull LinearLayout communityFollowLayout, @NonNull ImageView communityImg,
      @NonNull HeaderScrollView headScrollView, @NonNull IncludeLoadingPageBinding loading,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView releasePost,
      @NonNull RelativeLayout tabLayout, @NonNull RelativeLayout tabLayoutSticky,
      @NonNull ImageView tabLine, @NonNull ImageView tabLineSticky,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView tvActivity,
      @NonNull TextView tvActivitySticky, @NonNull TextView tvNews, @NonNull TextView tvNewsSticky,
      @NonNull TextView tvPost, @NonNull TextView tvPostSticky, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backHomePage = backHomePage;
    this.barFollow = barFollow;
    this.brandCoverBarImg = brandCoverBarImg;
    this.brandNameBar = brandNameBar;
    this.brandNameBarLayout = brandNameBarLayout;
    this.communityCarContent = communityCarContent;
    this.communityCarName = communityCarName;
    this.communityFollow = communityFollow;
    this.communityFollowLayout = communityFollowLayout;
    this.communityImg = communityImg;
    this.headScrollView = headScrollView;
    this.loading = loading;
    this.popShowBgLayout = popShowBgLayout;
    this.releasePost = releasePost;
    this.tabLayout = tabLayout;
    this.tabLayoutSticky = tabLayoutSticky;
    this.tabLine = tabLine;
    this.tabLineSticky = tabLineSticky;
    this.titleBarLayout = titleBarLayout;
    this.tvActivity = tvActivity;
    this.tvActivitySticky = tvActivitySticky;
    this.tvNews = tvNews;
    this.tvNewsSticky = tvNewsSticky;
    this.tvPost = tvPost;
    this.tvPostSticky = tvPostSticky;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. A given parent only supplies the root's
    // layout params, and inflate then returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_brand_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBrandCommunityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup leave with one break while id still holds the
    // failing id. Only the return leaves the block normally, so the code after it runs only on a
    // failed lookup. Example: if back_home_page is found but bar_follow is not, id is
    // R.id.bar_follow at the break and the message names bar_follow.
    missingId: {
      id = R.id.back_home_page;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException instead of being reported as missing.
      ImageView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.bar_follow;
      TextView barFollow = ViewBindings.findChildViewById(rootView, id);
      if (barFollow == null) {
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

      id = R.id.community_car_content;
      TextView communityCarContent = ViewBindings.findChildViewById(rootView, id);
      if (communityCarContent == null) {
        break missingId;
      }

      id = R.id.community_car_name;
      TextView communityCarName = ViewBindings.findChildViewById(rootView, id);
      if (communityCarName == null) {
        break missingId;
      }

      id = R.id.community_follow;
      TextView communityFollow = ViewBindings.findChildViewById(rootView, id);
      if (communityFollow == null) {
        break missingId;
      }

      id = R.id.community_follow_layout;
      LinearLayout communityFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityFollowLayout == null) {
        break missingId;
      }

      id = R.id.community_img;
      ImageView communityImg = ViewBindings.findChildViewById(rootView, id);
      if (communityImg == null) {
        break missingId;
      }

      id = R.id.head_scroll_view;
      HeaderScrollView headScrollView = ViewBindings.findChildViewById(rootView, id);
      if (headScrollView == null) {
        break missingId;
      }

      id = R.id.loading;
      // An include is looked up as a plain View under the id given at the include site, then
      // handed to its binding class; the field keeps that binding, not the view.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loading = IncludeLoadingPageBinding.bind(loading);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // Same pattern for the second include: the view found is wrapped by PopShowBgBinding.bind.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.release_post;
      TextView releasePost = ViewBindings.findChildViewById(rootView, id);
      if (releasePost == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_sticky;
      RelativeLayout tabLayoutSticky = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSticky == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_line_sticky;
      ImageView tabLineSticky = ViewBindings.findChildViewById(rootView, id);
      if (tabLineSticky == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_sticky;
      TextView tvActivitySticky = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySticky == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_sticky;
      TextView tvNewsSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSticky == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_sticky;
      TextView tvPostSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSticky == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityBrandCommunityBinding((RelativeLayout) rootView, backHomePage, barFollow,
          brandCoverBarImg, brandNameBar, brandNameBarLayout, communityCarContent, communityCarName,
          communityFollow, communityFollowLayout, communityImg, headScrollView, binding_loading,
          binding_popShowBgLayout, releasePost, tabLayout, tabLayoutSticky, tabLine, tabLineSticky,
          titleBarLayout, tvActivity, tvActivitySticky, tvNews, tvNewsSticky, tvPost, tvPostSticky,
          viewPager);
    }
    // getResourceName turns the numeric id into its readable name in package:type/entry form, e.g.
    // ending in id/bar_follow.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind and inflate never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
