/*
 * Shows a coffee-coupon activity screen for the activity_id passed in the launching Intent and
 * lets the user claim its coupon. initView starts a chain: the check-coupon request records
 * couponStatus and styles the claim button, then, on a success reply, requests the coupon detail
 * text. Clicking the claim button while couponStatus is "0" posts take-coupon, and a successful
 * claim re-runs the check so the button and couponStatus are refreshed; status "1" opens the
 * coupon list instead. Each request reads the access token from the UserInformation shared
 * preferences and sends activity_id as its only parameter.
 */
package com.Valmetor.LMTram.coffee;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.coffee.data.DataCouponDetail;
import com.Valmetor.LMTram.databinding.ActivityCoffeeBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoffeeActivity extends BaseActivity<ActivityCoffeeBinding>{

    /**
     * couponStatus stays null until the first check-coupon reply is handled, so clicks on the
     * claim button before then do nothing.
     */
    private String activityId,couponStatus;

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("咖啡活动");
        mViewBinding.titleBarLayout.commentNameSure.setText("我的卡券");
        mViewBinding.titleBarLayout.commentNameSure.setVisibility(View.VISIBLE);
        initListener();
        // getStringExtra gives null when the launcher supplied no activity_id; the value is put
        // as-is into every request's parameter map.
        activityId = getIntent().getStringExtra("activity_id");
        // The loading overlay shown here is hidden by the check-coupon reply, both on failure and
        // after a success reply has been handled.
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loading.loading);
        getRequestCheckCoupon();
    }

    @Override
    protected void initData() {

    }

    /**
     * 查看用户是否领取过此优惠券
     */
    private void getRequestCheckCoupon() {
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("activity_id",activityId);
        // The GET is asynchronous, so initView returns before couponStatus or the button text is
        // set.
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/coffe-activity/check-coupon", access_token, params, new JsonResponseHandler(){
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObject) {
                super.onSuccess(code, jsonObject);
                try {
                    // Only a body whose code is 10000 is read as data; any other code shows the
                    // body's msg as a toast and leaves couponStatus and the button unchanged.
                    if (jsonObject.getInt("code") == 10000) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        couponStatus = data.getString("user_coffe_coupon_status");
                        // Status "0" keeps the button claimable and "1" makes it open the coupon
                        // list. "2" gets a different background, and the click listener ignores
                        // it. Any other value leaves the button as it was.
                        if (couponStatus.equals("0")) {
                            mViewBinding.tvReceive.setText("点击领取");
                            mViewBinding.tvReceive.setBackground(getResources().getDrawable(R.drawable.consult_car_owner_bg));
                        } else if (couponStatus.equals("1")) {
                            mViewBinding.tvReceive.setText("已领取成功，可前往我的卡劵使用");
                            mViewBinding.tvReceive.setBackground(getResources().getDrawable(R.drawable.consult_car_owner_bg));
                        } else if (couponStatus.equals("2")) {
                            mViewBinding.tvReceive.setText("本月咖啡券已使用，待下月再享美味");
                            mViewBinding.tvReceive.setBackground(getResources().getDrawable(R.drawable.coffee_received_bg));
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                // The detail text is fetched only after a check-coupon success reply, which
                // includes the re-check that follows each successful claim.
                getRequestCouponDetail();
            }
        });
    }

    /**
     * 获取优惠券文案
     */
    private void getRequestCouponDetail() {
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("activity_id",activityId);
        // A failure here leaves the tip texts as they were; this request does not use the loading
        // overlay.
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/coffe-activity/coupon-detail", access_token, params, new JsonResponseHandler(){
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObject) {
                super.onSuccess(code, jsonObject);
                try {
                    if (jsonObject.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        // Gson re-parses the whole response body into DataCouponDetail, whose data
                        // part supplies the title and tips.
                        DataCouponDetail dataCouponDetail = gson.fromJson(String.valueOf(jsonObject), DataCouponDetail.class);
                        mViewBinding.couponTipTitle.setText(dataCouponDetail.getData().getTitle());
                        mViewBinding.couponTip.setText(dataCouponDetail.getData().getTips());
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void initListener() {
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null checks cover clicks made before the first check-coupon reply arrives.
                if (couponStatus != null && couponStatus.equals("0")) {
                    postRequestTakeCoupon();
                } else if (couponStatus != null && couponStatus.equals("1")) {
                    startActivity(new Intent(CoffeeActivity.this, CoffeeCouponActivity.class));
                }
            }
        });
        // The title-bar action opens the coupon list whatever couponStatus is.
        mViewBinding.titleBarLayout.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoffeeActivity.this, CoffeeCouponActivity.class));
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void postRequestTakeCoupon() {
        // The overlay shown for the claim is hidden again in both callbacks.
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id",activityId);
        OkHttpUtils.get().post(this, access_token, "https://api.app.example/appapi/coffe-activity/take-coupon", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObject) {
                super.onSuccess(code, jsonObject);
                try {
                    if (jsonObject.getInt("code") == 10000) {
                        showToast("领取成功");
                        // Re-checking replaces couponStatus with the server's new value, which
                        // restyles the button and fetches the detail text again.
                        getRequestCheckCoupon();
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // The overlay is hidden right after the re-check is started, not when it
                // completes; the re-check's own reply hides it again.
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

}
