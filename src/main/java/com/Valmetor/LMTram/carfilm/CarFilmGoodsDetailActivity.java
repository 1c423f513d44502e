/*
 * Shows one film product's detail page and gives two ways onward: book the product or phone
 * customer service. initView reads the goods id, goods name and film id from the launching intent.
 * It sets the title and hides the booking entry for the name "PPF". It then starts an asynchronous
 * request whose success callback loads the product image with Glide. The booking button opens
 * ReservationActivity with the two ids when getActivityLoginNot() returns true, and LoginActivity
 * otherwise. The customer-service button runs getRequestCustomerServicePhone, which shows a
 * loading overlay, queries the service endpoint and, on code 10000, opens the dialer. The
 * permission callback keeps a small request counter in shared preferences.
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
import com.Valmetor.LMTram.carfilm.data.DataGoodsDetail;
import com.Valmetor.LMTram.databinding.ActivityGoodsDetailBinding;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarFilmGoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> {
    /**
     * All three come from the launching intent's extras; carFilmGoodsId and carFilmId are later
     * forwarded to ReservationActivity under the keys goods_id and car_film_id.
     */
    private String carFilmGoodsId, carFilmGoodsName, carFilmId;
    /**
     * The popup fields are assigned only in showPopCustomerServicePhone; the text of contactPhone
     * becomes the dialed number when it is tapped.
     */
    private View contentView;
    private PopupWindow window;
    private TextView contactPhone;


    @Override
    protected void initView() {
        // The launching intent must carry extras, because getExtras() returns null otherwise; a
        // missing key makes the matching field null.
        Bundle goodsBundle = this.getIntent().getExtras();
        carFilmGoodsId = goodsBundle.getString("car_film_goods_id");
        carFilmGoodsName = goodsBundle.getString("car_film_goods_name");
        carFilmId = goodsBundle.getString("car_film_id");
        mViewBinding.textTitle.setText(carFilmGoodsName);

        // PPF 商品不显示预约入口
        if (carFilmGoodsName.equals("PPF")) {
            mViewBinding.goReservationLayout.setVisibility(View.GONE);
        } else  {
            mViewBinding.goReservationLayout.setVisibility(View.VISIBLE);
        }

        // The request is asynchronous, so goodsImg keeps its layout content until the callback
        // loads the image.
        getRequestGoodsDetail(carFilmGoodsId);
        // The loading animation is bound once here; getRequestCustomerServicePhone only toggles
        // the overlay's visibility around each request.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The panel explains that the app may dial numbers but not emergency calls; it is handed
        // to PermissionPhone.checkPermission and hidden again in onRequestPermissionsResult.
        mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼救电话。");
    }

    @Override
    protected void initData() {
        mViewBinding.goReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goReservationIntent;
                // When the check is true, the booking screen gets both ids; otherwise
                // LoginActivity is started without extras.
                if (getActivityLoginNot()) {
                    goReservationIntent = new Intent(CarFilmGoodsDetailActivity.this, ReservationActivity.class);

                    Bundle goodsBundle = new Bundle();
                    goodsBundle.putString("goods_id", carFilmGoodsId);
                    goodsBundle.putString("car_film_id", carFilmId);
                    goReservationIntent.putExtras(goodsBundle);
                } else {
                    goReservationIntent = new Intent(CarFilmGoodsDetailActivity.this, LoginActivity.class);
                }

                startActivity(goReservationIntent);
            }
        });

        mViewBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This button calls the request directly, without building the popup.
        mViewBinding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRequestCustomerServicePhone();
            }
        });
    }

    /**
     * Sends car_film_goods_id as a parameter and passes an empty string as the token argument.
     */
    private void getRequestGoodsDetail(String goodsId) {
        Map<String, String> goodsDetailMap = new HashMap<>();
        goodsDetailMap.put("car_film_goods_id", goodsId);

        OkHttpUtils.get().get(this, "https://api.carfilm.example/appapi/film/goods-detail", "",
                goodsDetailMap, new GsonResponseHandler<DataGoodsDetail>() {
            @Override
            public void onSuccess(int statusCode, DataGoodsDetail responseBody) {
                // Only code 10000 touches the UI; any other code, and onFailure, leave goodsImg
                // unchanged.
                if (responseBody.getCode() == 10000) {
                    String goodsImgUrl = responseBody.getData().getImgUrl();

                    // All decoded variants are cached on disk and the image is decoded at full
                    // source size, not view size. RGB_565 uses 2 bytes per pixel instead of 4, so
                    // a 1000×2000 image takes 4,000,000 bytes rather than 8,000,000. The same icon
                    // serves as placeholder and error image.
                    Glide.with(CarFilmGoodsDetailActivity.this)
                            .setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.HIGH)
                                    .format(DecodeFormat.PREFER_RGB_565))
                            .load(goodsImgUrl).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(mViewBinding.goodsImg);
                }
            }
            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    private void showPopCustomerServicePhone() {
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);

        // The fourth argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The background drawable paints the popup white.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // false 使窗口不能与外部交互
        window.setOutsideTouchable(false);
        window.setTouchable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        //add OnDismissListener
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        // Starts the same request the customer-service button uses, so it can dial before the
        // popup is ever shown.
        getRequestCustomerServicePhone();

        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes first; the dialer opens only if checkPermission returns true,
                // given the explanation panel to show.
                window.dismiss();
                // 拨打电话
                if (PermissionPhone.checkPermission(CarFilmGoodsDetailActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // The number is read from contactPhone's text at tap time; ACTION_DIAL only
                    // fills the dialer and does not place the call.
                    Intent contactIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                    startActivity(contactIntent);
                }
            }
        });
    }

    private void getRequestCustomerServicePhone() {
        // The overlay is hidden again on both the success and the failure path.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

        // The token is read from the UserInformation preferences, or an empty string if none is
        // stored.
        String accessToken = getSharedPreferences("UserInformation",
                MODE_PRIVATE).getString("access_token", "");

        String url = "https://api.carfilm.example/common/get-platform-customer-service";
        OkHttpUtils.get().get(this, url, accessToken, null, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonReceiver) {
                super.onSuccess(statusCode, jsonReceiver);
                // 获取json对象里面的code
                try {
                    // The object is turned back into JSON text and parsed again; a missing "code"
                    // key throws JSONException.
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonReceiver));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        Gson gson = new Gson();
                        // Gson maps the same text into DataCustomerServiceInfo, whose code is
                        // checked a second time.
                        DataCustomerServiceInfo serviceInfo = gson.fromJson(String.valueOf(jsonReceiver), DataCustomerServiceInfo.class);

                        if (serviceInfo.getCode() == 10000) {
                            // Shows a notice that online chat is temporarily unavailable, then
                            // continues to the dialer.
                            showToast("因系统升级，在线聊天功能暂时无法使用");
                            // 拨打电话
                            // 实例化sharePreference,调取数据
                            SharedPreferences sharePhone = getSharedPreferences("customerPhone", MODE_PRIVATE);
                            // The number comes from the customerPhone preferences, not from this
                            // response; if nothing is stored the dialer opens with "tel:" and no
                            // digits.
                            String customerPhone = sharePhone.getString("customer_phone", "");
                            Intent contactIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                            startActivity(contactIntent);
                        }
                    } else {
                        // For any code other than 10000, the server's "msg" text is shown.
                        String errorMsg = jsonObject.getString("msg");
                        showToast(errorMsg);
                    }
                } catch (JSONException e) {
                    // A JSON error is rethrown unchecked, so the line that hides the overlay is
                    // skipped in that case.
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermissionOpen = PermissionPhone.getPermissionStatus(this);

        SharedPreferences requestPermissionSharePre = getSharedPreferences("requestPermissionPhoneCount", MODE_PRIVATE);

        if (isPermissionOpen) {
            requestPermissionSharePre.edit().putInt("requestCount", 1).apply();
        }
        if (!isPermissionOpen) {
            int requestPermissionCount = requestPermissionSharePre.getInt("requestCount", 0);
            if (requestPermissionCount == 1) {
                requestPermissionSharePre.edit().putInt("requestCount", 2).apply();
            } else if (requestPermissionCount == 0) {
                if (PermissionPhoto.isHuawei()) {
                    requestPermissionSharePre.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The explanation panel is hidden whatever the result.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }
}
