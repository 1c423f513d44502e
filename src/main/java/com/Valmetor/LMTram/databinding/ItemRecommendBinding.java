/*
 * Binds a recommend item whose RelativeLayout root holds two images, a CustomBanner, a
 * LinearLayout, a RecyclerView and a title TextView. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent and hands it to bind. bind looks up each of the six
 * children by id in a fixed order, so every view it passes to the private constructor is non-null.
 * The CustomBanner is found through the same generic lookup as the platform widgets, so the view
 * with that id must be of that class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.utils.CustomBanner;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandNewsImg;

  @NonNull
  public final ImageView brandNewsMoreImg;

  @NonNull
  public final CustomBanner brandNewsView;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final RecyclerView recommendRecycleView;

  @NonNull
  public final TextView recommendTitle;

  private ItemRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brandNewsImg,
      @NonNull ImageView brandNewsMoreImg, @NonNull CustomBanner brandNewsView,
      @NonNull LinearLayout informationLayout, @NonNull RecyclerView recommendRecycleView,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.brandNewsImg = brandNewsImg;
    this.brandNewsMoreImg = brandNewsMoreImg;
    this.brandNewsView = brandNewsView;
    this.informationLayout = informationLayout;
    this.recommendRecycleView = recommendRecycleView;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without attaching;
    // addView then attaches when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.brand_news_img;
      ImageView brandNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (brandNewsImg == null) {
        break missingId;
      }

      id = R.id.brand_news_more_img;
      ImageView brandNewsMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (brandNewsMoreImg == null) {
        break missingId;
      }

      id = R.id.brand_news_view;
      // The result is assigned to CustomBanner, so a view with this id of another class throws
      // ClassCastException rather than returning null.
      CustomBanner brandNewsView = ViewBindings.findChildViewById(rootView, id);
      if (brandNewsView == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.recommend_recycle_view;
      RecyclerView recommendRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycleView == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ItemRecommendBinding((RelativeLayout) rootView, brandNewsImg, brandNewsMoreImg,
          brandNewsView, informationLayout, recommendRecycleView, recommendTitle);
    }
    // If recommend_recycle_view is the first missing id, the message ends with its resource name
    // and the four views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
