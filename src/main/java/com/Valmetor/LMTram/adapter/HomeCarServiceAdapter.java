/*
 * Shows the home page's car-service items as tiles with an image and a name. A tap first checks
 * for a stored access token and sends users who are not logged in to the login screen. Otherwise
 * it builds one Bundle with price, id and jumpType and picks the target screen by jumpType: 1 and
 * 5 open vehicle detection, and 2, 3 and 4 open vehicle transfer.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.service.VehicleTransferActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeCarServiceAdapter extends RecyclerView.Adapter<HomeCarServiceAdapter.ViewHolder> {

    private List<DataIndexData.DataDTO.CarServiceInfoDTO.ListDTOXXXX> list = new ArrayList<>();
    private Context context = null;

    public HomeCarServiceAdapter(Context context, List<DataIndexData.DataDTO.CarServiceInfoDTO.ListDTOXXXX> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_car_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //service_img
        Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.serviceImg);
        //service_title
        holder.serviceTitle.setText(list.get(position).getServiceName());
        //service_layout 点击事件
        holder.serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = sharedPreferences.getString("access_token", "");
                // A non-empty access_token in the UserInformation preferences counts as logged in.
                // A missing key yields the empty default.
                if (access_token != null && !access_token.isEmpty()) {

                    String jumpType = list.get(position).getJumpType();

                    Intent intent = null;
                    // The Bundle is filled before the jump type is checked, so every recognised
                    // type receives the same three extras.
                    Bundle bundle = new Bundle();
                    //服务价格
                    bundle.putString("price", "¥" + list.get(position).getPrice());
                    //服务商品id
                    bundle.putString("id", list.get(position).getId());
                    //服务类型
                    bundle.putString("jumpType", jumpType);

                    if (jumpType.equals("1")) {//不同的项目
                        intent = new Intent(context, VehicleDetectionActivity.class);

                    }else if (jumpType.equals("2")) {//不同的项目
                        intent = new Intent(context, VehicleTransferActivity.class);

                    } else if (jumpType.equals("3")) {//不同的项目
                        intent = new Intent(context, VehicleTransferActivity.class);

                    }else if (jumpType.equals("4")) {//不同的项目
                        intent = new Intent(context, VehicleTransferActivity.class);

                    }else if (jumpType.equals("5")) {//不同的项目
                        intent = new Intent(context, VehicleDetectionActivity.class);

                    }

                    // Stays null for a jump type outside 1 to 5, in which case the tap opens
                    // nothing.
                    if (intent != null) {
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                }else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //service_layout
        RelativeLayout serviceLayout;
        //service_img
        ImageView serviceImg;
        //service_title
        TextView serviceTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceLayout = itemView.findViewById(R.id.service_layout);
            serviceImg = itemView.findViewById(R.id.service_img);
            serviceTitle = itemView.findViewById(R.id.service_title);
        }
    }

    //定义回调接口
    public interface OnClickItemListener {
        void itemListener(View view);
    }
}
