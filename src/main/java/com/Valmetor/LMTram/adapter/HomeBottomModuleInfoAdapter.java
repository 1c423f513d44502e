/*
 * Shows the home page's bottom modules as tiles with an icon, a title and an underline image
 * picked by title length. Clicks are gated on a stored access token: a user who is not logged in
 * always goes to the login screen. Once logged in, jumpType 1 reads moduleAction as a keyword that
 * picks a native screen, and jumpType 2 reads moduleAction as the URL to open in the web view.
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
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.sellcars.StoreCertifyActivity;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomModuleInfoAdapter extends RecyclerView.Adapter<HomeBottomModuleInfoAdapter.ViewHolder> {

    private List<DataIndexData.DataDTO.BottomModuleInfoDTO.ListDTOXXXXXXXX> list = new ArrayList<>();
    private Context context = null;

    public HomeBottomModuleInfoAdapter(Context context, List<DataIndexData.DataDTO.BottomModuleInfoDTO.ListDTOXXXXXXXX> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_bottom_module_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //bottom_module_img
        Glide.with(context).load(list.get(position).getIconImage()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.bottomModuleImg);
        //bottom_line
        int length = list.get(position).getModuleName().length();
        // Only 2-character and 4-character titles set an underline. For other lengths neither
        // branch runs, so the ImageView keeps the drawable it already had, which in a recycled row
        // may come from an earlier item.
        if (length == 2) {
            holder.bottomLine.setImageDrawable(context.getResources().getDrawable(R.drawable.home_bottom_module_info_line_two));

        }else if (length == 4) {
            holder.bottomLine.setImageDrawable(context.getResources().getDrawable(R.drawable.home_bottom_module_info_line));
        }
        //bottom_module_title
        holder.bottomModuleTitle.setText(list.get(position).getModuleName());
        //root_layout 点击事件
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = sharedPreferences.getString("access_token", "");
                // Checks login before looking at the jump type, so a user who is not logged in
                // reaches the login screen whatever the tile is.
                if (access_token != null && !access_token.isEmpty()) {

                    String jumpType = list.get(position).getJumpType();
                    // Any jump type other than 1 or 2 makes the tap do nothing.
                    if (jumpType.equals("1")) {
                        String moduleAction = list.get(position).getModuleAction();
                        // Only car_list and shop_certified are recognised; any other moduleAction
                        // with jumpType 1 opens nothing.
                        if (moduleAction.equals("car_list")) {//跳转我的车库页面
                            Intent intent = new Intent(context, MyGarageActivity.class);
                            context.startActivity(intent);
                        }else if (moduleAction.equals("shop_certified")) {//跳转门店认证界面
                            Intent intent = new Intent(context, StoreCertifyActivity.class);
                            context.startActivity(intent);
                        }

                    }else if (jumpType.equals("2")){//跳转H5
                        Intent eventIntent = new Intent(context, OperationWebViewActivity.class);
                        Bundle eventBundle = new Bundle();
                        // For jumpType 2, moduleAction is the URL itself rather than an action
                        // keyword.
                        eventBundle.putString("jumpUrl", list.get(position).getModuleAction()); // 要发送的 URL
                        eventBundle.putString("ifShowNav", list.get(position).getIfShowNav());// 是否展示头部导航
                        eventIntent.putExtras(eventBundle);
                        context.startActivity(eventIntent);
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
        //root_layout
        RelativeLayout rootLayout;
        //bottom_module_img
        ImageView bottomModuleImg,
                //bottom_line
                bottomLine;
        //bottom_module_title
        TextView bottomModuleTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            bottomModuleImg = itemView.findViewById(R.id.bottom_module_img);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            bottomModuleTitle = itemView.findViewById(R.id.bottom_module_title);
        }
    }

    //定义回调接口
    public interface OnClickItemListener {
        void itemListener(View view);
    }
}
