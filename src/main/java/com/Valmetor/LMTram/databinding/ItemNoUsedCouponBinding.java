/*
 * Binds the item_no_used_coupon layout, rooted in a RelativeLayout, to six TextViews and to the
 * root itself under a second name, couponRoot. inflate creates the tree and passes it to bind.
 * bind casts the root first, then resolves each text view by id in a fixed order, and builds the
 * binding only when all are found. A missing id ends in a NullPointerException naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemNoUsedCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either field
   * act on the one root view.
   */
  @NonNull
  public final RelativeLayout couponRoot;

  @NonNull
  public final TextView monthCoffee;

  @NonNull
  public final TextView usedAddress;

  @NonNull
  public final TextView usedDate;

  @NonNull
  public final TextView usedDesc;

  @NonNull
  public final TextView usedTime;

  @NonNull
  public final TextView usedWait;

  private ItemNoUsedCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponRoot, @NonNull TextView monthCoffee,
      @NonNull TextView usedAddress, @NonNull TextView usedDate, @NonNull TextView usedDesc,
      @NonNull TextView usedTime, @NonNull TextView usedWait) {
    this.rootView = rootView;
    this.couponRoot = couponRoot;
    this.monthCoffee = monthCoffee;
    this.usedAddress = usedAddress;
    this.usedDate = usedDate;
    this.usedDesc = usedDesc;
    this.usedTime = usedTime;
    this.usedWait = usedWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can give the root layout params; addView attaches it
   * when requested and needs a non-null parent.
   */
  @NonNull
  public static ItemNoUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_used_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root happens before any lookup, so a root that is not a RelativeLayout fails
   * with ClassCastException even when every child id exists.
   */
  @NonNull
  public static ItemNoUsedCouponBinding bind(@NonNull View rootView) {
    // The root view itself is the coupon root; any missing child view breaks out of the
    // block so its resource name can be reported.
    RelativeLayout couponRoot = (RelativeLayout) rootView;

    int id;
    // Six lookups in order: if month_coffee and used_address are found but used_date is missing,
    // id holds R.id.used_date at the break and the last three ids are not checked.
    missingId: {
      id = R.id.month_coffee;
      TextView monthCoffee = ViewBindings.findChildViewById(rootView, id);
      if (monthCoffee == null) {
        break missingId;
      }

      id = R.id.used_address;
      TextView usedAddress = ViewBindings.findChildViewById(rootView, id);
      if (usedAddress == null) {
        break missingId;
      }

      id = R.id.used_date;
      TextView usedDate = ViewBindings.findChildViewById(rootView, id);
      if (usedDate == null) {
        break missingId;
      }

      id = R.id.used_desc;
      TextView usedDesc = ViewBindings.findChildViewById(rootView, id);
      if (usedDesc == null) {
        break missingId;
      }

      id = R.id.used_time;
      TextView usedTime = ViewBindings.findChildViewById(rootView, id);
      if (usedTime == null) {
        break missingId;
      }

      id = R.id.used_wait;
      TextView usedWait = ViewBindings.findChildViewById(rootView, id);
      if (usedWait == null) {
        break missingId;
      }

      // rootView and couponRoot are passed as the same reference, cast twice.
      return new ItemNoUsedCouponBinding((RelativeLayout) rootView, couponRoot, monthCoffee,
          usedAddress, usedDate, usedDesc, usedTime, usedWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
