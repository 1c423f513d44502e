/*
 * Gives typed access to the views of the include_stick_head layout so callers need no findViewById
 * calls of their own. Either inflate overload reads the layout and passes its root to bind, and
 * callers holding an already inflated root can call bind directly. bind resolves each required
 * child by id and hands them all to the private constructor, so every field is fixed once and
 * never looked up again.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class IncludeStickHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandOrRetractImg;

  @NonNull
  public final TextView moreRightName;

  @NonNull
  public final TextView multipleChoice;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for it, so
   * getRoot() and this field always agree.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView selectCar;

  private IncludeStickHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandOrRetractImg, @NonNull TextView moreRightName,
      @NonNull TextView multipleChoice, @NonNull RelativeLayout rootLayout,
      @NonNull TextView selectCar) {
    this.rootView = rootView;
    this.expandOrRetractImg = expandOrRetractImg;
    this.moreRightName = moreRightName;
    this.multipleChoice = multipleChoice;
    this.rootLayout = rootLayout;
    this.selectCar = selectCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStickHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStickHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; the boolean here
    // is always false, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.include_stick_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStickHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one, e.g. more_right_name ahead of select_car.
    missingId: {
      id = R.id.expand_or_retract_img;
      ImageView expandOrRetractImg = ViewBindings.findChildViewById(rootView, id);
      if (expandOrRetractImg == null) {
        break missingId;
      }

      id = R.id.more_right_name;
      TextView moreRightName = ViewBindings.findChildViewById(rootView, id);
      if (moreRightName == null) {
        break missingId;
      }

      id = R.id.multiple_choice;
      TextView multipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoice == null) {
        break missingId;
      }

      // The cast does not change id, so a later failed lookup still reports its own id. A root
      // that is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.select_car;
      TextView selectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectCar == null) {
        break missingId;
      }

      return new IncludeStickHeadBinding((RelativeLayout) rootView, expandOrRetractImg,
          moreRightName, multipleChoice, rootLayout, selectCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
