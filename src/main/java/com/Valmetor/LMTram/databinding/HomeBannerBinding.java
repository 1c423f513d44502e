/*
 * Binds the home_banner layout, a RelativeLayout root holding one Banner view from the
 * pager2banner library. Both inflate methods end in bind, which is the only place an instance is
 * created.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.to.aboomy.pager2banner.Banner;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner carBanner;

  private HomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner carBanner) {
    this.rootView = rootView;
    this.carBanner = carBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached and then added by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // car_banner is the only lookup, so it is the only ID the exception below can name. A
    // RelativeLayout root is required for the cast to succeed.
    missingId: {
      id = R.id.car_banner;
      Banner carBanner = ViewBindings.findChildViewById(rootView, id);
      if (carBanner == null) {
        break missingId;
      }

      return new HomeBannerBinding((RelativeLayout) rootView, carBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
