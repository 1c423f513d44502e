/*
 * Turns R.layout.title_bar into an object holding its RelativeLayout root and ten views in all:
 * two RelativeLayouts, four ImageViews and four TextViews. inflate builds the tree and passes its
 * root to bind. bind finds nine children by id and takes titleRoot from the root itself, then
 * returns a binding only if every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a child by id, so it is a RelativeLayout nested below the root, unlike titleRoot.
   */
  @NonNull
  public final RelativeLayout addressRoot;

  @NonNull
  public final ImageView backHomePage;

  @NonNull
  public final TextView commentNameSure;

  @NonNull
  public final ImageView dateImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView tcAddress;

  @NonNull
  public final TextView textTitle;

  /**
   * Is the same object as rootView and getRoot, because bind assigns it from the root and not from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final ImageView topicDetailMore;

  @NonNull
  public final TextView tvDate;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addressRoot,
      @NonNull ImageView backHomePage, @NonNull TextView commentNameSure,
      @NonNull ImageView dateImg, @NonNull ImageView shareImg, @NonNull TextView tcAddress,
      @NonNull TextView textTitle, @NonNull RelativeLayout titleRoot,
      @NonNull ImageView topicDetailMore, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.addressRoot = addressRoot;
    this.backHomePage = backHomePage;
    this.commentNameSure = commentNameSure;
    this.dateImg = dateImg;
    this.shareImg = shareImg;
    this.tcAddress = tcAddress;
    this.textTitle = textTitle;
    this.titleRoot = titleRoot;
    this.topicDetailMore = topicDetailMore;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. That way bind always gets the layout root and the cast to
    // RelativeLayout works, and addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before testing the result, and they run in alphabetical order of
    // id name. The throw therefore names the first missing view in that order.
    missingId: {
      id = R.id.address_root;
      RelativeLayout addressRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressRoot == null) {
        break missingId;
      }

      id = R.id.back_home_page;
      ImageView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.comment_name_sure;
      TextView commentNameSure = ViewBindings.findChildViewById(rootView, id);
      if (commentNameSure == null) {
        break missingId;
      }

      id = R.id.date_img;
      ImageView dateImg = ViewBindings.findChildViewById(rootView, id);
      if (dateImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tc_address;
      TextView tcAddress = ViewBindings.findChildViewById(rootView, id);
      if (tcAddress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The lookup scans below the root and would not match the root, so the root's own id is
      // covered by this cast. Another root type throws ClassCastException.
      RelativeLayout titleRoot = (RelativeLayout) rootView;

      // Reached only after the cast above has succeeded. With a wrong root type, a later missing
      // child is never reported.
      id = R.id.topic_detail_more;
      ImageView topicDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailMore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, addressRoot, backHomePage,
          commentNameSure, dateImg, shareImg, tcAddress, textTitle, titleRoot, topicDetailMore,
          tvDate);
    }
    // For example, if topic_detail_more is absent, every earlier lookup has passed and id is
    // R.id.topic_detail_more when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
