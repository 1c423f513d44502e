/*
 * Binds followed-user entries to rows of the item_friends layout. Each row shows a circle-cropped
 * avatar loaded by Glide and the user's nickname, and it has a more icon that sends that row's
 * nickname and id to a listener set by the owning screen. The adapter keeps the caller's list
 * reference, so its count and contents follow that list.
 */
package com.Valmetor.LMTram.personalhomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataFriendsList;
import com.bumptech.glide.Glide;

import java.util.List;

public class FollowUserAdapter extends RecyclerView.Adapter<FollowUserAdapter.ViewHolder> {
    private Context context;
    private List<DataFriendsList.DataDTO.ListDTO> followList;
    private FollowUserAdapter.OnClickMoreActionListener moreActionListener;
    /**
     * Created once in the constructor from the given context and reused for every row.
     */
    private LayoutInflater inflater = null;

    //点击监听器
    public interface OnClickMoreActionListener {
        /**
         * Receives the nickname and id of the row whose more icon was tapped.
         */
        public void moreActionListener(String name,String id);
    }

    public FollowUserAdapter(Context context, List<DataFriendsList.DataDTO.ListDTO> followList) {
        this.context = context;
        this.followList = followList;
        inflater= LayoutInflater.from(context);
    }
    /**
     * Looks up the row's views once so that rebinding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //列表
        ImageView userImg;
        TextView userName;
        TextView cancelFollow;
        ImageView moreAction;
        public ViewHolder(View itemView) {
            super(itemView);
            //列表
            userImg = itemView.findViewById(R.id.img_friends_head_sculpture);
            userName = itemView.findViewById(R.id.text_friends_name);
            // The text_chat view is reused as a status or action label; onBindViewHolder hides it
            // in this list.
            cancelFollow = itemView.findViewById(R.id.text_chat);
            moreAction = itemView.findViewById(R.id.more_action);
        }
    }
    //设置监听
    public void setMoreActionListener(FollowUserAdapter.OnClickMoreActionListener listener) {
        // Must be called before a more icon is tapped, because the click handler calls this
        // listener directly.
        this.moreActionListener = listener;
    }

    @Override
    public FollowUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_friends,parent,false);
        FollowUserAdapter.ViewHolder holder = new FollowUserAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FollowUserAdapter.ViewHolder holder, int position) {
        // Labels the shared item view for chat and then hides it, so this list never shows that
        // button.
        holder.cancelFollow.setText("聊天");
        holder.cancelFollow.setVisibility(View.GONE);
        holder.userName.setText(followList.get(position).getNickname());
        Glide.with(context)
                .load(followList.get(position).getAvatar())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .circleCrop()
                .into(holder.userImg);
        //更多及响应事件
        holder.moreAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry at the position captured when the row was bound.
                moreActionListener.moreActionListener(followList.get(position).getNickname(),followList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return followList.size();
    }
}
