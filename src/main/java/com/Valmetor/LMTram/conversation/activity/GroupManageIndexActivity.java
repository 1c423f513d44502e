/*
 * Shows the management menu for one group, whose id arrives as the "groupId" extra. initView binds
 * the rows and hides the transfer button, initListener routes clicks to onClick, and initData
 * wires two view models. GroupMemberAuthorityViewModel supplies the mute and blacklist sizes shown
 * as counts, and it is queried again whenever a group change arrives on the "group_change"
 * LiveDataBus channel, while an owner-transfer event closes the screen. GroupDetailViewModel backs
 * the dissolve confirmation; a successful leave result closes the screen, clears stored member
 * attributes and announces "group_leave" on the same channel.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.base.BaseInitActivity;
import com.Valmetor.LMTram.conversation.chat.viewmodel.GroupDetailViewModel;
import com.Valmetor.LMTram.conversation.interfaceOrImplement.OnResourceParseCallback;
import com.Valmetor.LMTram.conversation.livedatas.LiveDataBus;
import com.Valmetor.LMTram.conversation.viewmodel.GroupMemberAuthorityViewModel;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.List;
import java.util.Map;

/**
 * 群管理首页
 */
public class GroupManageIndexActivity extends BaseInitActivity implements View.OnClickListener, EaseTitleBar.OnBackPressListener {

    /**
     * Id of the managed group, read from the intent and passed to each child screen and view-model
     * query.
     */
    private String groupId;
    private EaseTitleBar titleBar;
    private ArrowItemView itemBlackManager;
    private ArrowItemView itemMuteManage;
    private Button btnTransfer;
    private ArrowItemView groupManagement;
    private ArrowItemView groupOwnerTransference;
    private TextView tvGroupRefund;

    /**
     * Kept as a field because the dissolve dialog's confirm listener calls destroyGroup on it; it
     * is assigned in initData.
     */
    private GroupDetailViewModel viewModel;

    /**
     * Starts this screen; the extra key "groupId" must match the one initIntent reads.
     */
    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupManageIndexActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_group_manage;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        groupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        itemBlackManager = findViewById(R.id.item_black_manager);
        itemMuteManage = findViewById(R.id.item_mute_manage);
        btnTransfer = findViewById(R.id.btn_transfer);
        groupManagement = findViewById(R.id.group_management);
        groupOwnerTransference = findViewById(R.id.group_owner_transference);
        tvGroupRefund = findViewById(R.id.tv_group_refund);
        // Hidden here, so the click listener that initListener registers on it cannot fire while
        // it stays gone.
        btnTransfer.setVisibility(View.GONE);
    }

    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        itemBlackManager.setOnClickListener(this);
        itemMuteManage.setOnClickListener(this);
        btnTransfer.setOnClickListener(this);
        groupManagement.setOnClickListener(this);
        groupOwnerTransference.setOnClickListener(this);
        tvGroupRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only three ids are matched below; a click on any other registered view falls through
        // without action.
        int vId = v.getId();
        if (vId == R.id.tv_group_refund) {
            //群解散
            showConfirmDissolveGroupChatDialog();
        } else if (vId == R.id.group_management) {
            //群管理员
            Intent intent = new Intent(mContext, GroupManagementMemberActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (vId == R.id.group_owner_transference) {
            //转移群主
            Intent intent = new Intent(mContext, GroupOwnerTransferenceActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        }
    }

    /**
     * 解散群聊确认框
     */
    private void showConfirmDissolveGroupChatDialog() {
        // Inflated with no parent because the AlertDialog takes the view through setView.
        View saveView = LayoutInflater.from(this).inflate(R.layout.dialog_dissolve_group_chat, null, false);
        TextView cancelSave = saveView.findViewById(R.id.cancel_save);
        TextView sureSave = saveView.findViewById(R.id.sure_save);
        AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(this);
        cancelBuilder.setView(saveView);
        AlertDialog cancelDialog = cancelBuilder.create();
        cancelDialog.show();
        // Listeners are attached after show(); clicks can only arrive once the dialog is on
        // screen, and both listeners capture the same dialog instance.
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first; destroyGroup then runs for the same groupId this
                // screen was opened with.
                cancelDialog.dismiss();
                viewModel.destroyGroup(groupId);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        GroupMemberAuthorityViewModel authorityViewModel = new ViewModelProvider(this).get(GroupMemberAuthorityViewModel.class);
        //获取禁言数量
        authorityViewModel.getMuteMembersObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Map<String, Long>>() {
                @Override
                public void onSuccess(Map<String, Long> data) {
                    // The count is the number of map entries, one per muted member, so three
                    // entries show "3个".
                    itemMuteManage.getTvContent().setText(data.size() + "个");
                }
            });
        });
        //获取黑名单数量
        authorityViewModel.getBlackObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {
                    // The blacklist count is the list size, so an empty list shows "0个".
                    itemBlackManager.getTvContent().setText(data.size() + "个");
                }
            });
        });

        //事件监听
        authorityViewModel.getMessageChangeObservable().with("group_change", EaseEvent.class)
                .observe(this, event -> {
                    // A completed owner transfer closes the screen; any other group change fetches
                    // both counts again so the rows stay current.
                    if (TextUtils.equals(event.event, "group_owner_transfer")) {
                        finish();
                    } else if (event.isGroupChange()) {
                        authorityViewModel.getBlackMembers(groupId);
                        authorityViewModel.getMuteMembers(groupId);
                    }
                });

        // Initial fetch of both counts; the observers registered above update the rows when
        // results arrive.
        authorityViewModel.getBlackMembers(groupId);
        authorityViewModel.getMuteMembers(groupId);

        //退群
        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        viewModel.getLeaveGroupObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // The remaining steps still run after this call, because finish only schedules
                    // the activity's teardown.
                    finish();
                    //清除群组成员属性
                    DemoHelper.getInstance().clearGroupMemberAttribute(groupId);

                    // Observers of "group_change" receive a "group_leave" event that carries this
                    // group's id.
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId));
                }
            });
        });
    }


    @Override
    public void onBackPress(View view) {
        // Sends the title bar's back arrow to the standard back handling.
        onBackPressed();
    }

}
