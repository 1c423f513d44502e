/*
 * Renders the home page's app module entries and routes each tap. Each row shows the module's icon
 * and name. On click, jumpType picks the route: "1" opens a native screen chosen by moduleAction,
 * "2" opens OperationWebViewActivity with moduleAction as the page address and the ifShowNav flag,
 * and "9" opens WholeModuleActivity. Some native routes first check for a saved access token and
 * send the user to LoginActivity when there is none. Each ViewHolder also writes its root view's
 * width into the shared moduleRootWidth field after layout, and getModuleRootWidth reports that
 * value.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.Valmetor.LMTram.data.DataHomePageAllModules;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.sellcars.MySellCarsActivity;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.tool.HomeTabEvent;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.Valmetor.LMTram.webview.WholeModuleActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页应用模块
 */
public class HomePageAppModuleAdapter extends RecyclerView.Adapter<HomePageAppModuleAdapter.ViewHolder> {
    private Context context;
    private List<DataHomePageAllModules.DataDTO.OtherModuleDTO> moduleList;
    private LayoutInflater inflater = null;
    /**
     * Width in pixels of a module root view. Every holder's layout listener writes this one
     * adapter-wide field, so it holds the value from the latest layout callback. It stays 0 until
     * the first row has been laid out.
     */
    private int moduleRootWidth;

    public HomePageAppModuleAdapter(Context context, List<DataHomePageAllModules.DataDTO.OtherModuleDTO> moduleList) {
        this.context = context;
        this.moduleList = moduleList;
        // Builds the inflater once from the constructor's context and reuses it for every row
        // created.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HomePageAppModuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_app_module, parent, false);
        HomePageAppModuleAdapter.ViewHolder holder=new HomePageAppModuleAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageAppModuleAdapter.ViewHolder holder, int position) {
        Glide.with(context)
                .load(moduleList.get(position).getIconImage())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.moduleImg);
        holder.moduleName.setText(moduleList.get(position).getModuleName());
        // These two values are read once per bind and captured by the click listener. The web
        // branch instead reads moduleAction from the list again at click time.
        String jumpType = moduleList.get(position).getJumpType();
        String moduleAction = moduleList.get(position).getModuleAction();
        holder.moduleRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is read from the UserInformation preferences on every tap, so a
                // login or logout that happens after binding is still seen. A missing key gives
                // "", which counts as logged out.
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sharedPreferences.getString("access_token", "");
                // A jumpType or moduleAction that matches no branch falls through every check, and
                // the tap then does nothing.
                if (jumpType.equals("1")) {
                    //系统页面
                    if (moduleAction.equals("car_list")) {
                        //车库
                        Intent intent = null;
                        // The garage, service and sell screens all apply this same login gate. For
                        // example, a stored token of "" fails the isEmpty check, so the intent
                        // targets LoginActivity instead.
                        if (accessToken != null && !accessToken.isEmpty()) {
                            //有登录信息，跳转到我的车库
                            intent = new Intent(context, MyGarageActivity.class);
                        } else {
                            //未登录，跳转至登录页面
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_detection")) {
                        //验车
                        Toast.makeText(context, "正在开发中", Toast.LENGTH_SHORT).show();
                    } else if (moduleAction.equals("car_film")) {
                        //车膜
                        Intent intent = new Intent(context, CarFilmActivity.class);
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_service")) {
                        //代办服务
                        Intent intent = null;
                        if (accessToken != null && !accessToken.isEmpty()) {
                            //有登录信息，跳转到代办服务
                            intent = new Intent(context, ServiceActivity.class);
                        } else {
                            //未登录，跳转至登录页面
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_info")) {
                        //咨询服务
                        Intent intent = new Intent(context, ConsultServiceActivity.class);
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_used")) {
                        //二手车
                        //发送首页标签点击EventBus广播，跳转至二手车选项
                        EventBus.getDefault().post(new HomeTabEvent(1));
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_sell")) {
                        //卖车
                        Intent intent = null;
                        if (accessToken != null && !accessToken.isEmpty()) {
                            //有登录信息，跳转到我要卖车
                            intent = new Intent(context, MySellCarsActivity.class);
                        } else {
                            //未登录，跳转至登录页面
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    } else if (moduleAction.equals("car_rental")) {
                        //租车
                        Intent intent = new Intent(context, CarRentalActivity.class);
                        context.startActivity(intent);
                    }
                } else if (jumpType.equals("2")) {
                    //网页
                    Intent intent = new Intent(context, OperationWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // For jumpType "2", moduleAction holds the page address rather than an action
                    // name.
                    bundle.putString("jumpUrl", moduleList.get(position).getModuleAction());
                    bundle.putString("ifShowNav", moduleList.get(position).getIfShowNav());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (jumpType.equals("9")) {
                    //全部应用
                    Intent intent = new Intent(context, WholeModuleActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns the width recorded by the latest global layout callback of any holder, or 0 if no
     * row has been laid out yet.
     */
    public int getModuleRootWidth() {
        return moduleRootWidth;
    }

    @Override
    public int getItemCount() {
        return moduleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView moduleImg;
        TextView moduleName;
        LinearLayout moduleRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            moduleImg = itemView.findViewById(R.id.module_img);
            moduleName = itemView.findViewById(R.id.module_name);
            moduleRoot = itemView.findViewById(R.id.module_root);
            //获取数据布局的准确宽度
            moduleRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    moduleRootWidth = moduleRoot.getWidth();
                }
            });
        }
    }
}
