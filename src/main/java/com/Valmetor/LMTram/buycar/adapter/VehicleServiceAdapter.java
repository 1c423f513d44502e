/*
 * Lists the guarantee services on the car details screen as icon-and-short-name tiles from
 * item_vehicle_service. Tapping a tile checks whether an access token is stored in the
 * UserInformation preferences: with a non-empty token it opens ServiceActivity, otherwise
 * LoginActivity. Neither intent carries extras, so the tapped service is not passed on.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.bumptech.glide.Glide;

import java.util.List;

//车辆详情保障服务适配器
public class VehicleServiceAdapter extends RecyclerView.Adapter<VehicleServiceAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Held by reference; its size is the tile count.
     */
    private List<VehicleDetailsBean.DataDTO.ServiceDTO.TotalListDTO> serviceList;

    public VehicleServiceAdapter( Context context, List<VehicleDetailsBean.DataDTO.ServiceDTO.TotalListDTO> serviceList) {

        this.context = context;
        this.serviceList = serviceList;
        this.inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_vehicle_service, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // ic_bu_car is shown while the icon loads and again if the load fails.
        Glide.with(context).load(serviceList.get(position).getImgUrl())
                .placeholder(R.mipmap.ic_bu_car)//占位图
                .error(R.mipmap.ic_bu_car)//加载失败图片
                .into(holder.serviceImg);
        holder.serviceTypeTv.setText(serviceList.get(position).getServiceShortName());

        //点击服务跳转到对应界面
        holder.serviceImgLayout.setOnClickListener(new View.OnClickListener() {
            // The token is read at tap time, not bind time, so logging in or out after the list is
            // shown still changes where the next tap goes. A missing key yields the empty default,
            // which sends the user to LoginActivity.
            @Override
            public void onClick(View v) {
                //判断Token
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String Token = sp.getString("access_token", "");
                Intent intent;
                if (Token != null && !Token.isEmpty()) {
                    //如果有值传值数据
                    intent = new Intent(context, ServiceActivity.class);
                } else {
                    //如果没有值传值数据
                     intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * Finds its icon, label and clickable container once at creation; the tap listener is attached
     * to the container, not the image.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView serviceImg;
        TextView serviceTypeTv;
        LinearLayout serviceImgLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceImg = itemView.findViewById(R.id.service_img);
            serviceTypeTv = itemView.findViewById(R.id.service_type_tv);
            serviceImgLayout = itemView.findViewById(R.id.service_img_layout);
        }
    }
}
