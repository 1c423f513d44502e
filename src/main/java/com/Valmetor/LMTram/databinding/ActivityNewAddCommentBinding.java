/*
 * Binds the activity_new_add_comment layout, a RelativeLayout root with six included views:
 * home_page, input_post_comment_layout, loading, no_data, pop_show_bg_layout and title_bar_layout.
 * inflate builds the tree and hands it to bind. bind finds each included view by id in the order
 * of the fields, wraps it in its own binding, and passes the six bindings to the private
 * constructor. Every child is required: the first id that is not found ends bind with a
 * NullPointerException naming it, so no binding is returned with a missing part.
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

public final class ActivityNewAddCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludePostCommentInputBinding inputPostCommentLayout;

  /**
   * Found under the id loading, not loading_layout, so the include in the layout must carry that
   * id.
   */
  @NonNull
  public final IncludeLoadingPageBinding loading;

  @NonNull
  public final IncludeNoDataBinding noData;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TitleBarBinding titleBarLayout;

  private ActivityNewAddCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageBinding homePage,
      @NonNull IncludePostCommentInputBinding inputPostCommentLayout,
      @NonNull IncludeLoadingPageBinding loading, @NonNull IncludeNoDataBinding noData,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.inputPostCommentLayout = inputPostCommentLayout;
    this.loading = loading;
    this.noData = noData;
    this.popShowBgLayout = popShowBgLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is attached below only on request, and only if
    // parent is non-null.
    View root = inflater.inflate(R.layout.activity_new_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With six lookups, a layout lacking both no_data and title_bar_layout reports only no_data,
      // since it is checked first. The later one is reported only once the first is added.
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.input_post_comment_layout;
      View inputPostCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPostCommentLayout == null) {
        break missingId;
      }
      // The nested bind receives the root of the found include; what it requires of that view's
      // children is set by IncludePostCommentInputBinding.
      IncludePostCommentInputBinding binding_inputPostCommentLayout = IncludePostCommentInputBinding.bind(inputPostCommentLayout);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loading = IncludeLoadingPageBinding.bind(loading);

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

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      // The cast assumes a RelativeLayout root, matching the declared type of rootView.
      return new ActivityNewAddCommentBinding((RelativeLayout) rootView, binding_homePage,
          binding_inputPostCommentLayout, binding_loading, binding_noData, binding_popShowBgLayout,
          binding_titleBarLayout);
    }
    // id is assigned before each lookup and therefore before each break, so it names the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
