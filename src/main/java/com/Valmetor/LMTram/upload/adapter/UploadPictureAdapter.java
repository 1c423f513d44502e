/*
 * Shows the images picked for a post as cells of item_upload_add_img, where the entry equal to
 * uploadImg acts as the add-image cell. Each cell loads its string with Glide. Ordinary cells get
 * a delete button, a background and, when postType is not "1", a video mark; the add cell has none
 * of these. Tapping the add cell reports its position through itemListener, and tapping another
 * image opens ImgActivity with every non-add image. Deleting removes the entry from the shared
 * list, refreshes, and calls delVideoListener.
 */
package com.Valmetor.LMTram.upload.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.ImgActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UploadPictureAdapter extends RecyclerView.Adapter<UploadPictureAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<String> imgList;
    /**
     * Value of the add-image entry. Any list entry equal to it is treated as the add cell.
     */
    private String uploadImg;
    /**
     * "1" hides the video mark on every cell. Any other value shows it on non-add cells.
     */
    private String postType;
    /**
     * Called on add taps and after each delete without a null check, so it must be set before
     * either can happen.
     */
    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public UploadPictureAdapter(Context context, List<String> imgList, String postType, String uploadImg) {
        this.context = context;
        this.imgList = imgList;
        this.postType = postType;
        this.uploadImg = uploadImg;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_upload_add_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads this string for every cell, including the add cell.
        String url = String.valueOf(imgList.get(position));

        // The video mark is set here first and then hidden again below for the add cell, so the
        // add cell never shows it whatever postType is.
        if (postType.equals("1")) {
            holder.videoImg.setVisibility(View.GONE);
        } else {
            holder.videoImg.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(url).into(holder.addImg);

        // The "add image" placeholder has no delete button or video mark
        if (uploadImg.equals(imgList.get(position))) {
            holder.deleteImg.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.GONE);
            // The background is cleared or set in each branch, so recycled cells do not keep the
            // other kind's look.
            holder.addImg.setBackground(null);
        } else {
            holder.deleteImg.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.upload_bg);
            holder.addImg.setBackground(drawable);
        }


        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the position captured at bind time. notifyDataSetChanged rebinds every
                // row, so the captured positions match the list again.
                if (imgList != null && imgList.size() > 0) {
                    imgList.remove(position);
                    notifyDataSetChanged();
                    // Runs after each removal, whether the entry was an image or a video.
                    itemListener.delVideoListener();
                }

            }
        });

        holder.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadImg.equals(imgList.get(position))) {
                    itemListener.itemListener(position);
                } else {
                    Intent intent = new Intent(context, ImgActivity.class);
                    Bundle bundle = new Bundle();
                    // Works on a copy so that the adapter's own list keeps the add entry.
                    List<String> list = new ArrayList<>();
                    list.addAll(imgList);
                    // Drops the add entry from the copy, so [a, b, add] becomes [a, b].
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals(uploadImg)) {
                            list.remove(i);
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // Puts each image under image0, image1 and so on, with the count under
                        // "size". For [a, b] this gives image0=a, image1=b and size=2.
                        bundle.putString("image" + i, list.get(i));
                    }
                    bundle.putInt("size", list.size());
                    // currentImg is the position in the adapter list, which includes the add cell.
                    // It matches the copy's index only for images before the add entry; with [a,
                    // b, add], tapping position 1 points at image1=b.
                    bundle.putInt("currentImg", position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no cells are shown.
        return imgList != null ? imgList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView addImg, deleteImg, videoImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addImg = itemView.findViewById(R.id.add_img);
            deleteImg = itemView.findViewById(R.id.delete_img);
            videoImg = itemView.findViewById(R.id.video_img);
        }
    }

    /**
     * itemListener receives the add cell's position, and delVideoListener is called after each
     * delete.
     */
    public interface OnClickItemListener {
        void itemListener(int position);

        void delVideoListener();
    }
}
