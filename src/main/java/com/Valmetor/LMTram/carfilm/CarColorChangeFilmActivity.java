/*
 * Shows the detail screen for one car film and lets the user book it or call customer service.
 * initView reads the film id from the launching Intent, starts the loading animation, fills the
 * phone-permission explanation text and requests the film detail, whose introduce URL is loaded as
 * a full-size image. initData attaches the back, reservation and customer-service click listeners.
 * The customer-service request shows the loading overlay, calls the platform endpoint with the
 * stored access token and, on success, opens the dialer with a locally saved number.
 * onRequestPermissionsResult updates a persisted phone-permission request counter and hides the
 * explanation panel.
 */
package com.Valmetor.LMTram.carfilm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carfilm.data.DataCarColorChangeFilm;
import com.Valmetor.LMTram.databinding.ActivityCarColorChangeFilmBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CarColorChangeFilmActivity extends BaseActivity<ActivityCarColorChangeFilmBinding> {
    private TextView contactPhone;
    /**
     * Set once in initView and reused both as the detail request parameter and as the car_film_id
     * extra passed to ReservationActivity.
     */
    private String carFilmId;
    private PopupWindow window;
    private View contentView;

    @Override
    protected void initView() {
        // The launching Intent must carry extras holding car_film_id; getExtras() returns null
        // when it has none, and this line then throws a NullPointerException.
        carFilmId = getIntent().getExtras().getString("car_film_id");

        mViewBinding.scrollLayout.setFillViewport(true);

        // Glide loads the loading drawable into the overlay's image view here;
        // getRequestCustomerServicePhone shows the overlay while its request runs and hides it
        // again afterwards.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The explanation panel is filled in advance so it already has content whenever it becomes
        // visible; onRequestPermissionsResult always hides it again.
        mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼叫电话。");

        //获取车膜详情
        getRequestCarColorChangeFilm();
    }

    @Override
    protected void initData() {
        mViewBinding.goReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // When getActivityLoginNot() returns true, the user goes to ReservationActivity
                // with both extras; otherwise they are sent to LoginActivity and nothing is
                // booked.
                if (getActivityLoginNot()) {
                    intent = new Intent(CarColorChangeFilmActivity.this, ReservationActivity.class);
                    Bundle bundle = new Bundle();
                    // goods_id is sent as an empty string, so the reservation is identified only
                    // by car_film_id.
                    bundle.putString("goods_id", "");
                    bundle.putString("car_film_id", carFilmId);
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(CarColorChangeFilmActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            }
        });

        mViewBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click goes straight to the network request, so repeated taps start repeated
                // requests, each of which can open the dialer.
                getRequestCustomerServicePhone();
            }
        });
    }

    //请求车膜详情信息
    private void getRequestCarColorChangeFilm() {
        HashMap<String, String> mMap = new HashMap<>();
        // The film id is the only query parameter, and the request passes an empty string as its
        // authorization argument.
        mMap.put("car_film_id", carFilmId);

        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/film/detail", "", mMap,
                new GsonResponseHandler<DataCarColorChangeFilm>() {
                    @Override
                    public void onSuccess(int statusCode, DataCarColorChangeFilm response) {
                        // Only code 10000 loads the image; any other code, like onFailure, leaves
                        // carFilmImg as the layout set it.
                        if (response.getCode() == 10000) {
                            String introduce = response.getData().getIntroduce();

                            // SIZE_ORIGINAL decodes the image at full resolution, and RGB_565 uses
                            // 2 bytes per pixel instead of ARGB_8888's 4. For example, a 1000×4000
                            // introduction image takes about 8 MB instead of 16 MB.
                            RequestOptions options = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)//磁盘缓存策略
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//设置图片大小
                                    .priority(Priority.HIGH)//加载优先级
                                    .format(DecodeFormat.PREFER_RGB_565);//设置位图的编码格式

                            // The same mipmap serves as placeholder and error image, so a failed
                            // download looks the same as one still loading.
                            Glide.with(CarColorChangeFilmActivity.this).setDefaultRequestOptions(options).load(introduce)
                                    .placeholder(R.mipmap.ic_bu_car)
                                    .error(R.mipmap.ic_bu_car)
                                    .into(mViewBinding.carFilmImg);
                        }
                    }

                    // Network failures are ignored here, with no message and no retry.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }

    private void showPopCustomerServicePhone() {
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);

        //创建弹出窗体
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹出窗体背景
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        window.setOutsideTouchable(false);
        window.setTouchable(true);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        getRequestCustomerServicePhone();

        //取消按钮
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                window.dismiss();
            }
        });
        //点击客服号码拨打电话
        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                //打开电话
                boolean statusAllow = PermissionPhone.checkPermission(CarColorChangeFilmActivity.this, mViewBinding.permissionExplainLayout.permissionExplain);
                if (statusAllow) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                    startActivity(intent);
                }
            }
        });

    }

    private void getRequestCustomerServicePhone() {
        // The overlay is shown before the request; both callbacks hide it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

        SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // Without a saved token, an empty string is sent as authorization.
        String authorization = userInformation.getString("access_token", "");

        OkHttpUtils.get().get(CarColorChangeFilmActivity.this, "https://api.vendor.example/common/get-platform-customer-service",
                authorization, null, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // The response is parsed twice: once to read code and msg, then with
                            // Gson into DataCustomerServiceInfo, whose code is checked again.
                            JSONObject Json = new JSONObject(String.valueOf(response));
                            int code = Json.getInt("code");
                            if (code == 10000) {
                                Gson mGson = new Gson();
                                DataCustomerServiceInfo customerServiceInfo = mGson.fromJson(String.valueOf(response),
                                        DataCustomerServiceInfo.class);
                                if (customerServiceInfo.getCode() == 10000) {
                                    showToast("因系统升级，在线聊天功能暂时无法使用");

                                    SharedPreferences customerPhone = getSharedPreferences("customerPhone", MODE_PRIVATE);
                                    // The number dialed comes from the customerPhone preferences,
                                    // not from this response; the response only decides whether
                                    // the dialer opens. ACTION_DIAL opens the dialer without
                                    // placing the call.
                                    String phoneNumber = customerPhone.getString("customer_phone","");

                                    Intent intent  = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                                    startActivity(intent);
                                }
                            } else {
                                // For any code other than 10000, the server's msg is shown and the
                                // dialer does not open.
                                showToast(Json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // The rethrow skips the line below, so a JSON parse error leaves the
                            // loading overlay visible.
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The granted state is read again through PermissionPhone rather than from grantResults.
        boolean status = PermissionPhone.getPermissionStatus(this);

        // requestCount records the request history. A grant sets it to 1. A denial after a grant
        // (1) sets it to 2. A first denial (0) sets it to 3 only on Huawei devices; on other
        // devices it stays 0.
        SharedPreferences preferences = getSharedPreferences("requestPermissionPhoneCount", MODE_PRIVATE);
        if (status) {
            preferences.edit().putInt("requestCount", 1).apply();
        }

        if (!status) {
            int count = preferences.getInt("requestCount", 0);
            if (count == 1) {
                preferences.edit().putInt("requestCount", 2).apply();
            } else if (count == 0) {
                if (PermissionPhoto.isHuawei()) {
                    preferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }

        // The explanation panel is hidden whatever the result.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }
}
