/*
 * Binds the activity_group_owner_transference layout to final fields for a member list and an
 * included title bar, and its root must be a LinearLayout. The inflate overloads create the tree
 * and defer to bind. bind resolves both views in order and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityGroupOwnerTransferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupMemberView;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityGroupOwnerTransferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupMemberView, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.groupMemberView = groupMemberView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupOwnerTransferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOwnerTransferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_owner_transference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOwnerTransferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups guard the constructor call, and reaching the return means both views exist,
    // so the @NonNull fields never hold null.
    missingId: {
      id = R.id.group_member_view;
      RecyclerView groupMemberView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast throws ClassCastException if bind is handed a root of another view type, for
      // instance one inflated from a different layout.
      return new ActivityGroupOwnerTransferenceBinding((LinearLayout) rootView, groupMemberView,
          binding_titleBar);
    }
    // The name comes in package:type/entry form, e.g. com.Valmetor.LMTram:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
