/*
 * Binds the item_buy_car layout, a LinearLayout row holding one ImageView and eight TextViews, to
 * typed fields. inflate creates the view tree and passes it to bind. bind looks up each child by
 * id in a fixed order, then either returns a fully populated instance or throws an exception
 * naming the first missing id. buyAll and the private root field refer to the same LinearLayout,
 * so either one reaches the row's top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBuyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyAll;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView textBuyCarColorName;

  @NonNull
  public final TextView textBuyCarFirst;

  @NonNull
  public final TextView textBuyCarHubName;

  @NonNull
  public final TextView textBuyCarInfo;

  @NonNull
  public final TextView textBuyCarLocation;

  @NonNull
  public final TextView textBuyCarMileage;

  @NonNull
  public final TextView textBuyCarName;

  @NonNull
  public final TextView textBuyCarSignDate;

  private ItemBuyCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyAll,
      @NonNull ImageView carImg, @NonNull TextView textBuyCarColorName,
      @NonNull TextView textBuyCarFirst, @NonNull TextView textBuyCarHubName,
      @NonNull TextView textBuyCarInfo, @NonNull TextView textBuyCarLocation,
      @NonNull TextView textBuyCarMileage, @NonNull TextView textBuyCarName,
      @NonNull TextView textBuyCarSignDate) {
    this.rootView = rootView;
    this.buyAll = buyAll;
    this.carImg = carImg;
    this.textBuyCarColorName = textBuyCarColorName;
    this.textBuyCarFirst = textBuyCarFirst;
    this.textBuyCarHubName = textBuyCarHubName;
    this.textBuyCarInfo = textBuyCarInfo;
    this.textBuyCarLocation = textBuyCarLocation;
    this.textBuyCarMileage = textBuyCarMileage;
    this.textBuyCarName = textBuyCarName;
    this.textBuyCarSignDate = textBuyCarSignDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container, so layout attributes on the root that
    // need a parent to be read are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind receives
    // the row's root and not the parent.
    View root = inflater.inflate(R.layout.item_buy_car, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Any null result breaks out with id
    // still holding the id just searched, and the constructor call is skipped.
    missingId: {
      // buyAll is the root itself, cast before any lookup. A root of another type therefore fails
      // with ClassCastException before any missing-view check runs.
      LinearLayout buyAll = (LinearLayout) rootView;

      // Lookups run from car_img to text_buy_car_sign_date in field order. If car_img and
      // text_buy_car_name are both absent, the exception names car_img because it is checked
      // first.
      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.text_buy_car_color_name;
      TextView textBuyCarColorName = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarColorName == null) {
        break missingId;
      }

      id = R.id.text_buy_car_first;
      TextView textBuyCarFirst = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarFirst == null) {
        break missingId;
      }

      id = R.id.text_buy_car_hub_name;
      TextView textBuyCarHubName = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarHubName == null) {
        break missingId;
      }

      id = R.id.text_buy_car_info;
      TextView textBuyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarInfo == null) {
        break missingId;
      }

      id = R.id.text_buy_car_location;
      TextView textBuyCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarLocation == null) {
        break missingId;
      }

      id = R.id.text_buy_car_mileage;
      TextView textBuyCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarMileage == null) {
        break missingId;
      }

      id = R.id.text_buy_car_name;
      TextView textBuyCarName = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarName == null) {
        break missingId;
      }

      id = R.id.text_buy_car_sign_date;
      TextView textBuyCarSignDate = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCarSignDate == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned views, which is what lets every
      // field be marked NonNull.
      return new ItemBuyCarBinding((LinearLayout) rootView, buyAll, carImg, textBuyCarColorName,
          textBuyCarFirst, textBuyCarHubName, textBuyCarInfo, textBuyCarLocation, textBuyCarMileage,
          textBuyCarName, textBuyCarSignDate);
    }
    // Reached only through a break, so id always holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
