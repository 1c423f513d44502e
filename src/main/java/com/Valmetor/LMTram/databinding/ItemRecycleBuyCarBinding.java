/*
 * Wraps the item_recycle_buy_car layout, a LinearLayout root holding one required TextView.
 * inflate creates the views and passes the root to bind; bind finds text_car_all and either
 * returns a binding or throws NullPointerException naming that id.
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

public final class ItemRecycleBuyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCarAll;

  /**
   * Private: only bind constructs this, after the text_car_all lookup has returned non-null.
   */
  private ItemRecycleBuyCarBinding(@NonNull LinearLayout rootView, @NonNull TextView textCarAll) {
    this.rootView = rootView;
    this.textCarAll = textCarAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBuyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_buy_car, parent, false);
    // Adding happens only here, after inflation without attaching, so when attachToParent is true
    // the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBuyCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_car_all;
      TextView textCarAll = ViewBindings.findChildViewById(rootView, id);
      if (textCarAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type getRoot returns.
      return new ItemRecycleBuyCarBinding((LinearLayout) rootView, textCarAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
