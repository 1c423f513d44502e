/*
 * Wraps the item_car_select_package layout. The two inflate overloads build the view tree and pass
 * its root to bind, which resolves a CheckBox, a plain View, a RelativeLayout and a TextView by id
 * and stores them with the root in final fields. Lookups run in a fixed order and stop at the
 * first child that is not found, turning its id into a resource name for the exception message.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCarSelectPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelect;

  /**
   * Typed only as View, so callers must cast it themselves to reach any subclass behaviour.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectPackage;

  private ItemCarSelectPackageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelect, @NonNull View checkView,
      @NonNull RelativeLayout selectLayout, @NonNull TextView selectPackage) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.checkView = checkView;
    this.selectLayout = selectLayout;
    this.selectPackage = selectPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSelectPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSelectPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_select_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSelectPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and read only after a break, so it carries the id of
    // the failed search. With check_select present and check_view missing, the message ends with
    // the resource name of check_view and the later two lookups are skipped.
    missingId: {
      id = R.id.check_select;
      CheckBox checkSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_package;
      TextView selectPackage = ViewBindings.findChildViewById(rootView, id);
      if (selectPackage == null) {
        break missingId;
      }

      return new ItemCarSelectPackageBinding((LinearLayout) rootView, checkSelect, checkView,
          selectLayout, selectPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
