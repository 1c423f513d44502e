/*
 * Binds the layout R.layout.fragment_collect_used_car to typed fields through inflate or bind.
 * bind checks ten required ids in a fixed order and builds nested bindings for the home_page and
 * loading_layout includes as they are found. It throws a NullPointerException naming the first id
 * that is absent. The returned object holds the root RelativeLayout, eight plain views and two
 * nested bindings.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentCollectUsedCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelPk;

  /**
   * The home_page and loading_layout ids and nested types are the same as in the completed and
   * circle-post bindings. This layout must carry both includes under exactly those ids or bind
   * throws.
   */
  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView pkImg;

  @NonNull
  public final CardView pkImgLayout;

  @NonNull
  public final LinearLayout pkLayout;

  @NonNull
  public final RecyclerView pkRv;

  @NonNull
  public final TextView selectPkCarNum;

  @NonNull
  public final TextView startPk;

  private FragmentCollectUsedCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelPk, @NonNull HomePageBinding homePage,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull LinearLayout noData,
      @NonNull ImageView pkImg, @NonNull CardView pkImgLayout, @NonNull LinearLayout pkLayout,
      @NonNull RecyclerView pkRv, @NonNull TextView selectPkCarNum, @NonNull TextView startPk) {
    this.rootView = rootView;
    this.cancelPk = cancelPk;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.pkImg = pkImg;
    this.pkImgLayout = pkImgLayout;
    this.pkLayout = pkLayout;
    this.pkRv = pkRv;
    this.selectPkCarNum = selectPkCarNum;
    this.startPk = startPk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectUsedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectUsedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_used_car, parent, false);
    // Adding the view by hand after a non-attaching inflate keeps root as the returned view. If
    // this flag is true and parent is null, the call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectUsedCarBinding bind(@NonNull View rootView) {
    int id;
    // If both no_data and pk_rv are missing, the no_data check breaks first, so only no_data is
    // reported. Supplying one missing view can then expose the next one on the following run.
    missingId: {
      id = R.id.cancel_pk;
      TextView cancelPk = ViewBindings.findChildViewById(rootView, id);
      if (cancelPk == null) {
        break missingId;
      }

      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pk_img;
      ImageView pkImg = ViewBindings.findChildViewById(rootView, id);
      if (pkImg == null) {
        break missingId;
      }

      id = R.id.pk_img_layout;
      // findChildViewById returns its generic type through an unchecked cast. A pk_img_layout view
      // that is not a CardView therefore fails with ClassCastException on this assignment rather
      // than yielding null.
      CardView pkImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkImgLayout == null) {
        break missingId;
      }

      id = R.id.pk_layout;
      LinearLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.pk_rv;
      RecyclerView pkRv = ViewBindings.findChildViewById(rootView, id);
      if (pkRv == null) {
        break missingId;
      }

      id = R.id.select_pk_car_num;
      TextView selectPkCarNum = ViewBindings.findChildViewById(rootView, id);
      if (selectPkCarNum == null) {
        break missingId;
      }

      id = R.id.start_pk;
      TextView startPk = ViewBindings.findChildViewById(rootView, id);
      if (startPk == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order. The same-typed pairs
      // cancelPk/startPk and noData/pkLayout would swap silently if reordered, because the code
      // still compiles.
      return new FragmentCollectUsedCarBinding((RelativeLayout) rootView, cancelPk,
          binding_homePage, binding_loadingLayout, noData, pkImg, pkImgLayout, pkLayout, pkRv,
          selectPkCarNum, startPk);
    }
    // Reached only through a break. id names the first view not found, e.g.
    // "com.Valmetor.LMTram:id/pk_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
