/*
 * Lets the user rate a service order with one to five stars and submit the rating. initView reads
 * the order code from the intent and wires five star buttons, each of which sets the score field.
 * It also wires the release button, which posts order_code and score. On success the server's msg
 * is shown in a toast and the screen closes; on failure the page stays open with the chosen stars
 * kept.
 */
package com.Valmetor.LMTram.myorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityServiceEvaluationBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceEvaluationActivity extends BaseActivity<ActivityServiceEvaluationBinding> {

    /**
     * Read from the extra named orderCode, a different key from the order_id that
     * PaidOrderActivity reads.
     */
    private String orderCode;
    /**
     * Holds "1" to "5" once a star is tapped; it starts empty, so releasing without tapping sends
     * an empty score.
     */
    private String score = "";

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        orderCode = extras.getString("orderCode");
        mViewBinding.titleBar.textTitle.setText("服务评价");
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each star handler repaints all five stars: stars up to the tapped one get the level
        // drawable and the rest the plain one. E.g. tapping the third star fills stars one to
        // three, clears four and five and sets score to "3", so tapping a lower star after a
        // higher one lowers the rating.
        mViewBinding.serviceOneStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.serviceOneStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceTwoStar.setImageResource(R.drawable.service_evaluation_star);
                mViewBinding.serviceThreeStar.setImageResource(R.drawable.service_evaluation_star);
                mViewBinding.serviceFourStar.setImageResource(R.drawable.service_evaluation_star);
                mViewBinding.serviceFiveStar.setImageResource(R.drawable.service_evaluation_star);

                score = "1";
            }
        });

        mViewBinding.serviceTwoStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.serviceOneStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceTwoStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceThreeStar.setImageResource(R.drawable.service_evaluation_star);
                mViewBinding.serviceFourStar.setImageResource(R.drawable.service_evaluation_star);
                mViewBinding.serviceFiveStar.setImageResource(R.drawable.service_evaluation_star);

                score = "2";
            }
        });

        mViewBinding.serviceThreeStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.serviceOneStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceTwoStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceThreeStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceFourStar.setImageResource(R.drawable.service_evaluation_star);
                mViewBinding.serviceFiveStar.setImageResource(R.drawable.service_evaluation_star);

                score = "3";
            }
        });

        mViewBinding.serviceFourStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.serviceOneStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceTwoStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceThreeStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceFourStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceFiveStar.setImageResource(R.drawable.service_evaluation_star);

                score = "4";
            }
        });

        mViewBinding.serviceFiveStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.serviceOneStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceTwoStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceThreeStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceFourStar.setImageResource(R.drawable.service_evaluation_star_level);
                mViewBinding.serviceFiveStar.setImageResource(R.drawable.service_evaluation_star_level);

                score = "5";
            }
        });

        // Each tap sends a new request carrying the current score; nothing blocks repeated taps
        // while a request is in flight.
        mViewBinding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postRequestEvaluateServiceOrder();
            }
        });
    }

    /**
     * Left empty because every view and listener is set up in initView.
     */
    @Override
    protected void initData() {

    }

    private void postRequestEvaluateServiceOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_code", orderCode);
        params.put("score", score);
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        OkHttpUtils.get().post(this, accessToken, "https://api.service.example/appapi/order/evaluate-service-order", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                // Only the base handling runs; the activity does not finish, so the user can tap
                // release again.
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    // The response is turned back into a string and parsed again before msg is
                    // read; a body without a msg key makes getString throw, and that exception is
                    // rethrown unchecked.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    String msg = jsonObject.getString("msg");
                    // The toast puts the prefix 评价 in front of the server's msg.
                    showToast("评价" + msg);
                    // 返回上一页
                    finish();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
