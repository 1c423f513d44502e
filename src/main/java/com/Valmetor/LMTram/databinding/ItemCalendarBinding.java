/*
 * Gives typed access to the item_calendar layout: its root LinearLayout, a RecyclerView and a
 * month TextView. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id, then either returns a binding that holds all of them or throws, naming the first id
 * it could not find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarDateView;

  @NonNull
  public final TextView tvMonth;

  private ItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarDateView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarDateView = calendarDateView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching happens separately below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the id just tried, so the
    // exception below names the first missing view; for example, if calendar_date_view is found
    // but tv_month is not, the message carries tv_month's resource name.
    missingId: {
      id = R.id.calendar_date_view;
      RecyclerView calendarDateView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateView == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemCalendarBinding((LinearLayout) rootView, calendarDateView, tvMonth);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
