/*
 * Shows the in-sale vehicle report page, using the same layout and flow as the purchased-report
 * page but with the selling-car accident and detection fragments. initView reads jumpType and
 * wires the back and help buttons. Window focus triggers measuring of the indicator and tabs, then
 * fragment setup, then the report-type request. A successful response builds the tab adapter,
 * whose clicks toggle the two fragments and slide the indicator line.
 */
package com.Valmetor.LMTram.buycar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.adapter.MyReportAdapter;
import com.Valmetor.LMTram.buycar.bean.DataMyReport;
import com.Valmetor.LMTram.databinding.ActivityMyReportBinding;
import com.Valmetor.LMTram.sellcars.OpenReportHelpActivity;
import com.Valmetor.LMTram.sellcars.fragment.SellingCarsAccidentReportFragment;
import com.Valmetor.LMTram.sellcars.fragment.SellingCarsDetectionReportFragment;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SellingCarsReportActivity extends BaseActivity<ActivityMyReportBinding> {

    /**
     * Set from hasFocus, so it stays false until focus is actually gained. Every focus callback
     * before that, including one with hasFocus false, reruns initImageView.
     */
    private boolean isFocus;
    /**
     * "car_accident_report" or "5" opens the accident fragment, and "car_detection_report" opens
     * the detection fragment. It is also handed to the adapter and must be non-null, since
     * initFragment calls equals on it.
     */
    private String jumpType;

    //平移动画
    private int offset = 0;//指示线左边距
    /**
     * Half of reportTypeView's width; it is 0 until initImageView measures it.
     */
    private int tabWidth;//每个标签的宽度
    private int imgWidth;//指示线宽度

    /**
     * Both fragments share service_frame_fragment and are shown or hidden, never replaced.
     */
    private SellingCarsAccidentReportFragment sellingCarsAccidentReportFragment;//事故报告
    private SellingCarsDetectionReportFragment sellingCarsDetectionReportFragment;//检测报告

    public static void start(Context context, String jumpType, int fromPage) {
        Intent intent = new Intent(context, SellingCarsReportActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("backMyPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Puts only jumpType; the back button here always finishes regardless of extras.
     */
    public static void start(Context context, String jumpType) {
        Intent intent = new Intent(context, SellingCarsReportActivity.class);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        jumpType = getIntent().getStringExtra("jumpType");
        // The help button gets a listener, but its visibility is left as the layout defines it.
        mViewBinding.titleBar.textTitle.setText("在售车辆报告");
        initListener();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Because isFocus copies hasFocus, a focus-lost event arriving first still runs
        // initImageView, and setup runs again once focus is gained.
        if (!isFocus) {
            isFocus = hasFocus;
            initImageView();
        }
    }

    private void initImageView() {
        imgWidth = mViewBinding.tabLine.getWidth();
        tabWidth = mViewBinding.reportTypeView.getWidth() / 2;
        // Example: 1080 px tabs and a 60 px line give tabWidth 540 and offset 240, centring the
        // line under tab 0.
        offset = (tabWidth - imgWidth) / 2;//(标签宽度-指示线宽度)/2，指示线在x坐标开始位置

        //LinearLayout的子布局在水平方向上的操作都设置这个属性
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.tabLine.getLayoutParams();
        params.setMargins(offset, 0, 0, 0);//只设置左边距
        mViewBinding.tabLine.setLayoutParams(params);
        // Fragments are created after measuring so the accident-case translation uses the real
        // tabWidth.
        initFragment();
    }

    private void initFragment() {
        // New instances are made on each call, with no lookup by tag, so each run of initImageView
        // adds another pair.
        sellingCarsAccidentReportFragment = new SellingCarsAccidentReportFragment();
        sellingCarsDetectionReportFragment = new SellingCarsDetectionReportFragment();

        // Each add is its own commit; the show/hide below is a third commit.
        getSupportFragmentManager().beginTransaction().add(R.id.service_frame_fragment, sellingCarsAccidentReportFragment, "accidentReportFragment").commit();
        getSupportFragmentManager().beginTransaction().add(R.id.service_frame_fragment, sellingCarsDetectionReportFragment, "detectionReportFragment").commit();

        // As on the purchased-report page, the accident fragment moves the indicator line under
        // tab 1. Unknown values leave both fragments unhidden.
        if (jumpType.equals("car_accident_report") || jumpType.equals("5")) {
            getSupportFragmentManager().beginTransaction().show(sellingCarsAccidentReportFragment).hide(sellingCarsDetectionReportFragment).commit();
            Animation animation = new TranslateAnimation(0, tabWidth, 0, 0);
            animation.setFillAfter(true);
            animation.setDuration(0);
            mViewBinding.tabLine.startAnimation(animation);
        } else if (jumpType.equals("car_detection_report")) {
            getSupportFragmentManager().beginTransaction().show(sellingCarsDetectionReportFragment).hide(sellingCarsAccidentReportFragment).commit();
        }
        // Types are requested only after both fragments exist, since tab clicks toggle them.
        getRequestReportType();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always just finishes this activity.
                finish();
            }
        });
        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenReportHelpActivity.start(SellingCarsReportActivity.this);
            }
        });
    }

    /**
     * 获取报告类型数据
     */
    private void getRequestReportType() {
        String requestReportType = "https://api.vendor.example/appapi/report/type-filter";
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // An empty string is sent if no token is stored.
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, requestReportType, token, null, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    String jsonObjectResponse = String.valueOf(response);
                    JSONObject jsonObject = new JSONObject(jsonObjectResponse);
                    int code = jsonObject.getInt("code");
                    // Only code 10000 builds the tabs; otherwise the server's "msg" is shown as a
                    // toast.
                    if (code == 10000) {
                        Gson gson = new Gson();
                        DataMyReport dataMyReports = gson.fromJson(String.valueOf(response), DataMyReport.class);
                        List<DataMyReport.DataDTO> reportTypeList = dataMyReports.getData();
                        // A null or empty list leaves the tab row empty, so fragments can't be
                        // switched by tapping.
                        if (reportTypeList != null && reportTypeList.size() > 0) {
                            MyReportAdapter myReportAdapter = new MyReportAdapter(SellingCarsReportActivity.this, reportTypeList, jumpType);
                            // One grid column per report type keeps all tabs on one row.
                            mViewBinding.reportTypeView.setLayoutManager(new GridLayoutManager(SellingCarsReportActivity.this, reportTypeList.size()));
                            mViewBinding.reportTypeView.setAdapter(myReportAdapter);
                            adapterClickListener(myReportAdapter);
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // JSON missing "code" or "msg" is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void adapterClickListener(MyReportAdapter myReportAdapter) {
        myReportAdapter.setItemOnClickListener(new MyReportAdapter.ItemOnClickListener() {
            // Kept in the listener so the previous tab index persists across clicks.
            int positionOld = 0;
            int position = 0;

            @Override
            public void itemOnClickListener(String type) {
                // "1" selects detection at index 0 and "2" selects accident at index 1. Any other
                // type keeps the old index and the line stays put.
                if (type.equals("1")) {
                    getSupportFragmentManager().beginTransaction().show(sellingCarsDetectionReportFragment).hide(sellingCarsAccidentReportFragment).commit();
                    position = 0;
                } else if (type.equals("2")) {
                    getSupportFragmentManager().beginTransaction().show(sellingCarsAccidentReportFragment).hide(sellingCarsDetectionReportFragment).commit();
                    position = 1;
                }
                //第一个参数表示偏移起点，第二个参数表示偏移终点
                Animation animation = new TranslateAnimation(tabWidth * positionOld, tabWidth * position, 0, 0);//平移动画
                animation.setFillAfter(true);//动画终止时停留在最后一帧~不然会回到没有执行前的状态
                animation.setDuration(0);//动画持续时间,毫秒为单位
                mViewBinding.tabLine.startAnimation(animation);//执行动画
                // Saved so the next move starts from the current position.
                positionOld = position;
            }
        });
    }

    /**
     * Setup lives in initView and the focus callback.
     */
    @Override
    protected void initData() {

    }
}
