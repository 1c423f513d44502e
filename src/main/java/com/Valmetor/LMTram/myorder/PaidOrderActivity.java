/*
 * Shows one paid service order and lets the user ask for a refund. initView reads the order id
 * from the launching intent, shows the loading overlay and requests the order detail. The detail
 * callback fills the views and stores orderCode and price in fields. The refund button opens a
 * confirm dialog whose confirm button posts orderCode to the refund endpoint, so the refund uses
 * the code saved by the last successful detail response. A successful refund opens OrderActivity
 * with position 1 in its extras and closes this screen.
 */
package com.Valmetor.LMTram.myorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityPaidOrderBinding;
import com.Valmetor.LMTram.myorder.data.DataOrderDetail;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.json.JSONObject;

public class PaidOrderActivity extends BaseActivity<ActivityPaidOrderBinding> {

    /**
     * Set only from a detail response whose body code is 10000; postRefundServiceOrder sends it as
     * order_code.
     */
    private String orderCode;
    private String orderId;
    /**
     * Display string built in the detail callback, e.g. a total amount of 199.00 becomes
     * "¥199.00"; the same string fills three price views.
     */
    private String price;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("已支付");
        Bundle extras = getIntent().getExtras();
        // getExtras() is used without a check, so the launching intent must carry extras; the key
        // read here is order_id, not the order code.
        orderId = extras.getString("order_id");

        // 显示加载动画
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Glide plays the loading drawable inside the overlay; each detail callback below hides
        // the overlay again.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        getRequestServicedOrderDetail(orderId);
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 申请退款
        mViewBinding.requestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRequestRefundDialog();
            }
        });
    }

    /**
     * Reuses the cancel-order dialog layout, replacing its title and message; the listeners are
     * attached right after show(), before any click can be handled.
     */
    private void showRequestRefundDialog() {
        View dialogView = LayoutInflater.from(PaidOrderActivity.this).inflate(R.layout.dialog_cancel_service_order, null, false);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogContent = dialogView.findViewById(R.id.dialog_content);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);

        dialogTitle.setText("申请退款");
        dialogContent.setText("订单一旦取消，无法恢复，确定要申请退款吗？");

        AlertDialog.Builder paySingleDialogBuilder = new AlertDialog.Builder(PaidOrderActivity.this);
        paySingleDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = paySingleDialogBuilder.create();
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
                // Confirm dismisses the dialog first, then shows the loader, which stays up until
                // the refund request calls back.
                alertDialog.dismiss();
                // 显示加载动画
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                // 申请退款
                postRefundServiceOrder();
            }
        });

        // Runs for every way the dialog closes (cancel, confirm or back press), so the background
        // layer is hidden in each case.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void postRefundServiceOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_code", orderCode);
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        // For post the token comes before the URL, while the get call in
        // getRequestServicedOrderDetail passes the URL before the token.
        OkHttpUtils.get().post(this, accessToken, "https://api.service.example/appapi/order/refund-service-order", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                // Failure keeps the user on this page; after the base handling only the loader is
                // hidden.
                super.onFailure(code, msg);
                // 隐藏加载动画
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                // The override does not inspect the response, so any success callback leads to
                // OrderActivity with position 1 in its extras, and finish() removes this page from
                // the back stack.
                super.onSuccess(code, response);
                Intent intent = new Intent(PaidOrderActivity.this, OrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    private void getRequestServicedOrderDetail(String orderId) {
        // The access token is read from the UserInformation preferences and is an empty string
        // when none was saved.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.service.example/appapi/order/service-order-detail", token, params, new GsonResponseHandler<DataOrderDetail>() {
            // On failure only the loader is hidden, the views keep their layout defaults and
            // orderCode stays unset; unlike the refund handler, this does not call super.
            @Override
            public void onFailure(int code, String msg) {
                // 隐藏加载动画
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, DataOrderDetail dataOrderDetail) {
                // Only a body code of 10000 fills the views; any other code skips straight to
                // hiding the loader and leaves orderCode unchanged.
                if (dataOrderDetail.getCode() == 10000) {
                    // The car image falls back to ic_bu_car both while loading and on a load
                    // error.
                    Glide.with(PaidOrderActivity.this).load(dataOrderDetail.getData().getCarImg()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
                    mViewBinding.brandSystemName.setText(dataOrderDetail.getData().getCarName());
                    String serviceName = dataOrderDetail.getData().getServiceName();
                    mViewBinding.serviceType.setText(serviceName);
                    price = "¥" + dataOrderDetail.getData().getTotalAmount();
                    mViewBinding.servicePrice.setText(price);
                    mViewBinding.serviceContent.setText(dataOrderDetail.getData().getServiceContent());
                    // 1检测 2过户 3车膜 4改装 5车辆信息
                    String jumpType = dataOrderDetail.getData().getJumpType();
                    // jumpType values outside 1 to 5 leave the section label and row visibility as
                    // the layout defines them.
                    if (jumpType.equals("1")) {
                        mViewBinding.userInfo.setText("检测信息");
                    } else if (jumpType.equals("2")) {
                        // Transfer orders hide the detection method and detection address rows.
                        mViewBinding.userInfo.setText("过户信息");
                        mViewBinding.detectionMethodLayout.setVisibility(View.GONE);
                        mViewBinding.detectionAddressLayout.setVisibility(View.GONE);
                    } else if (jumpType.equals("3")) {
                        mViewBinding.userInfo.setText("车膜服务");
                    } else if (jumpType.equals("4")) {
                        mViewBinding.userInfo.setText("改装服务");
                    } else if (jumpType.equals("5")) {
                        // Vehicle-info orders hide the contact and detection rows and show the
                        // ocrNum row filled with the VIN code.
                        mViewBinding.userInfo.setText("车辆信息");
                        mViewBinding.contactsLayout.setVisibility(View.GONE);
                        mViewBinding.contactsPhoneLayout.setVisibility(View.GONE);
                        mViewBinding.detectionMethodLayout.setVisibility(View.GONE);
                        mViewBinding.detectionAddressLayout.setVisibility(View.GONE);
                        mViewBinding.ocrNumLayout.setVisibility(View.VISIBLE);
                        mViewBinding.ocrNum.setText(dataOrderDetail.getData().getVinCode());
                    }
                    // These four fields are set for every jump type, including rows hidden above.
                    mViewBinding.contacts.setText(dataOrderDetail.getData().getContacts());
                    mViewBinding.contactsPhone.setText(dataOrderDetail.getData().getContactsPhone());
                    mViewBinding.detectionMethod.setText(dataOrderDetail.getData().getCarServiceTypeName());
                    mViewBinding.detectionAddress.setText(dataOrderDetail.getData().getFullAddress());
                    // Schedule "3" swaps the progress image and hides the payment layout; other
                    // schedules leave both as laid out.
                    if (dataOrderDetail.getData().getSchedule().equals("3")) {
                        mViewBinding.inService.setImageResource(R.drawable.service_process_one);
                        mViewBinding.paymentLayout.setVisibility(View.GONE);
                    }

                    // Storing the code here is what lets a later refund request send it.
                    orderCode = dataOrderDetail.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(dataOrderDetail.getData().getOrderTime());
                    mViewBinding.goodsPrice.setText(price);
                    mViewBinding.price.setText(price);
                }
                // 隐藏加载动画
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
}
