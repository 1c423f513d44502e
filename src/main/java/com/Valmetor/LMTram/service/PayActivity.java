/*
 * Runs the checkout screen for one order, taking price, order code and jump type from the
 * launching intent and letting the user pick Alipay or WeChat Pay. Confirming reports the chosen
 * pay way to the server, then fetches payment parameters. Alipay pays a signed order string on a
 * worker thread and returns its result through mHandler. WeChat needs a second request for a
 * signature before api.sendReq; its result arrives as an EventPayResult via EventBus, registered
 * in onCreate and unregistered in onDestroy. Both success paths set paySuccess, which changes what
 * the back button does.
 */
package com.Valmetor.LMTram.service;

import android.annotation.SuppressLint;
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
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.databinding.ActivityPayBinding;
import com.Valmetor.LMTram.myorder.OrderActivity;
import com.Valmetor.LMTram.service.data.DataGetAlipayPayId;
import com.Valmetor.LMTram.service.data.DataGetWechatPrepayId;
import com.Valmetor.LMTram.service.data.DataGetWechatSign;
import com.Valmetor.LMTram.service.event.EventPayResult;
import com.Valmetor.LMTram.tool.HomeTabEvent;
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

public class PayActivity extends BaseActivity<ActivityPayBinding> implements IWXAPIEventHandler {
    /**
     * Set only by the two success handlers; while false, the title-bar back button asks for
     * confirmation instead of finishing.
     */
    private boolean paySuccess = false;

    /**
     * Tag for the Alipay result message; the worker thread sends the literal 1, which equals this
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order code from the intent, sent as order_code in the pay-way and parameter requests.
     */
    private String orderInfo;
    /**
     * Read from the UserInformation preferences, empty string when absent, and passed to every
     * server request.
     */
    private String accessToken;
    /**
     * Created and registered with the WeChat app id in onCreate; used only to send the PayReq.
     */
    private IWXAPI api;


    /**
     * Picks the post-payment layout: "5" and "car_accident_report" turn the success buttons into
     * report and order views, and any other value leads to home and orders.
     */
    private String jumpType;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 确认按钮变查看我的报告，返回主页变查看订单
                        showToast("支付成功");
                        if(jumpType.equals("5")||jumpType.equals("car_accident_report")){
                            mViewBinding.paySuccessLayout.known.setText("查看我的报告");
                            mViewBinding.paySuccessLayout.backHomePage.setText("查看订单");

                        }
                        // Shows the success panel and hides the price, title and pay button, so
                        // the payment cannot be started again from this screen.
                        mViewBinding.paySuccessLayout.payRoot.setVisibility(View.VISIBLE);
                        mViewBinding.payPriceLayout.setVisibility(View.GONE);
                        mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
                        mViewBinding.surePay.setVisibility(View.GONE);
                        paySuccess = true;

                    } else {
                        // Every status other than 9000, failures included, is reported as a
                        // cancellation.
                        showToast("取消支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayTask task = new PayTask(this);
        // The same app id string is given to createWXAPI, registerApp and every PayReq.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        // Registration is what lets setEvent receive the WeChat pay result.
        EventBus.getDefault().register(this);
        // The animated spinner is loaded once here; it stays hidden until a payment request
        // begins.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("安全收银台");
        // The launching intent must carry extras with price, orderCode and jumpType; the price
        // string is shown unchanged in both the checkout and success views.
        String pricePay = getIntent().getExtras().getString("price");
        orderInfo = getIntent().getExtras().getString("orderCode");
        jumpType = getIntent().getExtras().getString("jumpType");
        SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);
        accessToken = sp.getString("access_token", "");
        mViewBinding.payPrice.setText(pricePay);
        mViewBinding.paySuccessLayout.payPrice.setText(pricePay);

        // Alipay is preselected, so confirming without touching the choices pays by Alipay.
        mViewBinding.selectAliPay.setChecked(true);

    }

    @Override
    protected void initData() {

        //返回按钮的监听
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (paySuccess) {
                    finish();
                } else {
                    showCancelPayDialog();
                }
            }
        });
        //选择支付宝支付
        mViewBinding.selectAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two check boxes are kept mutually exclusive by hand, so after any click
                // exactly one pay way is checked.
                mViewBinding.selectWechatPay.setChecked(false);
                mViewBinding.selectAliPay.setChecked(true);

            }
        });
        //选择微信支付
        mViewBinding.selectWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.selectWechatPay.setChecked(true);
                mViewBinding.selectAliPay.setChecked(false);

            }
        });
        //确认支付
        mViewBinding.surePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择支付方式
                if (!mViewBinding.selectWechatPay.isChecked() && !mViewBinding.selectAliPay.isChecked()) {
                    showToast("请选择支付方式");

                } else {
                    // Shown before the requests; the request callbacks hide it on failure or once
                    // payment is handed to an SDK.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                    //*********************************以上是选择了支付方式，并准备将订单支付方式上传到服务端*******************************//

                    if (mViewBinding.selectAliPay.isChecked()) {
                        // The pay-way report does not wait for its reply before the parameter
                        // request goes out; "2" marks Alipay and "1" WeChat in both calls.
                        postRequestOrderPayWay("2");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.shop.example/appapi/order/get-alipay-payid","2");
                    }
                    if (mViewBinding.selectWechatPay.isChecked()) {
                        postRequestOrderPayWay("1");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.shop.example/appapi/order/get-wechat-prepayid","1");
                    }
                }

            }
        });


