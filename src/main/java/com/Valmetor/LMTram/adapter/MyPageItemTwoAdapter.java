/*
 * Binds a list of menu module records into tappable rows, each showing the module's name and, when
 * flagged, a remote icon. onCreateViewHolder inflates the row layout, and the ViewHolder looks up
 * its views once. onBindViewHolder fills those views and attaches a click handler. When tapped,
 * the handler reads the stored access token and maps the module's action string to an Activity to
 * launch. Only modules whose jump type is "1" respond to taps, and without a token most actions
 * lead to the login screen.
 */
package com.Valmetor.LMTram.adapter;

import android.annotation.SuppressLint;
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

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.carrental.HireCarOrderActivity;
import com.Valmetor.LMTram.carrental.MyCarRentalActivity;
import com.Valmetor.LMTram.coffee.CoffeeCouponActivity;
import com.Valmetor.LMTram.data.DataHomePageAppModule;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.AboutActivity;
import com.Valmetor.LMTram.mine.CollectionActivity;
import com.Valmetor.LMTram.mine.FriendsCircleActivity;
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.mine.MyMCircleActivity;
import com.Valmetor.LMTram.mine.ProblemFeedbackActivity;
import com.Valmetor.LMTram.myorder.OrderActivity;
import com.Valmetor.LMTram.personalhomepage.FollowUserPageActivity;
import com.Valmetor.LMTram.sellcars.MySellCarsActivity;
import com.Valmetor.LMTram.sellcars.StoreCertifyActivity;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The caller's list is kept by reference and indexed directly, so getItemCount and every bind
 * reflect its current contents, and any change to it must be followed by an adapter notification.
 */
public class MyPageItemTwoAdapter extends RecyclerView.Adapter<MyPageItemTwoAdapter.ViewHolder> {
    private Context context;

    private LayoutInflater inflater = null;
    private ViewHolder viewHolder = null;
    private List<DataHomePageAppModule.DataDTO> modulesList;

    public MyPageItemTwoAdapter(Context context, List<DataHomePageAppModule.DataDTO> modulesList) {
        this.context = context;
        this.modulesList = modulesList;
        // The inflater is built once from the constructor's context and reused for every row that
        // onCreateViewHolder creates.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 绑定到item与类上
        View view = inflater.inflate(R.layout.item_my_page_menu, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.moduleName.setText(modulesList.get(i).getModuleName());
        viewHolder.moduleName.setVisibility(View.VISIBLE);
        viewHolder.moduleNameLayout.setVisibility(View.VISIBLE);

        // Only an ifShowIcon of exactly "1" shows and loads the icon; any other string hides the
        // image. Setting GONE here also clears a visible icon left behind by a recycled row.
        if (modulesList.get(i).getIfShowIcon().equals("1")) {
            viewHolder.moduleImg.setVisibility(View.VISIBLE);
            // Glide shows ic_bu_car while the URL loads and again if the load fails.
            Glide.with(context).load(modulesList.get(i).getIconImage())
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car).into(viewHolder.moduleImg);
        } else {
            viewHolder.moduleImg.setVisibility(View.GONE);
        }

        // The handler captures the position passed to this bind and looks the module up again at
        // tap time rather than holding the record itself.
        viewHolder.moduleRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read on every tap, so logging in or out takes effect without
                // rebinding. A missing key yields the empty default and counts as logged out.
                SharedPreferences preferences = context.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE);
                String access_Token = preferences.getString("access_token", "");
                String jumpType = modulesList.get(i).getJumpType();
                String moduleAction = modulesList.get(i).getModuleAction();
                Intent intent = null;
                // Any jumpType other than "1" leaves the tap with no effect at all.
                if (jumpType.equals("1")) {
                    // With no token, every action except about_us ends at LoginActivity. For
                    // example, tapping my_collect while logged out opens the login screen.
                    if (null == access_Token || access_Token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        // With a token, the action string selects the target screen. An action
                        // matched by none of these branches leaves intent null, so nothing starts
                        // unless it is about_us.
                        if (moduleAction.equals("my_social")) {
                            intent = new Intent(context, MyMCircleActivity.class);
                        } else if (moduleAction.equals("friend_post_list")) {
                            intent = new Intent(context, FriendsCircleActivity.class);
                        } else if (moduleAction.equals("friend_list")) {
                            intent = new Intent(context, FollowUserPageActivity.class);
                        } else if (moduleAction.equals("car_list")) {
                            intent = new Intent(context, MyGarageActivity.class);
                        } else if (moduleAction.equals("my_collect")) {
                            intent = new Intent(context, CollectionActivity.class);
                        } else if (moduleAction.equals("my_order_list")) {
                            intent = new Intent(context, OrderActivity.class);
                            Bundle bundle = new Bundle();
                            // OrderActivity receives an int extra named "position" set to 0.
                            bundle.putInt("position", 0);
                            intent.putExtras(bundle);
                        } else if (moduleAction.equals("my_sell_car")) {
                            intent = new Intent(context, MySellCarsActivity.class);
                        } else if (moduleAction.equals("shop_certified")) {
                            intent = new Intent(context, StoreCertifyActivity.class);
                        } else if (moduleAction.equals("feedback")) {
                            intent = new Intent(context, ProblemFeedbackActivity.class);
                        } else if (moduleAction.equals("my_rental_order")) {
                            intent = new Intent(context, HireCarOrderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            intent.putExtras(bundle);
                        } else if (moduleAction.equals("my_rental_car")) {
                            intent = new Intent(context, MyCarRentalActivity.class);
                        } else if (moduleAction.equals("my_report")) {
                            // my_report launches its screen through MyReportActivity.start with a
                            // fixed type string. It then returns early, skipping the about_us
                            // check and the startActivity call below.
                            MyReportActivity.start(context,"car_detection_report");
                            return;
                        }else if (moduleAction.equals("my_coupon")) {
                            intent = new Intent(context, CoffeeCouponActivity.class);
                        }
                    }
                    // This check sits after the token branch, so about_us replaces whatever intent
                    // was chosen there. It opens AboutActivity whether or not a token is stored.
                    if (moduleAction.equals("about_us")) {
                        intent = new Intent(context, AboutActivity.class);
                    }
                    // A null intent here means a logged-in user tapped an action that no branch
                    // matched.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return modulesList.size();
    }

    /**
     * Caches the four row views, found once per inflated layout, so each bind reuses them instead
     * of searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout moduleRoot;
        TextView moduleName;
        ImageView moduleImg;
        LinearLayout moduleNameLayout;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            moduleRoot = itemView.findViewById(R.id.module_root);
            moduleName = itemView.findViewById(R.id.module_name);
            moduleImg = itemView.findViewById(R.id.module_img);
            moduleNameLayout = itemView.findViewById(R.id.module_name_layout);
        }
    }
}
