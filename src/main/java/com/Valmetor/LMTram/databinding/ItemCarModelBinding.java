/*
 * Binds the item_car_model layout: a RelativeLayout root with a CheckBox, a TextView and a plain
 * View. inflate creates the tree and passes the root to bind. bind resolves car_model_check,
 * car_model_text and check_view in order and throws at the first one missing. The carRoot field is
 * the root view itself rather than a looked-up child.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCarModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox carModelCheck;

  @NonNull
  public final TextView carModelText;

  /**
   * carRoot is the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout carRoot;

  /**
   * check_view is held only as a View, so callers get no type-specific methods from this field.
   */
  @NonNull
  public final View checkView;

  private ItemCarModelBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox carModelCheck,
      @NonNull TextView carModelText, @NonNull RelativeLayout carRoot, @NonNull View checkView) {
    this.rootView = rootView;
    this.carModelCheck = carModelCheck;
    this.carModelText = carModelText;
    this.carRoot = carRoot;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the returned view for bind; when
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id naming that lookup, so the exception reports
    // the earliest missing view in the order car_model_check, car_model_text, check_view.
    missingId: {
      id = R.id.car_model_check;
      CheckBox carModelCheck = ViewBindings.findChildViewById(rootView, id);
      if (carModelCheck == null) {
        break missingId;
      }

      id = R.id.car_model_text;
      TextView carModelText = ViewBindings.findChildViewById(rootView, id);
      if (carModelText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id keeps car_model_text's value and there is
      // no null check; a root that is not a RelativeLayout throws ClassCastException here, before
      // check_view is looked up.
      RelativeLayout carRoot = (RelativeLayout) rootView;

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // All looked-up children are non-null here, and rootView and carRoot are passed as the same
      // instance.
      return new ItemCarModelBinding((RelativeLayout) rootView, carModelCheck, carModelText,
          carRoot, checkView);
    }
    // For example, if only check_view is missing, its resource name appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
