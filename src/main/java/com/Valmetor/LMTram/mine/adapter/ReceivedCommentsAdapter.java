/*
 * Lists comments the user has received, each with the commenter's avatar, name, time and comment
 * text, plus a preview of the post that was commented on. The preview is the post's first image
 * when the post has any, and otherwise its text. Tapping a row opens the post detail screen for
 * that item.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.annotation.SuppressLint;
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
import com.Valmetor.LMTram.mine.ReceivedCommentsActivity;
import com.Valmetor.LMTram.mine.bean.ReceivedCommentsBean;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReceivedCommentsAdapter extends RecyclerView.Adapter<ReceivedCommentsAdapter.ViewHolder> {
    List<ReceivedCommentsBean.DataDTO> dataDTOS;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Takes the received-comments screen as its context. That context is used to inflate rows,
     * load images with Glide and start the detail activity. The list is kept by reference, not
     * copied.
     */
    public ReceivedCommentsAdapter(ReceivedCommentsActivity context, List<ReceivedCommentsBean.DataDTO> dataDTOS) {
    this.dataDTOS=dataDTOS;
    this.context=context;
    inflater=LayoutInflater.from(context);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image,imageType;
        TextView name,textTime,contentText,textType;
        RelativeLayout receivedRoot;
        public ViewHolder(View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.img_friends_head_sculpture);
            name=itemView.findViewById(R.id.text_friends_name);
            textTime=itemView.findViewById(R.id.time_date);
            contentText=itemView.findViewById(R.id.content_text);
            imageType=itemView.findViewById(R.id.image_type);
            textType=itemView.findViewById(R.id.text_type);
            receivedRoot=itemView.findViewById(R.id.received_root);
        }
    }

    @NonNull
    @Override
    public ReceivedCommentsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_received_comments, parent, false);

        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ReceivedCommentsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        List<String> postImage = dataDTOS.get(position).getPostImage();
        // Exactly one of the two preview views is visible on each row, and both are set each time
        // because holders are reused. A post with 3 images previews only the first. A null or
        // empty image list falls back to the post content text.
        if (postImage!=null&&postImage.size()>0){
            holder.imageType.setVisibility(View.VISIBLE);
            holder.textType.setVisibility(View.GONE);
            Glide.with(context)
                    .load(dataDTOS.get(position).getPostImage().get(0))
                    .into(holder.imageType);
        }else {
            holder.imageType.setVisibility(View.GONE);
            holder.textType.setVisibility(View.VISIBLE);
            holder.textType.setText(dataDTOS.get(position).getPostContent());
        }
        // The avatar is loaded with a circle crop, and no placeholder or error image is set for
        // it.
        Glide.with(context)
                .load(dataDTOS.get(position).getAvatar())
                .circleCrop()
                .into(holder.image);

        holder.name.setText(dataDTOS.get(position).getNickname());
        holder.textTime.setText(dataDTOS.get(position).getCreateTime());
        holder.contentText.setText(dataDTOS.get(position).getComment());
        // The listener captures position from this bind.
        holder.receivedRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                // Passes the item's id under homePagePostId, the same extra key the post list
                // adapter uses to open PostDetailActivity.
                intent.putExtra("homePagePostId", dataDTOS.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }
}
