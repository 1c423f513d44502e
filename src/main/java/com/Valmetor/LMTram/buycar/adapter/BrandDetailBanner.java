/*
 * Feeds a RecyclerView-based pager with one image page per car photo. Each photo URL is loaded
 * with Glide, and tapping the image opens VehicleDetailsActivity for that photo's car id. The list
 * is held by reference, so the page count follows whatever list the caller passed in.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.bean.BrandCarListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class BrandDetailBanner extends RecyclerView.Adapter<BrandDetailBanner.ViewHolder> {

    private Context context;
    private List<BrandCarListBean.DataDTO.CarListDTO.CarPhotoDTO> bannerList;
    private LayoutInflater inflater = null;



    /**
     * Both arguments must be non-null: the inflater is built from the context here, and
     * getItemCount reads the list size directly.
     */
    public BrandDetailBanner(Context context, List<BrandCarListBean.DataDTO.CarListDTO.CarPhotoDTO> bannerList) {
        this.context = context;
        this.bannerList = bannerList; // 设置数据
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_brand_detail_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same placeholder image is used while loading and on failure, so a missing or broken
        // URL still fills the page.
        Glide.with(context)
                .load(bannerList.get(position).getImgUrl())
                .placeholder(R.mipmap.banner_placeholder)
                .error(R.mipmap.banner_placeholder)
                .into(holder.bannerImg);
        holder.bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The car id travels under the "id" key, the same key BrandDetailCarListAdapter
                // uses when a whole row is tapped.
                bundle.putString("id", bannerList.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImg;

        public ViewHolder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.banner_img);
        }
    }


}
