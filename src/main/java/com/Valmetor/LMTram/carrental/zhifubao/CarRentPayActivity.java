/*
 * Runs the checkout screen for a rental order, letting the user pay with Alipay or WeChat Pay.
 * Price and order code come from the intent extras and the access token from shared preferences.
 * Confirming records the chosen pay way on the server and fetches payment data: the Alipay path
 * runs PayTask.payV2 on a worker thread and posts the result back through mHandler, while the
 * WeChat path fetches a sign and sends a PayReq, with the outcome arriving later as an
 * EventPayResult. Both success paths show the success layout and set paySuccess, which changes how
 * the title-bar back button behaves.
 */
package com.Valmetor.LMTram.carrental.zhifubao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.HireCarOrderActivity;
import com.Valmetor.LMTram.databinding.ActivityPayBinding;
import com.Valmetor.LMTram.service.PayResult;
import com.Valmetor.LMTram.service.data.DataGetAlipayPayId;
import com.Valmetor.LMTram.service.data.DataGetWechatPrepayId;
import com.Valmetor.LMTram.service.data.DataGetWechatSign;
import com.Valmetor.LMTram.service.event.EventPayResult;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WeChat payment outcome is handled in setEvent through EventBus; the IWXAPIEventHandler
 * callbacks onReq and onResp have empty bodies.
 */
