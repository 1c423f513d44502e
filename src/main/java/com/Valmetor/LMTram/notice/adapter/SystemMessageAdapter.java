/*
 * RecyclerView adapter that fills the item_system_message row with the title, content and time of
 * each notice. SystemMessageActivity builds a new adapter for every refreshed first page and calls
 * addData for later pages. The adapter reads and extends the very list it was given.
 */
package com.Valmetor.LMTram.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.notice.data.DataInteraction;

import java.util.List;

/**
 * System messages: title, text and time.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private final Context context;
    /**
     * Mutated by addData, so the list passed in must accept additions.
     */
    private final List<DataInteraction.DataDTO> list;

    public SystemMessageAdapter(Context context, List<DataInteraction.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataInteraction.DataDTO item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addData(List<DataInteraction.DataDTO> data) {
        // Size is read before appending so the notified range starts at the first new row: 20
        // existing and 5 new gives positions 20 to 24.
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Finds the three text views once, when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content, time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.system_message_title);
            content = itemView.findViewById(R.id.system_message_content);
            time = itemView.findViewById(R.id.system_message_time);
        }
    }
}
