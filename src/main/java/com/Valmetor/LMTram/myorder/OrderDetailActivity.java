/*
 * Shows one service order loaded from the server by its id, and lets the user pay for it or cancel
 * it. initView reads order_id from the launching intent and requests the detail, and the success
 * handler fills the views and keeps price, orderCode and jumpType, which the payment button later
 * passes to PayActivity. Cancelling goes through a confirmation dialog and a POST, and when that
 * succeeds the detail is requested again to redraw the screen. Both requests send the access token
 * stored in the "UserInformation" preferences, and the loading overlay stays visible while a
 * request is running.
 */
package com.Valmetor.LMTram.myorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityOrderDetailBinding;
import com.Valmetor.LMTram.myorder.data.DataOrderDetail;
import com.Valmetor.LMTram.service.PayActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * Taken from the launching intent and sent with both the detail and the cancel request.
     */
    private String orderId;
    private String orderCode;
    /**
     * These three stay null until a detail response with code 10000 arrives; price holds display
     * text with the ¥ prefix, not a number.
     */
    private String price;
    private String jumpType;

    @Override
    protected void initView() {

        mViewBinding.titleBar.textTitle.setText("订单详情");
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("order_id");
        Glide.with(this)
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);
        // The first load starts from initView, so the overlay covers the screen from the start.
        getRequestServicedOrderDetail();

    }


    @Override
    protected void initData() {

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.nowPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the values from the last successful detail load.
                Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", price);
                bundle.putString("orderCode", orderCode);
                bundle.putString("jumpType", jumpType);
                intent.putExtras(bundle);
                startActivity(intent);

                // Finishing takes this screen off the back stack, so leaving the payment screen
                // does not return here.
                finish();

            }
        });
        mViewBinding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelServiceOrderDialog();
            }
        });
    }

    private void showCancelServiceOrderDialog() {

        // The dialog uses its own layout with two buttons in place of the builder's buttons, so
        // each needs its own listener.
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_service_order, null, false);
        final TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        final TextView sure_save = inflate.findViewById(R.id.sure_save);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // 关闭对话框
        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // 确认取消订单
        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the overlay covers the screen until the cancel
                // request and the reload that follows have finished.
                alertDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postCancelServiceOrder(orderId);
            }
        });

    }

    private void postCancelServiceOrder(String orderId) {


        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id",orderId);
        SharedPreferences preferences = getSharedPreferences( "UserInformation", Context.MODE_PRIVATE );
        String accessToken = preferences.getString("access_token", "");
        // The argument order differs from the GET call below: here the token comes before the URL,
        // while get takes the URL first.
        OkHttpUtils.get().post(this, accessToken, "https://api.carservice.example/appapi/order/cancel-service-order", params, new JsonResponseHandler(){
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // Only failure hides the overlay here; on success it stays up because the reload
                // hides it when it finishes.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                LogUtils.d("dbg "+" onFailure "+" error_msg: "+error_msg );

            }

            @Override
            public void onSuccess(int statusCode, JSONObject jsonBody) {
                super.onSuccess(statusCode, jsonBody);
                LogUtils.d("dbg "+" onSuccess "+" jsonBody: "+jsonBody.toString());
                // The response code in the body is not checked; any success callback triggers a
                // fresh load of the detail.
                getRequestServicedOrderDetail();


            }

        });

    }

    private void getRequestServicedOrderDetail() {
        // Showing the overlay here covers both the first load and the reload after cancelling.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id",orderId);

        SharedPreferences preferences = getSharedPreferences( "UserInformation", Context.MODE_PRIVATE );
        String accessToken = preferences.getString( "access_token", "" );
        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/order/service-order-detail", accessToken, params, new GsonResponseHandler<DataOrderDetail>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, DataOrderDetail dataOrderDetail) {
                // Only code 10000 fills the views; any other code leaves them as they were, and
                // the overlay is still hidden below.
                if (dataOrderDetail.getCode()==10000){
                    mViewBinding.leftTime.setText("订单已提交，请在"+dataOrderDetail.getData().getLeftTime()+"之内完成");

                    Glide.with(OrderDetailActivity.this).load(dataOrderDetail.getData().getCarImg())
                            .placeholder( R.mipmap.ic_bu_car).error( R.mipmap.ic_bu_car).into(mViewBinding.carImg);
                    mViewBinding.brandSystemName.setText(dataOrderDetail.getData().getCarName());
                    String serviceName = dataOrderDetail.getData().getServiceName();
                    mViewBinding.serviceType.setText(serviceName);
                    // A total amount of 199.00 becomes "¥199.00", which is shown in three views
                    // and passed on unchanged to the payment screen.
                    price = "¥"+dataOrderDetail.getData().getTotalAmount();
                    mViewBinding.servicePrice.setText(price);
                    mViewBinding.serviceContent.setText(dataOrderDetail.getData().getServiceContent());
                    jumpType = dataOrderDetail.getData().getJumpType();
                    // Type "2" hides the detection rows, and type "5" hides the contact and
                    // detection rows and shows the VIN row; types outside 1 to 5 leave the section
                    // title unchanged.
                    if (jumpType.equals("1")) {
                        mViewBinding.userInfo.setText("检测信息");
                    } else if (jumpType.equals("2")) {
                        mViewBinding.userInfo.setText("过户信息");
                        mViewBinding.detectionMethodLayout.setVisibility(View.GONE);
                        mViewBinding.detectionAddressLayout.setVisibility(View.GONE);
                    } else if (jumpType.equals("3")) {
                        mViewBinding.userInfo.setText("车膜服务");
                    }else if (jumpType.equals("4")) {
                        mViewBinding.userInfo.setText("改装服务");
                    }else if (jumpType.equals("5")) {
                        mViewBinding.userInfo.setText("车辆信息");
                        mViewBinding.contactsLayout.setVisibility(View.GONE);
                        mViewBinding.contactsPhoneLayout.setVisibility(View.GONE);
                        mViewBinding.detectionMethodLayout.setVisibility(View.GONE);
                        mViewBinding.detectionAddressLayout.setVisibility(View.GONE);
                        mViewBinding.ocrNumLayout.setVisibility(View.VISIBLE);
                        mViewBinding.ocrNum.setText(dataOrderDetail.getData().getVinCode());
                    }
                    // These rows are filled for every type, even when their layouts were just
                    // hidden.
                    mViewBinding.contacts.setText(dataOrderDetail.getData().getContacts());
                    mViewBinding.contactsPhone.setText(dataOrderDetail.getData().getContactsPhone());
                    mViewBinding.detectionMethod.setText(dataOrderDetail.getData().getCarServiceTypeName());
                    mViewBinding.detectionAddress.setText(dataOrderDetail.getData().getFullAddress());


                    orderCode = dataOrderDetail.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(dataOrderDetail.getData().getOrderTime());
                    mViewBinding.goodsPrice.setText(price);
                    mViewBinding.price.setText(price);

                }
                // Runs for every response code, so the overlay never stays up after a reply.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }

}
