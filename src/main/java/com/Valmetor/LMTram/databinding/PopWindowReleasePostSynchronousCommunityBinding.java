/*
 * Turns R.layout.pop_window_release_post_synchronous_community into an object holding two
 * CheckBoxes, their two LinearLayouts and a TextView, all under a RelativeLayout root. inflate
 * creates the tree and passes its root to bind. bind checks the four children with ids check_one,
 * check_one_layout, check_two and check_two_layout, then the TextView tv_release, and reports the
 * first one that is missing. rootLayout and getRoot return the same RelativeLayout object.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowReleasePostSynchronousCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkOne;

  @NonNull
  public final LinearLayout checkOneLayout;

  @NonNull
  public final CheckBox checkTwo;

  @NonNull
  public final LinearLayout checkTwoLayout;

  /**
   * Refers to the same RelativeLayout as rootView. It is kept public because the layout root has
   * its own id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvRelease;

  private PopWindowReleasePostSynchronousCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkOne, @NonNull LinearLayout checkOneLayout, @NonNull CheckBox checkTwo,
      @NonNull LinearLayout checkTwoLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.checkOne = checkOne;
    this.checkOneLayout = checkOneLayout;
    this.checkTwo = checkTwo;
    this.checkTwoLayout = checkTwoLayout;
    this.rootLayout = rootLayout;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowReleasePostSynchronousCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowReleasePostSynchronousCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. This keeps root equal to the layout root
    // so the RelativeLayout cast in bind holds, and addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_window_release_post_synchronous_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowReleasePostSynchronousCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and each one overwrites id before it is tested. The id that
    // reaches the throw is always the first child found missing.
    missingId: {
      id = R.id.check_one;
      CheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
      if (checkOne == null) {
        break missingId;
      }

      id = R.id.check_one_layout;
      LinearLayout checkOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOneLayout == null) {
        break missingId;
      }

      id = R.id.check_two;
      CheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkTwo == null) {
        break missingId;
      }

      id = R.id.check_two_layout;
      LinearLayout checkTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTwoLayout == null) {
        break missingId;
      }

      // The root's own id is not searched for, because the child lookup only scans below the root,
      // so the root is cast directly. A root of another type throws ClassCastException at this
      // point.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      return new PopWindowReleasePostSynchronousCommunityBinding((RelativeLayout) rootView, checkOne,
          checkOneLayout, checkTwo, checkTwoLayout, rootLayout, tvRelease);
    }
    // If check_one and check_one_layout exist but check_two does not, id is R.id.check_two and
    // getResourceName puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
