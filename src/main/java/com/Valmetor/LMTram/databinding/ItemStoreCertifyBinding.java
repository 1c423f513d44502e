/*
 * Binds the item_store_certify layout, a LinearLayout root with one required TextView. bind
 * performs the lookup and either builds the binding or throws; the inflate overloads feed their
 * freshly inflated tree into it.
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

public final class ItemStoreCertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAddress;

  private ItemStoreCertifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeAddress) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCertifyBinding bind(@NonNull View rootView) {
    int id;
    // If store_address is not among the root's descendants, control leaves the block and skips
    // construction.
    missingId: {
      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      return new ItemStoreCertifyBinding((LinearLayout) rootView, storeAddress);
    }
    // The resource name, not the raw int, goes into the NullPointerException message so the absent
    // ID is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
