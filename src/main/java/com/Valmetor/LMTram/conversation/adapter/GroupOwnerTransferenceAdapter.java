/*
 * Shows group members as checkable rows and lets the user pick exactly one of them. Each bind
 * shows the row's checked state and fetches the member's nickname and avatar from the chat server,
 * then applies them on the main thread only if the row still shows the same member. Selection
 * lives in two shared fields, currentPosition and selectedMembers, which click handlers update
 * before the whole list is rebound. Each change hands the current selection to an optional
 * OnSelectListener.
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

//群主转移
public class GroupOwnerTransferenceAdapter extends RecyclerView.Adapter<GroupOwnerTransferenceAdapter.ViewHolder> {
    /**
     * Adapter index of the row last checked, or -1 before any check. The bind step uses it to
     * force every other row unchecked.
     */
    private int currentPosition=-1;
    private Context context;
    private List<String> groupMemberList;
    /**
     * Holds at most one username, because a check clears it before adding. The listener receives
     * this same list object, so later clicks change what it holds.
     */
    private List<String> selectedMembers;
    private OnSelectListener selectListener;
    private LayoutInflater inflater;

    public GroupOwnerTransferenceAdapter(Context context, List<String> groupMemberList) {
        this.context = context;
        this.groupMemberList = groupMemberList;
        inflater = LayoutInflater.from(context);
        selectedMembers = new ArrayList<>();
    }

    public void setSelectListener(OnSelectListener selectListener) {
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
    public GroupOwnerTransferenceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.demo_layout_item_pick_contact_with_checkbox, parent, false);
        return new GroupOwnerTransferenceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupOwnerTransferenceAdapter.ViewHolder holder, int position) {
        String username = groupMemberList.get(position);
        // The tag marks which member this holder is bound to now, so a late fetch callback can
        // detect that the holder was recycled for another row.
        holder.viewRoot.setTag(username);
        String[] userNames ={groupMemberList.get(position)};
        EMUserInfo.EMUserInfoType[] types = {EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};
        // Requests only the nickname and avatar URL for this single member. The result arrives in
        // a callback, and view updates are posted to the main thread.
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
                        // Drops the result if the holder now shows another member, or if the
                        // hosting Activity is destroyed and Glide should not load into it.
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
                Log.d("dev","errorMsg: "+s);
            }
        });

        //设置选中的userId为单选
        if(currentPosition!=position)//如果当前的position不等于传入的position,那么设置选中的为false
            holder.checkbox.setChecked(false);
        else
            holder.checkbox.setChecked(selectedMembers.contains(username));

        // Example with members [a, b, c]: clicking b sets currentPosition to 1 and the selection
        // to [b]. Clicking c then sets currentPosition to 2 and the selection to [c], and the
        // rebind unchecks b's row.
        holder.viewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is toggled first because the branch below reads its new state.
                holder.checkbox.setChecked(!holder.checkbox.isChecked());

                if (holder.checkbox.isChecked()) {
                    currentPosition=position;
                    // Replacing the whole list keeps the selection single. Re-checking the member
                    // already selected leaves it unchanged.
                    if (!selectedMembers.contains(username)) {
                        selectedMembers.clear();
                        selectedMembers.add(username);
                    }
                    if(currentPosition!=-1)
                        notifyDataSetChanged();//因为需要设置checkbox为单选，所以在点击了某个条目时候要更新条目，如果不更新的话，之前选中的条目还是为checked=true状态
                } else {
                    // Unchecking leaves the selection empty. currentPosition is not reset, but
                    // that row still binds unchecked because the list no longer holds its member.
                    if (selectedMembers.contains(username)) {
                        selectedMembers.remove(username);
                    }
                }

                // Called on every click, including one that empties the selection.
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
     * Posts the runnable through EaseThreadManager so views are touched on the main thread.
     */
    private void runOnUiThread(Runnable r) {
        EaseThreadManager.getInstance().runOnMainThread(r);
    }
    /**
     * Receives the clicked row view and the adapter's live selection list.
     */
    public interface OnSelectListener {
        void onSelected(View view, List<String> selectedMembers);
    }

}
