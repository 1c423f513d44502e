package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.BrandDetailActivity;
import com.Valmetor.LMTram.data.DataIndexData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows recommended brands on the home page as tiles with a background image, an optional new-car
 * badge, and the brand name in two fields. Tapping a tile opens the brand detail screen with that
 * brand's id and name. Each bind reads the item at its position and attaches a fresh click
 * listener to the tile layout.
 */
public class HomeBrandCenterAdapter extends RecyclerView.Adapter<HomeBrandCenterAdapter.ViewHolder> {

    private List<DataIndexData.DataDTO.BrandInfoDTO.ListDTOXX> recommendList = new ArrayList<>();
    private Context context = null;

    public HomeBrandCenterAdapter(Context context, List<DataIndexData.DataDTO.BrandInfoDTO.ListDTOXX> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_brand_center, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(recommendList.get(position).getBackImg()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.brandImg);
        String ifNewCar = recommendList.get(position).getIfNewCar();
        // A null or empty ifNewCar leaves the badge visibility unchanged, so a recycled row keeps
        // whatever state it had from its previous item. Only the exact value 1 shows the badge.
        if (ifNewCar != null && !ifNewCar.isEmpty()) {
            if (ifNewCar.equals("1")) {
                holder.newCarImg.setVisibility(View.VISIBLE);
            }else {
                holder.newCarImg.setVisibility(View.GONE);
            }
        }
        //展示的品牌名称
        holder.brandRecommendName.setText(recommendList.get(position).getBrandName());
        holder.brandName.setText(recommendList.get(position).getBrandNameEn());
        //跳转品牌详情页
        holder.brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the brand id and the display name under these two
                // keys. The position used is the one captured when the row was bound.
                Intent linedownIntent = new Intent(context, BrandDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_brand_id", recommendList.get(position).getId());
                bundle.putString("car_brand_name", recommendList.get(position).getBrandName());
                linedownIntent.putExtras(bundle);
                context.startActivity(linedownIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //brand_layout
        RelativeLayout brandLayout;
        //brand_recommend_name
        TextView brandRecommendName,
                //brand_name
                brandName;
        //brand_img
        ImageView brandImg,
                //new_car_img
                newCarImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            brandLayout = itemView.findViewById(R.id.brand_layout);
            brandRecommendName = itemView.findViewById(R.id.brand_recommend_name);
            brandName = itemView.findViewById(R.id.brand_name);
            brandImg = itemView.findViewById(R.id.brand_img);
            newCarImg = itemView.findViewById(R.id.new_car_img);
        }
    }

    //定义回调接口
    public interface OnClickItemListener {
        void itemListener(View view);
    }
}
