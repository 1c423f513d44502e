/*
 * Holds typed references to the views of the post detail layout so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * a caller may also call directly on an existing root. bind finds each required child by id and
 * wraps each included sub-layout in its own binding object. Only after every lookup succeeds does
 * it build the instance, whose final fields stay tied to that one tree.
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

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included sub-layouts are held as their own binding objects rather than plain views, so their
   * inner views are reached through that binding's fields.
   */
  @NonNull
  public final IncludePostCommentInputBinding inputPostCommentLayout;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final RecyclerView postDetailView;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePostCommentInputBinding inputPostCommentLayout,
      @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull RecyclerView postDetailView,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.inputPostCommentLayout = inputPostCommentLayout;
    this.loadingLayout = loadingLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.postDetailView = postDetailView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters; attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before checking it, so a break out of this
    // labelled block leaves id naming the first view not found; later lookups are skipped.
    missingId: {
      id = R.id.input_post_comment_layout;
      View inputPostCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPostCommentLayout == null) {
        break missingId;
      }
      IncludePostCommentInputBinding binding_inputPostCommentLayout = IncludePostCommentInputBinding.bind(inputPostCommentLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.post_detail_view;
      RecyclerView postDetailView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the root to be a RelativeLayout; a root of another type fails here with
      // a ClassCastException even after every lookup has succeeded.
      return new ActivityPostDetailBinding((RelativeLayout) rootView,
          binding_inputPostCommentLayout, binding_loadingLayout, binding_popShowBgLayout,
          postDetailView, binding_titleBar);
    }
    // getResourceName returns the full package:type/entry name, so a missing post_detail_view
    // yields a message ending in :id/post_detail_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
