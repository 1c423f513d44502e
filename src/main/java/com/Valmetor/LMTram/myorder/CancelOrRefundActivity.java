/*
 * Shows the detail of a cancelled or refunded service order and lets the user reach customer
 * service by phone. initView reads the order id from the launching Intent and fetches the order
 * detail, filling the car, service, contact, refund and order fields from the response. initData
 * wires the back button and the refund button, which dims the screen and opens a bottom popup.
 * Opening the popup also requests the platform customer-service info, whose success path starts
 * the dialer. onRequestPermissionsResult records the phone-permission outcome in a counter kept in
 * SharedPreferences.
 */
package com.Valmetor.LMTram.myorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityCancelOrRefundBinding;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.myorder.data.DataOrderDetail;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelOrRefundActivity extends BaseActivity<ActivityCancelOrRefundBinding> {

    /**
     * The popup view, window and phone label are rebuilt on every refund-button tap, and the
     * popup's listeners act on the window built in that same call.
     */
    private View contentView;
    private PopupWindow window;
    private TextView contactPhone;
    /**
     * Built once in the detail response as "¥" plus the total amount, then reused for the service
     * price, refund amount, goods price and paid price.
     */
    private String price;
    private String orderId;
    private String orderCode;

    @Override
    protected void initView() {
        //设置顶部标题
        mViewBinding.titleBar.textTitle.setText("订单详情");

        // The launching Intent must carry extras with an "order_id" string, because getExtras() is
        // dereferenced directly.
        orderId = getIntent().getExtras().getString("order_id");

        // The loading overlay stays up until the detail request reports either success or failure.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);

        // The phone-permission explanation text is set in advance; onRequestPermissionsResult
        // hides its layout after any permission result.
        String permissionTitle = "电话权限使用说明";
        mViewBinding.permissionExplainLayout.permissionTitle.setText(permissionTitle);
        String explainContent = "允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼救电话。";
        mViewBinding.permissionExplainLayout.explainContent.setText(explainContent);

        getRequestServicedOrderDetail(orderId);

    }

    @Override
    protected void initData() {
        //返回按钮
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //退款申请
        mViewBinding.requestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dim backdrop is shown before the popup opens, and the popup's dismiss
                // listener hides it again.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showPopCustomerServicePhone();

            }
        });
    }

    //联系平台获取客服电话
    @SuppressLint("SetTextI18n")
    private void showPopCustomerServicePhone() {

        LayoutInflater inflater = LayoutInflater.from(this);
        contentView = inflater.inflate(R.layout.pop_contact_customer_service, null, false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);

        // The last argument makes the popup focusable, so it takes key and touch input while open;
        // together with setOutsideTouchable(false), it is closed only through its own actions or a
        // dismiss.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(false);
        window.setTouchable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Every way of closing the popup passes through this listener, so the backdrop is cleared
        // whether the user cancels or taps the number.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        // The request starts while the popup is being built, before it is shown, so its success
        // path can open the dialer while the popup is on screen.
        getRequestCustomerServicePhone();

        // 点击后关闭窗口
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // The popup is dismissed first; the dialer opens only if the permission check
                // returns true, and it uses the phone label's text at the moment of the tap.
                if (PermissionPhone.checkPermission(CancelOrRefundActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                    startActivity(intent);
                }
            }

        });

        // Anchored to the bottom of the root view at full width and wrapped height.
        window.showAtLocation(mViewBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    //联系平台获取客服电话
    @SuppressLint("SetTextI18n")
    private void getRequestCustomerServicePhone() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        String url = "https://api.service.example/common/get-platform-customer-service";

        // The token is read from the "UserInformation" preferences and falls back to an empty
        // string when none is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");

        OkHttpUtils.get().get(this, url, access_token, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                JSONObject jsonObject;
                try {
                    // The response is copied into a new JSONObject to read "code"; any code other
                    // than 10000 shows the server's "msg" as a toast.
                    jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        // The response is parsed again with Gson and the code is checked a second
                        // time; on a match it shows a toast and dials the number cached under
                        // "customer_phone", which becomes just "tel:" when nothing is cached.
                        DataCustomerServiceInfo customerServiceInfo = new Gson().fromJson(String.valueOf(response), DataCustomerServiceInfo.class);
                        Integer code1 = customerServiceInfo.getCode();
                        if (code1 == 10000) {
                            showToast("因系统升级，在线聊天功能暂时无法使用");
                            SharedPreferences customer = getSharedPreferences("customerPhone", Context.MODE_PRIVATE);
                            String customerPhone = customer.getString("customer_phone", "");
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                            startActivity(intent);
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A malformed field is rethrown as an unchecked exception, so the
                    // spinner-hiding line below does not run on that path.
                    throw new RuntimeException(e);
                }
                // Reached after both the success branch and the error-message branch, so the
                // spinner is hidden in either case.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

        });
    }

    //提交成功的订单详情
    @SuppressLint("SetTextI18n")
    private void getRequestServicedOrderDetail(String orderId) {
        // The order id is sent as the only request parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        String urlTest = "https://api.service.example/appapi/order/service-order-detail";

        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");

        OkHttpUtils.get().get(this, urlTest, access_token, map, new GsonResponseHandler<DataOrderDetail>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure only hides the spinner, so every detail view keeps its layout default.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataOrderDetail response) {
                Integer code = response.getCode();
                // The views are filled only for code 10000; any other code just falls through to
                // hide the spinner.
                if (code == 10000) {
                    //车辆图片、型号
                    Glide.with(CancelOrRefundActivity.this)
                            .load(response.getData().getCarImg())
                            .placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car)
                            .into(mViewBinding.carImg);
                    mViewBinding.brandSystemName.setText(response.getData().getCarName());
                    //服务类型，项目
                    String serviceType = response.getData().getServiceName();
                    mViewBinding.serviceType.setText(serviceType);

                    // For example, a total amount of "99.00" gives "¥99.00".
                    price = "¥" + response.getData().getTotalAmount();
                    mViewBinding.servicePrice.setText(price);

                    mViewBinding.serviceContent.setText(response.getData().getServiceContent());
                    //服务信息：检测、过户、ocr
                    String jumpType = response.getData().getJumpType();
                    // The jumpType decides the section heading: "2" hides the method and address
                    // rows, "5" also hides the contact rows and shows the VIN; any other value
                    // leaves the heading unchanged.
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
                    //退款详情
                    String orderStatus = response.getData().getOrderStatus();
                    if (orderStatus.equals("4")) {
                        mViewBinding.refundAmountLayout.setVisibility(View.GONE);
                        mViewBinding.refunding.setText("已取消");
                    } else if (orderStatus.equals("5")) {
                        mViewBinding.refundAmountLayout.setVisibility(View.VISIBLE);
                        mViewBinding.refunding.setText("退款中");
                    } else if (orderStatus.equals("6")) {
                        // For status "6" the label is hidden even though its text is still set on
                        // the next lines.
                        mViewBinding.refunding.setVisibility(View.GONE);
                        mViewBinding.refundReason.setVisibility(View.GONE);
                        mViewBinding.refundAmountLayout.setVisibility(View.VISIBLE);
                        mViewBinding.refunding.setText("已退款");
                    } else if (orderStatus.equals("7")) {
                        mViewBinding.refundAmountLayout.setVisibility(View.VISIBLE);
                        mViewBinding.refunding.setText("退款失败");
                        mViewBinding.paymentLayout.setVisibility(View.VISIBLE);
                    }
                    mViewBinding.refundReason.setText(response.getData().getRemark());

                    // The refund amount shown is the full order total, not a separate refunded
                    // figure.
                    mViewBinding.refundAmount.setText(price);
                    //退款账号
                    if (response.getData().getPayWay().equals("1")) {
                        mViewBinding.refundAccount.setText("微信");
                    } else {
                        mViewBinding.refundAccount.setText("支付宝");
                    }
                    //订单编号、下单时间、商品总价、支付金额
                    orderCode = response.getData().getOrderCode();
                    mViewBinding.orderCode.setText(orderCode);
                    mViewBinding.orderTime.setText(response.getData().getOrderTime());

                    mViewBinding.goodsPrice.setText(price);
                    mViewBinding.price.setText(price);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Tracks a "requestCount" after each phone-permission prompt. A grant always stores 1. A
     * denial turns 1 into 2, and turns 0 into 3 only when PermissionPhoto.isHuawei() is true.
     * Traced: a first denial on a device where that check is false leaves 0, and a later grant
     * then a denial moves 0 to 1 to 2.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否获取电话权限
        boolean permissionStatus = PermissionPhone.getPermissionStatus(this);
        //统计请求权限的次数
        SharedPreferences permissionSharedPreferences = getSharedPreferences("requestPermissionPhoneCount", Context.MODE_PRIVATE);

        if (!permissionStatus) {
            //拒绝权限时更新请求次数
            int count = permissionSharedPreferences.getInt("requestCount", 0);
            if (count == 1) {
                permissionSharedPreferences.edit().putInt("requestCount", 2).apply();
            } else if (count == 0) {
                if (PermissionPhoto.isHuawei()) {
                    permissionSharedPreferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        if (permissionStatus) {
            //同意授权后记录次数为1
            permissionSharedPreferences.edit().putInt("requestCount", 1).apply();
        }
        // The explanation layout is hidden after any permission result, whether granted or denied.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

}
