/*
 * Binds a brand center item layout with a RelativeLayout root to public fields: two images, two
 * text views, a LinearLayout for the recommended name, and brandLayout, which is the root itself.
 * inflate produces the root and passes it to bind. bind looks up five children in declaration
 * order and builds the holder only if all of them exist; otherwise it throws and names the first
 * absent id.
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

public final class ItemHomeBrandCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandImg;

  /**
   * Alias of rootView, so any change made through it, such as visibility or a click listener,
   * applies to the whole item.
   */
  @NonNull
  public final RelativeLayout brandLayout;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandRecommendName;

  @NonNull
  public final LinearLayout brandRecommendNameLayout;

  @NonNull
  public final ImageView newCarImg;

  private ItemHomeBrandCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brandImg,
      @NonNull RelativeLayout brandLayout, @NonNull TextView brandName,
      @NonNull TextView brandRecommendName,
      @NonNull LinearLayout brandRecommendNameLayout, @NonNull ImageView newCarImg) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.brandLayout = brandLayout;
    this.brandName = brandName;
    this.brandRecommendName = brandRecommendName;
    this.brandRecommendNameLayout = brandRecommendNameLayout;
    this.newCarImg = newCarImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true the root is added to parent
    // on the next line, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_brand_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_img;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      // Set from the root by a cast, between the brand_img and brand_name lookups; it has no id
      // check, so it can't trigger the exception.
      RelativeLayout brandLayout = (RelativeLayout) rootView;

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_recommend_name;
      TextView brandRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (brandRecommendName == null) {
        break missingId;
      }

      id = R.id.brand_recommend_name_layout;
      LinearLayout brandRecommendNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandRecommendNameLayout == null) {
        break missingId;
      }

      id = R.id.new_car_img;
      ImageView newCarImg = ViewBindings.findChildViewById(rootView, id);
      if (newCarImg == null) {
        break missingId;
      }

      // Constructed only when all five lookups return non-null views.
      return new ItemHomeBrandCenterBinding((RelativeLayout) rootView, brandImg, brandLayout,
          brandName, brandRecommendName, brandRecommendNameLayout, newCarImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with brand_img, brand_name and brand_recommend_name present but
    // brand_recommend_name_layout missing, id is that layout's id and new_car_img is not looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
