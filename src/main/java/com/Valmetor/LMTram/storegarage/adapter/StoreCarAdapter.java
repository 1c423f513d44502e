/*
 * Binds a flat list of car entries to cards, one per item, each showing cover image, price, name,
 * city, mileage, date, hub name, a coloured belong tag and an optional horizontal label strip.
 * Tapping a card opens VehicleDetailsActivity with that car's id in the extras.
 */
package com.Valmetor.LMTram.storegarage.adapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.adapter.LabelListItemAdapter;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class StoreCarAdapter extends RecyclerView.Adapter<StoreCarAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * The list is held by reference; getItemCount and every bind read it directly, so it must be
     * non-null.
     */
    private List<VehicleListBean.DataDTO.CarListDTO> storeList;

    public StoreCarAdapter(Context context, List<VehicleListBean.DataDTO.CarListDTO> list) {
        this.context = context;
        storeList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, so the parent's layout params
        // apply to them.
        View view = inflater.inflate(R.layout.item_store_car_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // equals is called on getIfBook, so that value must be non-null; only "1" shows the
        // marker, and the GONE branch resets holders recycled from a booked car.
        if (storeList.get(position).getIfBook().equals("1")) {
            holder.ifBook.setVisibility(View.VISIBLE);
        } else {
            holder.ifBook.setVisibility(View.GONE);
        }
        Glide.with(context).load(storeList.get(position).getCarCover()).into(holder.carImg);
        holder.first.setText(storeList.get(position).getPrice());
        holder.info.setText(storeList.get(position).getCarName());
        holder.location.setText(storeList.get(position).getLocalCityName());
        // Mileage is shown with a unit suffix appended.
        holder.mileage.setText(storeList.get(position).getCarMileage() + "公里");
        holder.data.setText(storeList.get(position).getCarSignDate());
        holder.hubName.setText(storeList.get(position).getCarHubName());
        // getBelongAttr must be non-null, and both colour strings must be in a form
        // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it throws
        // IllegalArgumentException.
        holder.name.setText(storeList.get(position).getBelongAttr().getBelongName());
        holder.name.setBackgroundColor(Color.parseColor(storeList.get(position).getBelongAttr().getBelongBackgroundColor()));
        holder.name.setTextColor(Color.parseColor(storeList.get(position).getBelongAttr().getBelongFontColor()));
        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labelList = storeList.get(position).getCarLabel();
        // Each bind gives the label strip a new adapter and layout manager; with no labels the
        // strip is hidden, so a recycled row does not show the previous car's labels.
        if (labelList != null && labelList.size() > 0) {
            holder.labelView.setVisibility(View.VISIBLE);
            LabelListItemAdapter labelListItemAdapter = new LabelListItemAdapter(context, labelList);
            holder.labelView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.labelView.setAdapter(labelListItemAdapter);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
        // The listener keeps the position passed to this bind and reads the car id from the list
        // when tapped, sending it under the key id.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", storeList.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    /**
     * Caches the card's views once per holder, so binds avoid repeated findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carImg;
        TextView first;
        TextView info;
        TextView location;
        TextView name;
        TextView mileage;
        TextView hubName;
        TextView colorName;
        TextView data;
        LinearLayout all;
        ImageView ifBook;
        RecyclerView labelView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carImg = itemView.findViewById(R.id.store_car_img);
            first = itemView.findViewById(R.id.text_store_car_first);
            info = itemView.findViewById(R.id.text_store_car_info);
            location = itemView.findViewById(R.id.text_store_car_location);
            name = itemView.findViewById(R.id.text_store_car_name);
            mileage = itemView.findViewById(R.id.text_store_car_mileage);
            hubName = itemView.findViewById(R.id.text_store_car_hub_name);
            colorName = itemView.findViewById(R.id.text_store_car_color_name);
            data = itemView.findViewById(R.id.text_store_car_sign_date);
            all = itemView.findViewById(R.id.store_all);
            ifBook = itemView.findViewById(R.id.if_book);
            labelView = itemView.findViewById(R.id.label_view);
        }
    }

}
