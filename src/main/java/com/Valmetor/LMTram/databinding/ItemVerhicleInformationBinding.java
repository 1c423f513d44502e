/*
 * Wraps the item_verhicle_information layout, whose RelativeLayout root is the only view it holds.
 * There are no child fields, and bind performs no ID lookups.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class ItemVerhicleInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemVerhicleInformationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerhicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerhicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and when attachToParent is true it is added to the parent
    // afterwards. This requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_verhicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerhicleInformationBinding bind(@NonNull View rootView) {
    // This is the only guard in bind: a null view fails with the message rootView, while a view
    // that is not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVerhicleInformationBinding((RelativeLayout) rootView);
  }
}
