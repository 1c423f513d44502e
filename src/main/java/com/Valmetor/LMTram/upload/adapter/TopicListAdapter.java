/*
 * Binds post topic records (DataPostTopicList entries) to item_topic_square rows. Each row shows
 * the name, with a hot icon after it when isHot is "1", the description, and the view count with
 * the 次浏览 suffix. Taps pass the row's record to the ItemListener registered with setItemListener.
 * The adapter keeps the list given to its constructor and reads it on every bind and tap, so
 * changes to that list show only after an adapter notification.
 */
package com.Valmetor.LMTram.upload.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.upload.data.DataPostTopicList;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<DataPostTopicList.DataDTO.ListDTO> topicList;
    /**
     * Called on every row tap without a null check, so it must be set before the list is tappable.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public TopicListAdapter(Context context, List<DataPostTopicList.DataDTO.ListDTO> topicList) {
        this.context = context;
        this.topicList = topicList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the topic square row layout, so the ids read in ViewHolder come from
        // item_topic_square.
        View view = inflater.inflate(R.layout.item_topic_square, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the end drawable because recycled rows would otherwise keep a previous
        // row's hot icon. getIsHot() must not return null.
        if (topicList.get(position).getIsHot().equals("1")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.hot_topic_icon);
            holder.topicType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else {
            holder.topicType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        holder.topicType.setText(topicList.get(position).getName());
        holder.topicDesc.setText(topicList.get(position).getDesc());
        // A view count of 120 is shown as 120次浏览.
        holder.topicViewNum.setText(topicList.get(position).getViewNum() + "次浏览");

        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is read by the position captured at bind time when the tap happens.
                itemListener.itemListener(topicList.get(position));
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
        LinearLayout topicLayout;
        TextView topicType, topicDesc, topicViewNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicTag = itemView.findViewById(R.id.hot_topic_img_normal);
            topicLayout = itemView.findViewById(R.id.topic_linear_layout);
            topicType = itemView.findViewById(R.id.topic_type);
            topicDesc = itemView.findViewById(R.id.topic_desc);
            topicViewNum = itemView.findViewById(R.id.topic_view_num);
        }
    }

    public interface ItemListener {
        void itemListener(DataPostTopicList.DataDTO.ListDTO listDTO);
    }
}
