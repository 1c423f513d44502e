/*
 * Loads one rental order by its order_id extra and shows its car, dates, address, order code and
 * prices. A loading overlay covers the screen until the request finishes. The success callback
 * stores orderCode and price. The pay button opens the payment screen only once both are set,
 * passing the price in the same "¥" format that order creation uses.
 */
package com.Valmetor.LMTram.carrental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentalOrderDetail;
import com.Valmetor.LMTram.carrental.zhifubao.CarRentPayActivity;
import com.Valmetor.LMTram.databinding.ActivityCarRentalOrderDetailBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * @ClassName: CarRentalOrderDetailActivity
 * @Description: 租车订单详情
 */
public class CarRentalOrderDetailActivity extends BaseActivity<ActivityCarRentalOrderDetailBinding> {
    /**
     * orderCode and price stay null until a successful detail response, which is what the pay
     * button checks.
     */
    private String orderId;
    private String orderCode;
    private String price;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("订单详情");
        orderId = getIntent().getExtras().getString("order_id");
        // The overlay is shown before the request and hidden in both onFailure and onSuccess.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestRentalOrderDetail(orderId);

    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mViewBinding.nowPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded, or after a failed or non-10000 response, do
                // nothing.
                if (orderCode == null || price == null) {
                    return;
                }
                Intent intent1 = new Intent(CarRentalOrderDetailActivity.this, CarRentPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "¥" + price);
                bundle.putString("orderCode", orderCode);
                intent1.putExtras(bundle);
                startActivity(intent1);
                // Finishing here means going back from payment does not land on this screen.
                CarRentalOrderDetailActivity.this.finish();
            }
        });
    }

    private void getRequestRentalOrderDetail(String orderId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("order_id", orderId);//	订单主键编号
        // The access token comes from the UserInformation preferences and is empty when absent.
        // The handler parses the response straight into DataCarRentalOrderDetail.
        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/rental-order/rental-order-detail", CarRentalOrderDetailActivity.this.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), params, new GsonResponseHandler<DataCarRentalOrderDetail>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, DataCarRentalOrderDetail response) {
                // Only code 10000 fills the views. Any other code just hides the overlay and
                // leaves the pay button inactive.
                if (response.getCode() == 10000) {
                    mViewBinding.leftTime.setText("订单已提交，请在" + response.getData().getLeftTime() + "之内完成");
                    Glide.with(CarRentalOrderDetailActivity.this).load(response.getData().getCover()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
                    mViewBinding.brandSystemName.setText(response.getData().getCarName());
                    mViewBinding.takeCarDate.setText(response.getData().getRentalBeginTime());
                    mViewBinding.rentalDays.setText(response.getData().getRentalDays() + "天");
                    mViewBinding.backCarDate.setText(response.getData().getRentalEndTime());
                    // The pick-up address is the province, city, district and street names joined
                    // with no separator.
                    mViewBinding.takeCarAddress.setText(response.getData().getProvinceName() + response.getData().getCityName() + response.getData().getDistrictName() + response.getData().getAddress());
                    orderCode = response.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(response.getData().getOrderTime());
                    // price is the order total. rentalPriceAndDay shows unit price times days,
                    // while carPrice and totalRentalPrice both show this total.
                    price = response.getData().getTotalAmount();
                    mViewBinding.rentalPriceAndDay.setText(response.getData().getPrice() + "元 X " + response.getData().getRentalDays() + "天");
                    mViewBinding.carPrice.setText(price + "元");
                    mViewBinding.totalRentalPrice.setText(price);

                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }
}
