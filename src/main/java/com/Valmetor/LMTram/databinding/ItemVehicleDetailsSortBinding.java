/*
 * Binds the item_vehicle_details_sort layout, a LinearLayout root holding two ImageViews and two
 * TextViews that bind looks up by ID. Both inflate methods create the view tree and pass it to
 * bind. bind either returns a binding holding every required view or throws naming the first one
 * it could not find. The root is exposed twice, through getRoot and through itemVehicleLayout.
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

public final class ItemVehicleDetailsSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ifBook;

  @NonNull
  public final ImageView itemVehicleImg;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final LinearLayout itemVehicleLayout;

  @NonNull
  public final TextView itemVehicleName;

  @NonNull
  public final TextView itemVehiclePic;

  private ItemVehicleDetailsSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ifBook, @NonNull ImageView itemVehicleImg,
      @NonNull LinearLayout itemVehicleLayout, @NonNull TextView itemVehicleName,
      @NonNull TextView itemVehiclePic) {
    this.rootView = rootView;
    this.ifBook = ifBook;
    this.itemVehicleImg = itemVehicleImg;
    this.itemVehicleLayout = itemVehicleLayout;
    this.itemVehicleName = itemVehicleName;
    this.itemVehiclePic = itemVehiclePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetailsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so adding to the parent happens only in the addView below.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_details_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetailsSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so on a break id holds the view that was absent.
    // For example, if if_book is found but item_vehicle_img is not, the message names
    // item_vehicle_img and the later lookups never run.
    missingId: {
      id = R.id.if_book;
      ImageView ifBook = ViewBindings.findChildViewById(rootView, id);
      if (ifBook == null) {
        break missingId;
      }

      id = R.id.item_vehicle_img;
      ImageView itemVehicleImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleImg == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error.
      LinearLayout itemVehicleLayout = (LinearLayout) rootView;

      id = R.id.item_vehicle_name;
      TextView itemVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleName == null) {
        break missingId;
      }

      id = R.id.item_vehicle_pic;
      TextView itemVehiclePic = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePic == null) {
        break missingId;
      }

      return new ItemVehicleDetailsSortBinding((LinearLayout) rootView, ifBook, itemVehicleImg,
          itemVehicleLayout, itemVehicleName, itemVehiclePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
