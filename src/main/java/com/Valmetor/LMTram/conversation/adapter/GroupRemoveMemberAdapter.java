/*
 * Shows group members as checkable rows and lets the user tick any number of them. The ticked
 * usernames are gathered in one shared list. Each bind first resets the row to the raw username
 * and the default head, then fetches nickname and avatar from the chat server. The fetched values
 * are applied on the main thread only if the row still shows that member. Every click toggles one
 * member in or out of the list and reports the whole list to an optional listener, which reuses
 * GroupPickContactsAdapter's OnSelectListener type.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupRemoveMemberAdapter extends RecyclerView.Adapter<GroupRemoveMemberAdapter.ViewHolder> {
    private Context context;
    private List<String> groupMemberList;
    /**
     * Ticked usernames in click order, without duplicates. The same list object is passed to the
     * listener on each change.
     */
    private List<String> selectedMembers;
    private GroupPickContactsAdapter.OnSelectListener selectListener;
    private LayoutInflater inflater;

    public GroupRemoveMemberAdapter(Context context, List<String> groupMemberList) {
        this.context = context;
        this.groupMemberList = groupMemberList;
        inflater = LayoutInflater.from(context);
        selectedMembers = new ArrayList<>();
    }

    public void setSelectListener(GroupPickContactsAdapter.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        EaseImageView avatar;
        TextView name;
        View viewRoot;

        public ViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
            this.viewRoot = view;
        }
    }

    @Override
    public GroupRemoveMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.demo_layout_item_pick_contact_with_checkbox, parent, false);
        return new GroupRemoveMemberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupRemoveMemberAdapter.ViewHolder holder, int position) {
        String username = groupMemberList.get(position);
        // Recycled holders keep their old checkbox state, so it is set again from selectedMembers
        // on every bind.
        holder.checkbox.setChecked(selectedMembers.contains(username));
        holder.viewRoot.setTag(username);
        // The name and avatar are reset before the async fetch so a recycled row never shows the
        // previous member. Glide.clear cancels any load still pending for this ImageView.
        holder.name.setText(username);
        Glide.with(context).clear(holder.avatar);
        holder.avatar.setImageResource(R.mipmap.default_user_head);
        String[] userNames ={groupMemberList.get(position)};
        EMUserInfo.EMUserInfoType[] types = {EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};
        // Fetches nickname and avatar URL for this one member only. The callback is not on the
        // main thread, so view updates are posted.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userNames, types, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> map) {
                EMUserInfo userInfo = map.get(username);
                if (userInfo == null) {
                    return;
                }
                String nickName=userInfo.getNickname();
                String avatarURL=userInfo.getAvatarUrl();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update when the holder's tag shows it was rebound to another
                        // member, or the Activity is already destroyed.
                        if (!username.equals(holder.viewRoot.getTag()) || context instanceof Activity && ((Activity) context).isDestroyed()) {
                            return;
                        }
                        holder.name.setText(nickName);
                        Glide.with(context).load(avatarURL).placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).circleCrop().into(holder.avatar);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                // On failure the row keeps the username and the default head.
                Log.d("dev","errorMsg: "+s);
            }
        });

        // Example with members [a, b, c]: clicking a then c gives [a, c]. Clicking a again gives
        // [c], and each step is reported to the listener.
        holder.viewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkbox.setChecked(!holder.checkbox.isChecked());

                if (holder.checkbox.isChecked()) {
                    // The contains checks keep the list free of duplicates.
                    if (!selectedMembers.contains(username)) {
                        selectedMembers.add(username);
                    }
                } else {
                    if (selectedMembers.contains(username)) {
                        selectedMembers.remove(username);
                    }
                }
                // The listener is optional, and the same live list is passed on each click.
                if (selectListener != null) {
                    selectListener.onSelected(v, selectedMembers);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return groupMemberList.size();
    }

    /**
     * Runs the given work on the main thread through EaseThreadManager.
     */
    private void runOnUiThread(Runnable r) {
        EaseThreadManager.getInstance().runOnMainThread(r);
    }
}
