/*
 * Binds a list of users to RecyclerView rows with an avatar, nickname and a follow button whose
 * label depends on whether the follow is mutual. Button taps are passed to the host as a row
 * position, and the row's current isFollowEachOther value decides between the follow and cancel
 * callbacks. Avatar taps open the personal home page for that user's id. addData appends later
 * pages to the caller's list and reports only the new range.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.mine.bean.FollowUsersBean;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {


    public FansAdapter(Context context, List<FollowUsersBean.DataDTO.FollowListDTO> followListDTOS) {
        this.followListDTOS = followListDTOS;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The caller's own list object; addData grows it in place and getItemCount follows its size.
     */
    private List<FollowUsersBean.DataDTO.FollowListDTO> followListDTOS;
    private LayoutInflater inflater = null;
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_follow_with_interest, viewGroup, false));
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView tvFollow;
        ImageView more;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_friends_head_sculpture);
            name = itemView.findViewById(R.id.text_friends_name);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            more = itemView.findViewById(R.id.more_action);
        }
    }

    /**
     * The inserted range starts at the old size; for example, 15 rows plus 5 new gives positions
     * 15 to 19.
     */
    public void addData(List<FollowUsersBean.DataDTO.FollowListDTO> followList) {
        followListDTOS.addAll(followList);
        notifyItemRangeInserted(followListDTOS.size() - followList.size(), followList.size());
    }

    private ItemListInter itemListInter;

    /**
     * Both callbacks get the adapter position of the tapped row, which indexes the same list
     * object the host passed in.
     */
    public interface ItemListInter {
        void followListener(int p);

        void cancelFollowListener(int p);

    }

    /**
     * Must be called before any follow-button tap, as the handler has no null check.
     */
    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The more-actions icon is hidden on every row.
        holder.more.setVisibility(View.GONE);
        holder.name.setText(followListDTOS.get(position).getNickname());

        Glide.with(context)
                .load(followListDTOS.get(position).getAvatar())
                .circleCrop() //进行圆形裁剪设置
                .placeholder(R.mipmap.default_user_head)    //配置占位图
                .error(R.mipmap.default_user_head)    //配置错误图
                .into(holder.image);

        // Colour and background are reset on each bind, so a reused row starts from the same look.
        holder.tvFollow.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        holder.tvFollow.setBackground(context.getResources().getDrawable(R.drawable.contact_store_bg));
        // Only 0 means not mutual; any other value gets the mutual label.
        if (followListDTOS.get(position).getIsFollowEachOther() == 0) {
            holder.tvFollow.setText("回关");
            holder.tvFollow.setBackground(context.getResources().getDrawable(R.drawable.contact_store_bg));
        } else {
            holder.tvFollow.setText("已互关");
        }

        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the flag again at tap time instead of using the label, so if the host
                // updates the entry and rebinds, the label and the callback agree.
                if (followListDTOS.get(position).getIsFollowEachOther() == 0) {
                    itemListInter.followListener(position);
                } else {
                    //取消关注
                    itemListInter.cancelFollowListener(position);
                }
            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the user id as a Bundle extra under the key "userId".
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                //携带数据
                Bundle bundle = new Bundle();
                bundle.putString("userId", followListDTOS.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return followListDTOS.size();
    }
}
