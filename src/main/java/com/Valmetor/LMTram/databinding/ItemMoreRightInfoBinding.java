/*
 * Gives typed access to a row layout with one text view. Inflate builds the view tree from
 * R.layout.item_more_right_info and passes it to bind, which finds that child by id and stores it
 * with the root in final fields. The constructor is private, so instances come only from bind.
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

/**
 * ViewBinding class for the item_more_right_info.xml layout.
 */
public final class ItemMoreRightInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView moreRightInfoName;

  private ItemMoreRightInfoBinding(LinearLayout rootView, TextView moreRightInfoName) {
    this.rootView = rootView;
    this.moreRightInfoName = moreRightInfoName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; the view is added by
    // hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_right_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRightInfoBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup finds nothing, the break leaves id set to R.id.more_right_info_name, and the
    // exception below names that resource.
    missingId: {
      id = R.id.more_right_info_name;
      TextView moreRightInfoName = ViewBindings.findChildViewById(rootView, id);
      if (moreRightInfoName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemMoreRightInfoBinding((LinearLayout) rootView, moreRightInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