public class CarRentPayActivity extends BaseActivity<ActivityPayBinding> implements IWXAPIEventHandler {
    //微信支付
    private IWXAPI api;
    /**
     * Read in initView and sent as order_code by every server request here, so initView must run
     * before any pay button is clicked.
     */
    private String orderCode;
    /**
     * Falls back to an empty string when nothing is stored under access_token; it is passed to
     * every OkHttpUtils call in this class.
     */
    private String accessToken;
    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Set only by the two success paths, mHandler for Alipay and setEvent for WeChat, and never
     * reset; once true, the title-bar back button finishes directly instead of showing the cancel
     * dialog.
     */
    private boolean paySuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayTask payTask = new PayTask(CarRentPayActivity.this);
        // The same app id is registered below and placed in each PayReq built in
        // getRequestWechatSign, so api.sendReq there relies on this registration.
        api = WXAPIFactory.createWXAPI(CarRentPayActivity.this,"YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Lets setEvent receive EventPayResult posts; onDestroy undoes this registration.
        EventBus.getDefault().register(this);

        //加载动画
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("安全收银台");
        // getExtras() is dereferenced directly, so the starting intent must carry an extras bundle
        // with price and orderCode.
        String price = getIntent().getExtras().getString("price");
        orderCode = getIntent().getExtras().getString("orderCode");
        mViewBinding.payPrice.setText(price);
        // The same price text goes into the success layout, so it is already filled in when that
        // layout is shown.
        mViewBinding.paySuccessLayout.payPrice.setText(price);
        // Alipay is the default choice, so one option is checked from the start.
        mViewBinding.selectAliPay.setChecked(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation",MODE_PRIVATE);
        accessToken = sharedPreferences.getString("access_token","");
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before payment succeeds, leaving goes through showCancelPayDialog rather than
                // closing at once.
                if(paySuccess == true){
                    finish();
                }else {
                    showCancelPayDialog();
                }

            }
        });

        // Together with the WeChat listener below, this makes the two options behave as a radio
        // pair: each click checks one box and unchecks the other.
        mViewBinding.selectAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.selectWechatPay.setChecked(false);
                mViewBinding.selectAliPay.setChecked(true);
            }
        });

        mViewBinding.selectWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.selectWechatPay.setChecked(true);
                mViewBinding.selectAliPay.setChecked(false);
            }
        });

        mViewBinding.surePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because the listeners above keep one box checked, the toast branch runs only if
                // neither box is checked.
                if(mViewBinding.selectWechatPay.isChecked() || mViewBinding.selectAliPay.isChecked()){
                    // The overlay is hidden again by the fetch failure callbacks, by the Alipay
                    // branch before the SDK opens, and by the WeChat sign response.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                    if(mViewBinding.selectAliPay.isChecked()){
                        // Pay way "2" means Alipay here and "1" means WeChat; the same string
                        // tells getRequestAlipayPayIdOrWechatPrepayId which response class to
                        // parse. The pay-way update and the fetch are sent back to back, and the
                        // fetch does not wait for the update.
                        postRequestOrderPayWay("2");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.carrental.example/appapi/rental-order/get-alipay-payid","2");
                    }
                    if(mViewBinding.selectWechatPay.isChecked()){
                        postRequestOrderPayWay("1");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.carrental.example/appapi/rental-order/get-wechat-prepayid","1");
                    }
                }else {
                    showToast("请选择支付方式");
                }
            }
        });
        //相应的点击事件
        mViewBinding.paySuccessLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity without finishing this activity.
                Intent intent = new Intent(CarRentPayActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.paySuccessLayout.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarRentPayActivity.this, HireCarOrderActivity.class);
                Bundle bundle = new Bundle();
                // HireCarOrderActivity receives position 1 after a successful payment, while the
                // cancel and rejection paths send 0.
                bundle.putInt("position", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

    }
    //选择支付方式请求
    private void postRequestOrderPayWay(String payWay){
        HashMap<String,Object> params = new HashMap<>();
        params.put("order_code",orderCode);
        params.put("pay_way",payWay);
        // Both callbacks only call the JsonResponseHandler defaults, so the outcome of this update
        // never affects the payment flow.
        OkHttpUtils.get().post(this, accessToken, "https://api.carrental.example/appapi/rental-order/update-order-payway", params, new JsonResponseHandler(){
            @Override
            public void onFailure(int statusCode, String responseBody) {
                super.onFailure(statusCode, responseBody);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
            }
        });
    }
    //支付宝和微信获取payId请求
    private void getRequestAlipayPayIdOrWechatPrepayId(String uri,String payWay){
        HashMap<String,String> params = new HashMap<>();
        params.put("order_code",orderCode);
        // Only order_code is sent; the uri decides whether the server returns an Alipay order
        // string or a WeChat prepay id.
        OkHttpUtils.get().get(this,uri, accessToken, params, new JsonResponseHandler(){
            @Override
            public void onFailure(int statusCode, String responseBody) {
                super.onFailure(statusCode, responseBody);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                Gson gson = new Gson();

                try {
                    // The response is parsed again as plain JSON to read code. Any code other than
                    // 10000 hides the overlay, opens HireCarOrderActivity with position 0, shows
                    // the server msg and finishes. A response without an integer code or a msg
                    // field ends in a RuntimeException.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if(jsonObject.getInt("code") != 10000){
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        Intent intent = new Intent(CarRentPayActivity.this, HireCarOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        showToast(jsonObject.getString("msg"));
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                if(payWay.equals("2")){
                    // The overlay is hidden before the Alipay SDK opens its own screen.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    DataGetAlipayPayId dataGetAlipayPayId = gson.fromJson(String.valueOf(response),DataGetAlipayPayId.class);
                    if(dataGetAlipayPayId.getCode() == 10000){
                        // The data string is passed unchanged to payV2 as the order information.
                        String data = dataGetAlipayPayId.getData();
                        // payV2 blocks until the user finishes in the Alipay flow, so it runs on a
                        // new thread. The result map goes to mHandler with what set to
                        // SDK_PAY_FLAG so the views are updated on the main thread. The second
                        // argument, true, asks the SDK to show its loading indicator.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(CarRentPayActivity.this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(data, true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }else if(payWay.equals("1")){
                    // On the WeChat path the overlay stays visible until getRequestWechatSign gets
                    // a response.
                    DataGetWechatPrepayId dataGetWechatPrepayId = gson.fromJson(String.valueOf(response),DataGetWechatPrepayId.class);
                    if(dataGetWechatPrepayId.getCode() == 10000){
                        // When code is 10000, getData() is expected to be non-null.
                        String prepayId = dataGetWechatPrepayId.getData().getPrepayId();
                        getRequestWechatSign(prepayId);

                    }else {
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                }

            }
        });
    }
    //微信sign请求
    private void getRequestWechatSign(String prepayId){
        HashMap<String,String> params = new HashMap<>();
        params.put("prepay_id",prepayId);
        OkHttpUtils.get().get(this,"https://api.carrental.example/appapi/rental-order/get-wechat-sign", accessToken, params, new JsonResponseHandler(){
            @Override
            public void onFailure(int statusCode, String responseBody) {
                super.onFailure(statusCode, responseBody);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                Gson gson = new Gson();
                DataGetWechatSign dataGetWechatSign = gson.fromJson(String.valueOf(response),DataGetWechatSign.class);
                // The overlay is hidden as soon as any response arrives. A code other than 10000
                // then just leaves the user on the checkout screen with no message.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if(dataGetWechatSign.getCode() == 10000){
                    // The server's sign covers appId, partnerId, prepayId, package, nonceStr and
                    // timeStamp, so the values set here must match the ones the server signed.
                    PayReq req = new PayReq();
                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    req.prepayId = prepayId;
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = dataGetWechatSign.getData().getNonceStr();
                    req.timeStamp = dataGetWechatSign.getData().getTimeStamp();
                    req.sign = dataGetWechatSign.getData().getSign();
                    // This returns as soon as WeChat is launched; the payment result comes back
                    // later through setEvent.
                    api.sendReq(req);
                }
            }
        });
    }
    //同步支付返回结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast holds because only payRunnable sends SDK_PAY_FLAG, and it always
                    // sends the Map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    // Every status other than 9000, not only a user cancel, shows the "取消支付" toast
                    // and leaves the checkout in place so the user can try again.
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        showToast("支付成功");
                        // The same four visibility changes and the paySuccess flag are repeated in
                        // setEvent case 0, so both payment methods leave the screen in the same
                        // state.
                        mViewBinding.paySuccessLayout.payRoot.setVisibility(View.VISIBLE);
                        mViewBinding.payPriceLayout.setVisibility(View.GONE);
                        mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
                        mViewBinding.surePay.setVisibility(View.GONE);
                        paySuccess = true;
                    } else {
                        // 支付失败
                        showToast("取消支付");
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };
    //取消支付弹出窗口
    private void showCancelPayDialog(){
        // The layout is inflated with no parent because AlertDialog.Builder.setView attaches it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_cancel_pay,null,false);
        TextView sureLeave = dialogView.findViewById(R.id.sure_leave);
        TextView continuePayment = dialogView.findViewById(R.id.continue_payment);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        sureLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving opens HireCarOrderActivity with position 0 and finishes this activity.
                alertDialog.dismiss();
                Intent intent = new Intent(CarRentPayActivity.this, HireCarOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // Repeats the surePay click logic but does not show the loading overlay first; the
                // fetch failure callbacks still hide it.
                if(mViewBinding.selectWechatPay.isChecked() || mViewBinding.selectAliPay.isChecked()){
                    if(mViewBinding.selectAliPay.isChecked()){
                        postRequestOrderPayWay("2");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.carrental.example/appapi/rental-order/get-alipay-payid","2");
                    }
                    if(mViewBinding.selectWechatPay.isChecked()){
                        postRequestOrderPayWay("1");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.carrental.example/appapi/rental-order/get-wechat-prepayid","1");
                    }
                }else {
                    showToast("请选择支付方式");
                }
            }
        });
        // Runs for a dismiss from either button and also when the dialog is cancelled, for example
        // by touching outside it.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister is only called while this activity is
        // registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread so views can be changed. Error code 0
     * shows the success layout, -1 and -2 only show a toast, and any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(EventPayResult event){
        switch (event.getErrCode()){
            case 0:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                mViewBinding.paySuccessLayout.payRoot.setVisibility(View.VISIBLE);
                mViewBinding.payPriceLayout.setVisibility(View.GONE);
                mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
                mViewBinding.surePay.setVisibility(View.GONE);
                paySuccess = true;
                break;
            case -1:
                Toast.makeText(this, "配置错误", Toast.LENGTH_SHORT).show();
                break;
            case -2:
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key is consumed and does nothing, so the title-bar button is the only
        // way back, and before payment it goes through the cancel dialog.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
