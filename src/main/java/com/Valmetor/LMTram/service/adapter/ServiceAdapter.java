/*
 * Adapter that shows each service with its image, name, description and price, and reports a tap
 * on the buy button to OnclickItemListener. Only the buy view gets a click listener, so tapping
 * elsewhere on the row does nothing here.
 */
package com.Valmetor.LMTram.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.data.DataService;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataService.DataDTO> serviceList;
    private OnclickItemListener itemListener;

    public ServiceAdapter(Context context, List<DataService.DataDTO> serviceList) {
        this.context = context;
        this.serviceList = serviceList;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // The car icon is shown while the image loads and also when loading fails, so a row still
        // shows a picture if the image cannot be loaded.
        Glide.with(context).load(serviceList.get(position).getImgUrl()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.serviceImg);
        holder.serviceName.setText(serviceList.get(position).getServiceName());
        holder.serviceContent.setText(serviceList.get(position).getServiceContent());
        // Adds the yuan sign in front of the raw price, so 99 shows as "¥99".
        holder.servicePrice.setText("¥" + serviceList.get(position).getPrice());

        holder.serviceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before a tap, since it is called without a check;
                // ServiceActivity sets it right after attaching the adapter.
                itemListener.itemListener(serviceList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView serviceImg;
        TextView serviceName, serviceContent, servicePrice, serviceBuy;
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            serviceImg = itemView.findViewById(R.id.service_img);
            serviceName = itemView.findViewById(R.id.service_name);
            serviceContent = itemView.findViewById(R.id.service_content);
            servicePrice = itemView.findViewById(R.id.service_price);
            serviceBuy = itemView.findViewById(R.id.service_buy);
        }
    }

    /**
     * Callback for the buy button, receiving the whole service item so the caller can read its id,
     * price and jump type.
     */
    public interface OnclickItemListener {
        public void itemListener(DataService.DataDTO dto);
    }
}
