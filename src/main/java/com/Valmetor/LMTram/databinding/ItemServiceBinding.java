/*
 * Wraps the item_service layout by inflating it, or by accepting an already inflated root, and
 * looking up five child views by ID once so they can be exposed as final fields. Both inflate
 * overloads end in bind, and bind is the only path that builds an instance because the constructor
 * is private. A missing child stops binding with an exception, so no partially filled object is
 * ever returned.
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

public final class ItemServiceBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceBuy;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceBuy,
      @NonNull TextView serviceContent, @NonNull ImageView serviceImg,
      @NonNull TextView serviceName, @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.serviceBuy = serviceBuy;
    this.serviceContent = serviceContent;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params suited
    // to that parent without adding the view. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so on break the variable still names the
    // first absent view; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.service_buy;
      TextView serviceBuy = ViewBindings.findChildViewById(rootView, id);
      if (serviceBuy == null) {
        break missingId;
      }

      id = R.id.service_content;
      TextView serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      return new ItemServiceBinding((LinearLayout) rootView, serviceBuy, serviceContent, serviceImg,
          serviceName, servicePrice);
    }
    // getResourceName turns the int ID into its full resource name for the message; if service_buy
    // is absent, for example, the name ends in id/service_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
