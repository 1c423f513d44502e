/*
 * Binds the pop_contact_customer_service layout and exposes its cancel and phone text views as
 * final fields on an object rooted at a LinearLayout. inflate creates the view tree and hands it
 * to bind. bind looks up both children by id and throws, naming the first id it cannot find.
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

public final class PopContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView contactPhone;

  private PopContactCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAction, @NonNull TextView contactPhone) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards. This keeps the parent's layout params
    // while letting the caller choose whether to attach. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContactCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // cancel_action is checked before contact_phone. If both are absent, the message names
    // cancel_action, because id is not advanced past the first failure.
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new PopContactCustomerServiceBinding((LinearLayout) rootView, cancelAction,
          contactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
