/*
 * Lists the group's removable people, keeps the adapter's latest selection in a local list, and on
 * confirmation removes them on an IO thread before returning RESULT_OK. The owner check decides
 * whether admins are offered; the owner is never added to the list. The group is read from the
 * group manager once, when the screen is built.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.adapter.GroupRemoveMemberAdapter;
import com.Valmetor.LMTram.conversation.group.GroupHelper;
import com.Valmetor.LMTram.databinding.ActivityGroupRemoveMemberBinding;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick members to remove from the group given by "groupId": the owner may remove admins and
 * members, an admin only members.
 */
public class GroupRemoveMemberActivity extends BaseActivity<ActivityGroupRemoveMemberBinding> {
    private String groupId;
    /**
     * Replaced by each selection callback, so it holds what the adapter last reported.
     */
    private final List<String> selected = new ArrayList<>();

    public static void actionStartForResult(Activity context, String groupId) {
        Intent intent = new Intent(context, GroupRemoveMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        EMGroup group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);
        List<String> members = new ArrayList<>();
        if (GroupHelper.isOwner(group)) {
            members.addAll(group.getAdminList());
        }
        members.addAll(group.getMembers());
        GroupRemoveMemberAdapter adapter = new GroupRemoveMemberAdapter(this, members);
        // Clearing first stops entries from an earlier callback from piling up.
        adapter.setSelectListener((view, selectedMembers) -> {
            selected.clear();
            selected.addAll(selectedMembers);
        });
        mViewBinding.groupMemberView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.groupMemberView.setAdapter(adapter);
        mViewBinding.backArrow.setOnClickListener(v -> finish());
        mViewBinding.tvSure.setOnClickListener(v -> removeSelected());
    }

    @Override
    protected void initData() {
    }

    private void removeSelected() {
        // With nothing picked, no request is sent and only a toast appears.
        if (selected.isEmpty()) {
            showToast("请选择要移除的成员");
            return;
        }
        // A snapshot, so taps made while the request runs do not change the list being removed.
        List<String> members = new ArrayList<>(selected);
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                // A blocking call on the IO thread; on failure the SDK's description is shown and
                // the screen stays open for another try.
                DemoHelper.getInstance().getGroupManager().removeUsersFromGroup(groupId, members);
                runOnUiThread(() -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } catch (HyphenateException e) {
                runOnUiThread(() -> showToast(e.getDescription()));
            }
        });
    }
}
