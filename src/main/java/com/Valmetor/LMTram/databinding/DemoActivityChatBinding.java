/*
 * Binds the demo_activity_chat layout: a ConstraintLayout root containing a fragment container,
 * two TextViews, an included title bar, a RelativeLayout and an EaseTitleBar. bind looks up six
 * ids in a fixed order, wraps the included title bar in TitleBarBinding as soon as it is found,
 * and throws NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout last, once every child is present.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Host view for fragments; the binding only exposes it, and adding fragments is left to callers.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final TextView subTitle;

  /**
   * Nested binding for the included title bar, distinct from titleBarMessage, which is an
   * EaseTitleBar view found under its own id.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final EaseTitleBar titleBarMessage;

  @NonNull
  public final TextView tvTitle;

  private DemoActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull TextView subTitle,
      @NonNull TitleBarBinding titleBar, @NonNull RelativeLayout titleBarLayout,
      @NonNull EaseTitleBar titleBarMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.subTitle = subTitle;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.titleBarMessage = titleBarMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand only when attachToParent is
    // true, so bind gets the layout's own root and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.demo_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound before title_bar_layout is looked up, so an exception from inside the included
      // layout comes out ahead of any later missing id.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_message;
      EaseTitleBar titleBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DemoActivityChatBinding((ConstraintLayout) rootView, flFragment, subTitle,
          binding_titleBar, titleBarLayout, titleBarMessage, tvTitle);
    }
    // id holds the last value assigned before the break. For example, it is R.id.title_bar_layout
    // when the first three lookups succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
