/*
 * Binds the item_search_result layout to typed fields for one car image and eight TextViews, plus
 * storeAll, which is the LinearLayout root itself. inflate builds the view tree from the layout
 * and passes the root to bind, which looks up the nine children in a fixed order and throws
 * NullPointerException naming the first one missing. Because the constructor is private and only
 * bind calls it, every field on a returned binding is non-null.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout storeAll;

  @NonNull
  public final ImageView storeCarImg;

  @NonNull
  public final TextView textStoreCarColorName;

  @NonNull
  public final TextView textStoreCarFirst;

  @NonNull
  public final TextView textStoreCarHubName;

  @NonNull
  public final TextView textStoreCarInfo;

  @NonNull
  public final TextView textStoreCarLocation;

  @NonNull
  public final TextView textStoreCarMileage;

  @NonNull
  public final TextView textStoreCarName;

  @NonNull
  public final TextView textStoreCarSignDate;

  /**
   * Eleven references arrive in the same order as the fields; the root is passed twice, as
   * rootView and as storeAll.
   */
  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout storeAll, @NonNull ImageView storeCarImg,
      @NonNull TextView textStoreCarColorName, @NonNull TextView textStoreCarFirst,
      @NonNull TextView textStoreCarHubName, @NonNull TextView textStoreCarInfo,
      @NonNull TextView textStoreCarLocation, @NonNull TextView textStoreCarMileage,
      @NonNull TextView textStoreCarName, @NonNull TextView textStoreCarSignDate) {
    this.rootView = rootView;
    this.storeAll = storeAll;
    this.storeCarImg = storeCarImg;
    this.textStoreCarColorName = textStoreCarColorName;
    this.textStoreCarFirst = textStoreCarFirst;
    this.textStoreCarHubName = textStoreCarHubName;
    this.textStoreCarInfo = textStoreCarInfo;
    this.textStoreCarLocation = textStoreCarLocation;
    this.textStoreCarMileage = textStoreCarMileage;
    this.textStoreCarName = textStoreCarName;
    this.textStoreCarSignDate = textStoreCarSignDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the inflater itself never
    // attaches here.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Assigned by casting before any lookup; a root that is not a LinearLayout would throw
      // ClassCastException here rather than reach the missing-view message.
      LinearLayout storeAll = (LinearLayout) rootView;

      id = R.id.store_car_img;
      ImageView storeCarImg = ViewBindings.findChildViewById(rootView, id);
      if (storeCarImg == null) {
        break missingId;
      }

      // The eight TextView lookups follow the same pattern; each sets id first so the error branch
      // knows which lookup failed.
      id = R.id.text_store_car_color_name;
      TextView textStoreCarColorName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarColorName == null) {
        break missingId;
      }

      id = R.id.text_store_car_first;
      TextView textStoreCarFirst = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarFirst == null) {
        break missingId;
      }

      id = R.id.text_store_car_hub_name;
      TextView textStoreCarHubName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarHubName == null) {
        break missingId;
      }

      id = R.id.text_store_car_info;
      TextView textStoreCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarInfo == null) {
        break missingId;
      }

      id = R.id.text_store_car_location;
      TextView textStoreCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarLocation == null) {
        break missingId;
      }

      id = R.id.text_store_car_mileage;
      TextView textStoreCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarMileage == null) {
        break missingId;
      }

      id = R.id.text_store_car_name;
      TextView textStoreCarName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarName == null) {
        break missingId;
      }

      id = R.id.text_store_car_sign_date;
      TextView textStoreCarSignDate = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarSignDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ItemSearchResultBinding((LinearLayout) rootView, storeAll, storeCarImg,
          textStoreCarColorName, textStoreCarFirst, textStoreCarHubName, textStoreCarInfo,
          textStoreCarLocation, textStoreCarMileage, textStoreCarName, textStoreCarSignDate);
    }
    // For example, if text_store_car_mileage and text_store_car_sign_date are both missing, the
    // mileage lookup runs first, so id holds its value and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
