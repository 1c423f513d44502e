/*
 * Lists the home page's recommended topic posts. Each row loads the post's cover image with Glide,
 * using a car placeholder while loading and on error, and shows the title. A video badge appears
 * only when the post has a non-empty video URL. Tapping a row opens PostDetailActivity with the
 * post id.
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
import com.Valmetor.LMTram.data.DataHomePage;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐话题
 */
public class HomePageHotTopicAdapter extends RecyclerView.Adapter<HomePageHotTopicAdapter.ViewHolder> {
    //创建一个上下文
    private Context context = null;
    //推荐话题的数据
    private List<DataHomePage.DataDTO.RecommendTopicDTO.PostListDTO> topicList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so the caller must call one of
     * RecyclerView's notify methods after changing it.
     */
    public HomePageHotTopicAdapter(Context context, List<DataHomePage.DataDTO.RecommendTopicDTO.PostListDTO> topicList) {
        this.context = context;
        this.topicList = topicList;
    }

    @NonNull
    @Override
    public HomePageHotTopicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic, parent, false);
        HomePageHotTopicAdapter.ViewHolder holder=new HomePageHotTopicAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageHotTopicAdapter.ViewHolder holder, int position) {
        Glide.with(context)
                .load(topicList.get(position).getCoverImg())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.topicImg);
        String videoUrl = topicList.get(position).getVideoUrl();
        // Both null and "" count as no video. The badge is hidden explicitly in the else branch
        // because a recycled holder may still show it from an earlier row.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            holder.videoImg.setVisibility(View.VISIBLE);
        } else {
            holder.videoImg.setVisibility(View.GONE);
        }
        holder.topicTitle.setText(topicList.get(position).getTitle());

        //跳转到帖子详情页
        holder.topicRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(context, PostDetailActivity.class);
                // Only the post id is sent, under the homePagePostId key. It is read from the list
                // when the tap happens, at the position captured during binding.
                intent.putExtra("homePagePostId", topicList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    /**
     * Caches the row's root, cover, video badge and title views, looked up once when the row is
     * inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout topicRoot;
        ImageView topicImg;
        ImageView videoImg;
        TextView topicTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicRoot = itemView.findViewById(R.id.topic_root);
            topicImg = itemView.findViewById(R.id.topic_img);
            topicTitle = itemView.findViewById(R.id.topic_title);
            videoImg = itemView.findViewById(R.id.video_img);
        }
    }
}
