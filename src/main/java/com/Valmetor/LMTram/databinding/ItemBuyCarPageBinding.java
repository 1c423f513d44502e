/*
 * Binds the item_buy_car_page layout, a CardView item that carries two parallel sets of views, one
 * with a Grid suffix and one with a Linear suffix. Alongside them sit shared views for the price,
 * store name, mileage, location, label list and others. inflate builds the tree and hands it to
 * bind, which resolves nineteen child views in a fixed order, then either returns a complete
 * binding or throws for the first missing id. Both the grid and the linear variants are required,
 * so the layout must contain every one of them; nothing here switches which set is visible.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBuyCarPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final ImageView bookImgGrid;

  @NonNull
  public final ImageView bookImgLinear;

  /**
   * labelView is a RecyclerView nested inside each item. The binding only locates it and attaches
   * no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView labelView;

  /**
   * storeAllRoot is the same CardView object that getRoot returns; it is not looked up as a child.
   */
  @NonNull
  public final CardView storeAllRoot;

  @NonNull
  public final ImageView storeCarImgGrid;

  @NonNull
  public final ImageView storeCarImgLinear;

  /**
   * textGridLayout and textLinearLayout hold the two text variants. Both must exist for bind to
   * succeed, even if a caller shows only one.
   */
  @NonNull
  public final LinearLayout textGridLayout;

  @NonNull
  public final LinearLayout textLinearLayout;

  @NonNull
  public final TextView textStoreCarColorNameGrid;

  @NonNull
  public final TextView textStoreCarColorNameLinear;

  @NonNull
  public final TextView textStoreCarHubNameGrid;

  @NonNull
  public final TextView textStoreCarHubNameLinear;

  @NonNull
  public final TextView textStoreCarInfo;

  @NonNull
  public final TextView textStoreCarLocation;

  @NonNull
  public final TextView textStoreCarMileage;

  @NonNull
  public final TextView textStoreCarPrice;

  @NonNull
  public final TextView textStoreCarSignDate;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView tvPk;

  private ItemBuyCarPageBinding(@NonNull CardView rootView, @NonNull ImageView activityImg,
      @NonNull ImageView bookImgGrid, @NonNull ImageView bookImgLinear,
      @NonNull RecyclerView labelView, @NonNull CardView storeAllRoot,
      @NonNull ImageView storeCarImgGrid, @NonNull ImageView storeCarImgLinear,
      @NonNull LinearLayout textGridLayout, @NonNull LinearLayout textLinearLayout,
      @NonNull TextView textStoreCarColorNameGrid, @NonNull TextView textStoreCarColorNameLinear,
      @NonNull TextView textStoreCarHubNameGrid, @NonNull TextView textStoreCarHubNameLinear,
      @NonNull TextView textStoreCarInfo, @NonNull TextView textStoreCarLocation,
      @NonNull TextView textStoreCarMileage, @NonNull TextView textStoreCarPrice,
      @NonNull TextView textStoreCarSignDate, @NonNull TextView textStoreName,
      @NonNull TextView tvPk) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.bookImgGrid = bookImgGrid;
    this.bookImgLinear = bookImgLinear;
    this.labelView = labelView;
    this.storeAllRoot = storeAllRoot;
    this.storeCarImgGrid = storeCarImgGrid;
    this.storeCarImgLinear = storeCarImgLinear;
    this.textGridLayout = textGridLayout;
    this.textLinearLayout = textLinearLayout;
    this.textStoreCarColorNameGrid = textStoreCarColorNameGrid;
    this.textStoreCarColorNameLinear = textStoreCarColorNameLinear;
    this.textStoreCarHubNameGrid = textStoreCarHubNameGrid;
    this.textStoreCarHubNameLinear = textStoreCarHubNameLinear;
    this.textStoreCarInfo = textStoreCarInfo;
    this.textStoreCarLocation = textStoreCarLocation;
    this.textStoreCarMileage = textStoreCarMileage;
    this.textStoreCarPrice = textStoreCarPrice;
    this.textStoreCarSignDate = textStoreCarSignDate;
    this.textStoreName = textStoreName;
    this.tvPk = tvPk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attaches nothing, so root is the CardView
    // item and bind can cast it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_buy_car_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource id into id first, so breaking out of this block carries the
    // exact missing id to the exception code after it.
    missingId: {
      id = R.id.activity_img;
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.book_img_grid;
      ImageView bookImgGrid = ViewBindings.findChildViewById(rootView, id);
      if (bookImgGrid == null) {
        break missingId;
      }

      id = R.id.book_img_linear;
      ImageView bookImgLinear = ViewBindings.findChildViewById(rootView, id);
      if (bookImgLinear == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root cast sits between lookups, in the same position as the field order, and can fail
      // only with ClassCastException. A non-CardView root that lacks activity_img still reports
      // activity_img. One with the first four views present fails here instead.
      CardView storeAllRoot = (CardView) rootView;

      id = R.id.store_car_img_grid;
      ImageView storeCarImgGrid = ViewBindings.findChildViewById(rootView, id);
      if (storeCarImgGrid == null) {
        break missingId;
      }

      id = R.id.store_car_img_linear;
      ImageView storeCarImgLinear = ViewBindings.findChildViewById(rootView, id);
      if (storeCarImgLinear == null) {
        break missingId;
      }

      // The container lookups come before the individual text views. A layout missing both
      // text_grid_layout and text_store_car_price therefore reports text_grid_layout.
      id = R.id.text_grid_layout;
      LinearLayout textGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (textGridLayout == null) {
        break missingId;
      }

      id = R.id.text_linear_layout;
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      id = R.id.text_store_car_color_name_grid;
      TextView textStoreCarColorNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarColorNameGrid == null) {
        break missingId;
      }

      id = R.id.text_store_car_color_name_linear;
      TextView textStoreCarColorNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarColorNameLinear == null) {
        break missingId;
      }

      id = R.id.text_store_car_hub_name_grid;
      TextView textStoreCarHubNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarHubNameGrid == null) {
        break missingId;
      }

      id = R.id.text_store_car_hub_name_linear;
      TextView textStoreCarHubNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarHubNameLinear == null) {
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

      id = R.id.text_store_car_price;
      TextView textStoreCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarPrice == null) {
        break missingId;
      }

      id = R.id.text_store_car_sign_date;
      TextView textStoreCarSignDate = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCarSignDate == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      // tv_pk is searched last, so its id appears in the exception only when all eighteen earlier
      // children were found.
      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as storeAllRoot,
      // so both fields point to one CardView.
      return new ItemBuyCarPageBinding((CardView) rootView, activityImg, bookImgGrid,
          bookImgLinear, labelView, storeAllRoot, storeCarImgGrid, storeCarImgLinear,
          textGridLayout, textLinearLayout, textStoreCarColorNameGrid, textStoreCarColorNameLinear,
          textStoreCarHubNameGrid, textStoreCarHubNameLinear, textStoreCarInfo, textStoreCarLocation,
          textStoreCarMileage, textStoreCarPrice, textStoreCarSignDate, textStoreName, tvPk);
    }
    // Reached only through a break, so id holds the failing lookup's resource id, which is
    // converted into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