//      返回主页、查看订单
        mViewBinding.paySuccessLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付完成后（进入查看订单页）1-已支付返回主页
                if(jumpType.equals("5")||jumpType.equals("car_accident_report")){
                    // Position 1 opens the order list on its paid tab, and checkout is closed.
                    Intent intent = new Intent(PayActivity.this, OrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                }else{
                    EventBus.getDefault().post(new HomeTabEvent(0));//跳转到第一个页面
                    Intent intent = new Intent(PayActivity.this, MainActivity.class);
                    startActivity(intent);
                }

            }
        });
        //确定，(查看订单或查看我的报告）
        mViewBinding.paySuccessLayout.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jumpType.equals("5")||jumpType.equals("car_accident_report")){
                    // Hands jumpType and 5 to MyReportActivity.start, then closes checkout.
                    MyReportActivity.start(PayActivity.this,jumpType,5);
                    finish();
                }else{
                    Intent intent = new Intent(PayActivity.this, OrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    /**
     * 客户端上传选中的支付方式到服务端，选择微信支付为1，支付宝支付为2
     *
     * @param payway
     */
    private void postRequestOrderPayWay(String payway) {
        // Both callbacks only defer to the base handler, so the server's answer, success or not,
        // has no effect on the payment flow.
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_code", orderInfo);
        params.put("pay_way", payway);
        OkHttpUtils.get().post(this, accessToken, "https://api.shop.example/appapi/order/update-order-payway", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
            }

        });

    }


    /**
     * 客户端请求支付宝支付需参数以及微信支付的预付ID
     *
     * @param url    支付宝支付url或微信支付的url
     * @param payWay 支付方式
     */
    private void getRequestAlipayPayIdOrWechatPrepayId(String url, String payWay) {
        // Only order_code is sent; url alone decides whether Alipay or WeChat parameters come
        // back, and payWay tells onSuccess how to parse them.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_code", orderInfo);
        OkHttpUtils.get().get(this, url, accessToken, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The body is re-parsed from its string form to read code; any value but 10000
                    // shows the server msg, hides the spinner and stops. A body without code or
                    // msg throws JSONException, which is rethrown unchecked.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int responsecode = jsonObject.getInt("code");
                    if (responsecode != 10000) {
                        String message= jsonObject.getString("msg");
                        showToast(message);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        return;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                Gson gson = new Gson();
                //将支付宝返回的数据解析到对象
                if (payWay.equals("2")) {
                    //支付宝支付
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    // Gson maps the same body again onto DataGetAlipayPayId, whose data is the
                    // signed order string.
                    DataGetAlipayPayId dataGetAlipayPayId = gson.fromJson(String.valueOf(response), DataGetAlipayPayId.class);
                    if (dataGetAlipayPayId.getCode() == 10000) {
                        // This final local is captured by the runnable, where orderInfo means the
                        // signed string rather than the order code field.
                        final String orderInfo = dataGetAlipayPayId.getData();//获取签名信息

                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread,
                        // and its result map goes to mHandler to reach the main thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                //构造PayTask 对象
                                PayTask alipay = new PayTask(PayActivity.this);
                                //调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                // 1 equals SDK_PAY_FLAG, routing the message to the result case.
                                msg.what = 1;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }


                } else if (payWay.equals("1")) {
                    //微信支付，先获取微信预付完成ID
                    DataGetWechatPrepayId dataGetWechatPrepayId = gson.fromJson(String.valueOf(response), DataGetWechatPrepayId.class);

                    if (dataGetWechatPrepayId.getCode() == 10000) {
                        // Only the prepay id goes to the signing request; the spinner stays
                        // visible until that request answers.
                        String prepayId = dataGetWechatPrepayId.getData().getPrepayId();
                        getRequestWechatSign(prepayId);
                    } else {
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                }
            }
        });


    }

    /**
     * 客户端请求调用微信支付的
     *
     * @param prepayId 微信预付完成ID
     */
    private void getRequestWechatSign(String prepayId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("prepay_id", prepayId);
        OkHttpUtils.get().get(this, "https://api.shop.example/appapi/order/get-wechat-sign", accessToken, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                Gson gson = new Gson();
                DataGetWechatSign dataGetWechatSign = gson.fromJson(String.valueOf(response), DataGetWechatSign.class);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // A code other than 10000 just leaves the spinner hidden with no message.
                if (dataGetWechatSign.getCode() == 10000) {
                    // Combines the server's nonce, timestamp and sign with the prepay id and the
                    // fixed app and partner ids; packageValue is the fixed value Sign=WXPay.
                    PayReq request = new PayReq();
                    request.appId = "WECHAT_APP_ID_PLACEHOLDER";
                    request.partnerId = "WECHAT_PARTNER_ID_PLACEHOLDER";
                    request.prepayId = prepayId;
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = dataGetWechatSign.getData().getNonceStr();
                    request.timeStamp = dataGetWechatSign.getData().getTimeStamp();
                    request.sign = dataGetWechatSign.getData().getSign();
                    // This activity's onResp is empty; the outcome is handled in setEvent when an
                    // EventPayResult is posted.
                    api.sendReq(request);

                }
            }
        });

    }


    /**
     * 客户点击返回弹出的取消支付对话框
     */
    private void showCancelPayDialog() {
        // Built on each back press that comes before a successful payment; the dialog's two
        // buttons either leave to the pending orders or retry payment.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sure_cancel_pay, null, false);
        TextView sureLeave = view.findViewById(R.id.sure_leave);

        TextView continuePayment = view.findViewById(R.id.continue_payment);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //确认离开 （点击后 0-待支付）
        sureLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(PayActivity.this, OrderActivity.class);
                Bundle bundle = new Bundle();
                // Position 0 opens the order list on its pending-payment tab.
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        //点击继续付款
        continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //选择支付方式
                if (!mViewBinding.selectWechatPay.isChecked() && !mViewBinding.selectAliPay.isChecked()) {
                    showToast("请选择支付方式");

                } else {
                    if (mViewBinding.selectAliPay.isChecked()) {
                        postRequestOrderPayWay("2");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.shop.example/appapi/order/get-alipay-payid", "2");
                    }
                    if (mViewBinding.selectWechatPay.isChecked()) {
                        postRequestOrderPayWay("1");
                        getRequestAlipayPayIdOrWechatPrepayId("https://api.shop.example/appapi/order/get-wechat-prepayid", "1");
                    }


                }
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, by button or outside touch, hides popShowBg; this method never
                // makes it visible itself.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing with the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除事件总线
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(EventPayResult result) {
        // errCode 0 repeats the Alipay success branch; -1 and -2 show a configuration error or a
        // cancellation, and any other value is ignored.
        int errCode = result.getErrCode();
        if (errCode == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            if(jumpType.equals("5")||jumpType.equals("car_accident_report")){
                mViewBinding.paySuccessLayout.known.setText("查看我的报告");
                mViewBinding.paySuccessLayout.backHomePage.setText("查看订单");

            }
            mViewBinding.paySuccessLayout.payRoot.setVisibility(View.VISIBLE);
            mViewBinding.payPriceLayout.setVisibility(View.GONE);
            mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
            mViewBinding.surePay.setVisibility(View.GONE);
            paySuccess = true;
        } else if (errCode == -1) {
            Toast.makeText(this, "配置错误", Toast.LENGTH_SHORT).show();
        } else if (errCode == -2) {
            Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every hardware back press is consumed, so leaving goes through the title-bar back button
        // and its dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Both IWXAPIEventHandler callbacks are empty, so WeChat results reach this screen only
     * through setEvent.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
