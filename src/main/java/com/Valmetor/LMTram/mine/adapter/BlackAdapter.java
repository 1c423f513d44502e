/*
 * Lists blacklisted users. Each row in the shared item_friends layout shows a nickname and a round
 * avatar, and its text_chat view is relabeled as a remove-from-blacklist button. A tap does not
 * change the list. It posts a BlackEvent with that entry's blacked user id on the default
 * EventBus, so the removal is done by whatever subscriber is registered. The list is held by
 * reference, and the row count always comes from its current size.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.mine.BlacklistActivity;
import com.Valmetor.LMTram.mine.bean.BlackBean;
import com.Valmetor.LMTram.mine.event.BlackEvent;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlackAdapter extends RecyclerView.Adapter<BlackAdapter.ViewHolder>{
    private Context context = null;
    private List<BlackBean.DataDTO.ListDTO> blackList;
    private List<BlackBean.DataDTO.ListDTO> tempBlackList = new ArrayList<>();
    private LayoutInflater inflater = null;

    /**
     * Declared as BlacklistActivity rather than a plain Context. That activity then serves as the
     * Context for the inflater and for Glide's lifecycle.
     */
    public BlackAdapter(BlacklistActivity context, List<BlackBean.DataDTO.ListDTO> blackList) {
        this.context = context;
        this.blackList = blackList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BlackAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_friends, viewGroup, false);
        return new BlackAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlackAdapter.ViewHolder viewHolder, int i) {
        int position = i;

        // The label is set on every bind because item_friends is a shared layout whose text_chat
        // view carries other text by default. Here it is reused as the remove button.
        viewHolder.cancelFollow.setText("移出黑名单");
        viewHolder.userName.setText(blackList.get(position).getNickname());
        // Glide shows the mipmap placeholder until the avatar URL loads, then crops the image to a
        // circle in the head view.
        Glide.with(context).load(blackList.get(position).getAvatar()).placeholder(R.mipmap.leading_ideal_se8).circleCrop().into(viewHolder.userImg);


        viewHolder.cancelFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the blacked user's id travels in the event. The row stays until a
                // subscriber updates blackList and notifies the adapter.
                EventBus.getDefault().post(new BlackEvent(blackList.get(position).getBlackUserId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return blackList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView userImg,moreAction;
        TextView userName,cancelFollow;


        public ViewHolder(@NonNull View view) {
            super(view);

            userImg = view.findViewById(R.id.img_friends_head_sculpture);
            userName = view.findViewById(R.id.text_friends_name);
            cancelFollow = view.findViewById(R.id.text_chat);
            moreAction = view.findViewById(R.id.more_action);
        }
    }
}
