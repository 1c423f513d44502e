/*
 * Binds topic entries to rows of item_release_topic, each a single text view showing the topic
 * name with decorations. The last entry gets a more-topics icon at its end. Every other entry gets
 * a black topic mark at its start and, when isHot is "1", a hot icon at its end. Taps on any row,
 * including the last, go with that row's entry to the ItemListener set through setItemListener.
 */
package com.Valmetor.LMTram.upload.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.upload.data.DataReleasePostTopic;

import java.util.List;

public class ReleasePostTopicAdapter extends RecyclerView.Adapter<ReleasePostTopicAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<DataReleasePostTopic.DataDTO> topicList;
    /**
     * Called on every row tap without a null check, so it must be set before the list can be
     * tapped.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public ReleasePostTopicAdapter(Context context, List<DataReleasePostTopic.DataDTO> topicList) {
        this.context = context;
        this.topicList = topicList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_release_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.topicName.setText(topicList.get(position).getName());

        // The last item is the "more topics" entry
        if (position == topicList.size() - 1) {
            // With a single item, position 0 is also the last, so that item shows only the more
            // icon and its isHot is never checked.
            Drawable drawable = context.getResources().getDrawable(R.drawable.more_topic_icon);
            holder.topicName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else {
            // Every branch sets all four compound drawable slots, so a recycled view that was last
            // or hot does not keep an old icon. getIsHot() must not be null here.
            if (topicList.get(position).getIsHot().equals("1")) {
                Drawable drawableLeft = context.getResources().getDrawable(R.drawable.hot_topic_img_black);
                Drawable drawableRight = context.getResources().getDrawable(R.drawable.hot_topic_icon);
                holder.topicName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
            } else {
                Drawable drawableLeft = context.getResources().getDrawable(R.drawable.hot_topic_img_black);
                holder.topicName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null);
            }
        }

        holder.topicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the entry by the position captured at bind time, so the list must still
                // have that index when the row is tapped.
                itemListener.itemListener(topicList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and the last-item branch is never reached.
        return topicList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView topicName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicName = itemView.findViewById(R.id.topic_name);
        }
    }

    public interface ItemListener {
        void itemListener(DataReleasePostTopic.DataDTO dataDTO);
    }
}
