/*
 * Binds the item_custom_service_recommend layout, whose LinearLayout root must contain one
 * ImageView. inflate builds the tree and bind looks up the image by id before calling the private
 * constructor, so an instance never holds a missing view. A failed lookup throws a
 * NullPointerException with the id's resource name.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCustomServiceRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customerServiceImg;

  private ItemCustomServiceRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customerServiceImg) {
    this.rootView = rootView;
    this.customerServiceImg = customerServiceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A true attachToParent adds it
    // to parent afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_custom_service_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomServiceRecommendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.customer_service_img;
      // The generic lookup casts to ImageView at this assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the missing-view message.
      ImageView customerServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceImg == null) {
        break missingId;
      }

      // Reached only when the image was found. The root must be a LinearLayout or the cast throws.
      return new ItemCustomServiceRecommendBinding((LinearLayout) rootView, customerServiceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
