/*
 * Lists the messages of one notice type, taken from the "notice_type" extra, with pull-to-refresh
 * and paged load-more. When the screen opens, it sends a read-notice request for that type, which
 * only reports back through a toast when the server returns a non-10000 code. The list request
 * keeps a shared page counter: refresh resets it to 1, load-more advances it, and a failed or
 * empty load-more steps it back. Non-10000 list responses are routed through onFailure, so they
 * end the refresh or load-more the same way a network error does.
 */
package com.Valmetor.LMTram.notice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityInteractionBinding;
import com.Valmetor.LMTram.notice.adapter.InteractionAdapter;
import com.Valmetor.LMTram.notice.data.DataInteraction;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 互动
 */
public class InteractionActivity extends BaseActivity<ActivityInteractionBinding> {

    /**
     * Page of the last list request. It is changed only in getRequestNoticeList and its failure
     * paths.
     */
    private int page = 1;
    private String noticeType;
    private InteractionAdapter interactionAdapter;

    @Override
    protected void initView() {
        // The extras must hold "notice_type". NoticeActivity sends "1" when it opens this screen.
        noticeType = getIntent().getExtras().getString("notice_type");
        mViewBinding.titleBar.textTitle.setText("互动");
        mViewBinding.noData.noData.setText("暂无消息");
        // Sent once per initView. Its result does not touch the list.
        getRequestReadNotice();

        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestNoticeList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestNoticeList(true));
        // This must come after the listeners are set, because it shows the refresh header and
        // calls getRequestNoticeList(true) through the refresh listener.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Tells the server this notice type has been read. Only a non-10000 code produces visible
     * output, a toast with the server's msg.
     */
    private void getRequestReadNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("notice_type", noticeType);
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");

        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/notice/read-notice", access_token, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                try {
                    JSONObject object = new JSONObject(String.valueOf(jsonBody));
                    String msg = object.getString("msg");
                    int code1 = object.getInt("code");
                    if (code1 != 10000) {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        });

    }

    /**
     * Example: after pages 1 and 2, load-more requests 3. If page 3 fails, comes back empty, or
     * has a non-10000 code, page returns to 2.
     */
    private void getRequestNoticeList(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("notice_type", noticeType);
        map.put("page", String.valueOf(page));
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");

        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/notice/notice-list", access_token, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment made before the request, so the next load-more retries
                    // the same page.
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                Gson gson = new Gson();
                // The JSONObject is turned back into a string and mapped to DataInteraction with
                // Gson.
                DataInteraction dataInteraction = gson.fromJson(String.valueOf(jsonBody), DataInteraction.class);
                if (dataInteraction.getCode() == 10000) {
                    List<DataInteraction.DataDTO> data = dataInteraction.getData();
                    if (data != null && data.size() > 0) {
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        // A new adapter holding only this page is built on refresh, or when none
                        // exists yet; a later page is appended to it.
                        if (interactionAdapter == null || isUpData) {
                            interactionAdapter = new InteractionAdapter(InteractionActivity.this, data);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(InteractionActivity.this, LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(interactionAdapter);
                        } else {
                            interactionAdapter.addData(data);
                        }
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty refresh shows the "暂无消息" view set in initView. An empty
                        // load-more only marks the end of the data.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                } else {
                    // The server's msg is passed along so the base handler's onFailure receives
                    // it. Then refresh or load-more is ended as failed.
                    onFailure(dataInteraction.getCode(), jsonBody.optString("msg"));
                }
            }
        });
    }
}
