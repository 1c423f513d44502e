/*
 * Holds typed references to the views of the item_brand_recommend layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout with one of the two inflate methods,
 * both of which end in bind, or passes an already inflated view straight to bind. bind checks that
 * every required child exists before building the instance. The fields never change after
 * construction, and getRoot returns the top RelativeLayout, which is the same object stored in
 * brandLayout.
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

public final class ItemBrandRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandImg;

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

  private ItemBrandRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brandImg,
      @NonNull RelativeLayout brandLayout, @NonNull TextView brandName,
      @NonNull TextView brandRecommendName, @NonNull LinearLayout brandRecommendNameLayout,
      @NonNull ImageView newCarImg) {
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
  public static ItemBrandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can still build layout params from it, and
    // the call returns the item's own root rather than parent. The view is then added by hand,
    // which keeps bind working on the item root. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_brand_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this block
    // therefore leaves id naming the first view that was not found, and the code after the block
    // turns that id into the exception message.
    missingId: {
      id = R.id.brand_img;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      // brandLayout is the root view itself, taken by cast rather than searched for, because the
      // child lookup does not examine the root. A root that is not a RelativeLayout throws
      // ClassCastException here.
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

      return new ItemBrandRecommendBinding((RelativeLayout) rootView, brandImg, brandLayout,
          brandName, brandRecommendName, brandRecommendNameLayout, newCarImg);
    }
    // getResourceName turns the numeric id back into its resource name; if brand_name is absent,
    // for example, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
