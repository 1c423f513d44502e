/*
 * Shows recommended posts on the home page as cards with a cover image and a caption, each opening
 * the post detail screen on tap. Posts of type "2" show the video badge and use the post content
 * as caption, while every other type hides the badge and uses the title.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeTopicCenterAdapter extends RecyclerView.Adapter<HomeTopicCenterAdapter.ViewHolder> {

    private Context context = null;
    private List<DataIndexData.DataDTO.RecommendTopicDTO.ListDTOXXX> recommendList = null;

    public HomeTopicCenterAdapter(Context context, List<DataIndexData.DataDTO.RecommendTopicDTO.ListDTOXXX> recommend_list) {
        super();
        this.context = context;
        this.recommendList = new ArrayList<>();
        // The list passed in is kept by reference, so the card count and binds follow the caller's
        // list.
        this.recommendList = recommend_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_topic_center, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 加载图片
        Glide.with(context).load(recommendList.get(position).getCoverImg()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.topicImg);

        // 判断是否是视频
        if (recommendList.get(position).getType().equals("2")){
            // Both branches set visibility and text explicitly because a recycled holder keeps
            // whatever the previous post left in it.
            holder.topicVideoImg.setVisibility(View.VISIBLE);
            holder.topicTitle.setText(recommendList.get(position).getContent());
        } else {
            holder.topicVideoImg.setVisibility(View.GONE);
            holder.topicTitle.setText(recommendList.get(position).getTitle());
        }

        // 点击事件跳转到帖子详情
        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                // Only the post id is sent, under homePagePostId, read from the list when the card
                // is tapped rather than when it was bound.
                intent.putExtra("homePagePostId", recommendList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    /**
     * Holds the card root, cover, video badge and caption views found once per inflated card.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout topicLayout;
        ImageView topicImg, topicVideoImg;
        TextView topicTitle;

        public ViewHolder(@NonNull View view) {
            super(view);

            topicLayout = view.findViewById(R.id.topic_layout);
            topicImg = view.findViewById(R.id.topic_img);
            topicVideoImg = view.findViewById(R.id.topic_video_img);
            topicTitle = view.findViewById(R.id.topic_title);
        }
    }

    public interface OnClickItemListener{
        public void itemListener(View v);
    }
}
