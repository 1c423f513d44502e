/*
 * Inflates the item_group_member layout and keeps its RelativeLayout root and a single ImageView
 * as fields. inflate passes through to bind, which finds user_head_img and constructs the binding,
 * or throws a NullPointerException naming that id when it is absent.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userHeadImg;

  private ItemGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userHeadImg) {
    this.rootView = rootView;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach by delegating to the three-argument form.
   */
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    // parent must not be null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // With one lookup, the only id this error path can report is user_head_img.
    missingId: {
      id = R.id.user_head_img;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemGroupMemberBinding((RelativeLayout) rootView, userHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
