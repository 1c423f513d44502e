/*
 * Shows a completed car-rental order and lets the user ask for a refund. initView shows the
 * loading overlay and fetches the order detail using the order_id extra; a successful response
 * fills the car, date, address and price views and stores orderCode. The refund button opens a
 * confirmation dialog. Confirming shows the overlay and posts orderCode to the refund endpoint. On
 * success it opens HireCarOrderActivity and closes this screen; on any failure it hides the
 * overlay and shows a toast. Both requests send the access_token read from the UserInformation
 * preferences.
 */
package com.Valmetor.LMTram.carrental;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentalOrderDetail;
import com.Valmetor.LMTram.databinding.ActivityCarRentalCompletedBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CarRentalCompletedActivity extends BaseActivity<ActivityCarRentalCompletedBinding> {
    /**
     * orderCode is set only by a successful detail response, and it is the value the refund
     * request sends.
     */
    private String price, orderId, orderCode;

    @Override
    protected void initView(){
        mViewBinding.titleBar.textTitle.setText("已完成");
        orderId = getIntent().getExtras().getString("order_id");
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
        // The refund button only opens the dialog; the refund request is sent only after the user
        // confirms.
        mViewBinding.requestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRequestRefundDialog();
            }
        });
    }

    private void showRequestRefundDialog() {
        // The dialog reuses the cancel-order layout and overrides its title and content text so
        // that it reads as a refund request.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_service_order, null, false);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogContent = dialogView.findViewById(R.id.dialog_content);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        dialogTitle.setText("申请退款");
        dialogContent.setText("订单一旦取消，无法恢复，确定要申请退款吗？");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the overlay appears, so the overlay covers the
                // screen while the post runs. Dismissing also triggers the onDismiss listener
                // below.
                alertDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRefundServiceOrder();
            }
        });
        // This listener runs however the dialog closes: through either button, or by back or an
        // outside tap. Each time it hides popShowBg.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void postRefundServiceOrder(){
        Map<String,Object>params = new HashMap<String,Object>();
        // The refund is keyed by order_code, whereas the detail load uses order_id.
        params.put("order_code",orderCode);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        String url = "https://api.rental-service.example/appapi/rental-order/refund-rental-order";
        OkHttpUtils.get().post(this, accessToken,url, params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // An HTTP success is not enough. A null body or any code other than 10000 is
                // routed into onFailure, with the server's msg when there is one, so the overlay
                // is hidden and the toast is shown from a single place.
                if (response == null || response.optInt("code") != 10000) {
                    onFailure(statusCode, response == null ? null : response.optString("msg"));
                    return;
                }
                Intent intent = new Intent(CarRentalCompletedActivity.this, HireCarOrderActivity.class);
                Bundle bundle = new Bundle();
                // HireCarOrderActivity is started with position=1 in its extras. finish() then
                // removes this screen, so Back does not return to the refunded order.
                bundle.putInt("position",1);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // Every failure shows the same fixed toast; error_msg is handed to super but never
                // displayed.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                Toast.makeText(CarRentalCompletedActivity.this, "申请退款失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getRequestServicedOrderDetail(String orderId){
        Map<String,String>params = new HashMap<String,String>();
        params.put("order_id", orderId);
        String url = "https://api.rental-service.example/appapi/rental-order/rental-order-detail";
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this,url,accessToken,params,new GsonResponseHandler<DataCarRentalOrderDetail>(){
            @Override
            public void onSuccess(int statusCode, DataCarRentalOrderDetail response) {
                // Only code 10000 fills the views. The overlay is hidden below whatever the code
                // is.
                if (response.getCode() == 10000) {
                    Glide.with(CarRentalCompletedActivity.this)
                            .load(response.getData().getCover())
                            .placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car)
                            .into(mViewBinding.carImg);
                    mViewBinding.brandSystemName.setText(response.getData().getCarName());
                    mViewBinding.takeCarDate.setText(response.getData().getRentalBeginTime());
                    mViewBinding.rentalDays.setText(response.getData().getRentalDays()+"天");
                    mViewBinding.backCarDate.setText(response.getData().getRentalEndTime());
                    mViewBinding.takeCarAddress.setText(response.getData().getProvinceName()+response.getData().getCityName()+response.getData().getDistrictName()+response.getData().getAddress());
                    orderCode = response.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(response.getData().getOrderTime());
                    price = response.getData().getTotalAmount();
                    // For example, a price of 150 over 2 days shows "150元 X 2天". carPrice shows
                    // the server's totalAmount exactly as sent.
                    mViewBinding.rentalPriceAndDay.setText(response.getData().getPrice()+"元 X "+response.getData().getRentalDays()+"天");
                    mViewBinding.carPrice.setText(price + "元");
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed detail load only hides the overlay, so orderCode keeps its earlier
                // value, which is null if no load has succeeded.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
}
