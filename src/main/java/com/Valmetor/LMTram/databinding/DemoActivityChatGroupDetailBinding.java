/*
 * Holds typed references to the views of the group detail layout, so callers can reach them
 * without repeated ID lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind finds every required child and either builds an instance or throws on
 * the first one missing. The constructor is private, so bind is the only way to get an instance,
 * and it also works on a tree inflated elsewhere. All fields are final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.Valmetor.LMTram.conversation.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this class.
 */
public final class DemoActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clGroupInfo;

  @NonNull public final ConstraintLayout clMember;

  /**
   * Only located here; giving the list a layout manager and adapter is left to the caller.
   */
  @NonNull public final RecyclerView groupMemberView;

  @NonNull public final ArrowItemView itemGroupClearHistory;

  @NonNull public final ArrowItemView itemGroupHistory;

  @NonNull public final ArrowItemView itemGroupIntroduction;

  @NonNull public final ArrowItemView itemGroupMemberAttribute;

  @NonNull public final ArrowItemView itemGroupMemberManage;

  @NonNull public final ArrowItemView itemGroupName;

  @NonNull public final SwitchItemView itemGroupNotDisturb;

  @NonNull public final ArrowItemView itemGroupNotice;

  @NonNull public final SwitchItemView itemGroupOffPush;

  @NonNull public final ArrowItemView itemGroupShareFile;

  @NonNull public final SwitchItemView itemGroupTop;

  @NonNull public final EaseImageView ivGroupAvatar;

  @NonNull public final ImageView ivGroupMemberRight;

  /**
   * Held as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull public final View lineOne;

  @NonNull public final View lineTwo;

  @NonNull public final EaseTitleBar titleBar;

  @NonNull public final TextView tvGroupIntroduction;

  @NonNull public final TextView tvGroupInvite;

  @NonNull public final TextView tvGroupMemberNum;

  @NonNull public final TextView tvGroupMemberTitle;

  @NonNull public final TextView tvGroupName;

  @NonNull public final TextView tvGroupRefund;

  private DemoActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMember,
      @NonNull RecyclerView groupMemberView, @NonNull ArrowItemView itemGroupClearHistory,
      @NonNull ArrowItemView itemGroupHistory, @NonNull ArrowItemView itemGroupIntroduction,
      @NonNull ArrowItemView itemGroupMemberAttribute,
      @NonNull ArrowItemView itemGroupMemberManage, @NonNull ArrowItemView itemGroupName,
      @NonNull SwitchItemView itemGroupNotDisturb, @NonNull ArrowItemView itemGroupNotice,
      @NonNull SwitchItemView itemGroupOffPush, @NonNull ArrowItemView itemGroupShareFile,
      @NonNull SwitchItemView itemGroupTop, @NonNull EaseImageView ivGroupAvatar,
      @NonNull ImageView ivGroupMemberRight, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvGroupIntroduction,
      @NonNull TextView tvGroupInvite, @NonNull TextView tvGroupMemberNum,
      @NonNull TextView tvGroupMemberTitle, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupRefund) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.clMember = clMember;
    this.groupMemberView = groupMemberView;
    this.itemGroupClearHistory = itemGroupClearHistory;
    this.itemGroupHistory = itemGroupHistory;
    this.itemGroupIntroduction = itemGroupIntroduction;
    this.itemGroupMemberAttribute = itemGroupMemberAttribute;
    this.itemGroupMemberManage = itemGroupMemberManage;
    this.itemGroupName = itemGroupName;
    this.itemGroupNotDisturb = itemGroupNotDisturb;
    this.itemGroupNotice = itemGroupNotice;
    this.itemGroupOffPush = itemGroupOffPush;
    this.itemGroupShareFile = itemGroupShareFile;
    this.itemGroupTop = itemGroupTop;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupMemberRight = ivGroupMemberRight;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvGroupMemberTitle = tvGroupMemberTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupRefund = tvGroupRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to be resolved
    // against and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and the code adds the root itself when asked.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it here.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and landing on the
    // throw below, with id still holding the ID that failed. Example: if cl_member is absent,
    // clGroupInfo was found, id was set to R.id.cl_member, and the break leaves that value for the
    // message.
    missingId: {
      // Lookups run in alphabetical order of ID name, not layout order, so when several IDs are
      // missing the one reported is the alphabetically first.
      id = R.id.cl_group_info;
      ConstraintLayout clGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGroupInfo == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.group_member_view;
      RecyclerView groupMemberView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberView == null) {
        break missingId;
      }

      id = R.id.item_group_clear_history;
      ArrowItemView itemGroupClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupClearHistory == null) {
        break missingId;
      }

      id = R.id.item_group_history;
      ArrowItemView itemGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupHistory == null) {
        break missingId;
      }

      id = R.id.item_group_introduction;
      ArrowItemView itemGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.item_group_member_attribute;
      ArrowItemView itemGroupMemberAttribute = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMemberAttribute == null) {
        break missingId;
      }

      id = R.id.item_group_member_manage;
      ArrowItemView itemGroupMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMemberManage == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_not_disturb;
      // The lookup's return type is inferred from this variable. A view with this ID that is not a
      // SwitchItemView therefore fails with ClassCastException on assignment, before the null
      // check.
      SwitchItemView itemGroupNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotDisturb == null) {
        break missingId;
      }

      id = R.id.item_group_notice;
      ArrowItemView itemGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotice == null) {
        break missingId;
      }

      id = R.id.item_group_off_push;
      SwitchItemView itemGroupOffPush = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupOffPush == null) {
        break missingId;
      }

      id = R.id.item_group_share_file;
      ArrowItemView itemGroupShareFile = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupShareFile == null) {
        break missingId;
      }

      id = R.id.item_group_top;
      SwitchItemView itemGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTop == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      EaseImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_member_right;
      ImageView ivGroupMemberRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMemberRight == null) {
        break missingId;
      }

      id = R.id.line_one;
      // Fails only when no view has this ID, since any class fits View.
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_invite;
      TextView tvGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_title;
      TextView tvGroupMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      TextView tvGroupRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      // rootView itself is cast, not searched; only its descendants were checked above.
      return new DemoActivityChatGroupDetailBinding((ConstraintLayout) rootView, clGroupInfo,
          clMember, groupMemberView, itemGroupClearHistory, itemGroupHistory, itemGroupIntroduction,
          itemGroupMemberAttribute, itemGroupMemberManage, itemGroupName, itemGroupNotDisturb,
          itemGroupNotice, itemGroupOffPush, itemGroupShareFile, itemGroupTop, ivGroupAvatar,
          ivGroupMemberRight, lineOne, lineTwo, titleBar, tvGroupIntroduction, tvGroupInvite,
          tvGroupMemberNum, tvGroupMemberTitle, tvGroupName, tvGroupRefund);
    }
    // getResourceName gives the full package:type/entry name, so the earlier example yields a name
    // ending in id/cl_member. An ID unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with NullPointerException even though nothing was dereferenced, so
    // callers wanting to catch this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
