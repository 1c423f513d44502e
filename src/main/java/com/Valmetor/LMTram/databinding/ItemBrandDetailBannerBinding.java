/*
 * Holds the banner item layout: a RelativeLayout root with one required ImageView. inflate creates
 * the tree and calls bind. bind checks for that single child and throws if it is absent; otherwise
 * it wraps root and image in a new instance.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBrandDetailBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  private ItemBrandDetailBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailBannerBinding bind(@NonNull View rootView) {
    // With a single child to check, the missing-view error is thrown inline, without a labeled
    // block.
    int id = R.id.banner_img;
    ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
    if (bannerImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast runs only after banner_img is found, so a wrong root type fails with
    // a ClassCastException after that check.
    return new ItemBrandDetailBannerBinding((RelativeLayout) rootView, bannerImg);
  }
}
