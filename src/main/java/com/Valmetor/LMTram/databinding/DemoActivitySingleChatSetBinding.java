/*
 * Gives typed access to the demo_activity_single_chat_set layout: three ArrowItemView rows, two
 * SwitchItemView rows and an EaseTitleBar, all found under a ConstraintLayout root. Creation runs
 * inflate, then bind, then the private constructor. bind is the only place where views are looked
 * up, and it refuses to build a binding if any of the six is missing. The returned object keeps no
 * other state, so calling bind again on the same root yields an equivalent binding.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.Valmetor.LMTram.conversation.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivitySingleChatSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById's result is assigned straight to ArrowItemView. If the layout declares a
   * different class for item_clear_history, bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ArrowItemView itemClearHistory;

  @NonNull
  public final ArrowItemView itemSearchHistory;

  @NonNull
  public final SwitchItemView itemSwitchTop;

  @NonNull
  public final ArrowItemView itemUserInfo;

  @NonNull
  public final SwitchItemView itemUserNotDisturb;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivitySingleChatSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemClearHistory, @NonNull ArrowItemView itemSearchHistory,
      @NonNull SwitchItemView itemSwitchTop, @NonNull ArrowItemView itemUserInfo,
      @NonNull SwitchItemView itemUserNotDisturb, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemClearHistory = itemClearHistory;
    this.itemSearchHistory = itemSearchHistory;
    this.itemSwitchTop = itemSwitchTop;
    this.itemUserInfo = itemUserInfo;
    this.itemUserNotDisturb = itemUserNotDisturb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root free to be set as content
    // or added elsewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_single_chat_set, parent, false);
    // Attaching is done here rather than by the inflater, so the flow into bind is the same either
    // way. parent must be non-null for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Six lookups run in order. For a layout lacking both item_user_info and title_bar, the chain
    // stops at item_user_info, and that is the ID reported.
    missingId: {
      id = R.id.item_clear_history;
      ArrowItemView itemClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemClearHistory == null) {
        break missingId;
      }

      id = R.id.item_search_history;
      ArrowItemView itemSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistory == null) {
        break missingId;
      }

      id = R.id.item_switch_top;
      SwitchItemView itemSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTop == null) {
        break missingId;
      }

      id = R.id.item_user_info;
      ArrowItemView itemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfo == null) {
        break missingId;
      }

      id = R.id.item_user_not_disturb;
      SwitchItemView itemUserNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNotDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no constructor argument is null.
      return new DemoActivitySingleChatSetBinding((ConstraintLayout) rootView, itemClearHistory,
          itemSearchHistory, itemSwitchTop, itemUserInfo, itemUserNotDisturb, titleBar);
    }
    // The raw integer ID is turned into its resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
