/*
 * Binds a list of cars for sale into a RecyclerView as either a grid-style card
 * (item_store_car_info) or a row-style card (item_buy_car), chosen once by the carSwitch flag
 * given to the constructor. onCreateViewHolder inflates the chosen layout and wraps it in the
 * matching holder, whose constructor looks up every child view. onBindViewHolder tests the
 * holder's class and fills the same fields from the car at that position, loading the cover with
 * Glide. Tapping a card opens VehicleDetailsActivity with the car id under the extra key "id".
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.bumptech.glide.Glide;

import java.util.List;

//销售车辆适配器
public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Held by reference, not copied: getItemCount and every bind read this list directly, so a
     * caller that changes it must notify the adapter.
     */
    List<VehicleListBean.DataDTO.CarListDTO> carList;
    /**
     * Picks the layout for every holder; it is only set in the constructor, so one adapter
     * instance never mixes the two card styles.
     */
    private boolean carSwitch;
    /**
     * Holds whichever holder onCreateViewHolder made last; each call overwrites it before
     * returning it, so it carries no per-item state.
     */
    RecyclerView.ViewHolder viewHolder = null;//根据类型装在viewHolder


    //构造函数
    public VehicleAdapter(FragmentActivity activity, List<VehicleListBean.DataDTO.CarListDTO> carList, boolean carSwitch) {
        // The activity is kept as the Context for Glide requests and for starting the details
        // screen, and it also supplies the LayoutInflater.
        this.context = activity;
        this.carList = carList;
        this.carSwitch = carSwitch;
        this.inflater = LayoutInflater.from(activity);

    }

    /**
     * The viewType argument is ignored; the layout depends only on carSwitch, e.g. true inflates
     * item_store_car_info into a GridLayoutViewHolder and false inflates item_buy_car into a
     * LinearLayoutViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (carSwitch == true) { //判断显示使用哪种布局
            View view = inflater.inflate(R.layout.item_store_car_info, parent, false); //实例化View对象
            viewHolder = new GridLayoutViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_buy_car, parent, false); //实例化View对象
            viewHolder = new LinearLayoutViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * The instanceof test only selects which holder's fields to cast to; both branches set the
     * same ten views from the same getters, overwriting whatever a recycled holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VehicleListBean.DataDTO.CarListDTO dto = carList.get(position);
        if (holder instanceof LinearLayoutViewHolder) {
            // Glide shows ic_bu_car until the cover loads. Below, mileage gets 公里 appended by
            // string concatenation, so 1.2 shows as 1.2公里. The tag colours go through
            // Color.parseColor, which throws IllegalArgumentException on a string it cannot parse,
            // so getBelongAttr must be non-null and its colours valid, such as #FF6600.
            Glide.with(context).load(dto.getCarCover()).placeholder(R.mipmap.ic_bu_car).into(((LinearLayoutViewHolder) holder).carImg);
            ((LinearLayoutViewHolder) holder).first.setText(dto.getPrice());
            ((LinearLayoutViewHolder) holder).info.setText(dto.getCarName());
            ((LinearLayoutViewHolder) holder).location.setText(dto.getLocalCityName());
            ((LinearLayoutViewHolder) holder).mileage.setText(dto.getCarMileage() + "公里");
            ((LinearLayoutViewHolder) holder).data.setText(dto.getCarSignDate());
            ((LinearLayoutViewHolder) holder).hubName.setText(dto.getCarHubName());
            ((LinearLayoutViewHolder) holder).colorName.setText(dto.getCarColorName());
            ((LinearLayoutViewHolder) holder).name.setText(dto.getBelongAttr().getBelongName());
            ((LinearLayoutViewHolder) holder).name.setBackgroundColor(Color.parseColor(dto.getBelongAttr().getBelongBackgroundColor()));
            ((LinearLayoutViewHolder) holder).name.setTextColor(Color.parseColor(dto.getBelongAttr().getBelongFontColor()));

            //设置整体点击事件
            ((LinearLayoutViewHolder) holder).all.setOnClickListener(new View.OnClickListener() {
                // Runs at tap time and looks the car up again by the position captured at bind
                // time, then passes its id as a String under the key "id".
                @Override
                public void onClick(View v) {
                    //跳转车辆详情页
                    Intent intent = new Intent(context, VehicleDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", carList.get(position).getCarId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof GridLayoutViewHolder) {
            // Same binding as the row branch, only against the grid holder's views; keep the two
            // branches in step when adding a field.
            Glide.with(context).load(dto.getCarCover()).placeholder(R.mipmap.ic_bu_car).into(((GridLayoutViewHolder) holder).carImg);
            ((GridLayoutViewHolder) holder).first.setText(dto.getPrice());
            ((GridLayoutViewHolder) holder).info.setText(dto.getCarName());
            ((GridLayoutViewHolder) holder).location.setText(dto.getLocalCityName());
            ((GridLayoutViewHolder) holder).mileage.setText(dto.getCarMileage() + "公里");
            ((GridLayoutViewHolder) holder).data.setText(dto.getCarSignDate());
            ((GridLayoutViewHolder) holder).hubName.setText(dto.getCarHubName());
            ((GridLayoutViewHolder) holder).colorName.setText(dto.getCarColorName());
            ((GridLayoutViewHolder) holder).name.setText(dto.getBelongAttr().getBelongName());
            ((GridLayoutViewHolder) holder).name.setBackgroundColor(Color.parseColor(dto.getBelongAttr().getBelongBackgroundColor()));
            ((GridLayoutViewHolder) holder).name.setTextColor(Color.parseColor(dto.getBelongAttr().getBelongFontColor()));

            //设置整体点击事件
            ((GridLayoutViewHolder) holder).all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转车辆详情页
                    Intent intent = new Intent(context, VehicleDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", carList.get(position).getCarId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * The count is the list's current size, so an empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return carList.size();
    }

    //横排列
    class LinearLayoutViewHolder extends RecyclerView.ViewHolder {

        ImageView carImg;
        TextView info, first, location, name, mileage, data, hubName, colorName;
        LinearLayout all;

        /**
         * Looks up every child once, when the holder is created, so each bind reuses the
         * references; the ids belong to item_buy_car.
         */
        public LinearLayoutViewHolder(@NonNull View itemView) {
            super(itemView);

            carImg = itemView.findViewById(R.id.car_img);                   //车辆图片
            first = itemView.findViewById(R.id.text_buy_car_first);         //车辆价格
            info = itemView.findViewById(R.id.text_buy_car_info);           //车辆名称
            location = itemView.findViewById(R.id.text_buy_car_location);   //车辆归属
            name = itemView.findViewById(R.id.text_buy_car_name);           //车辆标签
            mileage = itemView.findViewById(R.id.text_buy_car_mileage);     //里程数
            hubName = itemView.findViewById(R.id.text_buy_car_hub_name);    //车身编码
            colorName = itemView.findViewById(R.id.text_buy_car_color_name);//车身颜色
            data = itemView.findViewById(R.id.text_buy_car_sign_date);      //备案时间
            all = itemView.findViewById(R.id.buy_all);                      //整体
        }
    }

    //矩阵排列
    class GridLayoutViewHolder extends RecyclerView.ViewHolder {

        ImageView carImg;
        TextView info, first, location, name, mileage, data, hubName, colorName;
        LinearLayout all;

        /**
         * Same lookups against the item_store_car_info ids, which use the store prefix instead of
         * buy_car.
         */
        public GridLayoutViewHolder(@NonNull View itemView) {
            super(itemView);

            carImg = itemView.findViewById(R.id.store_car_img);                     //车辆图片
            first = itemView.findViewById(R.id.text_store_car_first);               //车辆价格
            info = itemView.findViewById(R.id.text_store_car_info);                 //车辆名称
            location = itemView.findViewById(R.id.text_store_car_location);         //车辆归属
            name = itemView.findViewById(R.id.text_store_car_name);                 //车辆标签
            mileage = itemView.findViewById(R.id.text_store_car_mileage);           //里程数
            hubName = itemView.findViewById(R.id.text_store_car_hub_name);          //车身编码
            colorName = itemView.findViewById(R.id.text_store_car_color_name);      //车身颜色
            data = itemView.findViewById(R.id.text_store_car_sign_date);            //备案时间

            all = itemView.findViewById(R.id.store_all);                            //整体
        }
    }
}
