/*
 * Shows car series as rows with an image and a name. Each image is loaded with Glide, and the same
 * icon serves as placeholder while loading and as fallback when loading fails. No selection is
 * kept: tapping a row's layout passes that series' id and name, with the whole backing list, to
 * the ItemListInter set through setOnItemClickListener.
 */
package com.Valmetor.LMTram.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.CarSeriesActivity;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 车系选择
 */
public class CarSeriesAdapter extends RecyclerView.Adapter<CarSeriesAdapter.ViewHolder> {
    private Context context = null;
    /**
     * The empty list is replaced by the constructor's argument, so the adapter shows the caller's
     * own list object.
     */
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carList = new ArrayList<>();
    private LayoutInflater inflater = null;
    private ItemListInter itemListInter;


    public CarSeriesAdapter(CarSeriesActivity context, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carList) {
        this.context = context;
        this.carList = carList;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_series, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.seriesTitle.setText(carList.get(position).getSystemName());
        // Glide.with(context) binds the request to the context's lifecycle, and loading into the
        // recycled ImageView replaces any request still pending from a previous row.
        Glide.with(context)
                .load(carList.get(position).getImgUrl())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.seriesIcon);
        // Each bind sets a new listener on the holder's layout, and that listener keeps the
        // position passed to this bind.
        holder.seriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemListInter must be set before the first tap; the receiver gets the full list
                // along with the tapped entry's id and name.
                itemListInter.onItemClick(carList.get(position).getId(),
                        carList.get(position).getSystemName(), carList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView seriesIcon;
        TextView seriesTitle;
        LinearLayout seriesLayout;

        public ViewHolder(View view) {
            super(view);
            seriesIcon = view.findViewById(R.id.series_icon);
            seriesTitle = view.findViewById(R.id.series_title);
            seriesLayout = view.findViewById(R.id.series_linear_layout);

        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(final ItemListInter iteListenner) {
        itemListInter = iteListenner;
    }


    /*点击选择的监听装置*/
    public interface ItemListInter {
        void onItemClick(String carSerierId, String carSerierName, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carList);
    }
}
