/*
 * Binds the activity_sell_cars layout, which has a ConstraintLayout root and a single FrameLayout
 * child named sell_cars_fragment. Both inflate overloads end in bind, which throws
 * NullPointerException naming that id if it cannot find it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySellCarsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sellCarsFragment;

  private ActivitySellCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sellCarsFragment) {
    this.rootView = rootView;
    this.sellCarsFragment = sellCarsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell_cars, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellCarsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.sell_cars_fragment.
    missingId: {
      id = R.id.sell_cars_fragment;
      FrameLayout sellCarsFragment = ViewBindings.findChildViewById(rootView, id);
      if (sellCarsFragment == null) {
        break missingId;
      }

      return new ActivitySellCarsBinding((ConstraintLayout) rootView, sellCarsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
