/*
 * Binds the activity_notice layout, a LinearLayout root holding two parallel groups, news and
 * notice, plus an included title bar. Each group has a content text, an image, a container and a
 * time text. inflate builds the tree and passes it to bind, which looks up all nine children by
 * id. It wraps only the title bar in its own binding and passes the eight plain views to the
 * constructor unwrapped. The field, parameter and lookup orders all match, and the first id not
 * found ends bind with a NullPointerException naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final ImageView newsImg;

  /**
   * newsLayout and noticeLayout are typed LinearLayout, so each id must point at a LinearLayout in
   * the layout, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final ImageView noticeNewImg;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Ten parameters in a fixed order. Swapping two of the same type, such as newsTime and
   * noticeTime, would compile but bind the wrong views.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView newsContent,
      @NonNull ImageView newsImg, @NonNull LinearLayout newsLayout, @NonNull TextView newsTime,
      @NonNull TextView noticeContent, @NonNull LinearLayout noticeLayout,
      @NonNull ImageView noticeNewImg, @NonNull TextView noticeTime,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.newsContent = newsContent;
    this.newsImg = newsImg;
    this.newsLayout = newsLayout;
    this.newsTime = newsTime;
    this.noticeContent = noticeContent;
    this.noticeLayout = noticeLayout;
    this.noticeNewImg = noticeNewImg;
    this.noticeTime = noticeTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run through news first, then notice, then the title bar. If notice_time and
      // title_bar are both absent, the message names notice_time.
      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_new_img;
      ImageView noticeNewImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeNewImg == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Reached only after all nine lookups succeed, so none of the looked-up views is null.
      return new ActivityNoticeBinding((LinearLayout) rootView, newsContent, newsImg, newsLayout,
          newsTime, noticeContent, noticeLayout, noticeNewImg, noticeTime, binding_titleBar);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
