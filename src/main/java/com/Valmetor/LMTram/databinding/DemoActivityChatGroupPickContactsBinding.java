/*
 * Holds typed references to a contact-picking screen with search fields, a refreshable list, a
 * sidebar, a floating header and a confirm text. inflate produces the view tree and passes it to
 * bind. bind looks up all fifteen children; if every one is found it returns a binding, otherwise
 * it throws naming the first absent ID. Callers get instances only through inflate or bind, since
 * the constructor is private. The fields never change after construction, so each binding refers
 * to a single tree for its whole life.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is available to code that only knows that interface.
 */
public final class DemoActivityChatGroupPickContactsBinding implements ViewBinding {

  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose root is of another class
   * fails there with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView backChat;

  @NonNull public final RelativeLayout backChatLayout;

  @NonNull public final ImageView clearContentImg;

  @NonNull public final View editLine;

  @NonNull public final EditText editSearch;

  @NonNull public final TextView floatingHeader;

  /**
   * One of two EditText fields; each is bound by its own ID, so both must be present in the
   * layout.
   */
  @NonNull public final EditText query;

  @NonNull public final RecyclerView rvList;

  /**
   * Typed as ImageButton, not ImageView like the other clear image, so the view with this ID must
   * be an ImageButton or the assignment in bind throws ClassCastException.
   */
  @NonNull public final ImageButton searchClear;

  @NonNull public final ImageView searchImg;

  @NonNull public final LinearLayout searchLayout;

  @NonNull public final EaseSidebar sidebar;

  /**
   * Typed as SmartRefreshLayout, so a view under this ID of any other class fails the cast when
   * bind assigns it.
   */
  @NonNull public final SmartRefreshLayout srlRefresh;

  @NonNull public final EaseTitleBar titleBar;

  @NonNull public final TextView tvSure;

  private DemoActivityChatGroupPickContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backChat, @NonNull RelativeLayout backChatLayout,
      @NonNull ImageView clearContentImg, @NonNull View editLine, @NonNull EditText editSearch,
      @NonNull TextView floatingHeader, @NonNull EditText query, @NonNull RecyclerView rvList,
      @NonNull ImageButton searchClear, @NonNull ImageView searchImg,
      @NonNull LinearLayout searchLayout, @NonNull EaseSidebar sidebar,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.backChat = backChat;
    this.backChatLayout = backChatLayout;
    this.clearContentImg = clearContentImg;
    this.editLine = editLine;
    this.editSearch = editSearch;
    this.floatingHeader = floatingHeader;
    this.query = query;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.sidebar = sidebar;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_pick_contacts, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would fail on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupPickContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks to the throw below with id naming the view that was not found; the
    // lookups go in alphabetical ID-name order.
    missingId: {
      id = R.id.back_chat;
      ImageView backChat = ViewBindings.findChildViewById(rootView, id);
      if (backChat == null) {
        break missingId;
      }

      id = R.id.back_chat_layout;
      RelativeLayout backChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (backChatLayout == null) {
        break missingId;
      }

      id = R.id.clear_content_img;
      ImageView clearContentImg = ViewBindings.findChildViewById(rootView, id);
      if (clearContentImg == null) {
        break missingId;
      }

      id = R.id.edit_line;
      View editLine = ViewBindings.findChildViewById(rootView, id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      // Example: if query is missing but everything before it in the order is present, id is
      // R.id.query and nothing after it is looked up.
      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sidebar;
      EaseSidebar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The inferred type makes this a checked cast, so a wrong view class throws
      // ClassCastException here, not NullPointerException.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView is the last point
      // that can fail.
      return new DemoActivityChatGroupPickContactsBinding((ConstraintLayout) rootView, backChat,
          backChatLayout, clearContentImg, editLine, editSearch, floatingHeader, query, rvList,
          searchClear, searchImg, searchLayout, sidebar, srlRefresh, titleBar, tvSure);
    }
    // Converts the numeric ID into its full resource name, so the message for the query example
    // ends in id/query.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so that is the type to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
