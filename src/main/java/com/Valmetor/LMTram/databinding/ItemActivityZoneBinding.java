/*
 * Binds the item_activity_zone layout: an image view and a name, day, hours, minute and second
 * text views, and a LinearLayout, under a RelativeLayout root that is also exposed as brandLayout.
 * inflate reads the layout and passes the root to bind. bind resolves seven descendants by id in
 * field order and throws with the first missing one, otherwise returning the complete binding.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemActivityZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, not a text view. The four time text views are separate fields.
   */
  @NonNull
  public final LinearLayout activityEndTime;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final TextView activityName;

  /**
   * Same object as rootView, obtained by cast in bind instead of a lookup.
   */
  @NonNull
  public final RelativeLayout brandLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, and argument order must match bind's call. Five TextView parameters sit side by side,
   * so a swap would still compile.
   */
  private ItemActivityZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityEndTime, @NonNull ImageView activityImg,
      @NonNull TextView activityName, @NonNull RelativeLayout brandLayout, @NonNull TextView tvDay,
      @NonNull TextView tvHours, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.activityEndTime = activityEndTime;
    this.activityImg = activityImg;
    this.activityName = activityName;
    this.brandLayout = brandLayout;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater can use parent for layout params. Attaching, if requested,
    // happens before bind.
    View root = inflater.inflate(R.layout.item_activity_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_minute and tv_second are both absent, the message names tv_minute, because its check
    // runs first.
    missingId: {
      id = R.id.activity_end_time;
      LinearLayout activityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityEndTime == null) {
        break missingId;
      }

      id = R.id.activity_img;
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so later failures report their own ids. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout brandLayout = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field is non-null.
      return new ItemActivityZoneBinding((RelativeLayout) rootView, activityEndTime, activityImg,
          activityName, brandLayout, tvDay, tvHours, tvMinute, tvSecond);
    }
    // Reached only by a break, with id holding the id that was not found. getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
