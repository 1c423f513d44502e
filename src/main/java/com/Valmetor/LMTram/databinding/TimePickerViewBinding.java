/*
 * Turns R.layout.time_picker_view into an object holding its ConstraintLayout root, four
 * NumberPickers (year, month, day, time), five TextViews and one LinearLayout. inflate passes the
 * inflated root to bind. bind finds all ten children under the root and builds the binding only
 * when every lookup succeeds. The first missing id, in the order bind checks them, goes into a
 * NullPointerException.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class TimePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout cancelActionLayout;

  /**
   * The NumberPicker fields come from an external picker library, so the matching layout views
   * must be that class.
   */
  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView sureAction;

  @NonNull
  public final NumberPicker time;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberPicker year;

  private TimePickerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cancelAction, @NonNull LinearLayout cancelActionLayout,
      @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull TextView ok,
      @NonNull TextView sureAction, @NonNull NumberPicker time, @NonNull TextView title,
      @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelAction = cancelAction;
    this.cancelActionLayout = cancelActionLayout;
    this.day = day;
    this.month = month;
    this.ok = ok;
    this.sureAction = sureAction;
    this.time = time;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root. This is what the
    // ConstraintLayout cast in bind relies on. Attaching is done after this with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ten lookups run in alphabetical order of id name, from cancel to year, not in layout
    // order. When several views are missing, the one reported is the first in that order.
    missingId: {
      id = R.id.cancel;
      // Searches only the root's descendants, so each of these ids must belong to a child and not
      // to the ConstraintLayout itself.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.cancel_action_layout;
      LinearLayout cancelActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionLayout == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sure_action;
      TextView sureAction = ViewBindings.findChildViewById(rootView, id);
      if (sureAction == null) {
        break missingId;
      }

      id = R.id.time;
      NumberPicker time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TimePickerViewBinding((ConstraintLayout) rootView, cancel, cancelAction,
          cancelActionLayout, day, month, ok, sureAction, time, title, year);
    }
    // For example, if every view but month and ok is present, the break happens at month, and only
    // month is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
