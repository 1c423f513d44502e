/*
 * Shows the QR code image for one coupon. initView sets the title and makes the back button call
 * finish. It then requests the coupon detail for the "coupon_id" extra; CouponNoUsedAdapter passes
 * that extra for rows with status "0". The request sends the access token stored in the
 * "UserInformation" preferences, or an empty string if none is stored. When the reply's code is
 * 10000, Glide loads the "coupon_qrcode" URL from "data" into the image view. Any other code shows
 * the server's "msg" as a toast. initData is empty.
 */
package com.Valmetor.LMTram.coffee;

import android.content.Context;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityVerificationCodeBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding> {

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("核销码");
        getRequestCouponDetail(getIntent().getStringExtra("coupon_id"));

        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * If the starting intent has no "coupon_id" extra, couponId is null and is put into the map
     * unchanged, because HashMap accepts null values.
     */
    private void getRequestCouponDetail(String couponId) {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("id", couponId);
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/user-coupon/detail",
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                mapParams, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // Only code 10000 counts as success. Any other code takes the else
                            // branch, where a missing "msg" also throws into the catch below.
                            if (response.getInt("code") == 10000) {
                                JSONObject jsonObject1 = response.getJSONObject("data");
                                String qrCodeImageUrl = jsonObject1.getString("coupon_qrcode");
                                // Glide.with(activity) ties this load to the activity's lifecycle,
                                // so the load stops if the activity is destroyed first.
                                Glide.with(VerificationCodeActivity.this).load(qrCodeImageUrl).
                                        into(mViewBinding.verificationCodeImg);
                            } else {
                                showToast(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A response without "code", "data" or "coupon_qrcode" ends up here
                            // and shows an error toast.
                            showToast("数据解析失败");
                        }
                    }
                });
    }

}
