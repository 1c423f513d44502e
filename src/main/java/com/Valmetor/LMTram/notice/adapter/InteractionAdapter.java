/*
 * RecyclerView adapter that binds interaction notices to the item_interaction row: the avatar
 * loaded by Glide as a circle, then the content, comment and time text. It renders straight from
 * the list it was given. addData appends into that same list and reports only the inserted range,
 * so existing rows keep their views.
 */
package com.Valmetor.LMTram.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.notice.data.DataInteraction;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Interaction notices: who did what, on which content, and when.
 */
public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held, not copied. addData mutates this list, so it must accept additions.
     */
    private final List<DataInteraction.DataDTO> list;

    public InteractionAdapter(Context context, List<DataInteraction.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_interaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataInteraction.DataDTO item = list.get(position);
        // The default head drawable shows while the avatar loads and when the load fails.
        Glide.with(context).load(item.getAvatar())
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .circleCrop()
                .into(holder.userImage);
        holder.interactionContent.setText(item.getContent());
        holder.interactionCommentContent.setText(item.getComment());
        holder.interactionTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addData(List<DataInteraction.DataDTO> data) {
        // The start position is taken before addAll: with 10 rows and 10 new ones, only positions
        // 10 to 19 are notified.
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        TextView interactionContent, interactionCommentContent, interactionTime;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            interactionContent = itemView.findViewById(R.id.interaction_content);
            interactionCommentContent = itemView.findViewById(R.id.interaction_comment_content);
            interactionTime = itemView.findViewById(R.id.interaction_time);
        }
    }
}
