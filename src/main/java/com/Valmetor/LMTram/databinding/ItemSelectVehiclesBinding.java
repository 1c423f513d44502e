/*
 * Binds the item_select_vehicles layout, which holds a RecyclerView and title and description text
 * views under a LinearLayout root. inflate creates the tree and hands it to bind, which checks the
 * three ids in the order written. When all three exist, bind returns a holder. Otherwise it turns
 * the last id it assigned into a resource name for the exception message.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemSelectVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectionVehicles;

  @NonNull
  public final TextView selectionVehiclesDesc;

  @NonNull
  public final TextView selectionVehiclesTitle;

  private ItemSelectVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectionVehicles, @NonNull TextView selectionVehiclesDesc,
      @NonNull TextView selectionVehiclesTitle) {
    this.rootView = rootView;
    this.selectionVehicles = selectionVehicles;
    this.selectionVehiclesDesc = selectionVehiclesDesc;
    this.selectionVehiclesTitle = selectionVehiclesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by addView below. The value handed to
    // bind is therefore the inflated layout itself, not the parent that inflate would return if
    // asked to attach.
    View root = inflater.inflate(R.layout.item_select_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVehiclesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.selection_vehicles;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      RecyclerView selectionVehicles = ViewBindings.findChildViewById(rootView, id);
      if (selectionVehicles == null) {
        break missingId;
      }

      id = R.id.selection_vehicles_desc;
      TextView selectionVehiclesDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectionVehiclesDesc == null) {
        break missingId;
      }

      // The title is checked last, so if both desc and title are missing only
      // selection_vehicles_desc is reported.
      id = R.id.selection_vehicles_title;
      TextView selectionVehiclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionVehiclesTitle == null) {
        break missingId;
      }

      // At this point all three children are non-null, as the @NonNull fields require, and the
      // root must be a LinearLayout or the cast throws.
      return new ItemSelectVehiclesBinding((LinearLayout) rootView, selectionVehicles,
          selectionVehiclesDesc, selectionVehiclesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
