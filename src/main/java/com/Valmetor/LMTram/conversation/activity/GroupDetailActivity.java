/*
 * Shows a group's name, introduction, member count and members in a five-column grid. The group is
 * read from the group manager on every onResume, so changes made in the screens opened from here
 * show on return. initView only stores the id and wires the management item; every view that
 * depends on the group is filled in onResume.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.adapter.GroupMemberAdapter;
import com.Valmetor.LMTram.conversation.group.GroupHelper;
import com.Valmetor.LMTram.databinding.DemoActivityChatGroupDetailBinding;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat's details: name, introduction and members (the last slot opens all members); the
 * owner also reaches the group's management.
 */
public class GroupDetailActivity extends BaseActivity<DemoActivityChatGroupDetailBinding> {
    private String groupId;

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        mViewBinding.titleBar.setTitle("群聊信息");
        mViewBinding.titleBar.setOnBackPressListener(v -> finish());
        // The listener is set for every user, but the item is shown only to the owner, at the end
        // of onResume.
        mViewBinding.itemGroupMemberManage.setOnClickListener(v -> GroupManageIndexActivity.actionStart(this, groupId));
        mViewBinding.groupMemberView.setLayoutManager(new GridLayoutManager(this, 5));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        EMGroup group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);
        if (group == null) {
            // dissolved meanwhile
            finish();
            return;
        }
        mViewBinding.tvGroupName.setText(group.getGroupName());
        mViewBinding.tvGroupIntroduction.setText(group.getDescription());
        mViewBinding.tvGroupMemberNum.setText(group.getMemberCount() + "人");
        List<String> usernames = new ArrayList<>();
        // Puts the owner first, then the admins, then the ordinary members. For example, owner a,
        // admin b and members c and d give a, b, c, d, followed by the extra slot.
        usernames.add(group.getOwner());
        usernames.addAll(group.getAdminList());
        usernames.addAll(group.getMembers());
        List<EaseUser> users = EaseUser.parse(usernames);
        // the adapter's last slot is the "more" button
        users.add(new EaseUser());
        // A new adapter on each resume, so the grid is rebuilt from the fresh list rather than
        // patched.
        mViewBinding.groupMemberView.setAdapter(new GroupMemberAdapter(this, users, groupId));
        mViewBinding.itemGroupMemberManage.setVisibility(GroupHelper.isOwner(group) ? View.VISIBLE : View.GONE);
    }
}
