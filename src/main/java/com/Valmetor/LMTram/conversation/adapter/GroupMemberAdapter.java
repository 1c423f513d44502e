/*
 * Shows a group's members as avatar tiles, with the last position of the list reserved for a
 * "more" tile. The more tile loads a fixed drawable and opens GroupMemberSettingActivity with the
 * group ID. Every other tile fetches that member's nickname and avatar from the chat SDK, then on
 * the main thread loads the avatar and sets a tap handler that opens PersonalHomePageActivity for
 * that user. So the caller's list must end with one extra entry whose user is never read.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.activity.GroupMemberSettingActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.LogUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.List;
import java.util.Map;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {

    private List<EaseUser> easeUserList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Passed unchanged to the member settings screen as the "groupId" extra.
     */
    private String groupId;

    public GroupMemberAdapter(Context context, List<EaseUser> easeUserList, String groupId) {
        this.context = context;
        this.easeUserList = easeUserList;
        this.groupId = groupId;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_group_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // 最后一项显示“更多”图标，点击进入群成员设置
        if (position == easeUserList.size() - 1) {
            // Both the image and the click handler are assigned in this posted task, so a holder
            // recycled into the last position has its member click handler replaced.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context).load(R.drawable.group_member_more_img)
                            .placeholder(R.drawable.group_member_more_img)
                            .error(R.drawable.group_member_more_img)
                            .circleCrop()
                            .into(holder.userHeadImg);
                    holder.userHeadImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, GroupMemberSettingActivity.class);
                            intent.putExtra("groupId", groupId);
                            context.startActivity(intent);
                        }
                    });
                }
            });
        }
        else {
            // 获取当前成员的用户ID
            String username = easeUserList.get(position).getUsername();
            // Single-element arrays because the SDK lookup takes a batch of IDs and a batch of
            // attribute types; only nickname and avatar URL are requested.
            String [] arrName = new String[]{username}; // [nameID]
            EMUserInfo.EMUserInfoType [] arrType = new EMUserInfo.EMUserInfoType[]{
                    EMUserInfo.EMUserInfoType.NICKNAME,
                    EMUserInfo.EMUserInfoType.AVATAR_URL
            };
            EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(arrName, arrType, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> value) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The result map is keyed by the requested ID, so a missing entry
                            // means no info came back and the tile keeps whatever image it had.
                            EMUserInfo userInfo = value.get(username);
                            // Skipping when the activity is destroyed keeps Glide from being
                            // started for a dead activity.
                            if (userInfo == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
                                return;
                            }
                            LogUtils.d("wjh   userInfo name: " + userInfo.getNickname()
                                    + ";  nameID: " + userInfo.getUserId() + "; avatar: " + userInfo.getAvatarUrl());
                            // Only an error drawable is set, with no placeholder, so a failed
                            // avatar load shows the default head.
                            Glide.with(context).load(userInfo.getAvatarUrl())
                                    .error(com.hyphenate.easeui.R.drawable.default_user_head)    // 异常图
                                    .circleCrop()   // 圆形图
                                    .into(holder.userHeadImg);

                            //设置成员头像点击事件
                            holder.userHeadImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 去掉前5个字符得到用户ID
                                    String nameID = userInfo.getUserId().substring(5);
                                    // The ID passed on is the SDK user ID with its first five
                                    // characters removed, for example "abcde12345" becomes
                                    // "12345". An ID shorter than five characters throws
                                    // StringIndexOutOfBoundsException when tapped.
                                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", nameID);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onError(int error, String errorMsg) {
                    Log.d("wjh", "errorMsg: " + errorMsg);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return easeUserList.size();
    }

    /**
     * Posts work to the main thread through the EaseUI thread manager.
     */
    private void runOnUiThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnMainThread(runnable);
    }

    /**
     * Each tile is only the avatar image, which carries both the picture and the tap action.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeadImg;

        @SuppressLint("ResourceType")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userHeadImg = itemView.findViewById(R.id.user_head_img);
        }
    }
}
