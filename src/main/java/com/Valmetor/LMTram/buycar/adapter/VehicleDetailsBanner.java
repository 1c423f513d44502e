/*
 * Feeds a list of image URLs to a banner RecyclerView, one banner_vehicle page per URL, each
 * loaded with Glide into its single ImageView.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class VehicleDetailsBanner extends RecyclerView.Adapter<VehicleDetailsBanner.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;

    /**
     * Held by reference; its size is the page count, so an empty list shows no pages.
     */
    private List<String> bannerList;
    public VehicleDetailsBanner(Context context, List<String> bannerList) {
    this.context = context;
    this.bannerList = bannerList;
    this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.banner_vehicle, parent, false); //实例化View对象
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // ic_bu_car serves both as the image while loading and as the image when the load fails,
        // so a failed URL still leaves a picture in the page.
        Glide.with(context).load(bannerList.get(position))
                .placeholder(R.mipmap.ic_bu_car)//占位图
                .error(R.mipmap.ic_bu_car)//加载失败图片
                .into(holder.bannerImg);
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    /**
     * Finds the single image view once, when the holder is created, so binds only start a new
     * Glide load.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView bannerImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.banner_img_vehicle);
        }
    }
}
