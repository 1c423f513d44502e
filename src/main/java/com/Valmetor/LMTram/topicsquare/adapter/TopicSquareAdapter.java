/*
 * Binds topic records to rows of item_topic_square for the topic square list. Each row shows the
 * name, description and view count. The first three positions get red, orange and blue rank
 * images, and a hot icon follows the name when isHot is "1". Tapping a row opens
 * TopicDetailActivity with the topic id under the key "topicId". The list object passed in is the
 * one the activity holds, and it is read on every bind and tap.
 */
package com.Valmetor.LMTram.topicsquare.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;

import java.util.List;

public class TopicSquareAdapter extends RecyclerView.Adapter<TopicSquareAdapter.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList;

    public TopicSquareAdapter(Context context, List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList) {
        this.context = context;
        this.topicList = topicList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while still applying
        // the parent's layout params.
        View view = inflater.inflate(R.layout.item_topic_square, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only positions 0, 1 and 2 set a rank image; later rows get back the layout's own image.
        if (position==0){
            holder.topicTag.setImageResource(R.drawable.hot_topic_img_red);
        }else if (position==1){
            holder.topicTag.setImageResource(R.drawable.hot_topic_img_orange);
        }else if (position==2){
            holder.topicTag.setImageResource(R.drawable.hot_topic_img_blue);
        }else{
            holder.topicTag.setImageDrawable(holder.defaultTag);
        }

        // Both branches set the end drawable because holders are recycled. Without the else
        // branch, a row reused from a hot topic would keep its icon. getIsHot() must not return
        // null, or equals throws.
        if (topicList.get(position).getIsHot().equals("1")){
            Drawable drawable = context.getResources().getDrawable(R.drawable.hot_topic_icon);
            holder.topicType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }else{
            holder.topicType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        holder.topicType.setText(topicList.get(position).getName());
        holder.topicDesc.setText(topicList.get(position).getDesc());
        // Appends the suffix to the view count, so a count of 25 is shown as 25次浏览.
        holder.topicViewNum.setText(topicList.get(position).getViewNum()+"次浏览");

        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                Bundle bundle=new Bundle();
                // Uses the position captured at bind time, so the id comes from whatever item sits
                // at that index in topicList when the row is tapped.
                bundle.putString("topicId",topicList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return topicList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView topicTag;
        Drawable defaultTag;
        LinearLayout topicLayout;
        TextView topicType, topicDesc, topicViewNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicTag = itemView.findViewById(R.id.hot_topic_img_normal);
            // Keeps the drawable that the layout sets before any binding changes it. Rows from the
            // fourth onward restore it when a recycled holder still shows a rank image.
            defaultTag = topicTag.getDrawable();
            topicLayout = itemView.findViewById(R.id.topic_linear_layout);
            topicType = itemView.findViewById(R.id.topic_type);
            topicDesc = itemView.findViewById(R.id.topic_desc);
            topicViewNum = itemView.findViewById(R.id.topic_view_num);
        }
    }
}
