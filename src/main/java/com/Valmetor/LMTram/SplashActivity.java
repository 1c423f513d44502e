/*
 * Decides what the launch screen shows and when it hands off to MainActivity. onCreate first drops
 * a duplicate launcher start, then compares the installed version name with one stored in the
 * "appVersionName" preferences. A change shows the swipeable guide; otherwise the "isFirst" flag
 * chooses between the privacy dialog plus guide on first start and a start-ad request on later
 * starts. Either ad response starts a one-second countdown runnable on the shared handler that
 * opens MainActivity when second reaches zero, while tapping the ad image or skip text opens it at
 * once and cancels that runnable. The countdown and both click handlers clear "isFirst" before
 * finishing.
 */
package com.Valmetor.LMTram;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.adapter.GuideAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataGuideAd;
import com.Valmetor.LMTram.databinding.ActivitySplashBinding;
import com.Valmetor.LMTram.mine.PrivacyAgreementActivity;
import com.Valmetor.LMTram.mine.RegisterAgreementActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Shared by the countdown, the click listeners and onDestroy, so any of them can cancel what
     * the others posted.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Countdown start value, decremented once per tick; it is never reset, so the countdown runs
     * only once per activity instance.
     */
    private int second = 5;
    private ImageView adImg;
    private TextView tvJump;

    /**
     * Assigned only on the non-version-change path in onCreate, before the dialog, ad request and
     * listeners that write to it.
     */
    private SharedPreferences isFirstStart;
    private RecyclerView guideView;

    private String registerAgreement = "《注册协议》";
    private String privateAgreement = "《隐私政策》";
    /**
     * Filled by guidePage, which appends five images per call; it is called at most once per
     * onCreate.
     */
    private List<Integer> guideImgList = new ArrayList<>();

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LogUtils.d("dbg   intent1: "+intent.getData());
        LogUtils.d("dbg   getExtras: "+intent.getExtras());
        // Extras are only logged here; nothing below reads title, pushMessage or ext.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            String pushMessage = bundle.getString("pushMessage");
            String ext = bundle.getString("ext");

            LogUtils.d("dbg   t: "+title+";  pushMessage: "+pushMessage+";  ext: "+ext);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        handler = new Handler();
        guideView = mViewBinding.guideView;
        adImg = mViewBinding.adImg;
        tvJump = mViewBinding.tvJump;

        // Started again from the launcher while the task already runs: close this duplicate splash
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    // Returning here skips the version check, dialog and ad request for the
                    // duplicate instance.
                    return;
                }
            }
        }

        // A stored version that differs from the installed one shows the guide again
        boolean versionChanged = false;
        try {
            SharedPreferences appVersionName = getSharedPreferences("appVersionName", MODE_PRIVATE);
            String appVersionNameTemp = appVersionName.getString("appVersion", "");
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            LogUtils.d("dbg appVersionName: "+appVersionNameTemp);
            LogUtils.d("dbg appVersion: "+versionName);

            // An empty stored value, as on a fresh install where nothing was saved, counts as
            // unchanged, so the first-start flag decides instead.
            if (appVersionNameTemp != null && !appVersionNameTemp.isEmpty()){
                if (!versionName.equals(appVersionNameTemp)) {
                    versionChanged = true;
                }
            }


        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package name.
            throw new RuntimeException(e);
        }



        // On a version change only the guide is shown: the dialog, the ad request, the
        // isFirstStart read and both click listeners below are not set up.
        if (versionChanged){
            guidePage();
            return;
        }else {
            isFirstStart = getSharedPreferences("isFirstStart", MODE_PRIVATE);
            // Defaults to true when the flag was never written, so the first launch takes the
            // dialog-and-guide branch.
            boolean isFirst = isFirstStart.getBoolean("isFirst", true);
            if (isFirst) {
                showDialogPrivate();
                guidePage();
            } else {
                getRequestStartAD();
            }

        }

        // The ad image becomes visible only after a successful ad response; tapping it skips the
        // rest of the countdown.
        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                handler.removeCallbacks(runnable);
                isFirstStart.edit().putBoolean("isFirst", false).apply();
                finish();
            }
        });

        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                handler.removeCallbacks(runnable);
                isFirstStart.edit().putBoolean("isFirst", false).apply();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so a countdown tick cannot
        // start MainActivity after this screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("dbg  intent: "+intent);
    }

    private void getRequestStartAD(){
        // Falls back to an empty token when no access token is stored.
        String token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.splashapp.example/common/get-start-ad",token,null, new JsonResponseHandler(){
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // The response can arrive after the activity has finished; returning early avoids
                // touching its views and handler.
                if (isDestroyed()) return;
                showToast("网络错误");
                tvJump.setVisibility(View.VISIBLE);
                // Each tick decrements second and reposts itself. From 5: texts 4, 3, 2, 1, 0
                // appear at one-second steps, and the sixth tick, about six seconds after the
                // response, opens MainActivity.
                runnable = new Runnable() {

                    @Override
                    public void run() {
                        if (second > 0) {

                            second--;
                            tvJump.setText(second + " 跳过");

                            handler.postDelayed(this, 1000);
                        } else {
                            isFirstStart.edit().putBoolean("isFirst", false).apply();
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            // The runnable is not reposted in this branch, so removing it only
                            // clears any stray copy still queued.
                            handler.removeCallbacks(this);
                            finish();
                        }

                    }
                };
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                if (isDestroyed()) return;
                try {
                    int code = response.getInt("code");
                    // Only a code of 10000 loads the ad image; any other code shows the server's
                    // msg text instead.
                    if (code == 10000){
                        // The JSONObject is turned back into a string so Gson can map it onto
                        // DataGuideAd.
                        DataGuideAd dataGuideAd = new Gson().fromJson(String.valueOf(response), DataGuideAd.class);

                        adImg.setVisibility(View.VISIBLE);
                        Glide.with(SplashActivity.this).load(dataGuideAd.getData().getAdImg()).into(adImg);
                    }else {
                        ToastUtils.showToast(response.getString("msg"),2000);
                    }
                } catch (JSONException e) {
                    // A missing or non-integer code or msg ends up here, and the countdown below
                    // is then never started.
                    throw new RuntimeException(e);
                }
                // Reached for both codes, so the countdown runs whether or not an ad image was
                // loaded.
                tvJump.setVisibility(View.VISIBLE);
                runnable = new Runnable() {

                    @Override
                    public void run() {
                        if (second > 0) {

                            second--;
                            tvJump.setText(second + " 跳过");

                            handler.postDelayed(this, 1000);
                        } else {
                            isFirstStart.edit().putBoolean("isFirst", false).apply();
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            handler.removeCallbacks(this);
                            finish();
                        }

                    }
                };
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    private void guidePage() {
        guideView.setVisibility(View.VISIBLE);
        guideImgList.add(R.mipmap.guide_png_one);
        guideImgList.add(R.mipmap.guide_png_two);
        guideImgList.add(R.mipmap.guide_png_thr);
        guideImgList.add(R.mipmap.guide_png_four);
        guideImgList.add(R.mipmap.guide_png_five);
        // Snapping makes each fling settle on exactly one full guide image, giving page-by-page
        // behaviour from a plain horizontal list.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(guideView);
        GuideAdapter guideAdapter = new GuideAdapter(SplashActivity.this,guideImgList);
        // Horizontal and not reversed, so the images appear left to right in the order added
        // above.
        guideView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        guideView.setAdapter(guideAdapter);
    }

    private void showDialogPrivate() {
        View alertDialogView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.dialog_private, null, false);
        TextView notUsed = alertDialogView.findViewById(R.id.not_used);
        TextView agree = alertDialogView.findViewById(R.id.agree_action);
        TextView privateContentView = alertDialogView.findViewById(R.id.private_content);
        // The spans are placed on the layout's own text, so both bracketed titles must appear in
        // it; a missing title makes indexOf return -1 and setSpan then gets a negative start.
        String text = privateContentView.getText().toString();
        int startIndex = text.indexOf(registerAgreement);
        int endIndex = startIndex + registerAgreement.length();
        int startIndex2 = text.indexOf(privateAgreement);
        int endIndex2 = startIndex2 + privateAgreement.length();
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, RegisterAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Exclusive-exclusive bounds keep the span from growing if text is later inserted at
        // either edge.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, PrivacyAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each clickable title also gets its own colour span over the same range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123));
        spannableString.setSpan(foregroundColorSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to the clickable spans.
        privateContentView.setMovementMethod(LinkMovementMethod.getInstance());
        privateContentView.setText(spannableString);
        AlertDialog.Builder alert = new AlertDialog.Builder(SplashActivity.this);
        alert.setView(alertDialogView);
        // Back and outside taps cannot close the dialog, so the user must choose one of the two
        // buttons.
        alert.setCancelable(false);
        final AlertDialog alertDialog = alert.create();
        alertDialog.show();
        notUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Activity

                alertDialog.dismiss();
                // Declining also finishes the activity, leaving "isFirst" untouched so the dialog
                // appears again on the next start.
                finish();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing clears the first-start flag, so a later start shows the start ad.
                isFirstStart.edit().putBoolean("isFirst", false).apply();
                alertDialog.dismiss();
            }
        });

    }



}
