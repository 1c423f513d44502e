/*
 * Binds the views of a home activity item layout, which has a RelativeLayout root, to public
 * fields: an end-time container, an image and four text views. inflate creates the layout and
 * hands it to bind. bind looks up six children in a fixed order and fails on the first one that is
 * absent. The brandLayout field is the root itself, not a child.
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

public final class ItemHomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityEndTime;

  @NonNull
  public final ImageView activityImg;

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

  private ItemHomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityEndTime, @NonNull ImageView activityImg,
      @NonNull RelativeLayout brandLayout, @NonNull TextView tvDay, @NonNull TextView tvHours,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.activityEndTime = activityEndTime;
    this.activityImg = activityImg;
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
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the item root itself goes to bind. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      // Taken by casting rootView instead of a lookup, so brandLayout and getRoot() are the same
      // object and this step can never take the missing-view exit. A root that is not a
      // RelativeLayout throws ClassCastException here.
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

      // Reached only after all six lookups succeed.
      return new ItemHomeActivityBinding((RelativeLayout) rootView, activityEndTime, activityImg,
          brandLayout, tvDay, tvHours, tvMinute, tvSecond);
    }
    // For example, if tv_hours is absent, id holds R.id.tv_hours and the minute and second lookups
    // are skipped. Its resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
