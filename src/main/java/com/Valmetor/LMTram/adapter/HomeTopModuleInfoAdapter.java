/*
 * Renders the home screen's grid of module shortcuts from a server-supplied list and turns a tap
 * on a cell into navigation. Each cell shows an icon loaded through Glide, with a bundled image as
 * placeholder and error fallback, and the module name. On tap, the item's jump type picks the
 * route: "1" matches the action string against fixed native keys, "2" opens a web view with the
 * action as its address, and "9" opens the full module list. Several native routes check the
 * stored access token first and start the login screen when it is empty, and customer_service
 * calls back into a listener set by the host.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carfilm.CarFilmActivity;
import com.Valmetor.LMTram.carrental.CarRentalActivity;
import com.Valmetor.LMTram.consult.ConsultServiceActivity;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.sellcars.MySellCarsExcessiveActivity;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.tool.EventBuyCarClearSelect;
import com.Valmetor.LMTram.tool.HomeTabEvent;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.Valmetor.LMTram.webview.WholeModuleActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTopModuleInfoAdapter extends RecyclerView.Adapter<HomeTopModuleInfoAdapter.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Kept by reference from the constructor, so binds and the item count read the caller's list
     * directly and a change to it needs a notify call to show.
     */
    private List<DataIndexData.DataDTO.TopModuleInfoDTO.ListDTO> moduleList = null;
    /**
     * Null until setCustomerServiceListener is called; only the customer_service action reads it.
     */
    private CustomerServiceListener customerServiceListener;

    public HomeTopModuleInfoAdapter(Context context, List<DataIndexData.DataDTO.TopModuleInfoDTO.ListDTO> list) {
        this.context = context;
        this.moduleList = list;
        // Built once from the constructor context and reused for every cell created in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the cell the parent's layout params while leaving
        // attachment to RecyclerView.
        View view = inflater.inflate(R.layout.item_app_module, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * Registers the host callback run when a customer_service cell is tapped; a later call
     * replaces the earlier listener.
     */
    public void setCustomerServiceListener(CustomerServiceListener customerServiceListener){
        this.customerServiceListener = customerServiceListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 加载图片
        Glide.with(context).load(moduleList.get(position).getIconImage()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.moduleImg);
        // 赋值模块名称
        holder.moduleName.setText(moduleList.get(position).getModuleName());
        // 取出跳转类型与跳转地址
        String jumpType = moduleList.get(position).getJumpType();
        // For type "1" this is a key such as car_list or car_sell, and for type "2" the same field
        // is the page address; both values are captured here so the listener uses what this bind
        // saw.
        String moduleAction = moduleList.get(position).getModuleAction();
        // 点击根布局事件
        holder.moduleRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null on branches that start no screen, such as the car_detection toast,
                // customer_service and car_plaza.
                Intent intent = null;
                // 获取访问凭证
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                // Read at tap time, not bind time, so a login or logout is seen without rebinding;
                // a missing key gives the empty default, which the checks below treat as not
                // logged in.
                String mAccessToken = sp.getString("access_token", "");
                // 判断跳转类型
                if (jumpType.equals("1")) {
                    // 原生跳转
                    // 判断跳转地址
                    if (moduleAction.equals("car_list")) {
                        // 我的车库
                        // 判断是否已经登录
                        if (mAccessToken != null && !mAccessToken.isEmpty()){
                            // 已经登录
                            intent = new Intent(context, MyGarageActivity.class);
                        } else {
                            // 未登录
                            intent = new Intent(context, LoginActivity.class);
                        }
                        // The garage opens only with a non-empty token; otherwise the login screen
                        // is started in its place.
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_detection")) {
                        // 汽车检测 功能

                        // 提示功能开发中
                        Toast.makeText(context, "正在开发中", Toast.LENGTH_SHORT).show();
                    } else if (moduleAction.equals("car_film")) {
                        // 汽车贴膜 功能
                        // 直接跳转
                        intent = new Intent(context, CarFilmActivity.class);
                        // Film service is opened without a token check, unlike car_list,
                        // car_service and car_sell.
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_service")) {
                        // 上门服务 功能
                        // 判断是否已经登录
                        if (mAccessToken != null && !mAccessToken.isEmpty()){
                            // 已经登录
                            intent = new Intent(context, ServiceActivity.class);
                        } else {
                            // 未登录
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_info")) {
                        // 购车咨询 功能
                        intent = new Intent(context, ConsultServiceActivity.class);
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_used")) {
                        // 车源平台 功能

                        // 跳转到首页
                        EventBus.getDefault().post(new HomeTabEvent(1));
                        // HomeTabEvent(1) is posted to the default EventBus before MainActivity is
                        // started, so a registered subscriber can switch to tab 1 while the main
                        // screen comes forward.
                        intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_sell")) {
                        // 我要卖车 功能

                        // 判断是否已经登录
                        if (mAccessToken != null && !mAccessToken.isEmpty()){
                            // 已经登录
                            intent = new Intent(context, MySellCarsExcessiveActivity.class);
                        } else {
                            // 未登录
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_rental")) {
                        // 汽车租赁
                        intent = new Intent(context, CarRentalActivity.class);
                        context.startActivity(intent);
                    } else if (moduleAction.equals("customer_service")) {
                        // 在线客服

                        customerServiceListener.onClickListener();
                    } else if (moduleAction.equals("car_plaza")) {
                        // 汽车广场

                        EventBus.getDefault().post(new EventBuyCarClearSelect(true));
                        // Follows the clear-selection event; car_plaza starts no screen, so this
                        // tab switch to 1 is its only navigation. An action matching none of these
                        // keys makes the tap do nothing.
                        EventBus.getDefault().post(new HomeTabEvent(1));
                    }
                } else if (jumpType.equals("2")) {
                    // H5跳转
                    intent = new Intent(context, OperationWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // jumpUrl is moduleAction read again from the list at tap time, and ifShowNav
                    // passes the item's flag through as a string for the web view screen to
                    // interpret.
                    bundle.putString("jumpUrl", moduleList.get(position).getModuleAction());
                    bundle.putString("ifShowNav", moduleList.get(position).getIfShowNav());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (jumpType.equals("9")) {
                    // 全部功能跳转
                    intent = new Intent(context, WholeModuleActivity.class);
                    // Type "9" ignores moduleAction; any jump type other than "1", "2" or "9"
                    // falls through and the tap does nothing.
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moduleList.size();
    }

    /**
     * Looks up the icon, name and clickable root once per inflated cell so each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView moduleImg;
        TextView moduleName;
        LinearLayout moduleRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            moduleImg = itemView.findViewById(R.id.module_img);
            moduleName = itemView.findViewById(R.id.module_name);
            moduleRoot = itemView.findViewById(R.id.module_root);
        }
    }

    /**
     * Implemented by the host to open customer service; the adapter passes no item data to it.
     */
    public interface CustomerServiceListener{
        void onClickListener();
    }
}
