/*
 * Binds the views of the activity_follow_with_interest layout to typed fields so callers skip
 * repeated lookups by ID. Either inflate method builds the view tree and hands it to bind. bind
 * looks up six child views in a fixed order and, only when all are found, passes them with the
 * RelativeLayout root to the private constructor. A missing view ends the lookup with a
 * NullPointerException naming that ID, so a binding object never holds a null field. getRoot
 * returns the same root that bind received.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityFollowWithInterestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as RelativeLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout followWithFragment;

  @NonNull
  public final ImageView imgFollowClose;

  @NonNull
  public final View tabLineOne;

  @NonNull
  public final View tabLineTwo;

  @NonNull
  public final TextView textFans;

  @NonNull
  public final TextView textFollowWithInterest;

  private ActivityFollowWithInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout followWithFragment, @NonNull ImageView imgFollowClose,
      @NonNull View tabLineOne, @NonNull View tabLineTwo, @NonNull TextView textFans,
      @NonNull TextView textFollowWithInterest) {
    this.rootView = rootView;
    this.followWithFragment = followWithFragment;
    this.imgFollowClose = imgFollowClose;
    this.tabLineOne = tabLineOne;
    this.tabLineTwo = tabLineTwo;
    this.textFans = textFans;
    this.textFollowWithInterest = textFollowWithInterest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowWithInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout params and is attached
    // nowhere, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowWithInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent; parent still supplies layout params, and the attach is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_follow_with_interest, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowWithInterestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores its ID before the lookup, so after a break id still names the view that was
    // not found. For example, if img_follow_close is absent, id is R.id.img_follow_close and the
    // message ends with a name of the form package:id/img_follow_close.
    missingId: {
      id = R.id.follow_with_fragment;
      FrameLayout followWithFragment = ViewBindings.findChildViewById(rootView, id);
      if (followWithFragment == null) {
        break missingId;
      }

      id = R.id.img_follow_close;
      ImageView imgFollowClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowClose == null) {
        break missingId;
      }

      id = R.id.tab_line_one;
      View tabLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tabLineOne == null) {
        break missingId;
      }

      id = R.id.tab_line_two;
      View tabLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabLineTwo == null) {
        break missingId;
      }

      id = R.id.text_fans;
      TextView textFans = ViewBindings.findChildViewById(rootView, id);
      if (textFans == null) {
        break missingId;
      }

      id = R.id.text_follow_with_interest;
      TextView textFollowWithInterest = ViewBindings.findChildViewById(rootView, id);
      if (textFollowWithInterest == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivityFollowWithInterestBinding((RelativeLayout) rootView, followWithFragment,
          imgFollowClose, tabLineOne, tabLineTwo, textFans, textFollowWithInterest);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
