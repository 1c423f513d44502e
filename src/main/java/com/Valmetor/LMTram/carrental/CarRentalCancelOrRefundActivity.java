/*
 * Shows the detail of one car-rental order, identified by the order_id extra, after it has been
 * cancelled or refunded. initView shows a loading overlay and starts a single GET for the order
 * detail, sending the access_token saved in the UserInformation preferences. The response callback
 * fills the car, date, address and price views, and picks the title and the visible refund
 * sections from the order status. Both callbacks hide the overlay again. initData only wires the
 * back button to close the screen.
 */
package com.Valmetor.LMTram.carrental;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentalOrderDetail;
import com.Valmetor.LMTram.databinding.ActivityCarRentalCancelOrRefundBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class CarRentalCancelOrRefundActivity extends BaseActivity<ActivityCarRentalCancelOrRefundBinding> {
    /**
     * price and orderCode are assigned only from a successful detail response.
     */
    private String price,orderId, orderCode;
    @Override
    protected void initView(){
        // This is the default title. The detail callback replaces it for statuses 5, 6 and 7, so
        // it stays only when the status has some other value or the load fails.
        mViewBinding.titleBar.textTitle.setText("已取消");
        orderId = getIntent().getExtras().getString("order_id");
        // The overlay goes up before the request starts, and both onSuccess and onFailure hide it,
        // so it is taken down whichever way the request ends.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestServicedOrderDetail(orderId);
    }

    @Override
    protected void initData(){
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getRequestServicedOrderDetail(String orderId){
        Map<String,String>params = new HashMap<String,String>();
        params.put("order_id", orderId);
        String url = "https://api.rental-service.example/appapi/rental-order/rental-order-detail";
        // A missing token reads as an empty string, so the request is still made, with an empty
        // token, rather than skipped.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this,url,accessToken,params,new GsonResponseHandler<DataCarRentalOrderDetail>(){
            @Override
            public void onSuccess(int statusCode, DataCarRentalOrderDetail response) {
                // Only code 10000 fills the screen. Any other code leaves every view as the layout
                // defines it, and execution falls through to hiding the overlay.
                if (response.getCode() == 10000) {
                    // Glide shows ic_bu_car while the cover loads and keeps it if the cover cannot
                    // be loaded.
                    Glide.with(CarRentalCancelOrRefundActivity.this)
                            .load(response.getData().getCover())
                            .placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car)
                            .into(mViewBinding.carImg);
                    mViewBinding.brandSystemName.setText(response.getData().getCarName());
                    mViewBinding.refundPrice.setText("¥" + response.getData().getTotalAmount());
                    String payWay = response.getData().getPayWay();
                    // payWay "1" and "2" each set an account label. Any other value leaves
                    // refundAccount with its layout text.
                    if(payWay.equals("1")){
                        mViewBinding.refundAccount.setText("微信账户");
                    }else if(payWay.equals("2")){
                        mViewBinding.refundAccount.setText("支付宝账户");
                    }
                    String orderStatus = response.getData().getOrderStatus();
                    // For status 5 or 7, both refundLayout and refundAmountLayout are shown, and 7
                    // also sets a reason text. For status 6, only refundAmountLayout is shown and
                    // the title changes. Any other status keeps both sections at their layout
                    // visibility.
                    if(orderStatus.equals("5")){
                        mViewBinding.titleBar.textTitle.setText("订单详情");
                        mViewBinding.refundLayout.setVisibility(View.VISIBLE);
                        mViewBinding.refundAmountLayout.setVisibility(View.VISIBLE);
                    }else if(orderStatus.equals("6")){
                        mViewBinding.titleBar.textTitle.setText("已退款");
                        mViewBinding.refundAmountLayout.setVisibility(View.VISIBLE);
                    }else if(orderStatus.equals("7")){
                        mViewBinding.titleBar.textTitle.setText("订单详情");
                        mViewBinding.refundReason.setText("原因：服务已开始不可以退款");
                        mViewBinding.refundLayout.setVisibility(View.VISIBLE);
                        mViewBinding.refundAmountLayout.setVisibility(View.VISIBLE);
                    }
                    mViewBinding.takeCarDate.setText(response.getData().getRentalBeginTime());
                    mViewBinding.rentalDays.setText(response.getData().getRentalDays()+"天");
                    mViewBinding.backCarDate.setText(response.getData().getRentalEndTime());
                    // The address is the plain concatenation of province, city, district and
                    // street address, with no separators between them.
                    mViewBinding.takeCarAddress.setText(response.getData().getProvinceName()+response.getData().getCityName()+response.getData().getDistrictName()+response.getData().getAddress());
                    orderCode = response.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(response.getData().getOrderTime());
                    price = response.getData().getTotalAmount();
                    // For example, a price of 200 over 3 rental days shows "200元 X 3天". The total
                    // in carPrice is the server's totalAmount, not the product of these two
                    // values.
                    mViewBinding.rentalPriceAndDay.setText(response.getData().getPrice()+"元 X "+response.getData().getRentalDays()+"天");
                    mViewBinding.carPrice.setText(price+"元");
                }
                // This runs for every response code, so the overlay also disappears when the code
                // is not 10000.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request only removes the overlay; no message is shown, and the views
                // keep their layout values.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
}
