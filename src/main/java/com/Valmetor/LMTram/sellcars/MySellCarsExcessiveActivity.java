/*
 * Shows a transition page before the user's own sell-car list: it fetches one image URL from the
 * server and displays it under a loading overlay. initView starts the animated loading indicator,
 * wires the two buttons, then sends the request with the stored access token. The response
 * callback hides the overlay when progress is first reported, on failure, and at the end of
 * success handling. The my-sell-car button opens MySellCarsActivity and finishes this page, so
 * going back from that list skips this page.
 */
package com.Valmetor.LMTram.sellcars;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityMySellCarExcessiveBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 过渡页
 */
public class MySellCarsExcessiveActivity extends BaseActivity<ActivityMySellCarExcessiveBinding> {

    /**
     * Nothing is prepared here; the listeners and the request are both started from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The animated loading drawable plays in the overlay until a progress, success or failure
        // callback hides it.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // Listeners are wired before the request, so back and the my-sell-car button work while
        // the image is still loading.
        initListener();
        requestGetSellCarInterPage();
    }

    private void initListener(){
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.mySellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySellCarsExcessiveActivity.this, MySellCarsActivity.class);
                startActivity(intent);
                // Finishing here removes this page from the back stack once the list is opened.
                finish();
            }
        });
    }

    /**
     * 获取卖车过渡页图片
     * */
    private void requestGetSellCarInterPage() {
        // 显示加载框
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

        // The token is an empty string when none was saved, and is sent as it is.
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = userInformation.getString("access_token", "");
        //设置URL
        String entranceSellCarUrl = "https://api.usedcars.example/common/get-sell-car-interpage";
        // No parameter map is passed, since this endpoint is called without query values.
        OkHttpUtils.get().get(MySellCarsExcessiveActivity.this, entranceSellCarUrl, access_token,
                null, new JsonResponseHandler() {
                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // The overlay is hidden as soon as progress is reported, before the body
                        // is parsed, so it does not wait for the image itself.
                        super.onProgress(currentBytes, totalBytes);
                        // 隐藏加载框
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        // 隐藏加载框
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject res) {
                        super.onSuccess(statusCode, res);

                        try {
                            int code = res.getInt("code");
                            // The server's code 10000 is the only value treated as success; any
                            // other code shows the server's msg text as a toast.
                            if (code == 10000) {
                                // The same ic_bu_car image is used as placeholder and as error
                                // image, so a bad or unreachable URL still shows a picture.
                                String url = res.getJSONObject("data").getString("sell_car_interpage");
                                Glide.with(MySellCarsExcessiveActivity.this).load(url)
                                        .placeholder(R.mipmap.ic_bu_car)
                                        .error(R.mipmap.ic_bu_car)
                                        .into(mViewBinding.interPageImg);
                            } else {
                                showToast(res.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing code, data or sell_car_interpage key is rethrown as an
                            // unchecked exception from the callback.
                            throw new RuntimeException(e);
                        }

                        // 隐藏加载框
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }
}
