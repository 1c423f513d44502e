/*
 * Binds the item_wait_pay layout's views to typed, final fields so callers can reach its text,
 * image and container views without repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind finds each required child by ID in a fixed
 * order and then calls the private constructor. bind can also be called directly on a view
 * inflated elsewhere. The binding only holds references set once in the constructor, and getRoot
 * returns the top-level RelativeLayout for a caller to place on screen or in a list.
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

/**
 * Instances come only from bind, since the constructor is private; once built, every public field
 * is final and non-null.
 */
public final class ItemWaitPayBinding implements ViewBinding {
  /**
   * Same instance as waitPayRoot; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carEnduranceMileage;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final LinearLayout carMileageLayout;

  @NonNull
  public final TextView carSaddle;

  @NonNull
  public final LinearLayout carSaddleLayout;

  @NonNull
  public final TextView carSkylight;

  @NonNull
  public final TextView continuePayment;

  @NonNull
  public final TextView lookAccidentRecorde;

  @NonNull
  public final TextView needPay;

  @NonNull
  public final TextView openAccidentRecorde;

  @NonNull
  public final LinearLayout openAccidentRecordeLayout;

  @NonNull
  public final TextView orderBrandName;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderNeedPay;

  @NonNull
  public final TextView orderRemainingTime;

  @NonNull
  public final LinearLayout remainTimeLayout;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView tipOne;

  @NonNull
  public final TextView waitPay;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout waitPayRoot;

  /**
   * Argument order must match the call in bind: many neighbouring parameters share a type
   * (TextView, LinearLayout), so a swap would still compile and wire the wrong view to a field.
   */
  private ItemWaitPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView carEnduranceMileage,
      @NonNull TextView carMileage, @NonNull LinearLayout carMileageLayout,
      @NonNull TextView carSaddle, @NonNull LinearLayout carSaddleLayout,
      @NonNull TextView carSkylight, @NonNull TextView continuePayment,
      @NonNull TextView lookAccidentRecorde, @NonNull TextView needPay,
      @NonNull TextView openAccidentRecorde, @NonNull LinearLayout openAccidentRecordeLayout,
      @NonNull TextView orderBrandName, @NonNull TextView orderCancel, @NonNull TextView orderCode,
      @NonNull ImageView orderImg, @NonNull TextView orderNeedPay,
      @NonNull TextView orderRemainingTime, @NonNull LinearLayout remainTimeLayout,
      @NonNull TextView serviceName, @NonNull ImageView tipOne, @NonNull TextView waitPay,
      @NonNull RelativeLayout waitPayRoot) {
    this.rootView = rootView;
    this.carEnduranceMileage = carEnduranceMileage;
    this.carMileage = carMileage;
    this.carMileageLayout = carMileageLayout;
    this.carSaddle = carSaddle;
    this.carSaddleLayout = carSaddleLayout;
    this.carSkylight = carSkylight;
    this.continuePayment = continuePayment;
    this.lookAccidentRecorde = lookAccidentRecorde;
    this.needPay = needPay;
    this.openAccidentRecorde = openAccidentRecorde;
    this.openAccidentRecordeLayout = openAccidentRecordeLayout;
    this.orderBrandName = orderBrandName;
    this.orderCancel = orderCancel;
    this.orderCode = orderCode;
    this.orderImg = orderImg;
    this.orderNeedPay = orderNeedPay;
    this.orderRemainingTime = orderRemainingTime;
    this.remainTimeLayout = remainTimeLayout;
    this.serviceName = serviceName;
    this.tipOne = tipOne;
    this.waitPay = waitPay;
    this.waitPayRoot = waitPayRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the XML root's layout parameters have
   * nothing to resolve against, and the view stays detached until a caller adds it.
   */
  @NonNull
  public static ItemWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the inflater can still build layout parameters from it,
    // while adding happens in the next step; because the add comes before bind, the view stays in
    // parent even if bind then throws.
    View root = inflater.inflate(R.layout.item_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from item_wait_pay; rootView must be a RelativeLayout, or the
   * cast throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ItemWaitPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; only a complete set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.car_endurance_mileage;
      // findChildViewById searches the descendants of rootView but not rootView itself, so the
      // root cannot satisfy any of these IDs.
      TextView carEnduranceMileage = ViewBindings.findChildViewById(rootView, id);
      if (carEnduranceMileage == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_mileage_layout;
      LinearLayout carMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carMileageLayout == null) {
        break missingId;
      }

      id = R.id.car_saddle;
      TextView carSaddle = ViewBindings.findChildViewById(rootView, id);
      if (carSaddle == null) {
        break missingId;
      }

      id = R.id.car_saddle_layout;
      LinearLayout carSaddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSaddleLayout == null) {
        break missingId;
      }

      id = R.id.car_skylight;
      TextView carSkylight = ViewBindings.findChildViewById(rootView, id);
      if (carSkylight == null) {
        break missingId;
      }

      id = R.id.continue_payment;
      TextView continuePayment = ViewBindings.findChildViewById(rootView, id);
      if (continuePayment == null) {
        break missingId;
      }

      id = R.id.look_accident_recorde;
      TextView lookAccidentRecorde = ViewBindings.findChildViewById(rootView, id);
      if (lookAccidentRecorde == null) {
        break missingId;
      }

      // If need_pay is absent, the lookups from car_endurance_mileage through
      // look_accident_recorde succeed, the break leaves id equal to R.id.need_pay, and
      // getResourceName turns that into the qualified name in the message.
      id = R.id.need_pay;
      TextView needPay = ViewBindings.findChildViewById(rootView, id);
      if (needPay == null) {
        break missingId;
      }

      id = R.id.open_accident_recorde;
      TextView openAccidentRecorde = ViewBindings.findChildViewById(rootView, id);
      if (openAccidentRecorde == null) {
        break missingId;
      }

      id = R.id.open_accident_recorde_layout;
      LinearLayout openAccidentRecordeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openAccidentRecordeLayout == null) {
        break missingId;
      }

      id = R.id.order_brand_name;
      TextView orderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderBrandName == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      TextView orderCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_need_pay;
      TextView orderNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (orderNeedPay == null) {
        break missingId;
      }

      id = R.id.order_remaining_time;
      TextView orderRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (orderRemainingTime == null) {
        break missingId;
      }

      id = R.id.remain_time_layout;
      LinearLayout remainTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeLayout == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tip_one;
      ImageView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      TextView waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      // The root is not looked up by ID; the same RelativeLayout instance fills both rootView and
      // waitPayRoot.
      RelativeLayout waitPayRoot = (RelativeLayout) rootView;

      return new ItemWaitPayBinding((RelativeLayout) rootView, carEnduranceMileage, carMileage,
          carMileageLayout, carSaddle, carSaddleLayout, carSkylight, continuePayment,
          lookAccidentRecorde, needPay, openAccidentRecorde, openAccidentRecordeLayout,
          orderBrandName, orderCancel, orderCode, orderImg, orderNeedPay, orderRemainingTime,
          remainTimeLayout, serviceName, tipOne, waitPay, waitPayRoot);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.Valmetor.LMTram:id/need_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no throws clause; it signals a layout whose views
    // do not match the fields this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
