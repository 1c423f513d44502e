/*
 * Binds the activity_consult_service layout, whose root is a LinearLayout. Inflate passes the new
 * tree to bind. Bind resolves the title RecyclerView and the CustomScrollViewPager directly, then
 * the included title bar, which it wraps in TitleBarBinding. Lookups run in a fixed order and stop
 * at the first absent id, which is reported in the thrown exception.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.tool.CustomScrollViewPager;

public final class ActivityConsultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView consultTitleView;

  @NonNull
  public final CustomScrollViewPager consultViewPager;

  /**
   * A nested binding rather than a View, so the title bar's own children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBarLayout;

  /**
   * Private, so bind is the only source of instances, and every field is checked before it gets
   * here.
   */
  private ActivityConsultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView consultTitleView, @NonNull CustomScrollViewPager consultViewPager,
      @NonNull TitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.consultTitleView = consultTitleView;
    this.consultViewPager = consultViewPager;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attaching out of the inflater; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_consult_service, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that, after a break, id still identifies the missing view
      // for the error message.
      id = R.id.consult_title_view;
      RecyclerView consultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (consultTitleView == null) {
        break missingId;
      }

      id = R.id.consult_view_pager;
      CustomScrollViewPager consultViewPager = ViewBindings.findChildViewById(rootView, id);
      if (consultViewPager == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Fetched as a plain View because the included layout sets its own root type, then wrapped
      // below.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // TitleBarBinding.bind checks the included layout's own children and can throw before this
      // binding is built.
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      // The cast requires the inflated root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityConsultServiceBinding((LinearLayout) rootView, consultTitleView,
          consultViewPager, binding_titleBarLayout);
    }
    // Reached only through a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
