/*
 * Displays a post's image URLs as a list of image rows. The constructor keeps the URL list and a
 * single inflater. Each bind has Glide load the URL at that position into the row's ImageView.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/*
 * 帖子图片
 * */
public class PostImageAdapter extends RecyclerView.Adapter<PostImageAdapter.ViewHolder> {
    private Context context = null;
    /**
     * The empty default is overwritten in the constructor; the caller's list is used directly, so
     * later changes appear only after the adapter is notified.
     */
    private List<String> imageList = new ArrayList<>();
    private LayoutInflater inflater = null;

    public PostImageAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 绑定到item与类上
        View view = inflater.inflate(R.layout.item_post_img, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int i) {
        // SIZE_ORIGINAL for both dimensions makes Glide decode each image at its source resolution
        // instead of scaling it to the ImageView's size. ic_bu_car appears while loading and on
        // failure.
        Glide.with(context).load(imageList.get(i))
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(viewHolder.postPic);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView postPic;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            postPic = itemView.findViewById(R.id.post_pic);
        }
    }
}
