/*
 * Shows a car-details screen's labels as chips in item_car_hire_label rows, one chip per label in
 * list order. Each chip shows the label name; one fixed name gets its own text color and
 * background, and every other name gets the default pair.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataCarRentalDetail;

import java.util.List;

public class CarRentalDetailLabelViewAdapter extends RecyclerView.Adapter<CarRentalDetailLabelViewAdapter.ViewHolder> {

    private Context                               context;
    private LayoutInflater                        inflater;
    /**
     * Kept as passed in; getItemCount reads its size, so a null list fails as soon as the
     * RecyclerView asks for the count.
     */
    private List<DataCarRentalDetail.DataDTO.LabelsDTO> lableList;


    public CarRentalDetailLabelViewAdapter(Context context, List <DataCarRentalDetail.DataDTO.LabelsDTO> lableList) {
        this.context = context;
        this.lableList = lableList;
        inflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View               view = inflater.inflate(R.layout.item_car_hire_label, parent, false);
        CarRentalDetailLabelViewAdapter.ViewHolder holder = new CarRentalDetailLabelViewAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CarRentalDetailLabelViewAdapter.ViewHolder holder, int position) {
        String name = lableList.get(position).getLabelName();
        // Only an exact match with the one fixed name gets color_1BC1C3 and car_hire_store_bg;
        // near matches fall to the default. Both branches set color and background because a
        // recycled chip would otherwise keep the previous label's style. A null label name throws
        // NullPointerException here.
        if (name.equals("锂茂优选")) {
            holder.label.setTextColor(context.getResources().
                    getColor(R.color.color_1BC1C3));
            holder.label.setBackground(context.getResources().
                    getDrawable(R.drawable.car_hire_store_bg));
        }else {
            holder.label.setTextColor(context.getResources().
                    getColor(R.color.color_1B2123));
            holder.label.setBackground(context.getResources().
                    getDrawable(R.drawable.car_hire_store_select_bg));
        }
        // The text is set after styling, so each chip shows the name exactly as received.
        holder.label.setText(name);
    }

    @Override
    public int getItemCount() {
        return lableList.size();
    }

     /**
      * Holds the single label TextView found once per chip.
      */
     class ViewHolder extends RecyclerView.ViewHolder{
        TextView label;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
        }
    }
}
