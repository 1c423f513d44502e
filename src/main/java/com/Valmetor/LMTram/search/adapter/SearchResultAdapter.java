/*
 * Shows vehicle search results in a RecyclerView: each row is inflated from item_search_result,
 * its views are cached once in ViewHolder, and onBindViewHolder fills them from the CarListDTO at
 * that position. Tapping a row's cover image opens VehicleDetailsActivity with that car's id. The
 * adapter keeps the list passed to its constructor as-is, so the item count and bound data follow
 * whatever that list holds, and a caller that changes the list must notify the adapter itself.
 */
package com.Valmetor.LMTram.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {


    /**
     * The constructor always replaces this empty list with its argument.
     */
    private List<VehicleListBean.DataDTO.CarListDTO> carList = new ArrayList<>();
    private Context context = null;
    private LayoutInflater inflater = null;

    public SearchResultAdapter(Context context, List<VehicleListBean.DataDTO.CarListDTO> carList) {
        this.context = context;
        this.carList = carList;
        // Built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the actual attaching to RecyclerView.
        View view = inflater.inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The ic_bu_car image shows both while the cover loads and when loading fails; when a row
        // is reused, the new request into the same ImageView replaces the old one.
        Glide.with(context)
                .load(carList.get(position).getCarCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.storeCarImg);
        holder.textStoreCarName.setText(carList.get(position).getBelongAttr().getBelongName());
        // Background and font colours arrive as strings; Color.parseColor accepts forms such as
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything else, so these
        // fields must hold such a value.
        holder.textStoreCarName.setBackgroundColor(Color.parseColor(carList.get(position).getBelongAttr().getBelongBackgroundColor()));
        holder.textStoreCarName.setTextColor(Color.parseColor(carList.get(position).getBelongAttr().getBelongFontColor()));

        holder.textStoreCarInfo.setText(carList.get(position).getCarName());
        holder.textStoreCarSingDate.setText(carList.get(position).getCarSignDate());
        // Mileage is shown with a fixed unit suffix appended, e.g. a value of 3.5 displays as 3.5
        // followed directly by that suffix.
        holder.textStoreCarMileage.setText(carList.get(position).getCarMileage() + "万公里");
        holder.textStoreCarHubName.setText(carList.get(position).getCarHubName());
        holder.textStoreCarColorName.setText(carList.get(position).getCarColorName());
        holder.textStoreCarPrice.setText(carList.get(position).getPrice());
        holder.textStoreCarLocation.setText(carList.get(position).getLocalCityName());

        holder.storeCarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity through the adapter's context and passes the car id under
                // the extra key "id".
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", carList.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * Holds direct references to the row's views, so findViewById runs once per inflated row
     * instead of on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView storeCarImg;
        TextView textStoreCarName;
        TextView textStoreCarInfo;
        TextView textStoreCarSingDate;
        TextView textStoreCarMileage;
        TextView textStoreCarHubName;
        TextView textStoreCarColorName;
        TextView textStoreCarPrice;
        TextView textStoreCarLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            storeCarImg = itemView.findViewById(R.id.store_car_img);
            textStoreCarName = itemView.findViewById(R.id.text_store_car_name);
            textStoreCarInfo = itemView.findViewById(R.id.text_store_car_info);
            textStoreCarSingDate = itemView.findViewById(R.id.text_store_car_sign_date);
            textStoreCarMileage = itemView.findViewById(R.id.text_store_car_mileage);
            textStoreCarHubName = itemView.findViewById(R.id.text_store_car_hub_name);
            textStoreCarColorName = itemView.findViewById(R.id.text_store_car_color_name);
            // The price is shown in the view whose id is text_store_car_first.
            textStoreCarPrice = itemView.findViewById(R.id.text_store_car_first);
            textStoreCarLocation = itemView.findViewById(R.id.text_store_car_location);
        }
    }
}
