/*
 * Shows an in-progress car rental order and lets the user request a refund for it. initView shows
 * a loading overlay and fetches the order detail using the order_id extra. On success, the detail
 * callback fills the views and stores orderCode and price. The refund button opens a confirm
 * dialog; confirming posts orderCode to the refund endpoint, so a refund carries an order code
 * only after a detail request has succeeded. Both requests read the access token from the
 * UserInformation preferences and hide the loading overlay when they finish.
 */
package com.Valmetor.LMTram.carrental;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentalOrderDetail;
import com.Valmetor.LMTram.databinding.ActivityCarRentalPaidOrderBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.json.JSONObject;

public class CarRentalPaidOrderActivity extends BaseActivity<ActivityCarRentalPaidOrderBinding> {

    /**
     * Set only by a detail response with code 10000; postRefundServiceOrder sends it as
     * order_code, so it is null until then.
     */
    private String orderCode;
    /**
     * Holds the order's totalAmount from the detail response, shown as the car fee.
     */
    private String price;
    /**
     * Read from the launching intent's extras and used once, as the detail request's order_id
     * parameter.
     */
    private String orderId;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("进行中");

        orderId = getIntent().getExtras().getString("order_id");

        // The overlay stays visible until one of the detail callbacks hides it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);
        getRequestServicedOrderDetail(orderId);

    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        mViewBinding.requestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRequestRefundDialog();
            }
        });

    }

    /**
     * Builds a confirm dialog from a custom layout: cancel only dismisses it, while confirm
     * dismisses it, shows the loading overlay and sends the refund request.
     */
    private void showRequestRefundDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_service_order, null, false);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TextView dialogContent = view.findViewById(R.id.dialog_content);
        TextView cancelSave = view.findViewById(R.id.cancel_save);
        TextView sureSave = view.findViewById(R.id.sure_save);

        // 设置文本
        dialogTitle.setText("申请退款");
        dialogContent.setText("订单一旦取消，无法恢复，确定要申请退款吗？");

        // 设置弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // 取消点击事件
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // 确定点击事件
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRefundServiceOrder();

            }
        });

        //弹窗消失的监听
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts orderCode with the access token from the UserInformation preferences; the token falls
     * back to an empty string when none is saved.
     */
    private void postRefundServiceOrder() {
        SharedPreferences preferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = preferences.getString("access_token", "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_code", orderCode);
        OkHttpUtils.get()
                .post(this, accessToken, "https://api.rentalapp.example/appapi/rental-order/refund-rental-order", params,
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String response) {
                                super.onFailure(statusCode, response);
                                // Hides the overlay that the confirm button showed and reports
                                // with a fixed toast; the response text is not displayed.
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                showToast("申请退款失败");
                            }

                            @Override
                            public void onSuccess(int statusCode, JSONObject response) {
                                super.onSuccess(statusCode, response);
                                // Any body without code 10000 counts as failure: it is routed into
                                // onFailure with its msg field, or with null when the body is
                                // null, so the overlay is hidden and the toast shown.
                                if (response == null || response.optInt("code") != 10000) {
                                    onFailure(statusCode, response == null ? null : response.optString("msg"));
                                    return;
                                }
                                // On success, opens HireCarOrderActivity on page 1, which there is
                                // the CarRentPaidFragment tab, and finishes this screen so Back
                                // does not return to the refunded order.
                                Intent intent = new Intent(CarRentalPaidOrderActivity.this, HireCarOrderActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 1);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                        }
                );
    }

    /**
     * Fetches the order detail by id and fills the screen; only code 10000 fills the views, but
     * the overlay is hidden on every response.
     */
    private void getRequestServicedOrderDetail(String orderId) {
        // 设置请求参数 和 发起网络请求
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        SharedPreferences preferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = preferences.getString("access_token", "");
        OkHttpUtils.get()
                .get(this, "https://api.rentalapp.example/appapi/rental-order/rental-order-detail", accessToken, params,
                        new GsonResponseHandler<DataCarRentalOrderDetail>() {
                            @Override
                            public void onFailure(int statusCode, String response) {
                                // Failure only hides the overlay, leaving the views unfilled and
                                // orderCode null.
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(int statusCode, DataCarRentalOrderDetail dataCarRentalOrder) {
                                // Any other code leaves the screen unfilled and goes straight to
                                // hiding the overlay.
                                if (dataCarRentalOrder.getCode() == 10000) {
                                    // 车辆图片 和 车品牌型号系统
                                    Glide.with(CarRentalPaidOrderActivity.this)
                                            .load(dataCarRentalOrder.getData().getCover())
                                            .placeholder(R.mipmap.ic_bu_car)
                                            .error(R.mipmap.ic_bu_car)
                                            .into(mViewBinding.carImg);

                                    mViewBinding.brandSystemName.setText(dataCarRentalOrder.getData().getCarName());

                                    // 是否隐藏支付区域
                                    if (Integer.parseInt(dataCarRentalOrder.getData().getSchedule()) >= 3) {
                                        mViewBinding.paymentLayout.setVisibility(View.GONE);
                                    }

                                    // 取车日期
                                    mViewBinding.takeCarDate.setText(dataCarRentalOrder.getData().getRentalBeginTime());

                                    // 租期天数
                                    mViewBinding.rentalDays.setText(
                                            dataCarRentalOrder.getData().getRentalDays() + "天"
                                    );

                                    // 还车日期
                                    mViewBinding.backCarDate.setText(dataCarRentalOrder.getData().getRentalEndTime());

                                    // 取车地址
                                    mViewBinding.takeCarAddress.setText(
                                            dataCarRentalOrder.getData().getProvinceName() +
                                                    dataCarRentalOrder.getData().getCityName() +
                                                    dataCarRentalOrder.getData().getDistrictName() +
                                                    dataCarRentalOrder.getData().getAddress()
                                    );

                                    // 订单编号
                                    orderCode = dataCarRentalOrder.getData().getOrderCode();
                                    // orderCode is kept in the field as well as shown, because the
                                    // refund request reads it later.
                                    mViewBinding.orderCode.setText(orderCode);

                                    // 下单时间
                                    mViewBinding.orderTime.setText(dataCarRentalOrder.getData().getOrderTime());

                                    // 付款信息: 租车费 / 日
                                    price = dataCarRentalOrder.getData().getTotalAmount();
                                    // Shows unit price times days; for example, price 200 and 3
                                    // days give "200元 X 3天". The total shown below comes from
                                    // totalAmount, not from this product.
                                    mViewBinding.rentalPriceAndDay.setText(
                                            dataCarRentalOrder.getData().getPrice() + "元 X " +
                                                    dataCarRentalOrder.getData().getRentalDays() + "天"
                                    );

                                    // 租车费
                                    mViewBinding.carPrice.setText(price + "元");

                                }
                                // Runs whatever the code was, so the overlay never stays up once
                                // onSuccess is reached.
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }
                        }
                );
    }
}
