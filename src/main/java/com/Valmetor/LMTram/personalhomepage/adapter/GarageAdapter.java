/*
 * Renders the cars of a personal page as garage cards from the item_ta_garage layout. Each card
 * holds two alternative layouts: a compact one for multi-car lists and a full-width one for a
 * single car. Both are filled with the same image, brand name and system name, and
 * onBindViewHolder shows only one of them based on the list size. A certification status string
 * picks one of three badges.
 */
package com.Valmetor.LMTram.personalhomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.bumptech.glide.Glide;

import java.util.List;

public class GarageAdapter extends RecyclerView.Adapter<GarageAdapter.ViewHolder>{
    private Context context;
    /**
     * Car entries kept by reference; the list size decides which card layout is used.
     */
    private List<DataPersonalPage.DataDTO.UserDTO.CarDTO> carList;
    private LayoutInflater inflater = null;

    public GarageAdapter(Context context, List<DataPersonalPage.DataDTO.UserDTO.CarDTO> carList) {
        this.context = context;
        this.carList = carList;
        inflater= LayoutInflater.from(context);
    }
    /**
     * Holds the views of both alternative layouts (plain and "One" suffixed) and the three
     * certification badges.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout garageRoot;
        LinearLayout carLayout;
        ImageView carImg;
        TextView certifyCarName;
        TextView certifyCarSystem;
        LinearLayout carLayoutOne;
        ImageView carImgOne;
        TextView certifyCarNameOne;
        TextView certifyCarSystemOne;
        TextView noCertify;
        TextView certifying;
        TextView certified;
        public ViewHolder(View itemView) {
            super(itemView);
            garageRoot = itemView.findViewById(R.id.garage_root);
            carLayout = itemView.findViewById(R.id.car_layout);
            carImg = itemView.findViewById(R.id.certify_car_img);
            certifyCarName = itemView.findViewById(R.id.certify_car_name);
            certifyCarSystem = itemView.findViewById(R.id.certify_car_system);
            carLayoutOne = itemView.findViewById(R.id.car_layout_one);
            carImgOne = itemView.findViewById(R.id.certify_car_img_one);
            certifyCarNameOne = itemView.findViewById(R.id.certify_car_name_one);
            certifyCarSystemOne = itemView.findViewById(R.id.certify_car_system_one);
            noCertify = itemView.findViewById(R.id.no_certify);
            certifying = itemView.findViewById(R.id.certifying);
            certified = itemView.findViewById(R.id.certified);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ta_garage,parent,false);
        GarageAdapter.ViewHolder holder = new GarageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //当只有一个车时，不同布局
        ViewGroup.LayoutParams layoutParams = holder.garageRoot.getLayoutParams();
        if (carList.size() == 1){
            holder.carLayout.setVisibility(View.GONE);
            holder.carLayoutOne.setVisibility(View.VISIBLE);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            holder.carLayout.setVisibility(View.VISIBLE);
            holder.carLayoutOne.setVisibility(View.GONE);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The changed params are set again so the view applies the new width.
        holder.garageRoot.setLayoutParams(layoutParams);
        // Both layouts are filled on every bind, so switching visibility never shows stale data in
        // the one that becomes visible.
        Glide.with(context)
                .load(carList.get(position).getImgUrl())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.carImg);
        holder.certifyCarName.setText(carList.get(position).getBrandName());
        holder.certifyCarSystem.setText(carList.get(position).getSystemName());
        //单独显示
        Glide.with(context)
                .load(carList.get(position).getImgUrl())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.carImgOne);
        holder.certifyCarNameOne.setText(carList.get(position).getBrandName());
        holder.certifyCarSystemOne.setText(carList.get(position).getSystemName());
        //显示车辆认证状态
        String isCertify = carList.get(position).getIsCertified();
        // All badges are hidden first because a recycled holder may still show the badge from an
        // earlier car.
        holder.noCertify.setVisibility(View.GONE);
        holder.certifying.setVisibility(View.GONE);
        holder.certified.setVisibility(View.GONE);
        // "0" shows not certified and "1" shows certifying. Any other string, for example "2",
        // shows certified.
        if (isCertify.equals("0")){
            holder.noCertify.setVisibility(View.VISIBLE);
        }else if (isCertify.equals("1")){
            holder.certifying.setVisibility(View.VISIBLE);
        }else {
            holder.certified.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }
}
