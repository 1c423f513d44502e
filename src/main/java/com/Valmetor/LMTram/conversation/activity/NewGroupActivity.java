/*
 * Collects a name and an introduction for a group whose members were picked earlier, then creates
 * the group on an IO thread and opens its group chat in place of this screen. The member array
 * comes from the intent and may be absent; both the count label and the create call treat that as
 * zero members.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.content.Context;
import android.content.Intent;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.chat.activity.ChatActivity;
import com.Valmetor.LMTram.databinding.DemoActivityNewGroupBinding;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

/**
 * A new group of the picked members: name it, say what it is about, then create it; its chat
 * opens.
 */
public class NewGroupActivity extends BaseActivity<DemoActivityNewGroupBinding> {
    private String[] members;

    public static void actionStart(Context context, String[] members) {
        Intent intent = new Intent(context, NewGroupActivity.class);
        intent.putExtra("members", members);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        members = getIntent().getStringArrayExtra("members");
        mViewBinding.titleBar.setTitle("新建群组");
        mViewBinding.titleBar.setRightTitle("创建");
        mViewBinding.titleBar.setOnBackPressListener(v -> finish());
        mViewBinding.titleBar.setOnRightClickListener(v -> createGroup());
        mViewBinding.itemGroupMembers.getTvContent().setText((members == null ? 0 : members.length) + "人");
        // Shows the limit from a fresh EMGroupOptions, the same default that createGroup receives,
        // since maxUsers is never changed here.
        mViewBinding.itemGroupMaxUsers.getTvContent().setText(String.valueOf(new EMGroupManager.EMGroupOptions().maxUsers));
    }

    @Override
    protected void initData() {
    }

    private void createGroup() {
        String name = mViewBinding.groupName.getText().toString().trim();
        // An empty or all-space name stops before any request is made.
        if (name.isEmpty()) {
            showToast("请输入群名称");
            return;
        }
        String introduction = mViewBinding.groupIntroduction.getText().toString().trim();
        EMGroupManager.EMGroupOptions options = new EMGroupManager.EMGroupOptions();
        // With the switch off, the options keep their default style; with it on, the group is
        // private and members may invite others.
        if (mViewBinding.itemSwitchInvite.getSwitch().isChecked()) {
            options.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        }
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                // Null members become an empty array; null is passed as the creation reason.
                EMGroup group = EMClient.getInstance().groupManager().createGroup(name, introduction,
                        members == null ? new String[0] : members, null, options);
                runOnUiThread(() -> {
                    // The new group's id is the conversation id of its chat. Finishing after the
                    // start removes this screen from the back stack.
                    ChatActivity.actionStart(NewGroupActivity.this, group.getGroupId(), EaseConstant.CHATTYPE_GROUP);
                    finish();
                });
            } catch (HyphenateException e) {
                runOnUiThread(() -> showToast(e.getDescription()));
            }
        });
    }
}
