/*
 * Shows the purchased-report page, which switches between an accident-report fragment and a
 * detection-report fragment under a row of report-type tabs, with a sliding indicator line.
 * initView reads jumpType and wires the title bar. On the first gained window focus, when views
 * have been measured, initImageView sizes the indicator and then calls initFragment. initFragment
 * picks the visible fragment from jumpType and then requests the report types. A successful
 * response builds the tab adapter, whose clicks show one fragment, hide the other and move the
 * indicator.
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

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.adapter.MyReportAdapter;
import com.Valmetor.LMTram.buycar.bean.DataMyReport;
import com.Valmetor.LMTram.databinding.ActivityMyReportBinding;
import com.Valmetor.LMTram.sellcars.OpenReportHelpActivity;
import com.Valmetor.LMTram.sellcars.fragment.AccidentReportFragment;
import com.Valmetor.LMTram.sellcars.fragment.DetectionReportFragment;
import com.Valmetor.LMTram.tool.HomeTabEvent;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReportActivity extends BaseActivity<ActivityMyReportBinding> {

    //平移动画
    private int offset = 0;//指示线左边距
    /**
     * Half of reportTypeView's measured width, so tab 0 starts at x=0 and tab 1 at x=tabWidth. It
     * stays 0 until initImageView has run.
     */
    private int tabWidth;//每个标签的宽度
    private int imgWidth;//指示线宽度
    /**
     * initImageView runs once, on the first focus change that arrives with focus gained. After
     * that, layout setup is never repeated.
     */
    private boolean isFocus;//第一次交互
    /**
     * Read from the launching intent. "car_accident_report" or "5" starts on the accident
     * fragment, and "car_detection_report" starts on the detection fragment. It is also passed to
     * the tab adapter. initFragment calls equals on it, so it must be non-null.
     */
    private String jumpType;

    /**
     * Both fragments live in service_frame_fragment at the same time and are toggled with
     * show/hide, not replaced.
     */
    private AccidentReportFragment accidentReportFragment;//事故报告
    private DetectionReportFragment detectionReportFragment;//检测报告

    /**
     * fromPage is stored as "backMyPage" and read by the back button; 5 returns to MainActivity
     * instead of just finishing.
     */
    public static void start(Context context, String jumpType, int fromPage) {
        Intent intent = new Intent(context, MyReportActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("backMyPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Without "backMyPage" the back button reads the default 0 and only finishes.
     */
    public static void start(Context context, String jumpType) {
        Intent intent = new Intent(context, MyReportActivity.class);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        jumpType = getIntent().getStringExtra("jumpType");
        mViewBinding.titleBar.textTitle.setText("已购报告");
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.commentNameSure.setText("为什么要公开?");
        initListener();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus arrives after the first layout, so the widths read in initImageView are real. The
        // flag limits setup to the first gain.
        if (!isFocus && hasFocus) {
            isFocus = true;
            initImageView();
        }
    }

    private void initFragment() {
        // Looking the fragments up by tag first reuses instances the FragmentManager restored
        // after recreation instead of adding duplicates.
        accidentReportFragment = (AccidentReportFragment) getSupportFragmentManager().findFragmentByTag("accidentReportFragment");
        detectionReportFragment = (DetectionReportFragment) getSupportFragmentManager().findFragmentByTag("detectionReportFragment");

        if (accidentReportFragment == null) {
            accidentReportFragment = new AccidentReportFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.service_frame_fragment, accidentReportFragment, "accidentReportFragment").commit();
        }
        if (detectionReportFragment == null) {
            detectionReportFragment = new DetectionReportFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.service_frame_fragment, detectionReportFragment, "detectionReportFragment").commit();
        }

        // For the accident case the indicator is shifted one tab width right. For example, with
        // tabWidth 540 it moves from tab 0 to tab 1. Any other jumpType leaves both fragments
        // unhidden and the line under tab 0.
        if (jumpType.equals("car_accident_report") || jumpType.equals("5")) {
            getSupportFragmentManager().beginTransaction().show(accidentReportFragment).hide(detectionReportFragment).commit();
            //平移动画
            Animation animation = new TranslateAnimation(0, tabWidth, 0, 0);//平移动画
            animation.setFillAfter(true);//动画终止时停留在最后一帧~不然会回到没有执行前的状态
            // Zero duration makes the move instant; fillAfter keeps the line at the new x.
            animation.setDuration(0);//动画持续时间,毫秒为单位
            mViewBinding.tabLine.startAnimation(animation);//执行动画
        } else if (jumpType.equals("car_detection_report")) {
            getSupportFragmentManager().beginTransaction().show(detectionReportFragment).hide(accidentReportFragment).commit();
        }
        // Report types are requested only after both fragments exist, because the tab click
        // listener shows and hides them.
        getRequestReportType();
    }


    private void initImageView() {
        imgWidth = mViewBinding.tabLine.getWidth();
        tabWidth = mViewBinding.reportTypeView.getWidth() / 2;
        // Example: reportTypeView is 1080 px wide and tabLine is 60 px, giving tabWidth 540 and
        // offset (540-60)/2 = 240, so the line is centred under tab 0.
        offset = (tabWidth - imgWidth) / 2;//(标签宽度-指示线宽度)/2，指示线在x坐标开始位置

        //LinearLayout的子布局在水平方向上的操作都设置这个属性
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.tabLine.getLayoutParams();
        params.setMargins(offset, 0, 0, 0);//只设置左边距
        mViewBinding.tabLine.setLayoutParams(params);
        // Fragments are set up after measuring so the initial translation uses the real tabWidth,
        // not 0.
        initFragment();
    }


    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 0 (extra absent) finishes. A value of 5 posts HomeTabEvent(5), starts
                // MainActivity and finishes. Any other value finishes.
                int pageType = getIntent().getIntExtra("backMyPage", 0);
                if (pageType != 0) {
                    switch (pageType) {
                        case 5:
                            EventBus.getDefault().post(new HomeTabEvent(5));
                            Intent intent = new Intent(MyReportActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            finish();
                            break;
                    }
                } else {
                    finish();
                }

            }
        });
        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenReportHelpActivity.start(MyReportActivity.this);
            }
        });
    }

    /**
     * 获取报告类型数据
     */
    private void getRequestReportType() {
        String requestReportType = "https://api.vendor.example/appapi/report/type-filter";
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // The token comes from the "UserInformation" preferences; if none is stored, an empty
        // string is sent.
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
                    // The response is re-parsed from its string form to read the "code" field
                    // before Gson maps the whole body.
                    String jsonObjectResponse = String.valueOf(response);
                    JSONObject jsonObject = new JSONObject(jsonObjectResponse);
                    int code = jsonObject.getInt("code");
                    // Only code 10000 builds the tabs; any other code shows the server's "msg" as
                    // a toast.
                    if (code == 10000) {
                        Gson gson = new Gson();
                        DataMyReport dataMyReports = gson.fromJson(String.valueOf(response), DataMyReport.class);
                        List<DataMyReport.DataDTO> reportTypeList = dataMyReports.getData();
                        // A null or empty list leaves reportTypeView without an adapter, so no
                        // tabs appear and the fragments can't be switched.
                        if (reportTypeList != null && reportTypeList.size() > 0) {
                            MyReportAdapter myReportAdapter = new MyReportAdapter(MyReportActivity.this, reportTypeList, jumpType);
                            // One column per type keeps every tab in a single row, while the
                            // indicator maths assumes two halves.
                            mViewBinding.reportTypeView.setLayoutManager(new GridLayoutManager(MyReportActivity.this, reportTypeList.size()));
                            mViewBinding.reportTypeView.setAdapter(myReportAdapter);
                            adapterClickListener(myReportAdapter);
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing "code" or "msg" field surfaces as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void adapterClickListener(MyReportAdapter myReportAdapter) {
        myReportAdapter.setItemOnClickListener(new MyReportAdapter.ItemOnClickListener() {
            // These fields live in the listener, so the last tab index survives between clicks.
            int positionOld = 0;
            int position = 0;

            @Override
            public void itemOnClickListener(String type) {
                // Type "1" shows detection at index 0 and "2" shows accident at index 1. Any other
                // type keeps the previous index, so the line doesn't move.
                if (type.equals("1")) {
                    getSupportFragmentManager().beginTransaction().show(detectionReportFragment).hide(accidentReportFragment).commit();
                    position = 0;
                } else if (type.equals("2")) {
                    getSupportFragmentManager().beginTransaction().show(accidentReportFragment).hide(detectionReportFragment).commit();
                    position = 1;
                }
                //第一个参数表示偏移起点，第二个参数表示偏移终点
                Animation animation = new TranslateAnimation(tabWidth * positionOld, tabWidth * position, 0, 0);//平移动画
                animation.setFillAfter(true);//动画终止时停留在最后一帧~不然会回到没有执行前的状态
                animation.setDuration(0);//动画持续时间,毫秒为单位
                mViewBinding.tabLine.startAnimation(animation);//执行动画
                // Remembered so the next translation starts where this one ended.
                positionOld = position;
            }
        });
    }

    /**
     * All setup happens in initView and the focus callback.
     */
    @Override
    protected void initData() {

    }

}
