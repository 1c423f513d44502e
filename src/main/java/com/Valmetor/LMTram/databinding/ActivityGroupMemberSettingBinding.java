/*
 * Gives typed, final references to the views in the activity_group_member_setting layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up the member list
 * and the pop-up background and title bar includes, and it fails fast if any of them is absent.
 * Each include is wrapped in its own binding type.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityGroupMemberSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupMemberView;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityGroupMemberSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupMemberView, @NonNull PopShowBgBinding popShowBgLayout,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.groupMemberView = groupMemberView;
    this.popShowBgLayout = popShowBgLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_member_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, if the member list exists but pop_show_bg_layout does not, the exception names
    // pop_show_bg_layout and the title bar is never searched.
    missingId: {
      id = R.id.group_member_view;
      RecyclerView groupMemberView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberView == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityGroupMemberSettingBinding((RelativeLayout) rootView, groupMemberView,
          binding_popShowBgLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
