/*
 * Binds the activity_group_management_member layout, whose LinearLayout root holds an
 * add-management row, the member RecyclerView and the shared title bar include. inflate builds the
 * tree and passes it to bind, which checks the three ids in order and fails with the name of the
 * first one missing.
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

public final class ActivityGroupManagementMemberBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout addManagementLayout;
  public final RecyclerView groupMemberView;
  public final TitleBarBinding titleBar;

  private ActivityGroupManagementMemberBinding(LinearLayout rootView,
      LinearLayout addManagementLayout, RecyclerView groupMemberView, TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.addManagementLayout = addManagementLayout;
    this.groupMemberView = groupMemberView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagementMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagementMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent only supplies layout params here and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_management_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagementMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run add_management_layout, then group_member_view, then title_bar; if
    // group_member_view is absent, id names it and title_bar is never checked.
    missingId: {
      id = R.id.add_management_layout;
      LinearLayout addManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManagementLayout == null) {
        break missingId;
      }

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
      // TitleBarBinding.bind can throw for an id missing inside the title bar include.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The LinearLayout cast throws a ClassCastException if the layout's root has another type.
      return new ActivityGroupManagementMemberBinding((LinearLayout) rootView, addManagementLayout,
          groupMemberView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
