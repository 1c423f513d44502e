/*
 * Binds the activity_interaction layout, whose RelativeLayout root holds three includes: a home
 * page section, a no-data placeholder and a title bar. Both inflate paths end in bind, which finds
 * each include by id and wraps it in its binding type, in that order.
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

public final class ActivityInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  /**
   * The no-data include stays in the hierarchy whether or not there is data, because this class
   * never sets its visibility.
   */
  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull IncludeNoDataBinding noData,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.noData = noData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is home_page, no_data, title_bar. If two of them are missing, only the
    // earlier one appears in the exception, because the first break ends the block.
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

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

      // Every argument here is non-null, since each lookup that could return null has already
      // broken out of the block.
      return new ActivityInteractionBinding((RelativeLayout) rootView, binding_homePage,
          binding_noData, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
