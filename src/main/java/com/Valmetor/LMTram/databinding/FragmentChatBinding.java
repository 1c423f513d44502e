/*
 * Binds the views of the chat fragment layout to typed public fields so callers can reach them
 * without searching for each one themselves. Callers either use inflate, which builds
 * R.layout.fragment_chat and may add it to a parent, or pass an existing tree to bind. Both paths
 * end in bind. It looks up each required child by id and wraps the included top menu in an
 * ItemChatTopMenuBinding. If any id is absent it throws, so a returned binding has every field
 * non-null.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.tool.CustomScrollViewPager;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * A nested binding, not a view. bind builds it from the root view of the chat_top_layout
   * include.
   */
  @NonNull
  public final ItemChatTopMenuBinding chatTopLayout;

  @NonNull
  public final CustomScrollViewPager chatViewpager;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final ImageView tabLineChat;

  @NonNull
  public final ImageView tabLineContract;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContract;

  private FragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatLayout, @NonNull ItemChatTopMenuBinding chatTopLayout,
      @NonNull CustomScrollViewPager chatViewpager, @NonNull ImageView moreAction,
      @NonNull ImageView tabLineChat, @NonNull ImageView tabLineContract,
      @NonNull TextView tvChat, @NonNull TextView tvContract) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.chatTopLayout = chatTopLayout;
    this.chatViewpager = chatViewpager;
    this.moreAction = moreAction;
    this.tabLineChat = tabLineChat;
    this.tabLineContract = tabLineContract;
    this.tvChat = tvChat;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root therefore gets no layout params from a container,
    // and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. Passing parent still
    // lets it supply layout params for the root. Attaching by hand keeps root as the layout's own
    // root, because an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first required
    // view that was not found. The checks run in field order, so if both tv_chat and tv_contract
    // are missing the message names tv_chat.
    missingId: {
      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_top_layout;
      View chatTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTopLayout == null) {
        break missingId;
      }
      // Reached only once the include's root exists. Any exception from the nested bind passes
      // unchanged out of this method.
      ItemChatTopMenuBinding binding_chatTopLayout = ItemChatTopMenuBinding.bind(chatTopLayout);

      id = R.id.chat_viewpager;
      CustomScrollViewPager chatViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewpager == null) {
        break missingId;
      }

      id = R.id.more_action;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.tab_line_chat;
      ImageView tabLineChat = ViewBindings.findChildViewById(rootView, id);
      if (tabLineChat == null) {
        break missingId;
      }

      id = R.id.tab_line_contract;
      ImageView tabLineContract = ViewBindings.findChildViewById(rootView, id);
      if (tabLineContract == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds. A tree that has all the
      // ids but a different root type fails here with ClassCastException.
      return new FragmentChatBinding((RelativeLayout) rootView, chatLayout,
          binding_chatTopLayout, chatViewpager, moreAction, tabLineChat, tabLineContract, tvChat,
          tvContract);
    }
    // getResourceName yields "package:type/entry", e.g. "com.Valmetor.LMTram:id/chat_layout", so the
    // message names the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
