/*
 * Lists detailed service entries, each a title and content text from item_vehicle_services, and
 * hands a tapped entry back to the host through the ItemOnClickListener callback. The host
 * registers that callback with setItemOnClickListener; on tap the adapter first reads access_token
 * from the UserInformation preferences and calls back only when it is non-empty, otherwise it
 * opens LoginActivity instead.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.login.LoginActivity;

import java.util.List;

//车辆详情保障服务适配器
public class VehicleServicesAdapter extends RecyclerView.Adapter<VehicleServicesAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    //回调接口

    private VehicleServicesAdapter.ItemOnClickListener itemOnClickListener;
    private List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> serviceList;

    public VehicleServicesAdapter( Context context, List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> serviceList) {

        this.context = context;
        this.serviceList = serviceList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Must be set before a logged-in user taps an entry, because the tap handler calls it
     * directly; a later call replaces the previous listener.
     */
    public void setItemOnClickListener(VehicleServicesAdapter.ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Receives the whole ListDTO for the tapped row, so the host decides what happens next.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO dto);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_vehicle_services, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind sets both texts, overwriting whatever a recycled row showed.
        holder.reportTitle.setText(serviceList.get(position).getCarDetailServiceName());
        holder.reportContent.setText(serviceList.get(position).getCarDetailServiceContent());


            // The token is read on each tap, so a login made after binding takes effect at once;
            // the entry passed back is looked up by the bound position at tap time.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //点击服务跳转到对应界面
                    //判断Token
                    SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String Token = sp.getString("access_token", "");
                    if (Token != null && !Token.isEmpty()) {
                        itemOnClickListener.itemOnClickListener(serviceList.get(position));
                    } else {
                        //如果没有值传值数据
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * Finds its two text views and the clickable root once at creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView reportTitle;
        TextView reportContent;
        LinearLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            reportTitle = itemView.findViewById(R.id.report_title);
            reportContent = itemView.findViewById(R.id.report_content);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }

}
