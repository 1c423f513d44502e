/*
 * Binds the circle bar layout's views to typed fields, either through inflate from
 * R.layout.fragment_circle_bar or through bind on an existing tree. bind treats the root itself as
 * the bar container and looks up the remaining five views by id. If any of them is absent it
 * throws with the missing resource name. FragmentCircleBinding calls this bind on the view it
 * finds for its included bar.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentCircleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout circleBarLayout;

  @NonNull
  public final TextView communityPage;

  @NonNull
  public final TextView followPage;

  @NonNull
  public final ImageView mEdit;

  @NonNull
  public final TextView recommendPage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView tabLine;

  private FragmentCircleBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleBarLayout, @NonNull TextView communityPage,
      @NonNull TextView followPage, @NonNull ImageView mEdit, @NonNull TextView recommendPage,
      @NonNull LinearLayout tabLayout, @NonNull ImageView tabLine) {
    this.rootView = rootView;
    this.circleBarLayout = circleBarLayout;
    this.communityPage = communityPage;
    this.followPage = followPage;
    this.mEdit = mEdit;
    this.recommendPage = recommendPage;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle_bar, parent, false);
    // When this is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first view not found,
    // checked in the order community_page, follow_page, m_edit, recommend_page, tab_layout,
    // tab_line.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException at once, instead of the missing-view exception below.
      LinearLayout circleBarLayout = (LinearLayout) rootView;

      id = R.id.community_page;
      TextView communityPage = ViewBindings.findChildViewById(rootView, id);
      if (communityPage == null) {
        break missingId;
      }

      id = R.id.follow_page;
      TextView followPage = ViewBindings.findChildViewById(rootView, id);
      if (followPage == null) {
        break missingId;
      }

      id = R.id.m_edit;
      ImageView mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.recommend_page;
      TextView recommendPage = ViewBindings.findChildViewById(rootView, id);
      if (recommendPage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      return new FragmentCircleBarBinding((LinearLayout) rootView, circleBarLayout, communityPage,
          followPage, mEdit, recommendPage, tabLayout, tabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
