/*
 * Binds topic records to item_topic_square rows for the topic picker, showing the name,
 * description and view count. Unlike the topic square adapter it sets no rank or hot images, so
 * rows keep the images the layout defines. A tap on a row hands the row's view and its topic
 * record to the OnClickSelectTopicListener registered through setSelectTopicListener. The picker
 * screen uses that callback to return the choice.
 */
package com.Valmetor.LMTram.upload.adapter;

import android.content.Context;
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

import java.util.List;

public class SelectTopicAdapter extends RecyclerView.Adapter<SelectTopicAdapter.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList;
    /**
     * Called on every row tap without a null check, so it has to be registered before any row is
     * tapped.
     */
    private OnClickSelectTopicListener selectTopicListener;

    public void setSelectTopicListener(OnClickSelectTopicListener selectTopicListener) {
        this.selectTopicListener = selectTopicListener;
    }

    public SelectTopicAdapter(Context context, List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList) {
        this.context = context;
        this.topicList = topicList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the topic square row layout, so every id looked up in ViewHolder must exist in
        // item_topic_square.
        View view = inflater.inflate(R.layout.item_topic_square, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.topicType.setText(topicList.get(position).getName());
        holder.topicDesc.setText(topicList.get(position).getDesc());
        // This screen uses the 人浏览 suffix, so a view count of 8 is shown as 8人浏览.
        holder.topicViewNum.setText(topicList.get(position).getViewNum() + "人浏览");

        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is fetched at tap time by the position captured at bind time, then
                // passed on together with the tapped view.
                DataMCirclePageHotTopic.DataDTO.ListDTO item = topicList.get(position);
                selectTopicListener.selectTopicListener(view, item);

            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows and no taps can reach the listener.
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

    public interface OnClickSelectTopicListener {
        void selectTopicListener(View v, DataMCirclePageHotTopic.DataDTO.ListDTO selectTopicItem);
    }
}
