/*
 * Binds the item_selection_vehicle layout: a LinearLayout root with seventeen required children,
 * made up of three ImageViews, two RelativeLayouts, one RecyclerView, nine TextViews and two plain
 * Views. The inflate overloads create the tree and pass it to bind. bind fetches each child in
 * alphabetical order of id name, stopping at the first absent one. The holder is built only when
 * all seventeen are present, and its fields never change after construction, so a binding always
 * reflects the tree it was built from.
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

public final class ItemSelectionVehicleBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, exposed through getRoot with its LinearLayout type
   * kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final ImageView ifBook;

  @NonNull
  public final ImageView imgCarCover;

  /**
   * A container distinct from imgCarCover; both ids must exist, and each is looked up on its own.
   */
  @NonNull
  public final RelativeLayout imgCarCoverLayout;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final RelativeLayout selectCarLayout;

  @NonNull
  public final TextView textBelong;

  @NonNull
  public final TextView textCarColorName;

  @NonNull
  public final TextView textCarHubName;

  @NonNull
  public final TextView textCarMileage;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final TextView textCarSignDate;

  @NonNull
  public final TextView textLocalCityName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView unit;

  /**
   * Typed as a plain View, so bind accepts any view class under view_one and view_two, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Parameter order follows bind's lookup order. Adding or removing a child means changing the
   * field, this signature and the call in bind together.
   */
  private ItemSelectionVehicleBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityImg,
      @NonNull ImageView ifBook, @NonNull ImageView imgCarCover,
      @NonNull RelativeLayout imgCarCoverLayout, @NonNull RecyclerView labelView,
      @NonNull RelativeLayout selectCarLayout, @NonNull TextView textBelong,
      @NonNull TextView textCarColorName, @NonNull TextView textCarHubName,
      @NonNull TextView textCarMileage, @NonNull TextView textCarName,
      @NonNull TextView textCarSignDate, @NonNull TextView textLocalCityName,
      @NonNull TextView textPrice, @NonNull TextView unit, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.ifBook = ifBook;
    this.imgCarCover = imgCarCover;
    this.imgCarCoverLayout = imgCarCoverLayout;
    this.labelView = labelView;
    this.selectCarLayout = selectCarLayout;
    this.textBelong = textBelong;
    this.textCarColorName = textCarColorName;
    this.textCarHubName = textCarHubName;
    this.textCarMileage = textCarMileage;
    this.textCarName = textCarName;
    this.textCarSignDate = textCarSignDate;
    this.textLocalCityName = textLocalCityName;
    this.textPrice = textPrice;
    this.unit = unit;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params here; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.item_selection_vehicle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionVehicleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.activity_img;
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.if_book;
      ImageView ifBook = ViewBindings.findChildViewById(rootView, id);
      if (ifBook == null) {
        break missingId;
      }

      id = R.id.img_car_cover;
      ImageView imgCarCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCarCover == null) {
        break missingId;
      }

      // Example: if img_car_cover exists but img_car_cover_layout does not, the first three
      // lookups pass and the message names img_car_cover_layout; label_view and everything after
      // it are never searched.
      id = R.id.img_car_cover_layout;
      RelativeLayout imgCarCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCarCoverLayout == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.select_car_layout;
      RelativeLayout selectCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCarLayout == null) {
        break missingId;
      }

      id = R.id.text_belong;
      TextView textBelong = ViewBindings.findChildViewById(rootView, id);
      if (textBelong == null) {
        break missingId;
      }

      id = R.id.text_car_color_name;
      TextView textCarColorName = ViewBindings.findChildViewById(rootView, id);
      if (textCarColorName == null) {
        break missingId;
      }

      id = R.id.text_car_hub_name;
      TextView textCarHubName = ViewBindings.findChildViewById(rootView, id);
      if (textCarHubName == null) {
        break missingId;
      }

      id = R.id.text_car_mileage;
      TextView textCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (textCarMileage == null) {
        break missingId;
      }

      id = R.id.text_car_name;
      TextView textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_car_sign_date;
      TextView textCarSignDate = ViewBindings.findChildViewById(rootView, id);
      if (textCarSignDate == null) {
        break missingId;
      }

      id = R.id.text_local_city_name;
      TextView textLocalCityName = ViewBindings.findChildViewById(rootView, id);
      if (textLocalCityName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The unit id is checked just after text_price and before the two plain views, following
      // alphabetical order.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ItemSelectionVehicleBinding((LinearLayout) rootView, activityImg, ifBook,
          imgCarCover, imgCarCoverLayout, labelView, selectCarLayout, textBelong,
          textCarColorName, textCarHubName, textCarMileage, textCarName, textCarSignDate,
          textLocalCityName, textPrice, unit, viewOne, viewTwo);
    }
    // Resources.getResourceName gives the fully qualified package:type/entry form, which is what
    // the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
