/*
 * Shows picked bitmaps as thumbnails and marks the first one with the firstImg label. Tapping a
 * delete icon passes that row's position to the OnClickDelListener. The adapter never changes
 * imgList itself; any removal and refresh are left to whoever handles the listener call.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;

import java.util.List;

public class UploadCarPictureAdapter extends RecyclerView.Adapter<UploadCarPictureAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<Bitmap> imgList;
    private OnClickDelListener delListener;

    public UploadCarPictureAdapter(Context context, List<Bitmap> imgList){
        this.context = context;
        this.imgList = imgList;
        inflater = LayoutInflater.from(context);
    }

    public void setDelListener(OnClickDelListener delListener) {
        this.delListener = delListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_upload_add_img, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       holder.addImg.setImageBitmap(imgList.get(position));
       // The else branch is needed because a recycled holder that once showed item 0 would
       // otherwise keep the label.
       if (position == 0) {
           holder.firstImg.setVisibility(View.VISIBLE);
       } else {
           holder.firstImg.setVisibility(View.GONE);
       }
       holder.deleteImg.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The null and size checks stop the callback from being called when there are no
               // pictures. delListener itself must have been set before a tap.
               if (null != imgList && imgList.size()>0) {
                   delListener.delListener(position);
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return null != imgList?imgList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView addImg,deleteImg,videoImg;
        TextView firstImg;
        public ViewHolder (View view) {
            super(view);
            addImg = view.findViewById(R.id.add_img);
            deleteImg = view.findViewById(R.id.delete_img);
            videoImg = view.findViewById(R.id.video_img);
            firstImg = view.findViewById(R.id.first_img);
        }
    }

    public interface OnClickDelListener {
        /**
         * Receives the position that was passed to onBindViewHolder when the row was bound.
         */
        void delListener(int position);
    }
}
