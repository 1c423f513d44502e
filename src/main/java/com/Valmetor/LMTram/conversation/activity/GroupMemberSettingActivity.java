/*
 * Shows the members of one group in a list and, for users with the right role, offers a bottom
 * sheet to add or remove members. initView reads the group id from the launching intent, looks the
 * group up through DemoHelper's group manager, and shares that group object with the adapter and
 * the role checks. The title bar's more button opens the sheet, whose buttons pass the group id to
 * the pick-contacts or remove-member screens, each started for a result.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.adapter.GroupMemberSettingAdapter;
import com.Valmetor.LMTram.conversation.group.GroupHelper;
import com.Valmetor.LMTram.databinding.ActivityGroupMemberSettingBinding;
import com.hyphenate.chat.EMGroup;

public class GroupMemberSettingActivity extends BaseActivity<ActivityGroupMemberSettingBinding>{
    /**
     * Looked up once in initView; the adapter and every role check read this same object.
     */
    private EMGroup group;
    private String groupId;
    private GroupMemberSettingAdapter settingAdapter;

    @Override
    protected void initView() {
        // The caller must put the id under the "groupId" extra; the same string is later handed to
        // the add and remove screens.
        groupId = getIntent().getStringExtra("groupId");
        group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);
        mViewBinding.titleBar.textTitle.setVisibility(View.INVISIBLE);
        // The more button, and so the whole add/remove sheet, can only be reached by the owner, an
        // admin or a member allowed to invite; anyone else has no way to change membership here.
        if(isOwner() || isAdmin() || isCanInvite()){
            mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);
        }else {
            mViewBinding.titleBar.topicDetailMore.setVisibility(View.INVISIBLE);
        }
        initListener();
        settingAdapter = new GroupMemberSettingAdapter(this,group);
        mViewBinding.groupMemberView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.groupMemberView.setAdapter(settingAdapter);
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(v -> {
            finish();
        });
        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dimmed backdrop is shown before the sheet opens and is hidden only by the
                // sheet's dismiss listener, so every way out of the sheet has to go through
                // dismiss.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showPOPAddMemberOrRemoveMember();
            }
        });
    }

    private void showPOPAddMemberOrRemoveMember(){
        View popAddOrRemoveMemberView = LayoutInflater.from(this).inflate(R.layout.pop_window_add_or_remove_member, null,false);
        TextView popAddMember = popAddOrRemoveMemberView.findViewById(R.id.add_member);
        TextView popRemoveMember = popAddOrRemoveMemberView.findViewById(R.id.remove_member);
        TextView popCancel = popAddOrRemoveMemberView.findViewById(R.id.cancel_action);

        // Members who may only invite cannot remove anyone
        if(isOwner() || isAdmin() || !isCanInvite()){
            popRemoveMember.setVisibility(View.VISIBLE);
        }else {
            popRemoveMember.setVisibility(View.GONE);
        }

        // Focusable popup (last argument true) spanning the full width at the height of its
        // content.
        PopupWindow pop = new PopupWindow(popAddOrRemoveMemberView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        pop.setOutsideTouchable(false);
        pop.setTouchable(true);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        pop.setAnimationStyle(R.style.SlideDialog);
        // Anchored to the activity root at the bottom with no offset, sliding in with the
        // SlideDialog style.
        pop.showAtLocation(mViewBinding.getRoot(), Gravity.BOTTOM, 0, 0);

        popAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first also fires the listener that hides the backdrop before the next
                // screen starts.
                pop.dismiss();
                //跳到添加群成员页面
                GroupPickContactsActivity.actionStartForResult(GroupMemberSettingActivity.this,groupId,isOwner());
            }
        });

        popRemoveMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                // 选择需要移除的群成员
                GroupRemoveMemberActivity.actionStartForResult(GroupMemberSettingActivity.this,groupId);
            }
        });

        popCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * All three role checks delegate to GroupHelper with the cached group, so they reflect the
     * group as it was when initView ran.
     */
    private boolean isCanInvite() {
        return GroupHelper.isCanInvite(group);
    }

    private boolean isAdmin(){
        return GroupHelper.isAdmin(group);
    }

    private boolean isOwner(){
        return GroupHelper.isOwner(group);
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
