/*
 * Binds a top menu entry made of one TextView inside a LinearLayout root, with the root also
 * exposed as tvBelongRoot. bind needs only one lookup, for tv_belong; the root is reused instead
 * of searched for. Both inflate methods finish by calling bind, and a layout without tv_belong
 * makes bind throw a NullPointerException naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBelongChildTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBelong;

  /**
   * Points to the same LinearLayout as getRoot, so changes to one are changes to the other.
   */
  @NonNull
  public final LinearLayout tvBelongRoot;

  private ItemBelongChildTopMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBelong,
      @NonNull LinearLayout tvBelongRoot) {
    this.rootView = rootView;
    this.tvBelong = tvBelong;
    this.tvBelongRoot = tvBelongRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelongChildTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongChildTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_belong_child_top_menu, parent, false);
    if (attachToParent) {
      // Adds the entry to parent only on request; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongChildTopMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // tv_belong is the only child searched for, so it is the only ID the error path can report.
      id = R.id.tv_belong;
      TextView tvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBelong == null) {
        break missingId;
      }

      // The root doubles as tvBelongRoot, so the cast throws ClassCastException if rootView is not
      // a LinearLayout.
      LinearLayout tvBelongRoot = (LinearLayout) rootView;

      return new ItemBelongChildTopMenuBinding((LinearLayout) rootView, tvBelong, tvBelongRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of tv_belong, for example
    // com.Valmetor.LMTram:id/tv_belong.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
