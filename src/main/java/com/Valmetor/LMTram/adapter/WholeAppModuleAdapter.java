/*
 * Shows home-page module entries in a RecyclerView, one icon and name per row, and turns a tap
 * into navigation. onCreateViewHolder inflates item_app_module, and onBindViewHolder fills the
 * holder and attaches a fresh click listener. The listener branches on the entry's jumpType: type
 * 1 picks a screen from moduleAction, type 2 opens a web view with moduleAction as its URL, and
 * type 9 opens the all-modules screen. Several type 1 actions check for a stored access token when
 * tapped and send users without one to LoginActivity.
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
import com.Valmetor.LMTram.data.DataHomePageAppModule;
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
 * Keeps the list reference passed to the constructor, so later changes to that list appear only
 * after the RecyclerView is notified.
 */
public class WholeAppModuleAdapter extends RecyclerView.Adapter<WholeAppModuleAdapter.ViewHolder> {
    private List<DataHomePageAppModule.DataDTO> moduleList;
    private Context context;
    private LayoutInflater inflater = null;

    public WholeAppModuleAdapter(Context context, List<DataHomePageAppModule.DataDTO> moduleList) {
        this.context = context;
        this.moduleList = moduleList;
        // Creates the inflater once from the constructor context and reuses it for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public WholeAppModuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent applies its layout params, and attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_app_module, parent, false);
        return new WholeAppModuleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WholeAppModuleAdapter.ViewHolder holder, int position) {
        // The first two positions always show bundled drawables and ignore the entry's
        // getIconImage, so the list must keep those two entries at the front.
        if(position==0){
            Glide.with(context)
                    .load(R.drawable.buy_used_car_img)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.moduleImg);

        }else if (position==1){
            Glide.with(context)
                    .load(R.drawable.my_sell_car_img)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.moduleImg);
        }else{
            // Every later position loads its icon from the entry, showing the same mipmap while
            // loading and if loading fails.
            Glide.with(context)
                    .load(moduleList.get(position).getIconImage())
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.moduleImg);

        }

        holder.moduleName.setText(moduleList.get(position).getModuleName());

        // Both values are read at bind time, and equals is later called on them, so an entry must
        // carry a non-null jumpType, and a non-null moduleAction when the type is 1.
        String jumpType = moduleList.get(position).getJumpType();
        String moduleAction = moduleList.get(position).getModuleAction();

        // A new listener replaces the old one on every bind, so a recycled holder never keeps the
        // previous entry's action.
        holder.moduleRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read on each click, not at bind time, so a login or logout after
                // the row was drawn still counts; a missing key yields the empty default.
                SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = preferences.getString("access_token", "");
                // A jumpType or moduleAction outside the handled values falls through all branches
                // and the tap does nothing.
                if(jumpType.equals("1")){
                    if(moduleAction.equals("car_list")){
                        Intent intent=null;
                        if(token!=null&&!token.isEmpty()){
                            intent = new Intent(context, MyGarageActivity.class);
                        }else{
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);

                    }else if(moduleAction.equals("car_detection")){
                        // Shows a short toast in place of navigation for this action.
                        Toast.makeText(context,"正在开发中",Toast.LENGTH_SHORT).show();
                    }else if(moduleAction.equals("car_film")){
                        Intent intent=new Intent(context, CarFilmActivity.class);
                        context.startActivity(intent);
                    }else if(moduleAction.equals("car_service")){
                        Intent intent=null;
                        if(token!=null&&!token.isEmpty()){
                            intent = new Intent(context, ServiceActivity.class);
                        }else{
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    }else if(moduleAction.equals("car_info")){
                        Intent intent=new Intent(context, ConsultServiceActivity.class);
                        context.startActivity(intent);
                    }else if(moduleAction.equals("car_used")){
                        // The event is posted before MainActivity starts, and a non-sticky
                        // EventBus post reaches only subscribers already registered at that
                        // moment.
                        EventBus.getDefault().post(new HomeTabEvent(1));
                        Intent intent=new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                    }else if(moduleAction.equals("car_sell")){
                        Intent intent=null;
                        if(token!=null&&!token.isEmpty()){
                            intent = new Intent(context, MySellCarsActivity.class);
                        }else{
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    }else if(moduleAction.equals("car_rental")){
                        Intent intent=new Intent(context, CarRentalActivity.class);
                        context.startActivity(intent);
                    }
                }else if(jumpType.equals("2")){
                    Intent intent = new Intent(context, OperationWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // For type 2, the entry's moduleAction is read again at the bound position and
                    // passed as the URL under the key "jumpUrl".
                    bundle.putString("jumpUrl", moduleList.get(position).getModuleAction());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(jumpType.equals("9")){
                    // Type 9 opens the all-modules screen without extras.
                    Intent intent=new Intent(context, WholeModuleActivity.class);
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
     * Holds the three views looked up once from item_app_module, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView moduleImg;
        TextView moduleName;
        LinearLayout moduleRoot;

        public ViewHolder(View view) {
            super(view);
            moduleImg = view.findViewById(R.id.module_img);
            moduleName = view.findViewById(R.id.module_name);
            // The root layout takes the click, so the whole row is tappable.
            moduleRoot = view.findViewById(R.id.module_root);

        }
    }
}
