/*
 * Maps the demo_activity_user_detail layout to typed views: a nickname row, a phone row container
 * with its number text, a title bar, a head image and a title text. Both inflate overloads create
 * the tree and hand it to bind. bind finds each view under the LinearLayout root in a fixed order
 * and builds the binding only after all six succeed. Callers then read the public final fields,
 * and getRoot for the whole tree.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemNickname;

  /**
   * Both layoutPhone and phoneNumber must exist in the layout. bind does not check that one
   * contains the other.
   */
  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Typed as EaseImageView. The layout must declare that class, or a subclass, for
   * tv_headImage_view, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EaseImageView tvHeadImageView;

  @NonNull
  public final TextView tvTitle;

  private DemoActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemNickname, @NonNull LinearLayout layoutPhone,
      @NonNull TextView phoneNumber, @NonNull EaseTitleBar titleBar,
      @NonNull EaseImageView tvHeadImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemNickname = itemNickname;
    this.layoutPhone = layoutPhone;
    this.phoneNumber = phoneNumber;
    this.titleBar = titleBar;
    this.tvHeadImageView = tvHeadImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if requested. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.demo_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookup order is item_nickname, layout_phone, phone_number, title_bar, tv_headImage_view,
    // tv_title. A failure stops the chain with id holding that entry.
    missingId: {
      id = R.id.item_nickname;
      ArrowItemView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_headImage_view;
      EaseImageView tvHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type of the rootView field; any other root class
      // throws here.
      return new DemoActivityUserDetailBinding((LinearLayout) rootView, itemNickname, layoutPhone,
          phoneNumber, titleBar, tvHeadImageView, tvTitle);
    }
    // A missing tv_title, for example, yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
