/*
 * Binds the demo_activity_search layout, whose root is a ConstraintLayout, to ten typed child
 * views. These are two text inputs (editSearch and query), two lists, an image button and three
 * image views, a title bar and a cancel text. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing root to bind. Both paths meet in bind, which resolves
 * every ID before constructing the object, so a returned binding never holds a null view. The
 * fields are public and final, so the views are read directly and never replaced.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backChat;

  @NonNull
  public final ImageView clearContentImg;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EditText query;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final ImageView searchImg;

  /**
   * Typed as RecyclerView, separate from the EaseRecyclerView held in rvList. Both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final RecyclerView searchView;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  private DemoActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backChat, @NonNull ImageView clearContentImg,
      @NonNull EditText editSearch, @NonNull EditText query, @NonNull EaseRecyclerView rvList,
      @NonNull ImageButton searchClear, @NonNull ImageView searchImg,
      @NonNull RecyclerView searchView, @NonNull EaseTitleBar titleBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.backChat = backChat;
    this.clearContentImg = clearContentImg;
    this.editSearch = editSearch;
    this.query = query;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.searchImg = searchImg;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters for the
    // root's layout_ attributes without adding it. addView below then does the attaching.
    View root = inflater.inflate(R.layout.demo_activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Ten lookups run in a fixed order, from back_chat to tv_cancel, and the first null stops the
    // chain. A layout missing both query and tv_cancel therefore reports query. findChildViewById
    // searches the views under rootView.
    missingId: {
      id = R.id.back_chat;
      ImageView backChat = ViewBindings.findChildViewById(rootView, id);
      if (backChat == null) {
        break missingId;
      }

      id = R.id.clear_content_img;
      ImageView clearContentImg = ViewBindings.findChildViewById(rootView, id);
      if (clearContentImg == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.search_view;
      RecyclerView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Every view has been found by this point, so the constructor receives no nulls. The cast
      // assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new DemoActivitySearchBinding((ConstraintLayout) rootView, backChat, clearContentImg,
          editSearch, query, rvList, searchClear, searchImg, searchView, titleBar, tvCancel);
    }
    // Reached only through break, while id still holds the failed lookup's ID. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
