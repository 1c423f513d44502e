/*
 * Shows a completed service order and offers a link to rate the service. The order id from the
 * launching Intent drives a detail request that fills the car, service, contact and price views.
 * The request runs from initView and again on every onResume, so returning from the evaluation
 * screen reloads the order. The evaluation button passes the orderCode captured from the latest
 * response, and the payment layout is hidden once the order has a score.
 */
package com.Valmetor.LMTram.myorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityCompletedBinding;
import com.Valmetor.LMTram.myorder.data.DataOrderDetail;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;

public class CompletedActivity extends BaseActivity<ActivityCompletedBinding> {

    private String price;
    private String orderId;

    private String orderCode;

    @Override
    protected void initView() {
        //设置顶部标题
        mViewBinding.titleBar.textTitle.setText("已完成");
        // The launching Intent must carry extras holding an "order_id" string.
        orderId = getIntent().getExtras().getString("order_id");

        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);
        getRequestServicedOrderDetail(orderId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume re-runs the score check, so the payment layout disappears after
        // an evaluation has been submitted and the user comes back.
        getRequestServicedOrderDetail(orderId);
    }

    @Override
    protected void initData() {
        //返回
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //服务评价
        mViewBinding.requestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // orderCode is filled only by a successful detail response, so a tap before that
                // response arrives passes a null "orderCode" extra.
                Intent intent = new Intent(CompletedActivity.this, ServiceEvaluationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    //提交成功的订单详情
    @SuppressLint("SetTextI18n")
    private void getRequestServicedOrderDetail(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        String urlTest = "https://api.service.example/appapi/order/service-order-detail";

        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token","");

        OkHttpUtils.get().get(this, urlTest, access_token, map, new GsonResponseHandler<DataOrderDetail>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the spinner is hidden and the views keep their layout defaults.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataOrderDetail response) {
                Integer code = response.getCode();
                if (code == 10000) {
                    //车辆图片、型号
                    Glide.with(CompletedActivity.this)
                            .load(response.getData().getCarImg())
                            .placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car)
                            .into(mViewBinding.carImg);
                    // Brand and system are joined with a single space, so brand "X" and system "Y"
                    // show as "X Y".
                    mViewBinding.brandSystemName.setText(response.getData().getBrandName()+ " " +response.getData().getSystemName());
                    //服务类型，项目
                    String serviceType = response.getData().getServiceName();
                    mViewBinding.serviceType.setText(serviceType);

                    price = "¥"+response.getData().getTotalAmount();
                    mViewBinding.servicePrice.setText(price);

                    mViewBinding.serviceContent.setText(response.getData().getServiceContent());
                    //服务信息：检测、过户、ocr
                    String jumpType = response.getData().getJumpType();
                    if (jumpType.equals("1")) {
                        mViewBinding.userInfo.setText("检测信息");
                    } else if (jumpType.equals("2")) {
                        mViewBinding.userInfo.setText("过户信息");
                        mViewBinding.detectionMethodLayout.setVisibility(View.GONE);
                        mViewBinding.detectionAddressLayout.setVisibility(View.GONE);
                    } else if (jumpType.equals("3")) {
                        mViewBinding.userInfo.setText("车膜服务");
                    } else if (jumpType.equals("4")) {
                        mViewBinding.userInfo.setText("改装服务");
                    } else if (jumpType.equals("5")) {
                        mViewBinding.userInfo.setText("车辆信息");
                        mViewBinding.contactsLayout.setVisibility(View.GONE);
                        mViewBinding.contactsPhoneLayout.setVisibility(View.GONE);
                        mViewBinding.detectionMethodLayout.setVisibility(View.GONE);
                        mViewBinding.detectionAddressLayout.setVisibility(View.GONE);
                        mViewBinding.ocrNumLayout.setVisibility(View.VISIBLE);
                        mViewBinding.ocrNum.setText(response.getData().getVinCode());
                    }
                    mViewBinding.contacts.setText(response.getData().getContacts());
                    mViewBinding.contactsPhone.setText(response.getData().getContactsPhone());
                    mViewBinding.detectionMethod.setText(response.getData().getCarServiceTypeName());
                    mViewBinding.detectionAddress.setText(response.getData().getFullAddress());
                    //是否评论
                    String score = response.getData().getScore();
                    // Only a non-null, non-empty score hides the payment layout; nothing in this
                    // class shows it again once hidden.
                    if ((score!=null) && !score.isEmpty()){
                        mViewBinding.paymentLayout.setVisibility(View.GONE);
                    }
                    //订单编号、下单时间、商品总价、支付金额
                    orderCode = response.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(response.getData().getOrderTime());

                    // Goods total and paid amount both show the same "¥"-prefixed total, for
                    // example "¥99.00".
                    mViewBinding.goodsPrice.setText(price);
                    mViewBinding.price.setText(price);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

        });
    }

}
