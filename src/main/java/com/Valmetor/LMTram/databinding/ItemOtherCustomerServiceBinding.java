package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Holds the views of item_other_customer_service. The root must be a LinearLayout, and the
 * RecyclerView other_customer_service_view is required.
 */
public final class ItemOtherCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView otherCustomerServiceView;

  private ItemOtherCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView otherCustomerServiceView) {
    this.rootView = rootView;
    this.otherCustomerServiceView = otherCustomerServiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and attaching is done
    // separately below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_other_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.other_customer_service_view;
      RecyclerView otherCustomerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (otherCustomerServiceView == null) {
        break missingId;
      }

      return new ItemOtherCustomerServiceBinding((LinearLayout) rootView, otherCustomerServiceView);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.Valmetor.LMTram:id/other_customer_service_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
