/*
 * Binds a screen with a RelativeLayout root that holds an included home page, a popup background,
 * an included title bar and a container for it. bind looks up the four ids in that order and wraps
 * three of the views in nested bindings. Only the container is kept as a plain view. It returns an
 * instance only when all four are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityMyGarageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under home_page; the home page's child views are reached through this
   * object.
   */
  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * A plain LinearLayout found under its own id, kept separately from the titleBar binding.
   */
  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * Private so that instances come only from bind, with every argument already checked for null.
   */
  private ActivityMyGarageBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull PopShowBgBinding popShowBgLayout,
      @NonNull TitleBarBinding titleBar, @NonNull LinearLayout titleBarLayout) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.popShowBgLayout = popShowBgLayout;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToRoot stays false so the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_garage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGarageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Leaving by break jumps to the throw below with id set to the lookup that failed; a normal
    // finish always ends in the return.
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      // The nested bind runs as soon as home_page is found, before the later ids are checked.
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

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

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMyGarageBinding((RelativeLayout) rootView, binding_homePage,
          binding_popShowBgLayout, binding_titleBar, titleBarLayout);
    }
    // The failed id's resource name goes into the exception message so the missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
