/*
 * Shows group member IDs as checkbox rows and lets the user pick at most one of them. Each bind
 * starts an asynchronous nickname and avatar lookup through the chat SDK's user info manager. The
 * result is posted to the main thread and dropped if the row has moved or the hosting activity is
 * destroyed. Tapping a row toggles its checkbox and replaces or clears the single selection. It
 * then rebinds all rows so the old choice unchecks, and passes the selection list to the
 * OnSelectListener if one is set.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class GroupManagementAddAdapter extends RecyclerView.Adapter<GroupManagementAddAdapter.ViewHolder> {

    private Context context;
    private List<String> groupMemberList;
    private LayoutInflater inflater;
    private OnSelectListener selectListener;
    /**
     * Set to the tapped position whenever a row becomes checked; it starts at -1 and is never set
     * back to -1.
     */
    private int currentPosition = -1;
    /**
     * Selected member IDs; the click logic clears the list before adding, so it holds zero or one
     * ID. The listener receives this same list object, so later taps change what a kept reference
     * sees.
     */
    private List<String > selectedMembers;

    public GroupManagementAddAdapter(Context context, List<String> groupMemberList) {
        this.context = context;
        this.groupMemberList = groupMemberList;
        inflater = LayoutInflater.from(context);
        selectedMembers = new ArrayList<>();
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public GroupManagementAddAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.demo_layout_item_pick_contact_with_checkbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupManagementAddAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The row's ID is both the lookup key for the profile fetch and the value stored in the
        // selection.
        String username = groupMemberList.get(position);
        String [] nameIDArray = new String[]{username};
        EMUserInfo.EMUserInfoType [] emUserInfoType = new EMUserInfo.EMUserInfoType[]{
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL
        };
        // On failure the error is only logged, and the name and avatar views keep whatever they
        // showed before.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(nameIDArray, emUserInfoType, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {

                EMUserInfo userInfo = value.get(username);
                if (userInfo == null) {
                    return;
                }
                String userNickName = userInfo.getNickname();
                String userAvatarUrl = userInfo.getAvatarUrl();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update when the holder now shows a different position, or when
                        // the activity is destroyed, since Glide.with rejects a destroyed
                        // activity.
                        if (holder.getAdapterPosition() != position || context instanceof Activity && ((Activity) context).isDestroyed()) {
                            return;
                        }
                        // 设置用户昵称
                        holder.name.setText(userNickName);
                        // 设置用户头像
                        Glide.with(context).load(userAvatarUrl)
                                .placeholder(R.mipmap.default_user_head)    //占位图
                                .error(R.mipmap.default_user_head)  //异常图
                                .circleCrop()   // 圆形图
                                .into(holder.avatar);
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.d("wjh", "errorMsg: " + errorMsg);
            }
        });

        // On a rebind, the checkbox shows whether this row's ID is in the current selection.
        holder.checkbox.setChecked(selectedMembers.contains(username));

        // Example: with A selected, tapping B checks B, the list goes from [A] to [B], and the
        // full rebind finds A missing and unchecks it. Tapping B again unchecks it and empties the
        // list.
        holder.viewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state after the toggle decides the branch below, so the toggle has
                // to come first.
                holder.checkbox.setChecked(!holder.checkbox.isChecked());
                if (holder.checkbox.isChecked()) {
                    currentPosition = position;
                    if (!selectedMembers.contains(username))
                    {
                        // Clearing before adding is what keeps the selection to one member.
                        selectedMembers.clear();
                        selectedMembers.add(username);
                    }

                    if (currentPosition != -1) {
                        // Rebinding every row lets the selection check above uncheck the
                        // previously picked row.
                        notifyDataSetChanged();
                    }
                }
                else {
                    if (selectedMembers.contains(username))
                    {
                        selectedMembers.remove(username);
                    }
                }

                // Called after both checking and unchecking, so an empty list means nothing is
                // selected.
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
     * Posts the runnable to the main thread through the EaseUI thread manager, because Android
     * views may only be touched there.
     */
    private void runOnUiThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnMainThread(runnable);
    }

    /**
     * Caches the checkbox, avatar and name views of one row; viewRoot is the whole item, so a tap
     * anywhere on the row toggles it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;
        EaseImageView avatar;
        TextView name;
        View viewRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            viewRoot = itemView;
        }
    }

    public interface OnSelectListener {
        /**
         * process result
         *
         * @param view
         * @param selectedMemberList
         */
        void onSelected(View view, List<String> selectedMemberList);
    }
}
