/*
 * Binds the activity_system_message layout, whose RelativeLayout root holds three included
 * sub-layouts and a LinearLayout. inflate produces the tree and hands its root to bind. bind finds
 * each id in turn, wraps each include in its own binding, and returns an instance only when all
 * four are present. Otherwise it throws, naming the first id missing.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Declared as a LinearLayout here, whereas ActivityStoreGarageDetailBinding declares its
   * title_bar_layout as a RelativeLayout. Each binding must match its own layout's widget type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout titleBarLayout;

  private ActivitySystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull IncludeNoDataBinding noData,
      @NonNull TitleBarBinding titleBar, @NonNull LinearLayout titleBarLayout) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.noData = noData;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached first, then adds the root to parent only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      // The no_data include must exist in the layout; bind never changes visibility, so showing or
      // hiding it is up to callers.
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

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass.
      return new ActivitySystemMessageBinding((RelativeLayout) rootView, binding_homePage,
          binding_noData, binding_titleBar, titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
