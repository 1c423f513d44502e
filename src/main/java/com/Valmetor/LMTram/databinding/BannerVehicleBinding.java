/*
 * Binds the banner_vehicle layout, a LinearLayout root with one ImageView. bind looks up that
 * image by id and throws NullPointerException naming the id when it is absent; otherwise it casts
 * the root and returns the binding.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class BannerVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImgVehicle;

  private BannerVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImgVehicle) {
    this.rootView = rootView;
    this.bannerImgVehicle = bannerImgVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request, so bind always sees this layout's
    // own root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_img_vehicle;
      ImageView bannerImgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgVehicle == null) {
        break missingId;
      }

      return new BannerVehicleBinding((LinearLayout) rootView, bannerImgVehicle);
    }
    // Reached only through the break. id still holds R.id.banner_img_vehicle, so getResourceName
    // yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
