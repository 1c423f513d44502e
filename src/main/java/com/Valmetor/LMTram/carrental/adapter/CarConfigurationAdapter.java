/*
 * Lists the configuration entries of a car detail, with each row showing the entry's image, loaded
 * through Glide, and its name, taken straight from the list passed to the constructor.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataCarRentalDetail;
import com.bumptech.glide.Glide;

import java.util.List;

public class CarConfigurationAdapter extends RecyclerView.Adapter<CarConfigurationAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held as given. getItemCount reads its size each time, so the list must not be null.
     */
    private List<DataCarRentalDetail.DataDTO.ConfigurationsDTO> configurationList;
    public CarConfigurationAdapter(Context mContext, List<DataCarRentalDetail.DataDTO.ConfigurationsDTO> configurationList){
        this.mContext = mContext;
        this.configurationList = configurationList;
        inflater = LayoutInflater.from(mContext);

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_configuration, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // ic_bu_car is shown while the image loads and again if loading fails.
        Glide.with(mContext)
                .load(configurationList.get(position).getConfigurationImage())
                .placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car)
                .into(holder.configurationImg);

        holder.configurationType.setText(configurationList.get(position).getConfigurationName());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return configurationList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView configurationImg;
        TextView configurationType;

        /**
         * Finds the image and name views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            configurationImg = itemView.findViewById(R.id.configuration_img);
            configurationType = itemView.findViewById(R.id.configuration_type);
        }
    }

}
