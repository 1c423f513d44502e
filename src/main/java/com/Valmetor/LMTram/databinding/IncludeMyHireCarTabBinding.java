/*
 * Binds the include_my_hire_car_tab layout: a LinearLayout root with four TextViews, with ids
 * audit, audited, leased and listed, and an ImageView with id tab_line. Both inflate overloads end
 * in bind. bind looks up the five children in that order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. A returned binding therefore always has
 * all five views set, and the root must be a LinearLayout for the final cast to succeed.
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

public final class IncludeMyHireCarTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audit;

  @NonNull
  public final TextView audited;

  @NonNull
  public final TextView leased;

  @NonNull
  public final TextView listed;

  @NonNull
  public final ImageView tabLine;

  private IncludeMyHireCarTabBinding(@NonNull LinearLayout rootView, @NonNull TextView audit,
      @NonNull TextView audited, @NonNull TextView leased, @NonNull TextView listed,
      @NonNull ImageView tabLine) {
    // Only stores what bind found; the private constructor means every instance has passed all
    // five lookups.
    this.rootView = rootView;
    this.audit = audit;
    this.audited = audited;
    this.leased = leased;
    this.listed = listed;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyHireCarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyHireCarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_my_hire_car_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyHireCarTabBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    // Lookup order decides which id is reported. For example, if leased is missing, audit and
    // audited were found, id holds R.id.leased, and listed and tab_line are never looked up.
    missingId: {
      id = R.id.audit;
      // findChildViewById searches below rootView only and yields null, not an exception, for an
      // absent id.
      TextView audit = ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

      id = R.id.audited;
      TextView audited = ViewBindings.findChildViewById(rootView, id);
      if (audited == null) {
        break missingId;
      }

      id = R.id.leased;
      TextView leased = ViewBindings.findChildViewById(rootView, id);
      if (leased == null) {
        break missingId;
      }

      id = R.id.listed;
      TextView listed = ViewBindings.findChildViewById(rootView, id);
      if (listed == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      // Runs only after all five views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeMyHireCarTabBinding((LinearLayout) rootView, audit, audited, leased, listed,
          tabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
