/*
 * Binds a garage list row with a RelativeLayout root to twelve typed child views: six text views
 * and six image views. Inflate creates the tree from R.layout.item_my_garage, and bind resolves
 * every child by id before it calls the private constructor. Lookup failure is all or nothing: the
 * first missing child aborts bind with an exception, so a returned holder never has a null field.
 * Callers use the final fields directly. Because each status view has its own field, they can be
 * toggled one by one.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * ViewBinding class for the item_my_garage.xml layout.
 */
public final class ItemMyGarageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Three text views (certifyFail, certifying, noCertify) and the image certifyImg are separate
   * fields, so callers set each one's visibility on its own.
   */
  public final TextView certifyFail;

  public final ImageView certifyImg;

  public final TextView certifying;

  public final ImageView imageGarageSelectedNot;

  public final ImageView imgGarageHead;

  public final ImageView moreActionGarage;

  public final TextView noCertify;

  public final ImageView offUsedCar;

  public final TextView textGarageAuthentication;

  public final TextView textGarageLicensePlate;

  public final TextView textGarageName;

  public final TextView textGarageNameModel;

  private ItemMyGarageBinding(RelativeLayout rootView, TextView certifyFail, ImageView certifyImg,
      TextView certifying, ImageView imageGarageSelectedNot, ImageView imgGarageHead,
      ImageView moreActionGarage, TextView noCertify, ImageView offUsedCar,
      TextView textGarageAuthentication, TextView textGarageLicensePlate, TextView textGarageName,
      TextView textGarageNameModel) {
    this.rootView = rootView;
    this.certifyFail = certifyFail;
    this.certifyImg = certifyImg;
    this.certifying = certifying;
    this.imageGarageSelectedNot = imageGarageSelectedNot;
    this.imgGarageHead = imgGarageHead;
    this.moreActionGarage = moreActionGarage;
    this.noCertify = noCertify;
    this.offUsedCar = offUsedCar;
    this.textGarageAuthentication = textGarageAuthentication;
    this.textGarageLicensePlate = textGarageLicensePlate;
    this.textGarageName = textGarageName;
    this.textGarageNameModel = textGarageNameModel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation, and the view is attached later
    // by addView. A true attachToParent with a null parent therefore cannot work.
    View root = inflater.inflate(R.layout.item_my_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGarageBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order of the fields. Each one stores its id first, so a break
    // reports the earliest missing child. For example, if certify_fail, certify_img and certifying
    // are found but image_garage_selected_not is missing, id still holds
    // R.id.image_garage_selected_not when control reaches the throw. The remaining eight lookups
    // are skipped.
    missingId: {
      id = R.id.certify_fail;
      TextView certifyFail = ViewBindings.findChildViewById(rootView, id);
      if (certifyFail == null) {
        break missingId;
      }

      id = R.id.certify_img;
      ImageView certifyImg = ViewBindings.findChildViewById(rootView, id);
      if (certifyImg == null) {
        break missingId;
      }

      id = R.id.certifying;
      TextView certifying = ViewBindings.findChildViewById(rootView, id);
      if (certifying == null) {
        break missingId;
      }

      id = R.id.image_garage_selected_not;
      ImageView imageGarageSelectedNot = ViewBindings.findChildViewById(rootView, id);
      if (imageGarageSelectedNot == null) {
        break missingId;
      }

      id = R.id.img_garage_head;
      ImageView imgGarageHead = ViewBindings.findChildViewById(rootView, id);
      if (imgGarageHead == null) {
        break missingId;
      }

      id = R.id.more_action_garage;
      ImageView moreActionGarage = ViewBindings.findChildViewById(rootView, id);
      if (moreActionGarage == null) {
        break missingId;
      }

      id = R.id.no_certify;
      TextView noCertify = ViewBindings.findChildViewById(rootView, id);
      if (noCertify == null) {
        break missingId;
      }

      id = R.id.off_used_car;
      ImageView offUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (offUsedCar == null) {
        break missingId;
      }

      // The last four lookups are the text views that carry the row's name, model, plate and
      // authentication text.
      id = R.id.text_garage_authentication;
      TextView textGarageAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (textGarageAuthentication == null) {
        break missingId;
      }

      id = R.id.text_garage_license_plate;
      TextView textGarageLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (textGarageLicensePlate == null) {
        break missingId;
      }

      id = R.id.text_garage_name;
      TextView textGarageName = ViewBindings.findChildViewById(rootView, id);
      if (textGarageName == null) {
        break missingId;
      }

      id = R.id.text_garage_name_model;
      TextView textGarageNameModel = ViewBindings.findChildViewById(rootView, id);
      if (textGarageNameModel == null) {
        break missingId;
      }

      // All twelve children exist at this point. The unchecked cast needs the layout's top view to
      // be a RelativeLayout, or it throws ClassCastException.
      return new ItemMyGarageBinding((RelativeLayout) rootView, certifyFail, certifyImg, certifying,
          imageGarageSelectedNot, imgGarageHead, moreActionGarage, noCertify, offUsedCar,
          textGarageAuthentication, textGarageLicensePlate, textGarageName, textGarageNameModel);
    }
    // The resource name gives a readable identifier for the missing view in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
