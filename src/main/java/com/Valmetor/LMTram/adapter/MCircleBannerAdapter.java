/*
 * Feeds image-only pages to a banner: each DataMCircleImg entry becomes one cell whose ImageView
 * Glide fills from the entry's image URL, with a bundled image shown while loading and on failure.
 * The list is held by reference and the cell count follows its size.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataMCircleImg;
import com.bumptech.glide.Glide;

import java.util.List;

public class MCircleBannerAdapter extends RecyclerView.Adapter<MCircleBannerAdapter.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;
    private List<DataMCircleImg.DataDTO> bannerList = null;

    public MCircleBannerAdapter(Context context, List<DataMCircleImg.DataDTO> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_m_circle_banner,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 加载图片
        Glide.with(context).load(bannerList.get(position).getImgUrl()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.circleImg);
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView circleImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            circleImg = itemView.findViewById(R.id.circle_img);
        }
    }
}
