/*
 * Binds the row layout R.layout.item_more_right_one, which has three text views, to final fields.
 * Both inflate overloads end in bind. Bind looks up each child by id in a fixed order and either
 * returns a holder with all three views or throws. A holder is never returned with a null field.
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
 * ViewBinding class for the item_more_right_one.xml layout.
 */
public final class ItemMoreRightOneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView moreRightDateOne;

  public final TextView moreRightDateTwo;

  public final TextView moreRightName;

  private ItemMoreRightOneBinding(LinearLayout rootView, TextView moreRightDateOne,
      TextView moreRightDateTwo, TextView moreRightName) {
    this.rootView = rootView;
    this.moreRightDateOne = moreRightDateOne;
    this.moreRightDateTwo = moreRightDateTwo;
    this.moreRightName = moreRightName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation: the parent only shapes layout params here, and
    // addView runs only when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_more_right_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRightOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: date one, date two, then name. Each one reassigns id before its
    // search, so the first view that is missing decides the error. For example, if date one is
    // found but date two is not, the break leaves id equal to R.id.more_right_date_two, and the
    // later lookups never run.
    missingId: {
      id = R.id.more_right_date_one;
      TextView moreRightDateOne = ViewBindings.findChildViewById(rootView, id);
      if (moreRightDateOne == null) {
        break missingId;
      }

      id = R.id.more_right_date_two;
      TextView moreRightDateTwo = ViewBindings.findChildViewById(rootView, id);
      if (moreRightDateTwo == null) {
        break missingId;
      }

      id = R.id.more_right_name;
      TextView moreRightName = ViewBindings.findChildViewById(rootView, id);
      if (moreRightName == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the unchecked cast expects the
      // layout's top view to be a LinearLayout.
      return new ItemMoreRightOneBinding((LinearLayout) rootView, moreRightDateOne, moreRightDateTwo,
          moreRightName);
    }
    // The id number is turned into its resource name for a readable message, and the failure is
    // reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
