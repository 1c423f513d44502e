/*
 * Multi-select list of contact usernames. setData replaces the rows, and each bind shows the
 * username and the checked state at once, then asks the IM user-info service for a nickname and
 * avatar and fills them in when they arrive. Taps toggle a row's checkbox and add or remove its
 * username in selectedMembers, which callers read through getSelectedMembers or the listener.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.app.Activity;
import android.content.Context;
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

/**
 * Contacts with a checkbox each; any number may be picked. Rows show the contact's nickname and
 * avatar from the IM profiles.
 */
public class GroupPickContactsAdapter extends RecyclerView.Adapter<GroupPickContactsAdapter.ViewHolder> {
    private final Context context;
    private final List<String> contacts = new ArrayList<>();
    /**
     * Keyed by username rather than position, so selections survive setData calls and recycling.
     */
    private final List<String> selectedMembers = new ArrayList<>();
    private OnSelectListener selectListener;

    public GroupPickContactsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        contacts.clear();
        contacts.addAll(data);
        notifyDataSetChanged();
    }

    public List<String> getSelectedMembers() {
        // Returns the live list, not a copy, so a caller that keeps it sees later taps.
        return selectedMembers;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.demo_layout_item_pick_contact_with_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String username = contacts.get(position);
        // The tag records which username the holder shows now, so a late profile reply can tell
        // whether the view was recycled for another row.
        holder.itemView.setTag(username);
        holder.name.setText(username);
        // Set on every bind because a recycled holder keeps the previous row's checkbox state.
        holder.checkbox.setChecked(selectedMembers.contains(username));
        // One request per bind, so scrolling back to a row asks again; until a reply arrives, the
        // row shows only the username.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(new String[]{username},
                new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL},
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        EMUserInfo userInfo = value.get(username);
                        EaseThreadManager.getInstance().runOnMainThread(() -> {
                            // The reply is dropped when no profile came back, when the holder now
                            // shows another username, or when the activity is destroyed. For
                            // example, a reply for alice that arrives after the holder was rebound
                            // to bob is ignored.
                            if (userInfo == null || !username.equals(holder.itemView.getTag()) || context instanceof Activity && ((Activity) context).isDestroyed()) {
                                return;
                            }
                            // A null nickname keeps the username that is already shown.
                            if (userInfo.getNickname() != null) {
                                holder.name.setText(userInfo.getNickname());
                            }
                            Glide.with(context).load(userInfo.getAvatarUrl())
                                    .placeholder(R.mipmap.default_user_head)
                                    .error(R.mipmap.default_user_head)
                                    .circleCrop()
                                    .into(holder.avatar);
                        });
                    }

                    // Errors are ignored, so the row keeps showing the username.
                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
        holder.itemView.setOnClickListener(v -> {
            // The checkbox is toggled first, and its new state decides whether the username is
            // added or removed.
            holder.checkbox.setChecked(!holder.checkbox.isChecked());
            if (holder.checkbox.isChecked()) {
                selectedMembers.add(username);
            } else {
                selectedMembers.remove(username);
            }
            if (selectListener != null) {
                selectListener.onSelected(v, selectedMembers);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        EaseImageView avatar;
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Receives the tapped row and every username picked so far.
     */
    public interface OnSelectListener {
        void onSelected(View view, List<String> selectedMembers);
    }
}
