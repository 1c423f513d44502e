/*
 * Lists the user's contacts, minus people already in the group, and on completion puts the checked
 * ones into the group on an IO thread, then returns RESULT_OK. initData reads groupId to filter
 * the list, so it relies on BaseInitActivity.onCreate calling initIntent first. The title bar's
 * right button and the tv_sure view both lead to onRightClick, which reads the adapter's current
 * selection.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.adapter.GroupPickContactsAdapter;
import com.Valmetor.LMTram.conversation.base.BaseInitActivity;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/**
 * Pick contacts: here to join the group given by "groupId" (the owner adds them, others invite
 * them); GroupPrePickActivity picks the members of a new group instead.
 */
public class GroupPickContactsActivity extends BaseInitActivity implements EaseTitleBar.OnRightClickListener {
    protected GroupPickContactsAdapter adapter;
    private String groupId;
    /**
     * Decides between a direct add and an invitation in onRightClick; false when the extra is
     * missing.
     */
    private boolean isOwner;

    public static void actionStartForResult(Activity context, String groupId, boolean isOwner) {
        Intent intent = new Intent(context, GroupPickContactsActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isOwner", isOwner);
        // Request code 0; the caller recognises a completed pick by RESULT_OK.
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat_group_pick_contacts;
    }

    @Override
    protected void initIntent(Intent intent) {
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EaseTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("选择联系人");
        titleBar.setRightTitle("完成");
        titleBar.setOnRightClickListener(this);
        titleBar.setOnBackPressListener(v -> finish());
        findViewById(R.id.tv_sure).setOnClickListener(this::onRightClick);
        adapter = new GroupPickContactsAdapter(mContext);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                // A blocking server call, which is why this work runs off the main thread; a
                // failure lands in the catch and shows the SDK's description.
                List<String> contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                // A null groupId skips the lookup, and so does a group that is not known locally;
                // in both cases no contact is filtered out.
                EMGroup group = groupId == null ? null : EMClient.getInstance().groupManager().getGroup(groupId);
                if (group != null) {
                    // Who is in the group already is not offered again
                    contacts.remove(group.getOwner());
                    contacts.removeAll(group.getAdminList());
                    contacts.removeAll(group.getMembers());
                }
                // The adapter update and the toasts are posted back to the UI thread, because
                // views may only be touched there.
                runOnUiThread(() -> adapter.setData(contacts));
            } catch (HyphenateException e) {
                runOnUiThread(() -> ToastUtils.showToast(e.getDescription(), 2000));
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        // Copied into a new array on the UI thread before the thread switch, so taps made later do
        // not change what is sent.
        String[] members = adapter.getSelectedMembers().toArray(new String[0]);
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                if (isOwner) {
                    // Only the owner adds members directly; everyone else sends invitations, with
                    // null as the reason.
                    EMClient.getInstance().groupManager().addUsersToGroup(groupId, members);
                } else {
                    EMClient.getInstance().groupManager().inviteUser(groupId, members, null);
                }
                runOnUiThread(() -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } catch (HyphenateException e) {
                runOnUiThread(() -> ToastUtils.showToast(e.getDescription(), 2000));
            }
        });
    }
}
