/*
 * Binds a car listing row as it appears during an audit, with thirteen children under a
 * RelativeLayout root. There is a cover image, name, licence number, price and reject reason,
 * action TextViews such as adjustPrice, delete, editCar, grounding and offShelf, a contact
 * TextView, an under-review label and an inner LinearLayout. inflate produces the view tree,
 * attaches it only on request and passes it to bind. bind looks up every child by ID in a fixed
 * order. The first one missing aborts with a NullPointerException naming that ID, so a binding
 * exists only when all thirteen are present.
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

public final class ItemAuditBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts the given view to this type after all children are
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adjustPrice;

  @NonNull
  public final ImageView carCoverImg;

  @NonNull
  public final TextView carLicenseNum;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView contactRentUser;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView editCar;

  @NonNull
  public final TextView grounding;

  /**
   * A LinearLayout child found by its own ID, distinct from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout itemSellingCarLayout;

  @NonNull
  public final TextView offShelf;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView underReview;

  /**
   * Receives all thirteen child views already found by bind; the constructor is private, so
   * instances come only from bind.
   */
  private ItemAuditBinding(@NonNull RelativeLayout rootView, @NonNull TextView adjustPrice,
      @NonNull ImageView carCoverImg, @NonNull TextView carLicenseNum, @NonNull TextView carName,
      @NonNull TextView carPrice, @NonNull TextView contactRentUser, @NonNull TextView delete,
      @NonNull TextView editCar, @NonNull TextView grounding,
      @NonNull LinearLayout itemSellingCarLayout, @NonNull TextView offShelf,
      @NonNull TextView rejectReason, @NonNull TextView underReview) {
    this.rootView = rootView;
    this.adjustPrice = adjustPrice;
    this.carCoverImg = carCoverImg;
    this.carLicenseNum = carLicenseNum;
    this.carName = carName;
    this.carPrice = carPrice;
    this.contactRentUser = contactRentUser;
    this.delete = delete;
    this.editCar = editCar;
    this.grounding = grounding;
    this.itemSellingCarLayout = itemSellingCarLayout;
    this.offShelf = offShelf;
    this.rejectReason = rejectReason;
    this.underReview = underReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the row root that bind needs even
    // when parent is given.
    View root = inflater.inflate(R.layout.item_audit, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // The ID is recorded before each of the thirteen lookups; when one fails, the break leaves
      // id pointing at that view, which the message after the block uses.
      id = R.id.adjust_price;
      TextView adjustPrice = ViewBindings.findChildViewById(rootView, id);
      if (adjustPrice == null) {
        break missingId;
      }

      id = R.id.car_cover_img;
      ImageView carCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (carCoverImg == null) {
        break missingId;
      }

      id = R.id.car_license_num;
      TextView carLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (carLicenseNum == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.contact_rent_user;
      TextView contactRentUser = ViewBindings.findChildViewById(rootView, id);
      if (contactRentUser == null) {
        break missingId;
      }

      // Several actions are TextViews found by ID like the others, so a layout that changes one of
      // them to a different widget type no longer matches its declared field type.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_car;
      TextView editCar = ViewBindings.findChildViewById(rootView, id);
      if (editCar == null) {
        break missingId;
      }

      id = R.id.grounding;
      TextView grounding = ViewBindings.findChildViewById(rootView, id);
      if (grounding == null) {
        break missingId;
      }

      // itemSellingCarLayout is typed as LinearLayout, so the view with this ID must be a
      // LinearLayout.
      id = R.id.item_selling_car_layout;
      LinearLayout itemSellingCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSellingCarLayout == null) {
        break missingId;
      }

      id = R.id.off_shelf;
      TextView offShelf = ViewBindings.findChildViewById(rootView, id);
      if (offShelf == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      // under_review is the last check; if only this view is missing, every earlier lookup has
      // still run before the failure.
      id = R.id.under_review;
      TextView underReview = ViewBindings.findChildViewById(rootView, id);
      if (underReview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above; reordering one without the other would put views into the wrong fields.
      return new ItemAuditBinding((RelativeLayout) rootView, adjustPrice, carCoverImg, carLicenseNum,
          carName, carPrice, contactRentUser, delete, editCar, grounding, itemSellingCarLayout,
          offShelf, rejectReason, underReview);
    }
    // Example: a layout without reject_reason makes id equal R.id.reject_reason here, and the
    // message ends with its resource name, such as com.Valmetor.LMTram:id/reject_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
