/*
 * Binds the brand detail header layout, a LinearLayout root, to five children: a brand ImageView,
 * two TextViews, a RecyclerView and a LinearLayout. inflate creates the tree and calls bind. bind
 * resolves the children in order, then either builds the instance through the private constructor
 * or throws naming the first absent ID. The RecyclerView is only exposed here; this class sets no
 * adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBrandDetailOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandIntroduce;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final RecyclerView brandNewsView;

  @NonNull
  public final LinearLayout informationLayout;

  private ItemBrandDetailOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandImage, @NonNull TextView brandIntroduce,
      @NonNull TextView brandName, @NonNull RecyclerView brandNewsView,
      @NonNull LinearLayout informationLayout) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandIntroduce = brandIntroduce;
    this.brandName = brandName;
    this.brandNewsView = brandNewsView;
    this.informationLayout = informationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_detail_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If brand_image is missing, the later four lookups never run, and only brand_image is
      // reported.
      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_introduce;
      TextView brandIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (brandIntroduce == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_news_view;
      // findChildViewById is generic, so a brand_news_view that is not a RecyclerView fails here
      // with a ClassCastException, not the missing-view error.
      RecyclerView brandNewsView = ViewBindings.findChildViewById(rootView, id);
      if (brandNewsView == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws a ClassCastException
      // after all five children are found.
      return new ItemBrandDetailOneBinding((LinearLayout) rootView, brandImage, brandIntroduce,
          brandName, brandNewsView, informationLayout);
    }
    // getResourceName maps the int in id, the first absent child, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
