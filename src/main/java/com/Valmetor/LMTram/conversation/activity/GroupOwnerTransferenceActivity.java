/*
 * Lets the current owner choose a new owner for a group chat and confirm the transfer. initView
 * loads the group by the "groupId" extra and lists its admins, then its members, through
 * GroupOwnerTransferenceAdapter. The adapter's onSelected callback stores the chosen userId and
 * enables the title bar's done button. Tapping done opens a confirmation dialog, whose confirm
 * button calls viewModel.changeOwner. The observer registered in initData receives that result,
 * broadcasts a "group_owner_transfer" event and closes the screen.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.conversation.adapter.GroupOwnerTransferenceAdapter;
import com.Valmetor.LMTram.conversation.interfaceOrImplement.OnResourceParseCallback;
import com.Valmetor.LMTram.conversation.livedatas.LiveDataBus;
import com.Valmetor.LMTram.conversation.viewmodel.GroupMemberAuthorityViewModel;
import com.Valmetor.LMTram.databinding.ActivityGroupOwnerTransferenceBinding;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupOwnerTransferenceActivity extends BaseActivity<ActivityGroupOwnerTransferenceBinding> implements GroupOwnerTransferenceAdapter.OnSelectListener {
    private GroupMemberAuthorityViewModel viewModel;
    private GroupOwnerTransferenceAdapter transferenceAdapter;
    private EMGroup group;
    /**
     * Backing list handed to the adapter; it is filled after the adapter is built, with admins
     * placed ahead of ordinary members.
     */
    private List<String> memberList = new ArrayList<>();
    private String groupId;
    /**
     * Member picked in the list; it is set only by onSelected and is reset to an empty string when
     * the selection is cleared.
     */
    private String userId;

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);
        // The adapter receives the same list object that the addAll calls below fill.
        transferenceAdapter = new GroupOwnerTransferenceAdapter(this, memberList);
        List<String> members = group.getMembers();
        List<String> adminList = group.getAdminList();
        if (adminList != null && adminList.size() > 0) {
            memberList.addAll(adminList);
        }
        if (members != null && members.size() > 0) {
            memberList.addAll(members);
        }

        // The RecyclerView gets a layout manager and adapter only when there is at least one admin
        // or member, so an empty group shows an unbound list.
        if (memberList != null && memberList.size() > 0) {
            mViewBinding.groupMemberView.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.groupMemberView.setAdapter(transferenceAdapter);
        }
        mViewBinding.titleBar.textTitle.setText("选择新群主");
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.commentNameSure.setText("完成");
        mViewBinding.titleBar.commentNameSure.setTextColor(getResources().getColor(R.color.color_999DAE));
        // The done button starts greyed out and disabled, so the dialog cannot open before
        // onSelected has stored a userId.
        mViewBinding.titleBar.commentNameSure.setEnabled(false);
        mViewBinding.titleBar.backHomePage.setImageResource(R.drawable.back_chat_img);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.GONE);
        // This runs last because initListener registers the selection listener on
        // transferenceAdapter, which must already exist.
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
                showConfirmOwnerTransferenceDialog();
            }
        });
        transferenceAdapter.setSelectListener(this);
    }

    private void showConfirmOwnerTransferenceDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dissolve_group_chat, null, false);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TextView dialogContent = view.findViewById(R.id.dialog_content);
        TextView cancelSave = view.findViewById(R.id.cancel_save);
        TextView sureSave = view.findViewById(R.id.sure_save);
        dialogTitle.setText("群主管理权转让？");
        // The nickname lookup covers only the selected user, and the map result is read back with
        // the same userId key.
        String[] userIds = new String[]{userId};
        EMUserInfo.EMUserInfoType[] infoTypes = new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};
        // The lookup is asynchronous, so the dialog below is shown at once and its content text is
        // filled in later. If the user has no info or the call fails, the layout's own content
        // text stays unchanged.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds, infoTypes, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> userInfoMap) {
                EMUserInfo userInfo = userInfoMap.get(userId);
                if (userInfo == null) {
                    return;
                }
                String nickname = userInfo.getNickname();
                // The callback may arrive off the main thread, so the dialog text is set through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogContent.setText("确定选择" + nickname + "为新群主，你将自动放弃群主身份");
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.d("dev", "errorMsg: " + errorMsg);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Nothing is shown here; the outcome arrives through the transfer-owner observable
                // that initData observes.
                viewModel.changeOwner(groupId, userId);
            }
        });
    }

    @Override
    protected void initData() {
        // The confirm click depends on viewModel, which is assigned here.
        viewModel = new ViewModelProvider(this).get(GroupMemberAuthorityViewModel.class);
        viewModel.getTransferOwnerObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // Other screens listening on "group_change" can then refresh their group state
                    // before this screen closes.
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_owner_transfer", EaseEvent.TYPE.GROUP));
                    finish();
                }
            });
        });
    }

    @Override
    public void onSelected(View view, List<String> userList) {
        // Only the first entry of userList is used. For example, a list holding "u1" sets userId
        // to "u1" and enables done, while a null or empty list disables it again.
        if (userList != null && userList.size() > 0) {
            userId = userList.get(0);
            mViewBinding.titleBar.commentNameSure.setTextColor(getResources().getColor(R.color.color_1B2123));
            mViewBinding.titleBar.commentNameSure.setEnabled(true);
        } else {
            userId = "";
            mViewBinding.titleBar.commentNameSure.setTextColor(getResources().getColor(R.color.color_999DAE));
            mViewBinding.titleBar.commentNameSure.setEnabled(false);
        }
    }
}
