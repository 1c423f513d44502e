/*
 * Wraps item_info_list_news, a RelativeLayout row with a title, a creation time, a view count, an
 * image and a CardView. bind finds five children by ID and takes the root itself as newsRoot, then
 * constructs the binding. Any missing child ends the search with a NullPointerException naming it.
 * The inflate overloads create the tree from the layout and delegate to bind, so a binding
 * returned from any entry point has every field set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemInfoListNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsCreateTime;

  @NonNull
  public final ImageView newsImg;

  /**
   * Refers to the same view as rootView. bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout newsRoot;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsViewNum;

  /**
   * Typed as the CardView container itself. Views inside it have no field of their own here.
   */
  @NonNull
  public final CardView userIcon;

  private ItemInfoListNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newsCreateTime, @NonNull ImageView newsImg,
      @NonNull RelativeLayout newsRoot, @NonNull TextView newsTitle,
      @NonNull TextView newsViewNum, @NonNull CardView userIcon) {
    this.rootView = rootView;
    this.newsCreateTime = newsCreateTime;
    this.newsImg = newsImg;
    this.newsRoot = newsRoot;
    this.newsTitle = newsTitle;
    this.newsViewNum = newsViewNum;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The view stays detached until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_info_list_news, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoListNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.news_create_time;
      TextView newsCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (newsCreateTime == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      // No search is made for newsRoot, so it can never be the ID named in the exception. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout newsRoot = (RelativeLayout) rootView;

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_view_num;
      TextView newsViewNum = ViewBindings.findChildViewById(rootView, id);
      if (newsViewNum == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // A view with this ID that is not a CardView makes the assignment throw ClassCastException
      // rather than reach the null check.
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemInfoListNewsBinding((RelativeLayout) rootView, newsCreateTime, newsImg,
          newsRoot, newsTitle, newsViewNum, userIcon);
    }
    // Example: with news_title missing, news_create_time and news_img are found, id holds
    // R.id.news_title, and news_view_num and user_icon are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
