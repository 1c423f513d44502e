/*
 * Binds a list of received-like records to rows of item_received_likes. Each row shows the liker's
 * round avatar, nickname and like time, plus a preview of the liked post: its first image when it
 * has images, otherwise its text. The constructor stores the list as given and every bind reads
 * from it, so a caller that changes the list must notify the adapter. Tapping a row opens
 * PostDetailActivity with the record's id in the homePagePostId extra.
 */
package com.Valmetor.LMTram.mine.adapter;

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
import com.Valmetor.LMTram.mine.ReceivedLikesActivity;
import com.Valmetor.LMTram.mine.bean.ReceivedLikesBean;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReceivedLiikesAdapter extends RecyclerView.Adapter<ReceivedLiikesAdapter.ViewHolder> {
    private Context context;
    /**
     * Created once in the constructor from the activity and reused for every row inflated.
     */
    private LayoutInflater inflater = null;
    List<ReceivedLikesBean.DataDTO> dataDTOS;

    /**
     * Takes the activity itself and keeps it as a plain Context. That context inflates rows,
     * drives Glide and starts PostDetailActivity, and starting from an Activity context needs no
     * new-task flag.
     */
    public ReceivedLiikesAdapter (ReceivedLikesActivity context, List<ReceivedLikesBean.DataDTO> dataDTOS){
        this.context = context;
        this.dataDTOS = dataDTOS;
        inflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the row gets layout params from the
        // RecyclerView while the RecyclerView does the attaching itself.
        return new ReceivedLiikesAdapter.ViewHolder(inflater.inflate(R.layout.item_received_likes, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<String> image = dataDTOS.get(position).getImage();
        // A null image list and an empty one both fall to the text preview below.
        if(image != null && image.size()>0){
            holder.imageType.setVisibility(View.VISIBLE);
            holder.textType.setVisibility(View.GONE);
            holder.textType.setText(dataDTOS.get(position).getContent());
            // Only the first image is loaded. ic_bu_car shows while it loads and replaces it if
            // loading fails.
            Glide.with(context)
                    .load(dataDTOS.get(position).getImage().get(0))
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.imageType);
        }else {
            holder.imageType.setVisibility(View.GONE);
            holder.textType.setVisibility(View.VISIBLE);
            holder.textType.setText(dataDTOS.get(position).getContent());
        }
        Glide.with(context)
                .load(dataDTOS.get(position).getLikeAvatar())
                .circleCrop()
                .into(holder.image);
        holder.textTime.setText(dataDTOS.get(position).getLikeTime());
        holder.name.setText(dataDTOS.get(position).getLikeNickname());
        // The listener is set again on each bind and uses the position captured at bind time to
        // pick the record's id.
        holder.receivedRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId",dataDTOS.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return dataDTOS.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding a recycled row needs no further
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView textTime;
        ImageView imageType;
        TextView textType;
        RelativeLayout receivedRoot;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_friends_head_sculpture);
            name = view.findViewById(R.id.text_friends_name);
            textTime = view.findViewById(R.id.time_text);
            imageType = view.findViewById(R.id.image_type);
            textType = view.findViewById(R.id.text_type);
            receivedRoot = view.findViewById(R.id.received_root);
        }
    }
}
