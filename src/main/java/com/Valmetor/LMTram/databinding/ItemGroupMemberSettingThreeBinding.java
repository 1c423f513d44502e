/*
 * Inflates the item_group_member_setting_three layout and keeps its LinearLayout root, a TextView
 * and a RecyclerView as fields. Both inflate overloads end in bind, which finds group_member, then
 * group_member_view, and constructs the binding only when both exist. A missing id throws a
 * NullPointerException naming it; the RecyclerView is only located here, with no adapter or layout
 * manager set.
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

public final class ItemGroupMemberSettingThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupMember;

  /**
   * Located by bind only; the shown code configures nothing on this RecyclerView.
   */
  @NonNull
  public final RecyclerView groupMemberView;

  private ItemGroupMemberSettingThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupMember, @NonNull RecyclerView groupMemberView) {
    this.rootView = rootView;
    this.groupMember = groupMember;
    this.groupMemberView = groupMemberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach.
   */
  @NonNull
  public static ItemGroupMemberSettingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberSettingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, the view bind must
    // search.
    View root = inflater.inflate(R.layout.item_group_member_setting_three, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberSettingThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // group_member is checked before group_member_view, so with both missing the message names
    // group_member.
    missingId: {
      id = R.id.group_member;
      TextView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.group_member_view;
      RecyclerView groupMemberView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberView == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemGroupMemberSettingThreeBinding((LinearLayout) rootView, groupMember,
          groupMemberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
