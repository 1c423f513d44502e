/*
 * Lists a group's admins and lets the user remove them or open GroupManagementAddActivity to add
 * one. init reads the admin list from the group object held by DemoHelper's group manager into
 * memberList, which backs the adapter. onRestart runs initView again, so returning from the add
 * screen shows the group's current admins. Removing an admin updates the list at once and calls
 * removeGroupAdmin. A successful refresh result posts a "group_change" event, which
 * GroupManageIndexActivity answers by fetching its counts again.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.adapter.GroupManagementMemberAdapter;
import com.Valmetor.LMTram.conversation.interfaceOrImplement.OnResourceParseCallback;
import com.Valmetor.LMTram.conversation.livedatas.LiveDataBus;
import com.Valmetor.LMTram.conversation.viewmodel.GroupMemberAuthorityViewModel;
import com.Valmetor.LMTram.databinding.ActivityGroupManagementMemberBinding;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupManagementMemberActivity extends BaseActivity<ActivityGroupManagementMemberBinding> {

    private String groupId;
    private EMGroup group;
    private GroupManagementMemberAdapter managementMemberAdapter;
    private List<String> memberList = new ArrayList<>();
    private GroupMemberAuthorityViewModel viewModel;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("群管理员");

        init();
        initListener();
    }

    private void init() {
        groupId = getIntent().getStringExtra("groupId");
        group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);
        // memberList is replaced only when the group has admins; when getAdminList returns null or
        // an empty list, memberList keeps its earlier contents.
        List<String> memberList1 = group.getAdminList();
        if (memberList1 != null && memberList1.size() > 0) {
            memberList.clear();
            memberList.addAll(memberList1);
        }
        // A new adapter is built on each call, so after onRestart the listeners set in
        // initListener attach to this new instance.
        managementMemberAdapter = new GroupManagementMemberAdapter(this, memberList);

        if (memberList != null && memberList.size() > 0) {
            mViewBinding.groupMemberView.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.groupMemberView.setAdapter(managementMemberAdapter);
        }
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.addManagementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupManagementMemberActivity.this, GroupManagementAddActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }
        });
        managementMemberAdapter.setRemoveListener(new GroupManagementMemberAdapter.OnClickRemoveListener() {
            @Override
            public void removeListener(String member) {
                // The contains check turns a second click on an already removed member into a
                // no-op, so removeGroupAdmin is sent once per member.
                if (memberList.contains(member)) {
                    memberList.remove(member);
                    viewModel.removeGroupAdmin(groupId, member);
                    // The row disappears at once, before the removal result arrives.
                    managementMemberAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Running initView again resets the title, reads the admin list again and rebuilds the
        // adapter and its listeners.
        initView();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(GroupMemberAuthorityViewModel.class);

        viewModel.getRefreshObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // managementMemberAdapter is read from the field when the result arrives, so
                    // after a restart the current adapter is the one notified.
                    managementMemberAdapter.notifyDataSetChanged();
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                }
            });
        });
    }
}
