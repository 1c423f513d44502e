/*
 * Binds the item_buy_car_system_child layout, a LinearLayout holding one TextView bound as
 * selectCarSystemName. inflate creates the view tree and hands it to bind, which locates the
 * TextView by id. bind then either stores both references in a new instance or throws a
 * NullPointerException whose message carries the resource name of the missing id.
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

public final class ItemBuyCarSystemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectCarSystemName;

  private ItemBuyCarSystemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectCarSystemName) {
    this.rootView = rootView;
    this.selectCarSystemName = selectCarSystemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarSystemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarSystemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still yields layout params from parent and returns
    // this item's root. The manual addView that follows attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_buy_car_system_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarSystemChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.select_car_system_name;
      // The lookup searches the root's descendants; a null result means select_car_system_name is
      // absent from the inflated tree, and the break leaves id pointing at it.
      TextView selectCarSystemName = ViewBindings.findChildViewById(rootView, id);
      if (selectCarSystemName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after a successful lookup, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ItemBuyCarSystemChildBinding((LinearLayout) rootView, selectCarSystemName);
    }
    // getResourceName resolves the stored id into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
