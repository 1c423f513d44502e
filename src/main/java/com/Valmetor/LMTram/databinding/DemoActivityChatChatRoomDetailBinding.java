/*
 * Binds the demo_activity_chat_chat_room_detail layout, a ConstraintLayout root with six
 * ArrowItemView rows, an EaseTitleBar and a TextView. bind resolves the eight ids in a fixed order
 * (admins, description, id, members, name, owner, title bar, refund text) and stops at the first
 * null lookup, throwing NullPointerException with that id's resource name. No included layouts
 * appear, so every field is a plain view and no nested binding runs. Both inflate overloads build
 * the tree and hand its root to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatChatRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six rows typed ArrowItemView; the six differ only by the id used to find them.
   */
  @NonNull
  public final ArrowItemView itemChatRoomAdmins;

  @NonNull
  public final ArrowItemView itemChatRoomDescription;

  @NonNull
  public final ArrowItemView itemChatRoomId;

  @NonNull
  public final ArrowItemView itemChatRoomMembers;

  @NonNull
  public final ArrowItemView itemChatRoomName;

  @NonNull
  public final ArrowItemView itemChatRoomOwner;

  /**
   * Here title_bar is an EaseTitleBar view itself, not an included layout wrapped in
   * TitleBarBinding as in the other layouts in this package that use the same id name.
   */
  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvChatRoomRefund;

  private DemoActivityChatChatRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemChatRoomAdmins,
      @NonNull ArrowItemView itemChatRoomDescription, @NonNull ArrowItemView itemChatRoomId,
      @NonNull ArrowItemView itemChatRoomMembers, @NonNull ArrowItemView itemChatRoomName,
      @NonNull ArrowItemView itemChatRoomOwner, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvChatRoomRefund) {
    this.rootView = rootView;
    this.itemChatRoomAdmins = itemChatRoomAdmins;
    this.itemChatRoomDescription = itemChatRoomDescription;
    this.itemChatRoomId = itemChatRoomId;
    this.itemChatRoomMembers = itemChatRoomMembers;
    this.itemChatRoomName = itemChatRoomName;
    this.itemChatRoomOwner = itemChatRoomOwner;
    this.titleBar = titleBar;
    this.tvChatRoomRefund = tvChatRoomRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached with addView only when attachToParent is true; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.demo_activity_chat_chat_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the id of
    // the failed lookup.
    int id;
    missingId: {
      // Trace: if admins and description resolve but item_chat_room_id returns null, id equals
      // R.id.item_chat_room_id at the break and the message names that resource.
      id = R.id.item_chat_room_admins;
      ArrowItemView itemChatRoomAdmins = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomAdmins == null) {
        break missingId;
      }

      id = R.id.item_chat_room_description;
      ArrowItemView itemChatRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomDescription == null) {
        break missingId;
      }

      id = R.id.item_chat_room_id;
      ArrowItemView itemChatRoomId = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomId == null) {
        break missingId;
      }

      id = R.id.item_chat_room_members;
      ArrowItemView itemChatRoomMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomMembers == null) {
        break missingId;
      }

      id = R.id.item_chat_room_name;
      ArrowItemView itemChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomName == null) {
        break missingId;
      }

      id = R.id.item_chat_room_owner;
      ArrowItemView itemChatRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomOwner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_room_refund;
      TextView tvChatRoomRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomRefund == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new DemoActivityChatChatRoomDetailBinding((ConstraintLayout) rootView,
          itemChatRoomAdmins, itemChatRoomDescription, itemChatRoomId, itemChatRoomMembers,
          itemChatRoomName, itemChatRoomOwner, titleBar, tvChatRoomRefund);
    }
    // getResourceName resolves the numeric id through the root's Resources, giving the
    // package-qualified name that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
