/*
 * Lets the user pick one member of a group and make that member an admin. initView loads the
 * group's members from DemoHelper's group manager into the adapter and sets up the title bar with
 * the confirm button disabled. onSelected enables the button once a member is chosen and stores
 * that member's id. Confirming calls addGroupAdmin, and the refresh observer set up in initData
 * closes the screen after a successful result.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.adapter.GroupManagementAddAdapter;
import com.Valmetor.LMTram.conversation.interfaceOrImplement.OnResourceParseCallback;
import com.Valmetor.LMTram.conversation.livedatas.LiveDataBus;
import com.Valmetor.LMTram.conversation.viewmodel.GroupMemberAuthorityViewModel;
import com.Valmetor.LMTram.databinding.ActivityGroupOwnerTransferenceBinding;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the owner-transfer screen's layout binding for its title bar and member list.
 */
public class GroupManagementAddActivity extends BaseActivity<ActivityGroupOwnerTransferenceBinding> implements GroupManagementAddAdapter.OnSelectListener {

    private String groupId;
    private EMGroup group;
    private GroupManagementAddAdapter managementAddAdapter;
    /**
     * Backing list handed to the adapter; it starts empty and is filled in initView.
     */
    private List<String> memberList = new ArrayList<>();
    private GroupMemberAuthorityViewModel viewModel;
    /**
     * Id of the chosen member; null until the first selection and "" after the selection is
     * cleared.
     */
    private String userId;

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);
        managementAddAdapter = new GroupManagementAddAdapter(this, memberList);

        // Members are added into memberList rather than replacing the field, so the list object
        // the adapter was built with stays the same.
        List<String> memberList1 = group.getMembers();
        if (memberList1 != null && memberList1.size() > 0) {
            memberList.addAll(memberList1);
        }
        // The list gets its layout manager and adapter only when there is at least one member, so
        // a group with none shows an empty list.
        if (memberList != null && memberList.size() > 0) {
            mViewBinding.groupMemberView.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.groupMemberView.setAdapter(managementAddAdapter);
        }

        mViewBinding.titleBar.textTitle.setText("添加管理员");
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.commentNameSure.setText("完成");
        mViewBinding.titleBar.commentNameSure.setTextColor(getResources().getColor(R.color.color_999DAE));
        // Disabled and grey until onSelected reports a selection, so addGroupAdmin is not reached
        // before a member is chosen.
        mViewBinding.titleBar.commentNameSure.setEnabled(false);
        mViewBinding.titleBar.backHomePage.setImageResource(R.drawable.back_chat_img);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.GONE);

        // Called at this point because initListener uses managementAddAdapter, which exists only
        // after the code above.
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewModel comes from initData, and userId is the first selected member.
                viewModel.addGroupAdmin(groupId,userId);
            }
        });
        managementAddAdapter.setSelectListener(this);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(GroupMemberAuthorityViewModel.class);

        viewModel.getRefreshObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // A successful add is posted on the "group_change" channel so that its
                    // observers can refresh, then the screen closes.
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                    finish();
                }
            });
        });
    }

    @Override
    public void onSelected(View view, List<String> memberSelectedList) {
        if (memberSelectedList != null && memberSelectedList.size() > 0) {
            // Only the first id is used; for a selection of ["a", "b"] the admin request is sent
            // for "a" alone.
            userId = memberSelectedList.get(0);
            mViewBinding.titleBar.commentNameSure.setTextColor(getResources().getColor(R.color.color_1B2123));
            mViewBinding.titleBar.commentNameSure.setEnabled(true);
        } else {
            // Clearing the selection resets userId, turns the confirm button grey again and
            // disables it.
            userId = "";
            mViewBinding.titleBar.commentNameSure.setTextColor(getResources().getColor(R.color.color_999DAE));
            mViewBinding.titleBar.commentNameSure.setEnabled(false);
        }
    }
}
