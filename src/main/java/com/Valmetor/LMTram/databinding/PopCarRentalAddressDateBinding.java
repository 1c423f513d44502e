/*
 * Wraps the pop_car_rental_address_date layout so callers get its five text views as typed fields
 * instead of looking each one up. Both inflate overloads lead into bind. bind resolves every child
 * by resource id in a fixed order and builds the instance only when all of them exist; otherwise
 * it stops at the first missing id and throws. The fields are final, so an instance keeps pointing
 * at the view tree it was bound to.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopCarRentalAddressDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overDate;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  private PopCarRentalAddressDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overDate, @NonNull TextView startDate, @NonNull TextView tvAddress,
      @NonNull TextView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.overDate = overDate;
    this.startDate = startDate;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarRentalAddressDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarRentalAddressDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent can still supply layout params, then adds
    // the view itself when attachToParent is true. parent must be non-null in that case, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_car_rental_address_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarRentalAddressDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor. id keeps the last id
    // tried: if tv_address, the third lookup, comes back null, id is still R.id.tv_address when
    // the message below is built.
    missingId: {
      id = R.id.over_date;
      TextView overDate = ViewBindings.findChildViewById(rootView, id);
      if (overDate == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopCarRentalAddressDateBinding((LinearLayout) rootView, overDate, startDate,
          tvAddress, tvClose, tvSure);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
