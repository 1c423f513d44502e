/*
 * Builds a fixed three-row settings list for one EMGroup: the owner card, the admin section and
 * the member section. getItemViewType maps positions 0, 1 and 2 to view types 1, 2 and 3,
 * onCreateViewHolder inflates a matching layout per type, and onBindViewHolder picks its branch by
 * holder class. The owner row fetches the owner's nickname and avatar asynchronously and fills
 * them in on the main thread. The admin and member rows each host a nested vertical RecyclerView
 * driven by a GroupManagementAdapter over the group's ID list, or hide their title and list when
 * that list is empty.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.LogUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.List;
import java.util.Map;

public class GroupMemberSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on every bind, so a rebind picks up the owner, admins and members the group object
     * holds at that time.
     */
    private EMGroup group;

    public GroupMemberSettingAdapter(Context context, EMGroup group) {
        this.context = context;
        this.group = group;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type outside 1 to 3 would leave this null, but getItemViewType only produces those
        // three.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1: {
                viewHolder = new ItemOneViewHolder(inflater.inflate(R.layout.item_group_member_setting_one, parent, false));
                break;
            }
            case 2: {
                viewHolder = new ItemTwoViewHolder(inflater.inflate(R.layout.item_group_member_setting_two, parent, false));
                break;
            }
            case 3: {
                viewHolder = new ItemThreeViewHolder(inflater.inflate(R.layout.item_group_member_setting_three, parent, false));
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The final else branch casts to ItemThreeViewHolder, which holds because only the three
        // holder classes are ever created.
        if (holder instanceof ItemOneViewHolder) {
            // 获取当前群主的用户ID
            String owner = group.getOwner();
            String [] nameIDArray = new String[]{owner};
            EMUserInfo.EMUserInfoType [] emUserInfoType = new EMUserInfo.EMUserInfoType[]{
                    EMUserInfo.EMUserInfoType.NICKNAME,
                    EMUserInfo.EMUserInfoType.AVATAR_URL
            };
            // Same single-ID lookup as the member tiles: one owner ID with the nickname and avatar
            // URL attributes. On failure the error is only logged and the card stays unfilled.
            EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(nameIDArray, emUserInfoType,
                    new EMValueCallBack<Map<String, EMUserInfo>>() {
                        @Override
                        public void onSuccess(Map<String, EMUserInfo> value) {
                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Looked up inside the main-thread runnable; a missing
                                            // entry or a destroyed activity leaves the card
                                            // untouched.
                                            EMUserInfo userInfo = value.get(owner);
                                            if (userInfo == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
                                                return;
                                            }
                                            LogUtils.d("wjh   userInfo name: " + userInfo.getNickname()
                                                    + ";  nameID: " + userInfo.getUserId() + "; avatar: " + userInfo.getAvatarUrl());
                                            Glide.with(context).load(userInfo.getAvatarUrl())
                                                    .error(com.hyphenate.easeui.R.drawable.default_user_head)    // 异常图
                                                    .circleCrop()   // 圆形图
                                                    .into(((ItemOneViewHolder)holder).userHeadImg);
                                            ((ItemOneViewHolder)holder).userNickName.setText(userInfo.getNickname());
                                            // 设置点击头像跳转
                                            ((ItemOneViewHolder)holder).userHeadImg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // 获取用户ID
                                                    String nameID = userInfo.getUserId().substring(5);
                                                    // The profile screen gets the owner's SDK user ID
                                                    // minus its first five characters, so "abcde12345"
                                                    // becomes "12345"; a shorter ID throws when tapped.
                                                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("userId", nameID);
                                                    intent.putExtras(bundle);
                                                    context.startActivity(intent);
                                                }
                                            });
                                        }
                                    }
                            );
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            Log.d("wjh", "errorMsg: " + errorMsg);
                        }
                    }
            );
        }
        else if (holder instanceof ItemTwoViewHolder) {
            // 设置群管理员
            // 获取内容列表
            List<String> groupManagementList = group.getAdminList();
            // A null list and an empty list are treated alike: the section title and its nested
            // list are both hidden.
            if (groupManagementList != null && groupManagementList.size() > 0) {
                // A new nested adapter and layout manager are created on each bind of this row, so
                // the section always reflects the admin list read just above.
                GroupManagementAdapter adapter = new GroupManagementAdapter(context, groupManagementList);
                ((ItemTwoViewHolder)holder).groupManagementView.setLayoutManager(new LinearLayoutManager(context));
                ((ItemTwoViewHolder)holder).groupManagementView.setAdapter(adapter);
            }
            else {
                ((ItemTwoViewHolder) holder).groupManagement.setVisibility(View.GONE);
                ((ItemTwoViewHolder) holder).groupManagementView.setVisibility(View.GONE);
            }
        }
        else {
            // 设置群成员
            // 获取内容列表
            List<String> groupMemberList = group.getMembers();
            // Same pattern as the admin row, but over group.getMembers(); a null or empty result
            // hides the member title and list.
            if (groupMemberList != null && groupMemberList.size() > 0) {
                GroupManagementAdapter adapter = new GroupManagementAdapter(context, groupMemberList);
                ((ItemThreeViewHolder)holder).groupMemberView.setLayoutManager(new LinearLayoutManager(context));
                ((ItemThreeViewHolder)holder).groupMemberView.setAdapter(adapter);
            }
            else {
                ((ItemThreeViewHolder) holder).groupMember.setVisibility(View.GONE);
                ((ItemThreeViewHolder) holder).groupMemberView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts to the main thread via the EaseUI thread manager.
     */
    private void runOnUiThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnMainThread(runnable);
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the number of admins or members; those counts only affect
        // the nested lists.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position to type: 0 gives 1 (owner), 1 gives 2 (admins), and 2 or any higher position
        // gives 3 (members).
        if (position == 0) {
            return 1;
        }
        else if (position == 1) {
            return 2;
        }
        else {
            return 3;
        }
    }

    /**
     * Owner card: the avatar image, which also opens the owner's profile when tapped, and the
     * nickname text.
     */
    class ItemOneViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeadImg;
        TextView userNickName;

        public ItemOneViewHolder(@NonNull View itemView) {
            super(itemView);
            userHeadImg = itemView.findViewById(R.id.user_head_img);
            userNickName = itemView.findViewById(R.id.user_nick_name);
        }
    }

    /**
     * Admin section: a title view that is hidden together with the nested list when there are no
     * admins.
     */
    class ItemTwoViewHolder extends RecyclerView.ViewHolder {

        TextView groupManagement;
        RecyclerView groupManagementView;

        public ItemTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            groupManagement = itemView.findViewById(R.id.group_management);
            groupManagementView = itemView.findViewById(R.id.group_management_view);
        }
    }

    /**
     * Member section, built and hidden the same way as the admin section.
     */
    class ItemThreeViewHolder extends RecyclerView.ViewHolder {

        TextView groupMember;
        RecyclerView groupMemberView;

        public ItemThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            groupMember = itemView.findViewById(R.id.group_member);
            groupMemberView = itemView.findViewById(R.id.group_member_view);
        }
    }
}
