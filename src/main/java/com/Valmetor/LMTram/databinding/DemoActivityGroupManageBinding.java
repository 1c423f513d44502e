/*
 * Binds the group management layout, whose root is a RelativeLayout, to seven typed views: a
 * button, four arrow item rows, a title bar and a text view. Callers use inflate to build the
 * tree, or pass an existing root to bind. bind fills the fields in a single pass and throws as
 * soon as one view cannot be found. After construction the references never change, so one
 * instance stays tied to one inflated tree.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityGroupManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ArrowItemView groupManagement;

  @NonNull
  public final ArrowItemView groupOwnerTransference;

  @NonNull
  public final ArrowItemView itemBlackManager;

  @NonNull
  public final ArrowItemView itemMuteManage;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupRefund;

  private DemoActivityGroupManageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTransfer, @NonNull ArrowItemView groupManagement,
      @NonNull ArrowItemView groupOwnerTransference, @NonNull ArrowItemView itemBlackManager,
      @NonNull ArrowItemView itemMuteManage, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvGroupRefund) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.groupManagement = groupManagement;
    this.groupOwnerTransference = groupOwnerTransference;
    this.itemBlackManager = itemBlackManager;
    this.itemMuteManage = itemMuteManage;
    this.titleBar = titleBar;
    this.tvGroupRefund = tvGroupRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching. The caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create matching
    // layout params, and the optional addView below does the attaching. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.demo_activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityGroupManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Exiting this labeled block early skips the constructor call and falls through to the error
    // path. id then names the lookup that failed.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.group_management;
      ArrowItemView groupManagement = ViewBindings.findChildViewById(rootView, id);
      if (groupManagement == null) {
        break missingId;
      }

      id = R.id.group_owner_transference;
      ArrowItemView groupOwnerTransference = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerTransference == null) {
        break missingId;
      }

      id = R.id.item_black_manager;
      ArrowItemView itemBlackManager = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackManager == null) {
        break missingId;
      }

      id = R.id.item_mute_manage;
      ArrowItemView itemMuteManage = ViewBindings.findChildViewById(rootView, id);
      if (itemMuteManage == null) {
        break missingId;
      }

      // R.id.title_bar is also looked up by other bindings in this package. The search is scoped
      // to this root, so sharing the id across layouts does not clash.
      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      TextView tvGroupRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A layout with another root type fails
      // here with ClassCastException, not with the missing-view message.
      return new DemoActivityGroupManageBinding((RelativeLayout) rootView, btnTransfer,
          groupManagement, groupOwnerTransference, itemBlackManager, itemMuteManage, titleBar,
          tvGroupRefund);
    }
    // Example: if every view except tv_group_refund exists, id is R.id.tv_group_refund and the
    // exception text ends with its package:id/tv_group_refund name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
