/*
 * Shows other cars on a vehicle details screen as small cards from item_vehicle_details_sort, each
 * with cover image, price in 万 and name, plus a booking icon shown only when the car's ifBook
 * value is "1". Tapping a card opens VehicleDetailsActivity for that car's id.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 车辆排序适配器
 */
public class VehicleDetailsAdapter extends RecyclerView.Adapter<VehicleDetailsAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Held by reference; the item count and every bind read it directly.
     */
    List<VehicleDetailsBean.DataDTO.OtherCarsDTO> dataDTOS;

    public VehicleDetailsAdapter(FragmentActivity activity, List<VehicleDetailsBean.DataDTO.OtherCarsDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_vehicle_details_sort, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The booking icon is set in both branches because holders are recycled; any value other than
     * exactly "1", such as "0", hides it, and getIfBook must not return null since equals is
     * called on it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (dataDTOS.get(position).getIfBook().equals("1")) {
            holder.ifBook.setVisibility(View.VISIBLE);
        } else {
            holder.ifBook.setVisibility(View.GONE);
        }
        // The price gets 万 appended, so a price of 12.8 is shown as 12.8万.
        Glide.with(context).load(dataDTOS.get(position).getCarCover()).into(holder.img);
        holder.pic.setText(dataDTOS.get(position).getPrice() + "万");
        holder.name.setText(dataDTOS.get(position).getCarName());


        //设置车辆排序点击监听
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            // Reads the car id at tap time using the bound position and passes it under the key
            // "id".
            @Override
            public void onClick(View v) {
                //跳转车辆详情页面
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataDTOS.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    /**
     * Looks up its five views once at creation; ifBook is an ImageView whose visibility each bind
     * sets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, ifBook;
        TextView name, pic;

        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.item_vehicle_img);                         //车辆图片
            name = itemView.findViewById(R.id.item_vehicle_name);                       //车辆名称
            pic = itemView.findViewById(R.id.item_vehicle_pic);                         //车辆价格
            linearLayout = itemView.findViewById(R.id.item_vehicle_layout);             //整体
            ifBook = itemView.findViewById(R.id.if_book);                               //是否可预约
        }
    }
}
