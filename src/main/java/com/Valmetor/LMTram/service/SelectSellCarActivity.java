/*
 * Shows the signed-in user's cars, fetched from the server, in a vertical list so the user can
 * pick one. initView shows a loading overlay and starts the request. On success the code either
 * builds a SelectSellCarAdapter and wires its tap handler, or shows the empty view. A tap posts a
 * SelectSellCarEvent carrying the chosen car on the default EventBus and closes the screen, so the
 * choice reaches whichever subscriber is registered rather than going back as an activity result.
 */
package com.Valmetor.LMTram.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivitySelectSellCarBinding;
import com.Valmetor.LMTram.service.adapter.SelectSellCarAdapter;
import com.Valmetor.LMTram.service.data.DataSellingCar;
import com.Valmetor.LMTram.service.event.SelectSellCarEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择出售车辆
 * */
public class SelectSellCarActivity extends BaseActivity<ActivitySelectSellCarBinding> {

    /**
     * Starts as an empty list and is replaced wholesale by the server's list on a successful
     * reply.
     */
    private List<DataSellingCar.DataDTO> carList = new ArrayList<>();
    /**
     * Created only when the reply holds at least one car, so it stays null otherwise.
     */
    private SelectSellCarAdapter selectSellCarAdapter;
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("选择车辆");
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestNoSell();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the access token saved under UserInformation with the request; when no token is
     * stored, an empty string is sent rather than skipping the call.
     */
    private void getRequestNoSell() {
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = preferences.getString("access_token", "");

        OkHttpUtils.get().get(SelectSellCarActivity.this, "https://api.carservice.example/appapi/user/selling-car", token, null, new GsonResponseHandler<DataSellingCar>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataSellingCar response) {
                // Only a response code of 10000 touches the list or the empty view; any other code
                // just hides the overlay below and leaves both views as they were.
                if (response.getCode() == 10000) {
                    carList = response.getData();
                    if (carList != null && carList.size() > 0) {
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        selectSellCarAdapter = new SelectSellCarAdapter(SelectSellCarActivity.this, carList);
                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(SelectSellCarActivity.this, RecyclerView.VERTICAL, false));
                        mViewBinding.homePage.recyclerView.setAdapter(selectSellCarAdapter);
                        // Must run after the adapter above is created, because it sets the
                        // listener on that instance.
                        adapterClickDealWith();
                    }else {
                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                    }
                }

                // Runs for every successful reply, whatever its code, so the overlay is hidden
                // once the server answers.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {
        selectSellCarAdapter.setItemListener(new SelectSellCarAdapter.OnClickItemListener() {
            @Override
            public void itemListener(DataSellingCar.DataDTO dto) {
                // The event is posted before finish, so the subscriber gets the chosen car as this
                // screen closes.
                EventBus.getDefault().post(new SelectSellCarEvent(dto));
                finish();
            }
        });
    }
}
