/*
 * Adapter for a single-choice list of service types that highlights the tapped type with a
 * different background and reports it through OnclickItemListener. currentPosition holds the
 * choice, and each bind draws the highlight from it.
 */
package com.Valmetor.LMTram.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.data.DataServiceType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataServiceType.DataDTO> serviceTypeList;
    private OnclickItemListener itemListener;
    /**
     * Starts at -1, which matches no position, so no type is highlighted until the user taps one,
     * unlike the city and site adapters, which preselect the first item.
     */
    private int currentPosition = -1;

    public ServiceTypeAdapter(Context context, List<DataServiceType.DataDTO> serviceTypeList) {
        this.context = context;
        this.serviceTypeList = serviceTypeList;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_service_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        holder.serviceType.setText(serviceTypeList.get(position).getTypeName());
        // Both backgrounds are set on every bind so a recycled holder does not keep an old
        // highlight.
        if (currentPosition == position) {
            holder.serviceType.setBackground(context.getDrawable(R.drawable.cancel_order_bg));
        }else {
            holder.serviceType.setBackground(context.getDrawable(R.drawable.upload_img_bg));
        }

        holder.serviceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = position;
                // The listener is told before the redraw and must be set before the first tap,
                // since it is called without a check.
                itemListener.itemListener(serviceTypeList.get(position));
                if (currentPosition != -1) {
                    // All rows are redrawn so the previously highlighted type loses its
                    // background.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceTypeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView serviceType;
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            serviceType = itemView.findViewById(R.id.service_type);
        }
    }
    public interface OnclickItemListener {
        public void itemListener(DataServiceType.DataDTO dto);
    }
}
