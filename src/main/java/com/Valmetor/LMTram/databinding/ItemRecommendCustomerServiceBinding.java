/*
 * Binds a layout with a LinearLayout root that holds one RecyclerView,
 * recommendCustomerServiceView. inflate builds the tree, adds it to the parent only on request,
 * and then calls bind, which finds the RecyclerView by id or throws.
 */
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

public final class ItemRecommendCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendCustomerServiceView;

  private ItemRecommendCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendCustomerServiceView) {
    this.rootView = rootView;
    this.recommendCustomerServiceView = recommendCustomerServiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload never attaches, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; addView does the attaching and therefore requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCustomerServiceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recommend_customer_service_view;
      RecyclerView recommendCustomerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (recommendCustomerServiceView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException.
      return new ItemRecommendCustomerServiceBinding((LinearLayout) rootView,
          recommendCustomerServiceView);
    }
    // The only id that can reach here is recommend_customer_service_view, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
