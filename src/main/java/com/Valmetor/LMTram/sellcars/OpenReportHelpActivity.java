/*
 * Shows a help page titled 帮助 whose content is a single instruction image chosen by the server.
 * start() opens it from any Context with no extras. initView sets the title and the back button,
 * and initData requests the image URL with the stored access token. On a 10000 code Glide loads
 * the URL into reportImg at the picture's full size; other codes show the server's msg.
 */
package com.Valmetor.LMTram.sellcars;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityOpenReportHelpBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenReportHelpActivity extends BaseActivity<ActivityOpenReportHelpBinding> {

    /**
     * The page needs nothing from the caller, so no extras are put on the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OpenReportHelpActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("帮助");
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The request runs once per creation of the activity, after initView.
        getRequestReportInstruction();
    }

    private void getRequestReportInstruction() {
        SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        String reportHelpUrl = "https://api.usedcars.example/appapi/report/instructions-text";
        // The token comes from the UserInformation preferences and is an empty string when none
        // was saved.
        OkHttpUtils.get().get(this, reportHelpUrl, accessToken, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                // Failure handling is left entirely to JsonResponseHandler; this page adds no
                // message of its own.
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                super.onSuccess(statusCode, res);

                try {

                    // The response is re-parsed from its string form, giving a separate JSONObject
                    // with the same content.
                    JSONObject jsonObject_res = new JSONObject(res + "");
                    if (jsonObject_res.getInt("code") == 10000) {
                        // data is read as a string and parsed again, so it must hold a JSON object
                        // for the next line to succeed.
                        String data = jsonObject_res.getString("data");
                        JSONObject jsonObject = new JSONObject(data);
                        // This field holds the image URL, not text, despite its key name.
                        String carReportInstructionsText = jsonObject.getString("car_report_instructions_text");
                        // 按原图尺寸加载
                        RequestOptions override = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .priority(Priority.HIGH)
                                .format(DecodeFormat.PREFER_RGB_565);
                        // Target.SIZE_ORIGINAL is Glide's original size marker, so the picture
                        // decodes at full source size; RGB_565 uses 2 bytes per pixel instead of 4
                        // and drops transparency. These become the defaults for every later Glide
                        // load made with this activity.
                        Glide.with(OpenReportHelpActivity.this).setDefaultRequestOptions(override)
                                .load(carReportInstructionsText)
                                .placeholder(R.mipmap.ic_bu_car)
                                .error(R.mipmap.ic_bu_car)
                                .into(mViewBinding.reportImg);
                    } else {
                        // Any code other than 10000 shows the server's msg text as a toast.
                        showToast(jsonObject_res.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A JSON error, for example a missing data key, is rethrown as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // No extra cleanup is done; the override only calls super.
        super.onDestroy();
    }

}
