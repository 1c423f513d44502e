/*
 * Shows a list of hot topics as rows, each with a cover image loaded through Glide, a name and a
 * view count. Tapping a row opens TopicDetailActivity with that topic's id. The constructor keeps
 * the caller's list by reference, and both getItemCount and binding read that list directly. Any
 * change the owner makes to it only appears after the owner calls one of the adapter's notify
 * methods.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * MCircle 热门话题列表适配器
 */

public class MCircleHotTopicAdapter extends RecyclerView.Adapter<MCircleHotTopicAdapter.ViewHolder>{

    private Context context = null;
    /**
     * The empty list is only a default: the constructor always replaces it with the caller's list,
     * so this initial instance is never used.
     */
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList = new ArrayList<>();

    public MCircleHotTopicAdapter(Context context, List<DataMCirclePageHotTopic.DataDTO.ListDTO> hotTopicList) {
        this.context = context;
        this.topicList = hotTopicList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_topic, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same car image is used as placeholder and as error drawable, so a cover that fails
        // to load looks the same as one still loading.
        Glide.with(context).load(topicList.get(position).getCoverImg()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.topicImg);
        holder.topicName.setText(topicList.get(position).getName());
        // The view count must not be null, because toString is called on it. The count is then
        // followed by a fixed suffix, e.g. 37 becomes "37次浏览".
        holder.topicBrowseNum.setText(topicList.get(position).getViewNum().toString() + "次浏览");

        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2TopicDetail = new Intent(context, TopicDetailActivity.class);
                Bundle topicInformation = new Bundle();
                // The id is passed under the key "topicId" in the extras Bundle. This key is the
                // contract with the detail screen.
                topicInformation.putString("topicId", topicList.get(position).getId());
                intent2TopicDetail.putExtras(topicInformation);
                context.startActivity(intent2TopicDetail);
            }
        });

    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    /**
     * Looks up the row's four views once, when the row is inflated, so that binding a recycled row
     * only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout topicLayout = null;
        ImageView topicImg = null;
        TextView topicName = null;
        TextView topicBrowseNum = null;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicLayout = itemView.findViewById(R.id.topic_layout);
            topicImg = itemView.findViewById(R.id.topic_img);
            topicName = itemView.findViewById(R.id.topic_name);
            topicBrowseNum = itemView.findViewById(R.id.topic_browse_num);
        }
    }
}
