/*
 * Binds the home page's recommended cars. Each row shows the car's cover, a booked badge, its
 * name, a horizontal list of labels, a price and a down payment. Tapping a row opens
 * VehicleDetailsActivity with the car's id. The price shown depends on the car's activity price
 * relation: when that flags an activity price, the favourable price appears in the highlight color
 * with the limited badge; otherwise the plain price appears in the normal text color. Labels use a
 * nested RecyclerView, which gets a new LabelListItemAdapter on every bind.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.adapter.LabelListItemAdapter;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.data.DataIndexData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 车型推荐 适配器
 */
public class HomeRecommendCarAdapter extends RecyclerView.Adapter<HomeRecommendCarAdapter.ViewHolder> {

    //创建一个上下文
    private Context context = null;
    //首页车型推荐的数据
    private List<DataIndexData.DataDTO.RecommendCarDTO.ListDTOXXXXXXX> recommendCarList = new ArrayList<>();

    public static interface OnClickItemListener {
        void itemListener(View view);
    }

    public HomeRecommendCarAdapter(Context context, List<DataIndexData.DataDTO.RecommendCarDTO.ListDTOXXXXXXX> recommendCarList) {
        this.context = context;
        this.recommendCarList = recommendCarList;
    }

    @NonNull
    @Override
    public HomeRecommendCarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_car, parent, false);
        HomeRecommendCarAdapter.ViewHolder holder=new HomeRecommendCarAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecommendCarAdapter.ViewHolder holder, int position) {
        // Unlike the other home adapters, this load sets no placeholder or error drawable.
        Glide.with(context).load(recommendCarList.get(position).getCarCover()).into(holder.carCover);

        // Only the value "1" means the car is booked; any other value hides the badge. Both
        // branches set visibility so that a recycled row never keeps an earlier row's badge.
        if (recommendCarList.get(position).getIfBook().equals("1")) {
            //已被预定
            holder.ifBook.setVisibility(View.VISIBLE);
        } else {
            holder.ifBook.setVisibility(View.GONE);
        }
        holder.carName.setText(recommendCarList.get(position).getCarName());
        
        //标签列表
        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabelList = recommendCarList.get(position).getCarLabel();

        // A null or empty label list hides the nested list. Otherwise a fresh horizontal layout
        // manager and adapter are set on every bind, replacing whatever the recycled row held.
        if (carLabelList!=null && carLabelList.size()>0) {
            //标签列表不为空，显示标签列表
            holder.labelView.setVisibility(View.VISIBLE);
            //标签适配器
            LabelListItemAdapter mLabelListItemAdapter = new LabelListItemAdapter(context, carLabelList);
            holder.labelView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.labelView.setAdapter(mLabelListItemAdapter);
        } else {
            //标签列表为空，不显示
            holder.labelView.setVisibility(View.GONE);
        }

        // Only "1" selects the activity price. Each branch sets the badge visibility and the price
        // and unit colors, so a recycled row cannot keep the other branch's look. For example,
        // with ifActivityPrice "1" and a favourable price of "12.8", the row shows 12.8 in
        // color_FF3D00 with the limited badge.
        if (recommendCarList.get(position).getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
            //有优惠价格
            holder.limitedImg.setVisibility(View.VISIBLE);
            holder.price.setText(recommendCarList.get(position).getCarActivityPriceRelate().getFavorablePrice());
            holder.price.setTextColor(context.getResources().getColor(R.color.color_FF3D00));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_FF3D00));
        } else {
            //无优惠价格
            holder.limitedImg.setVisibility(View.GONE);
            holder.price.setText(recommendCarList.get(position).getPrice());
            holder.price.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }
        // The down payment is wrapped in fixed text, so a value of "3.5" shows as 首付3.5万.
        holder.downPayment.setText("首付" + recommendCarList.get(position).getDownPayment() + "万");

        //详情点击
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle =new Bundle();
                //车型ID
                bundle.putString("id", recommendCarList.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendCarList.size();
    }

    /**
     * Holds the row's nine views, looked up once at inflation, so that binding only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView carCover;
        ImageView ifBook;
        TextView carName;
        RecyclerView labelView;
        TextView price;
        TextView unit;
        ImageView limitedImg;
        TextView downPayment;
        ///创建一个ViewHolder 将Item下的View都声明一下，需要在构造方法里面将这些参数完善一般返回itemView即可
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            carCover = itemView.findViewById(R.id.img_car_cover);
            ifBook = itemView.findViewById(R.id.if_book);
            limitedImg = itemView.findViewById(R.id.limited_img);
            carName = itemView.findViewById(R.id.text_car_name);
            labelView = itemView.findViewById(R.id.label_view);
            price = itemView.findViewById(R.id.text_price);
            unit = itemView.findViewById(R.id.unit);
            downPayment = itemView.findViewById(R.id.down_payment);
        }
    }
}
