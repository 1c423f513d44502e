/*
 * Holds typed references to the views of the item_collection layout, so callers can read and fill
 * them without repeated id lookups. The two inflate overloads build the view tree from
 * R.layout.item_collection and hand its root to bind. bind resolves twenty-two child views by id
 * in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. Because the constructor is private, bind is the only way to get an instance, and
 * each field is assigned once there. A view that cannot be found stops construction with a
 * NullPointerException naming its id.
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
import com.Valmetor.LMTram.tool.SwipeRevealLayout;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allCollection;

  @NonNull
  public final ImageView ifBook;

  @NonNull
  public final ImageView imgCarCover;

  /**
   * Declared as SwipeRevealLayout, so the view carrying item_swipe_layout must be of that class or
   * a subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final SwipeRevealLayout itemSwipeLayout;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final ImageView limitedDiscountImg;

  @NonNull
  public final TextView priceBalance;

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
  public final TextView textIsSell;

  @NonNull
  public final TextView textLocalCityName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvCancelCollect;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow the field order and the order of the lookups in bind. When adding a view,
   * the parameter, the assignment and the call in bind must change together. Fourteen of the
   * arguments are TextViews, so a misplaced one compiles and silently swaps two fields.
   */
  private ItemCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCollection, @NonNull ImageView ifBook,
      @NonNull ImageView imgCarCover, @NonNull SwipeRevealLayout itemSwipeLayout,
      @NonNull RecyclerView labelView, @NonNull ImageView limitedDiscountImg,
      @NonNull TextView priceBalance, @NonNull TextView textBelong,
      @NonNull TextView textCarColorName, @NonNull TextView textCarHubName,
      @NonNull TextView textCarMileage, @NonNull TextView textCarName,
      @NonNull TextView textCarSignDate, @NonNull TextView textIsSell,
      @NonNull TextView textLocalCityName, @NonNull TextView textPrice,
      @NonNull TextView textStatus, @NonNull TextView tvCancelCollect, @NonNull TextView tvPk,
      @NonNull TextView unit, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.allCollection = allCollection;
    this.ifBook = ifBook;
    this.imgCarCover = imgCarCover;
    this.itemSwipeLayout = itemSwipeLayout;
    this.labelView = labelView;
    this.limitedDiscountImg = limitedDiscountImg;
    this.priceBalance = priceBalance;
    this.textBelong = textBelong;
    this.textCarColorName = textCarColorName;
    this.textCarHubName = textCarHubName;
    this.textCarMileage = textCarMileage;
    this.textCarName = textCarName;
    this.textCarSignDate = textCarSignDate;
    this.textIsSell = textIsSell;
    this.textLocalCityName = textLocalCityName;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
    this.tvCancelCollect = tvCancelCollect;
    this.tvPk = tvPk;
    this.unit = unit;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which is the tree's top and not the inner
    // allCollection layout.
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the root carries no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. This way parent only
    // supplies layout params, and the returned view is the layout's own root rather than parent,
    // which is what bind needs. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. With
    // false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed. For example, if text_car_mileage is absent, the first ten lookups succeed, id
      // equals R.id.text_car_mileage when the break runs, and the message names it.
      id = R.id.all_collection;
      LinearLayout allCollection = ViewBindings.findChildViewById(rootView, id);
      if (allCollection == null) {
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

      id = R.id.item_swipe_layout;
      // The lookup is generic, so the cast to SwipeRevealLayout happens at this assignment. A view
      // of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      SwipeRevealLayout itemSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLayout == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.limited_discount_img;
      ImageView limitedDiscountImg = ViewBindings.findChildViewById(rootView, id);
      if (limitedDiscountImg == null) {
        break missingId;
      }

      id = R.id.price_balance;
      TextView priceBalance = ViewBindings.findChildViewById(rootView, id);
      if (priceBalance == null) {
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

      id = R.id.text_is_sell;
      TextView textIsSell = ViewBindings.findChildViewById(rootView, id);
      if (textIsSell == null) {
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

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collect;
      TextView tvCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view_one;
      // No narrowing cast applies to a plain View, so any view found under view_one is accepted.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, and no partial binding is ever
      // returned.
      return new ItemCollectionBinding((LinearLayout) rootView, allCollection, ifBook, imgCarCover,
          itemSwipeLayout, labelView, limitedDiscountImg, priceBalance, textBelong,
          textCarColorName, textCarHubName, textCarMileage, textCarName, textCarSignDate,
          textIsSell, textLocalCityName, textPrice, textStatus, tvCancelCollect, tvPk, unit,
          viewOne, viewTwo);
    }
    // Turns the integer id into its full textual resource name so the message is readable. This
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, because that is
    // the only failure type this path throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
