/*
 * Adapter that shows detection cities as single-choice text items and highlights the selected one
 * with a different background. The selection lives in currentPosition. A tap stores the tapped
 * position, reports the city to the listener and redraws every row so the old highlight is
 * cleared.
 */
package com.Valmetor.LMTram.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.data.DataDetectionCity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DetectionCityAdapter extends RecyclerView.Adapter<DetectionCityAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataDetectionCity.DataDTO> detectionCityList;
    private OnclickItemListener itemListener;
    /**
     * Starts at 0, so the first city is shown as selected before any tap, although the listener is
     * not told about that default.
     */
    private int currentPosition = 0;

    public DetectionCityAdapter(Context context, List<DataDetectionCity.DataDTO> detectionCityList) {
        this.context = context;
        this.detectionCityList = detectionCityList;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_detection_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        holder.serviceType.setText(detectionCityList.get(position).getCityName());
        // Both backgrounds are set on every bind because a recycled holder may still carry the
        // previous one.
        if (currentPosition == position) {
            holder.serviceType.setBackground(context.getDrawable(R.drawable.cancel_order_bg));
        }else {
            holder.serviceType.setBackground(context.getDrawable(R.drawable.upload_img_bg));
        }

        holder.serviceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = position;
                // The listener must be set before any tap, since it is called without a check.
                itemListener.itemListener(detectionCityList.get(position));
                if (currentPosition != -1) {
                    // A full redraw is used because both the old and the new selected rows change.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return detectionCityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView serviceType;
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            serviceType = itemView.findViewById(R.id.service_type);
        }
    }
    public interface OnclickItemListener {
        public void itemListener(DataDetectionCity.DataDTO dto);
    }
}
