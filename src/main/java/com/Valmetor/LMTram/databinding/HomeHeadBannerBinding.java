/*
 * Binds the home_head_banner layout: a RelativeLayout root with an image, a text view and a
 * LinearLayout container. inflate passes the new view to bind, which finds all three by ID before
 * building the holder.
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

public final class HomeHeadBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView bannerName;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private HomeHeadBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView bannerName, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerName = bannerName;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied with an explicit addView, so parent must be non-null when it is
   * true.
   */
  @NonNull
  public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run banner_img, banner_name, text_layout. If banner_img and banner_name resolve but
    // text_layout does not, id still holds text_layout's ID and the message names it. The typed
    // lookups assume each ID is on a view of the declared class.
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_name;
      TextView bannerName = ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new HomeHeadBannerBinding((RelativeLayout) rootView, bannerImg, bannerName,
          textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
