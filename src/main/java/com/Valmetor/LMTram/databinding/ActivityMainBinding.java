/*
 * Binds the main screen's layout. Inflating loads it, and bind then finds the bottom bar, the
 * paging view and the popup background under the root, wrapping the bottom bar in its own nested
 * binding. Lookups run in that order, and the first missing one aborts with a NullPointerException
 * naming its id, so a returned instance has every field set.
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
import com.Valmetor.LMTram.tool.CustomScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UiBottomBarBinding bottomBarLayout;

  @NonNull
  public final CustomScrollViewPager mainPager;

  /**
   * Under the pop_show_bg_layout id, this screen keeps a plain RelativeLayout, while the login
   * screen wraps the same id in PopShowBgBinding.
   */
  @NonNull
  public final RelativeLayout popShowBgLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull UiBottomBarBinding bottomBarLayout, @NonNull CustomScrollViewPager mainPager,
      @NonNull RelativeLayout popShowBgLayout) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.mainPager = mainPager;
    this.popShowBgLayout = popShowBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; the parent only supplies layout
    // params, and attaching happens below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar_layout;
      View bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }
      // The nested bind runs before main_pager is looked up, so it acts on the bottom bar even if
      // a later lookup then fails.
      UiBottomBarBinding binding_bottomBarLayout = UiBottomBarBinding.bind(bottomBarLayout);

      id = R.id.main_pager;
      CustomScrollViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      RelativeLayout popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is another
      // class.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_bottomBarLayout, mainPager,
          popShowBgLayout);
    }
    // On failure, id still holds the last id tried, which is the missing one; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
