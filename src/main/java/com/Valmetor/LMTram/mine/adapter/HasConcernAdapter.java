/*
 * Shows the users being followed as rows with a round avatar and a nickname, and keeps that list
 * in step with later pages appended by addData. A tap on the avatar opens PersonalHomePageActivity
 * for that user. Taps on the follow button, and on the more icon, pass the row position to the
 * listener set through setOnItemClickListener. The adapter keeps the caller's list by reference,
 * so addData also grows the caller's list.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.mine.bean.FollowUsersBean;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class HasConcernAdapter extends RecyclerView.Adapter<HasConcernAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as the caller's own list object; addData appends to it in place, and getItemCount reads
     * its size directly.
     */
    private List<FollowUsersBean.DataDTO.FollowListDTO> followListDTOS ;
    private LayoutInflater inflater = null;

    public HasConcernAdapter(Context context,List<FollowUsersBean.DataDTO.FollowListDTO> followListDTOS){
        this.followListDTOS = followListDTOS;
        this.context = context;
        // Built once from the constructor context and reused for every row that onCreateViewHolder
        // inflates.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to attach the row itself.
        View view = inflater.inflate(R.layout.item_follow_with_interest, parent, false);
        return new ViewHolder(view);
    }

    //定义接口
    public interface ItemListInter{
        //点击事件
        void onItemClick(int postion);

        //取消关注事件
        void cancelFollowListener(int position);
    }
    /**
     * Receives row positions from the more and follow buttons; the click handlers call it
     * directly, so it needs to be set before those buttons are tapped.
     */
    private ItemListInter itemListInter;

    //获取接口实例
    public void setOnItemClickListener(ItemListInter itemListInter){
        this.itemListInter = itemListInter;
    }
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Hidden on every bind, so the avatar and the follow button are the row's visible actions.
        holder.more.setVisibility(View.GONE);
        holder.name.setText(followListDTOS.get(position).getNickname());
        // The default head image shows while the avatar loads and again if the load fails;
        // circleCrop trims the picture to a circle.
        Glide.with(context).load(followListDTOS.get(position).getAvatar())
                .circleCrop()
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.image);
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                itemListInter.onItemClick(position);
            }
        });

        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListInter.cancelFollowListener(position);
            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                Bundle bundle = new Bundle();
                // The followed user's id goes to the profile screen under the key "userId".
                bundle.putString("userId",followListDTOS.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return followListDTOS.size();
    }

    /*
     * 动态添加数据的方法
     *  */
    public void addData(List<FollowUsersBean.DataDTO.FollowListDTO> list){
        followListDTOS.addAll(list);
        // The start index is worked out after addAll: a list of 10 plus 5 new items has size 15,
        // so 15 - 5 = 10 and rows 10 to 14 are announced as inserted.
        notifyItemRangeInserted(followListDTOS.size() - list.size(), list.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name;
        TextView tvFollow;
        ImageView more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_friends_head_sculpture);
            name = itemView.findViewById(R.id.text_friends_name);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            more = itemView.findViewById(R.id.more_action);
        }
    }
}
