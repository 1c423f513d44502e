/*
 * Lists group member IDs, each row with a nickname, an avatar and a remove button. Binding first
 * resets the row to an empty name and the default avatar. It then fetches the member's nickname
 * and avatar asynchronously and applies them on the main thread, but only if the row is still
 * bound to the same ID. A tap on the remove button hands that row's member ID to the
 * OnClickRemoveListener; this adapter does not change the list itself.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.List;
import java.util.Map;

public class GroupManagementMemberAdapter extends RecyclerView.Adapter<GroupManagementMemberAdapter.ViewHolder> {

    private List<String> groupMemberList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Must be set before any remove button is tapped, since the click handler calls it without a
     * null check.
     */
    private OnClickRemoveListener removeListener;

    public GroupManagementMemberAdapter(Context context, List<String> groupMemberList) {
        this.context = context;
        this.groupMemberList = groupMemberList;
        inflater = LayoutInflater.from(context);
    }

    public void setRemoveListener(OnClickRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @NonNull
    @Override
    public GroupManagementMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_group_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupManagementMemberAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Visibility is set on every bind, so each recycled row shows the remove button.
        holder.groupManagementRemove.setVisibility(View.VISIBLE);
        // 获取当前成员的用户ID
        String username = groupMemberList.get(position);
        // Recording the ID on the holder lets the late callback tell whether the row still shows
        // this member.
        holder.boundUsername = username;
        holder.userNickName.setText("");
        // Cancelling any Glide load still pending from an earlier bind keeps the previous member's
        // avatar from landing on this row. The reset text and image cover the time until the fetch
        // returns, and stay if it fails.
        Glide.with(context).clear(holder.userHeadImg);
        holder.userHeadImg.setImageResource(R.mipmap.default_user_head);
        String [] nameIDArray = new String[]{username};
        EMUserInfo.EMUserInfoType [] emUserInfoType = new EMUserInfo.EMUserInfoType[]{
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL
        };
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(nameIDArray, emUserInfoType, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {

                // A missing entry for the ID leaves the row with the empty name and the default
                // avatar.
                EMUserInfo userInfo = value.get(username);
                if (userInfo == null) {
                    return;
                }
                String userNickName = userInfo.getNickname();
                String userAvatarUrl = userInfo.getAvatarUrl();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The row may have been rebound to another member meanwhile.
                        if (!username.equals(holder.boundUsername) || context instanceof Activity && ((Activity) context).isDestroyed()) {
                            return;
                        }
                        // 设置用户昵称
                        holder.userNickName.setText(userNickName);
                        // 设置用户头像
                        Glide.with(context).load(userAvatarUrl)
                                .placeholder(R.mipmap.default_user_head)    //占位图
                                .error(R.mipmap.default_user_head)  //异常图
                                .circleCrop()   // 圆形图
                                .into(holder.userHeadImg);
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.d("wjh", "errorMsg: " + errorMsg);
            }
        });

        // 设置删除点击事件
        holder.groupManagementRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the ID at the position captured when the row was bound. After the list
                // changes, the adapter has to be refreshed so this index still matches the row.
                removeListener.removeListener(groupMemberList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupMemberList.size();
    }

    /**
     * Runs the runnable on the main thread via the EaseUI thread manager.
     */
    private void runOnUiThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnMainThread(runnable);
    }

    public interface OnClickRemoveListener {
        void removeListener(String username);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeadImg;
        TextView userNickName;
        TextView groupManagementRemove;
        /**
         * ID of the member this holder was last bound to; the fetch callback compares it with its
         * own ID.
         */
        String boundUsername;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userHeadImg = itemView.findViewById(R.id.user_head_img);
            userNickName = itemView.findViewById(R.id.user_nick_name);
            groupManagementRemove = itemView.findViewById(R.id.group_management_remove);
        }
    }
}
