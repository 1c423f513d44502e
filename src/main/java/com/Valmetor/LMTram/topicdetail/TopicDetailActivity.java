/*
 * Shows one topic's detail page: it fetches the topic by the id passed in the launching intent,
 * sending the token stored in the "UserInformation" preferences, and hands the parsed page to a
 * three-row adapter. Pull-to-refresh reruns the same request, and each response ends the refresh
 * with a success or failure flag. The join button opens login when no token is stored; otherwise
 * it shows a popup. The popup's two release actions open the upload screen with the topic id, the
 * topic name and a type string. initData reads popWindowUtil, which is created in initView, so
 * initView must run first.
 */
package com.Valmetor.LMTram.topicdetail;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataTopicPage;
import com.Valmetor.LMTram.databinding.ActivityTopicDetailBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.topicdetail.adapter.TopicDetailAdapter;
import com.Valmetor.LMTram.upload.UpLoadActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicDetailActivity extends BaseActivity<ActivityTopicDetailBinding> {
    private TopicDetailAdapter topicDetailAdapter;
    /**
     * Only a default; initView replaces it with the "topicId" extra, which the caller must supply
     * because getExtras() is used without a check.
     */
    private String topicId = "1";
    private PopWindowUtil popWindowUtil;
    /**
     * Stays null until a fetch succeeds, and is passed as-is to the upload screen.
     */
    private String topicName;


    @Override
    protected void initView() {
        mViewBinding.titleBar.backHomePage.setImageResource(R.drawable.tag_topic_detail_back);
        mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
        topicId = getIntent().getExtras().getString("topicId");
        // The listener calls the same fetch as the first load, so a refresh rebuilds the whole
        // list.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestTopicPage());
        getRequestTopicPage();
        // The popup is built here because the listeners in initData fetch its action views.
        popWindowUtil = new PopWindowUtil(this);
        // The dimming background layout given here is the same one the join button makes visible
        // before showing the popup.
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        popWindowUtil.showReleasePicTextAndVideo();
    }

    @Override
    protected void initData() {
        mViewBinding.joinTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences userInformation = getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
                String accessToken = userInformation.getString("access_token", "");

                // getString falls back to "", so an empty string means no token is stored; either
                // case sends the user to login.
                if (accessToken == null || accessToken.isEmpty()) {
                    Intent intent = new Intent(TopicDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The background is made visible first so that it dims the page behind the
                    // popup.
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    popWindowUtil.showPop();
                }
            }
        });

        popWindowUtil.getReleaseImgText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the upload screen starts, so it is closed when the
                // user comes back.
                popWindowUtil.dismissPop();

                Intent intent = new Intent(TopicDetailActivity.this, UpLoadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicId);
                bundle.putString("topicName", topicName);
                // This action sends type "1"; the other release action sends "2".
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        popWindowUtil.getReleaseVideo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                Intent intent = new Intent(TopicDetailActivity.this, UpLoadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicId);
                bundle.putString("topicName", topicName);
                bundle.putString("type", "2");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and starts nothing.
                popWindowUtil.dismissPop();

            }
        });

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a GET with a single topic_id parameter and the stored token; an empty token is still
     * sent.
     */
    private void getRequestTopicPage() {
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");

        Map<String, String> pramsMap = new HashMap<>();
        pramsMap.put("topic_id", topicId);

        OkHttpUtils.get().get(this,
                "https://api.service-host.example/appapi/community/topic",
                accessToken,
                pramsMap,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // Only code 10000 is handled as a topic page; any other code shows the
                            // server's msg as a toast.
                            if (response.getInt("code") == 10000) {
                                DataTopicPage dataTopicPage = new Gson().fromJson(String.valueOf(response), DataTopicPage.class);
                                // A new adapter and layout manager are created on every successful
                                // response, so each refresh replaces the previous list.
                                topicDetailAdapter = new TopicDetailAdapter(TopicDetailActivity.this);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(TopicDetailActivity.this, LinearLayout.VERTICAL, false));
                                mViewBinding.homePage.recyclerView.setAdapter(topicDetailAdapter);
                                // setResponse only stores the page; the rows read it when the
                                // RecyclerView binds them.
                                topicDetailAdapter.setResponse(dataTopicPage);
                                topicName = dataTopicPage.getData().getTopic().getName();

                                // The join button is shown only when ifShowAttendBtn is exactly
                                // "1"; any other value hides it.
                                if (dataTopicPage.getData().getTopic().getIfShowAttendBtn().equals("1")) {
                                    mViewBinding.joinTopic.setVisibility(View.VISIBLE);
                                } else {
                                    mViewBinding.joinTopic.setVisibility(View.GONE);
                                }
                            } else {
                                showToast(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }


                        // Reached for a non-10000 code as well, so the refresh still ends as
                        // successful after the toast.
                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                    }
                }
        );
    }
}
