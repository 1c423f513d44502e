/*
 * Gives typed access to the views of the pop_app_upgrade layout, whose root must be a
 * RelativeLayout. Callers inflate it with one of the two inflate methods or pass an existing view
 * to bind. Either way bind finds no_upgrade, now_upgrade, tv_update_layout and upgrade_content in
 * that order and hands them to the private constructor. A lookup that returns null stops the
 * sequence, and bind throws with that id's resource name, so no partly filled binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noUpgrade;

  @NonNull
  public final TextView nowUpgrade;

  /**
   * Despite the tv prefix shared with text fields elsewhere, this field is a LinearLayout, and the
   * view under tv_update_layout must be one.
   */
  @NonNull
  public final LinearLayout tvUpdateLayout;

  @NonNull
  public final TextView upgradeContent;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private PopAppUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView noUpgrade,
      @NonNull TextView nowUpgrade, @NonNull LinearLayout tvUpdateLayout,
      @NonNull TextView upgradeContent) {
    this.rootView = rootView;
    this.noUpgrade = noUpgrade;
    this.nowUpgrade = nowUpgrade;
    this.tvUpdateLayout = tvUpdateLayout;
    this.upgradeContent = upgradeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent only shapes the root's
    // LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id first, so after a break id names the failing view; example: a
    // layout lacking upgrade_content passes the first three checks and breaks with id equal to
    // R.id.upgrade_content.
    missingId: {
      id = R.id.no_upgrade;
      TextView noUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (noUpgrade == null) {
        break missingId;
      }

      id = R.id.now_upgrade;
      TextView nowUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (nowUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_update_layout;
      LinearLayout tvUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_content;
      TextView upgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new PopAppUpgradeBinding((RelativeLayout) rootView, noUpgrade, nowUpgrade,
          tvUpdateLayout, upgradeContent);
    }
    // Converts the remaining id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
