/*
 * Shows report types as tabs: the current tab has dark, larger bold text and the rest have grey,
 * smaller plain text. The starting tab is chosen from a key string given at creation. Each tap
 * moves the highlight, passes the tapped item's value to the listener, and redraws the list.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.DataMyReport;

import java.util.List;

/**
 * 我的报告适配器
 */
public class MyReportAdapter extends RecyclerView.Adapter<MyReportAdapter.ViewHolder> {

    /**
     * Per-instance selection; defaults to the first row.
     */
    private int currentPosition = 0;
    private LayoutInflater inflater;
    private Context context;
    private List<DataMyReport.DataDTO> serviceList;
    private ItemOnClickListener itemOnClickListener;

    public MyReportAdapter(Context context, List<DataMyReport.DataDTO> serviceList, String currentSelect) {
        this.context = context;
        this.serviceList = serviceList;
        inflater = LayoutInflater.from(context);
        // Example: "car_accident_report" selects row 1, and any other non-null key keeps row 0.
        // The fixed indexes mean the list must have the detection item first and the accident item
        // second. The key must not be null, because equals is called on it.
        if (currentSelect.equals("car_detection_report")) {
            this.currentPosition = 0;
        } else if (currentSelect.equals("car_accident_report")) {
            this.currentPosition = 1;
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_report, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvServiceName.setText(serviceList.get(position).getName());
        if (position == currentPosition) {
            holder.tvServiceName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            // setTextSize(float) is in sp: 15 for the current tab and 13 for the others.
            holder.tvServiceName.setTextSize(15);
            holder.tvServiceName.getPaint().setFakeBoldText(true);

        } else {
            holder.tvServiceName.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            holder.tvServiceName.setTextSize(13);
            holder.tvServiceName.getPaint().setFakeBoldText(false);
        }
        holder.tvServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = position;
                // Passes the item's value string, not its display name. The listener must be set
                // before any tap.
                itemOnClickListener.itemOnClickListener(serviceList.get(position).getValue());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //服务名称
        TextView tvServiceName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
        }
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(String name);
    }
}
