/*
 * Binds the province and city layout, whose RelativeLayout root holds two RecyclerViews and an
 * included title bar. Either inflate overload builds the tree and calls bind, which resolves each
 * view by id and wraps the title bar in its own binding. It returns an object whose final fields
 * stay fixed to that tree.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityProvinceCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView provinceView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView wordsView;

  private ActivityProvinceCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView provinceView, @NonNull TitleBarBinding titleBar,
      @NonNull RecyclerView wordsView) {
    this.rootView = rootView;
    this.provinceView = provinceView;
    this.titleBar = titleBar;
    this.wordsView = wordsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent; when attachToParent
    // is true the root is then added with addView, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceCityBinding bind(@NonNull View rootView) {
    int id;
    // The checks go province_view, title_bar, words_view; if both lists are absent, the error
    // names province_view because that lookup runs first.
    missingId: {
      id = R.id.province_view;
      RecyclerView provinceView = ViewBindings.findChildViewById(rootView, id);
      if (provinceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.words_view;
      RecyclerView wordsView = ViewBindings.findChildViewById(rootView, id);
      if (wordsView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new ActivityProvinceCityBinding((RelativeLayout) rootView, provinceView,
          binding_titleBar, wordsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
