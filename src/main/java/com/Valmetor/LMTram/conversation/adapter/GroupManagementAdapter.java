/*
 * Lists group members given as chat user names. Binding a row starts a request to the Hyphenate
 * user-info service for that user's nickname and avatar URL. The result is then applied on the
 * main thread. The row is tagged with the name it was bound to, so a late result for a recycled
 * row is dropped. Tapping the avatar opens that member's profile.
 */
package com.Valmetor.LMTram.conversation.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.LogUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.List;
import java.util.Map;

public class GroupManagementAdapter extends RecyclerView.Adapter<GroupManagementAdapter.ViewHolder> {

    private Context context;
    private List<String> userNameList;
    private LayoutInflater inflater;

    public GroupManagementAdapter(Context context, List<String> userNameList) {
        this.context = context;
        this.userNameList = userNameList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = inflater.inflate(R.layout.item_group_management, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String name = userNameList.get(position);
        String[] userStrArr = {name};
        // The tag lets the asynchronous callback check that the row still shows this user.
        // Clearing the listener keeps a recycled row from opening the previous user's profile
        // before the new data arrives.
        holder.itemView.setTag(name);
        holder.userHeadImg.setOnClickListener(null);

        // Only the nickname and the avatar URL are requested.
        EMUserInfo.EMUserInfoType[] infoTypeArray = {
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL,
        };

        // A new request is made on every bind, so rows that scroll back into view fetch again.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userStrArr, infoTypeArray, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // The result is handed to the main thread before any view is touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result map is keyed by the requested user name. A rebound row, a
                        // user without a profile or a closed screen is left as it is.
                        EMUserInfo userInfo = value.get(name);
                        // Because && binds tighter than ||, the destroyed check applies only when
                        // the context is an Activity.
                        if (!name.equals(holder.itemView.getTag()) || userInfo == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
                            return;
                        }
                        LogUtils.d("dev   userInfo name: " + userInfo.getNickname()
                                + ";  nameID: " + userInfo.getUserId() + "; avatar: " + userInfo.getAvatarUrl());
                        // The avatar is cropped to a circle and falls back to the EaseUI default
                        // head on error.
                        Glide.with(context).load(userInfo.getAvatarUrl()).error(com.hyphenate.easeui.R.drawable.default_user_head).circleCrop().into(holder.userHeadImg);
                        holder.userNickName.setText(userInfo.getNickname());

                        holder.userHeadImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Drops the first five characters of the returned user id before
                                // passing it on under "userId"; this needs an id of at least five
                                // characters.
                                String userId = userInfo.getUserId().substring(5);

                                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", userId);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        });
                    }

                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                // On error the request is only logged, so the row keeps its current text and the
                // avatar stays unclickable.
                Log.d("dev", "errorMsg: " + errorMsg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userNameList.size();
    }

    /**
     * Posts the runnable to the main thread through EaseThreadManager.
     */
    private void runOnUiThread(Runnable r) {
        EaseThreadManager.getInstance().runOnMainThread(r);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeadImg;
        TextView userNickName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userHeadImg = itemView.findViewById(R.id.user_head_img);
            userNickName = itemView.findViewById(R.id.user_nick_name);
        }
    }
}
