/*
 * Binds a layout with a CoordinatorLayout root holding three lists, several containers and text
 * views, and an included title bar. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up ten children by id in a fixed order, wraps the title bar in its own binding,
 * and builds the instance only when all ten are found. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView moreLeft;

  @NonNull
  public final RecyclerView moreRight;

  @NonNull
  public final LinearLayout resetLayout;

  /**
   * A child found under root_layout, distinct from the CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView selectView;

  @NonNull
  public final LinearLayout selectViewLayout;

  /**
   * Wraps the view found under title_bar; the bar's own child views are reached through this
   * object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvScreenCar;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ActivityMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView moreLeft, @NonNull RecyclerView moreRight,
      @NonNull LinearLayout resetLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView selectView, @NonNull LinearLayout selectViewLayout,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvClear, @NonNull TextView tvReset,
      @NonNull TextView tvScreenCar) {
    this.rootView = rootView;
    this.moreLeft = moreLeft;
    this.moreRight = moreRight;
    this.resetLayout = resetLayout;
    this.rootLayout = rootLayout;
    this.selectView = selectView;
    this.selectViewLayout = selectViewLayout;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvReset = tvReset;
    this.tvScreenCar = tvScreenCar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's root; any attaching is done on the
    // next line.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Leaving by break jumps past the return to the throw below, with id set to the lookup that
    // just failed; for example, a missing reset_layout stops binding before root_layout is ever
    // looked up.
    missingId: {
      id = R.id.more_left;
      // The result type is taken from the variable, so a view of another class under this id fails
      // with ClassCastException here, not with the missing-view exception.
      RecyclerView moreLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLeft == null) {
        break missingId;
      }

      id = R.id.more_right;
      RecyclerView moreRight = ViewBindings.findChildViewById(rootView, id);
      if (moreRight == null) {
        break missingId;
      }

      id = R.id.reset_layout;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_view;
      RecyclerView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.select_view_layout;
      LinearLayout selectViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectViewLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_clear is looked up, so it acts on the title bar even if a
      // later lookup fails.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_screen_car;
      TextView tvScreenCar = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ActivityMoreBinding((CoordinatorLayout) rootView, moreLeft, moreRight,
          resetLayout, rootLayout, selectView, selectViewLayout, binding_titleBar, tvClear,
          tvReset, tvScreenCar);
    }
    // Converts the failed id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
