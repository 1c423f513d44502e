/*
 * Binds the pop_custom_service layout: a close image and three RecyclerViews, all held as final
 * fields. Callers either inflate a new tree or bind an existing one. bind checks the four children
 * in declaration order and returns only when every one is present, so each field of a returned
 * binding is non-null.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final RecyclerView customerServiceView;

  @NonNull
  public final RecyclerView otherCustomerServiceView;

  @NonNull
  public final RecyclerView recommendCustomerServiceView;

  private PopCustomServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePop,
      @NonNull RecyclerView customerServiceView,
      @NonNull RecyclerView otherCustomerServiceView,
      @NonNull RecyclerView recommendCustomerServiceView) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.customerServiceView = customerServiceView;
    this.otherCustomerServiceView = otherCustomerServiceView;
    this.recommendCustomerServiceView = recommendCustomerServiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done only by the addView call below, after
    // inflation has finished.
    View root = inflater.inflate(R.layout.pop_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomServiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still holds the id that came back null. If
    // other_customer_service_view is absent, closePop and customerServiceView are found, and the
    // message names other_customer_service_view.
    int id;
    missingId: {
      id = R.id.close_pop;
      ImageView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.customer_service_view;
      // findChildViewById searches below rootView, so each RecyclerView must be a descendant of
      // the root, not the root itself.
      RecyclerView customerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceView == null) {
        break missingId;
      }

      id = R.id.other_customer_service_view;
      RecyclerView otherCustomerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (otherCustomerServiceView == null) {
        break missingId;
      }

      id = R.id.recommend_customer_service_view;
      RecyclerView recommendCustomerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (recommendCustomerServiceView == null) {
        break missingId;
      }

      return new PopCustomServiceBinding((LinearLayout) rootView, closePop,
          customerServiceView, otherCustomerServiceView, recommendCustomerServiceView);
    }
    // The resource name comes from the root's Resources, so it resolves against the same package
    // that supplied the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
