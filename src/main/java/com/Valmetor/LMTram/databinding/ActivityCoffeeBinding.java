/*
 * Binds the activity_coffee layout, exposing its image, two coupon text views, receive text, and
 * the included loading page and title bar as typed fields. Callers get an instance only through
 * inflate or bind. inflate produces the view tree, and bind resolves every id before the private
 * constructor stores the results, throwing if any required view is absent.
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

public final class ActivityCoffeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coffeeImg;

  @NonNull
  public final TextView couponTip;

  @NonNull
  public final TextView couponTipTitle;

  @NonNull
  public final IncludeLoadingPageBinding loading;

  /**
   * Bound through TitleBarBinding, so the title bar's own views are reached as fields of this
   * nested binding.
   */
  @NonNull
  public final TitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvReceive;

  private ActivityCoffeeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coffeeImg,
      @NonNull TextView couponTip, @NonNull TextView couponTipTitle,
      @NonNull IncludeLoadingPageBinding loading, @NonNull TitleBarBinding titleBarLayout,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.coffeeImg = coffeeImg;
    this.couponTip = couponTip;
    this.couponTipTitle = couponTipTitle;
    this.loading = loading;
    this.titleBarLayout = titleBarLayout;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only providing layout params. Attaching happens
    // through addView so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_coffee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoffeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coffee_img;
      ImageView coffeeImg = ViewBindings.findChildViewById(rootView, id);
      if (coffeeImg == null) {
        break missingId;
      }

      id = R.id.coupon_tip;
      TextView couponTip = ViewBindings.findChildViewById(rootView, id);
      if (couponTip == null) {
        break missingId;
      }

      id = R.id.coupon_tip_title;
      TextView couponTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTipTitle == null) {
        break missingId;
      }

      // The included loading view is checked for null before IncludeLoadingPageBinding.bind is
      // called on it, so a missing include is reported here by its own id rather than inside the
      // nested bind.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loading = IncludeLoadingPageBinding.bind(loading);

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new ActivityCoffeeBinding((RelativeLayout) rootView, coffeeImg, couponTip,
          couponTipTitle, binding_loading, binding_titleBarLayout, tvReceive);
    }
    // Uses the id left by the failing check, for example title_bar_layout when only the title bar
    // include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
