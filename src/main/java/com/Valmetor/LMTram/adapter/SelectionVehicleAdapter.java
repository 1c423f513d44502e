/*
 * Displays recommended cars as rows, each showing a cover image, name, city, an optional booking
 * marker and a horizontal list of labels. A row shows either the activity price in one colour or
 * the regular price in another. Tapping a row opens VehicleDetailsActivity with the car's id in
 * the extras under "id". The list is kept by reference, so the caller must notify this adapter
 * after changing it.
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
import com.Valmetor.LMTram.data.DataHomeIndex;
import com.bumptech.glide.Glide;

import java.util.List;

public class SelectionVehicleAdapter extends RecyclerView.Adapter<SelectionVehicleAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Backing data for binding and clicks; its size is the item count.
     */
    private List<DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO> recommendCarList;

    public SelectionVehicleAdapter(Context context, List<DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO> recommendCarList) {
        this.context = context;
        this.recommendCarList = recommendCarList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_selection_vehicle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cover is loaded by Glide with no placeholder or error image set.
        Glide.with(context)
                .load(recommendCarList.get(position).getCarCover())
                .into(holder.carCover);
        // Only an ifBook value of "1" shows the booking marker; every other value hides it.
        if (recommendCarList.get(position).getIfBook().equals("1")){
            holder.ifBook.setVisibility(View.VISIBLE);
        } else {
            holder.ifBook.setVisibility(View.GONE);
        }
        holder.carName.setText(recommendCarList.get(position).getCarName());
        holder.localCityName.setText(recommendCarList.get(position).getLocalCityName());

        // A non-empty label list gets a new LabelListItemAdapter and a horizontal layout manager
        // on every bind; a null or empty list hides the label view.
        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel = recommendCarList.get(position).getCarLabel();
        if (carLabel != null && carLabel.size() > 0) {
            holder.labelView.setVisibility(View.VISIBLE);
            LabelListItemAdapter labelListItemAdapter = new LabelListItemAdapter(context, carLabel);
            holder.labelView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.labelView.setAdapter(labelListItemAdapter);
        }else {
            holder.labelView.setVisibility(View.GONE);
        }

        // When ifActivityPrice is "1", the favorable price and the activity image are shown;
        // otherwise the regular price is shown. Both branches set the price and unit colours so a
        // recycled row never keeps the other branch's colours.
        if (recommendCarList.get(position).getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
            holder.activityImg.setVisibility(View.VISIBLE);
            holder.price.setText(recommendCarList.get(position).getCarActivityPriceRelate().getFavorablePrice());
            holder.price.setTextColor(context.getResources().getColor(R.color.color_FF3D00));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_FF3D00));
        } else {
            holder.activityImg.setVisibility(View.GONE);
            holder.price.setText(recommendCarList.get(position).getPrice());
            holder.price.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }

        // The click opens the details screen for the car at the position captured when this row
        // was bound.
        holder.selectCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", recommendCarList.get(position).getCarId());
                intent1.putExtras(bundle1);
                context.startActivity(intent1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendCarList.size();
    }

    /**
     * Caches every view of the row once per inflation; binding fills only some of them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carCover;
        TextView belong, carName, carSignDate, carMileage, carHubName, carColorName,price, unit,
                localCityName;
        RelativeLayout selectCarLayout;
        ImageView ifBook, activityImg;
        RecyclerView labelView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carCover = itemView.findViewById(R.id.img_car_cover);
            belong = itemView.findViewById(R.id.text_belong);
            carName = itemView.findViewById(R.id.text_car_name);
            carSignDate = itemView.findViewById(R.id.text_car_sign_date);
            carMileage = itemView.findViewById(R.id.text_car_mileage);
            carHubName = itemView.findViewById(R.id.text_car_hub_name);
            carColorName = itemView.findViewById(R.id.text_car_color_name);
            price = itemView.findViewById(R.id.text_price);
            unit = itemView.findViewById(R.id.unit);
            localCityName = itemView.findViewById(R.id.text_local_city_name);
            selectCarLayout = itemView.findViewById(R.id.select_car_layout);
            ifBook = itemView.findViewById(R.id.if_book);
            activityImg = itemView.findViewById(R.id.activity_img);
            labelView = itemView.findViewById(R.id.label_view);
        }
    }
}
