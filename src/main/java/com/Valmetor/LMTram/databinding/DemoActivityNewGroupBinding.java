/*
 * Binds the new group layout, with a ConstraintLayout root, to eleven views: name and introduction
 * texts with their containers, four arrow item rows, two switch rows and a title bar. inflate
 * builds the tree and hands its root to bind. bind checks the eleven ids one by one in a fixed
 * order and constructs the binding only when every one is found. The first missing view ends
 * binding with a NullPointerException that carries its resource name. The instance's references
 * are final, so it stays tied to the tree it was built from.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.Valmetor.LMTram.conversation.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityNewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupIntroduction;

  /**
   * The layout containers are bound separately from the texts they hold, so callers can act on a
   * whole row, for example its visibility or click handling, through the container reference.
   */
  @NonNull
  public final LinearLayout groupIntroductionLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final ArrowItemView itemGroupMaxUsers;

  @NonNull
  public final ArrowItemView itemGroupMembers;

  @NonNull
  public final ArrowItemView itemGroupName;

  @NonNull
  public final ArrowItemView itemGroupProfile;

  @NonNull
  public final SwitchItemView itemSwitchInvite;

  @NonNull
  public final SwitchItemView itemSwitchPublic;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityNewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupIntroduction, @NonNull LinearLayout groupIntroductionLayout,
      @NonNull TextView groupName, @NonNull LinearLayout groupNameLayout,
      @NonNull ArrowItemView itemGroupMaxUsers, @NonNull ArrowItemView itemGroupMembers,
      @NonNull ArrowItemView itemGroupName, @NonNull ArrowItemView itemGroupProfile,
      @NonNull SwitchItemView itemSwitchInvite, @NonNull SwitchItemView itemSwitchPublic,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.groupIntroduction = groupIntroduction;
    this.groupIntroductionLayout = groupIntroductionLayout;
    this.groupName = groupName;
    this.groupNameLayout = groupNameLayout;
    this.itemGroupMaxUsers = itemGroupMaxUsers;
    this.itemGroupMembers = itemGroupMembers;
    this.itemGroupName = itemGroupName;
    this.itemGroupProfile = itemGroupProfile;
    this.itemSwitchInvite = itemSwitchInvite;
    this.itemSwitchPublic = itemSwitchPublic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // requires. The parent only contributes layout params. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.demo_activity_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNewGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each of the eleven steps stores its id in id before looking up the view. A break therefore
    // leaves exactly the failing id, and later views are never checked.
    missingId: {
      id = R.id.group_introduction;
      TextView groupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (groupIntroduction == null) {
        break missingId;
      }

      id = R.id.group_introduction_layout;
      LinearLayout groupIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      LinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.item_group_max_users;
      ArrowItemView itemGroupMaxUsers = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMaxUsers == null) {
        break missingId;
      }

      id = R.id.item_group_members;
      ArrowItemView itemGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMembers == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_profile;
      ArrowItemView itemGroupProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupProfile == null) {
        break missingId;
      }

      // Both switch rows are resolved as SwitchItemView. A view with this id of an unrelated type
      // would fail with ClassCastException in the lookup's generic return.
      id = R.id.item_switch_invite;
      SwitchItemView itemSwitchInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchInvite == null) {
        break missingId;
      }

      id = R.id.item_switch_public;
      SwitchItemView itemSwitchPublic = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchPublic == null) {
        break missingId;
      }

      // R.id.title_bar is shared with other layouts in this package. The search is limited to this
      // root, so that reuse causes no clash.
      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DemoActivityNewGroupBinding((ConstraintLayout) rootView, groupIntroduction,
          groupIntroductionLayout, groupName, groupNameLayout, itemGroupMaxUsers, itemGroupMembers,
          itemGroupName, itemGroupProfile, itemSwitchInvite, itemSwitchPublic, titleBar);
    }
    // Example: if only item_switch_public is absent, the first eight checks pass, the ninth breaks
    // with id equal to R.id.item_switch_public, and the message ends with
    // package:id/item_switch_public. The title bar is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
