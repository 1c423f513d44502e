/*
 * Screen listing the system messages of one notice type, with pull-to-refresh and automatic
 * load-more. On opening, it reads the type from the intent, marks that type read on the server,
 * and triggers a refresh whose listener loads page 1. Each later load-more asks for the next page.
 * page is the only state shared by both paths, and the callbacks restore it when a page fails or
 * comes back empty.
 */
package com.Valmetor.LMTram.notice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivitySystemMessageBinding;
import com.Valmetor.LMTram.notice.adapter.SystemMessageAdapter;
import com.Valmetor.LMTram.notice.data.DataInteraction;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> {

    private int page = 1;
    private String noticeType;
    /**
     * Null until the first non-empty page arrives. A refresh swaps in a new adapter rather than
     * clearing the old one.
     */
    private SystemMessageAdapter systemMessageAdapter;

    @Override
    protected void initView() {
        // NoticeActivity sends "2" for this screen.
        noticeType = getIntent().getStringExtra("notice_type");
        mViewBinding.titleBar.textTitle.setText("系统消息");
        mViewBinding.noData.noData.setText("暂无消息");
        // Not awaited; the list request below does not depend on its outcome.
        getRequestReadNotice();

        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestNoticeList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestNoticeList(true));
        // Starts the first load through the refresh listener, so the initial page takes the same
        // path as a pull-down.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(v -> finish());
    }

    private String token() {
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        return preferences.getString("access_token", "");
    }

    private void getRequestReadNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("notice_type", noticeType);
        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/notice/read-notice", token(), map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                // A failed mark-read only shows the server's message; the list still loads.
                if (jsonBody.optInt("code") != 10000) {
                    showToast(jsonBody.optString("msg"));
                }
            }
        });
    }

    private void getRequestNoticeList(boolean isUpData) {
        // A refresh resets to page 1. A load-more advances first, for example from 2 to 3, so the
        // request carries the new number.
        page = isUpData ? 1 : page + 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("notice_type", noticeType);
        map.put("page", String.valueOf(page));
        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/notice/notice-list", token(), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the advance above: after a failed request for page 3 the counter is
                    // back at 2, and the next load-more asks for 3 again.
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                DataInteraction dataInteraction = new Gson().fromJson(String.valueOf(jsonBody), DataInteraction.class);
                if (dataInteraction.getCode() != 10000) {
                    showToast(jsonBody.optString("msg"));
                    // Reuses the failure path so the right indicator stops and the page counter is
                    // restored.
                    onFailure(dataInteraction.getCode(), jsonBody.optString("msg"));
                    return;
                }
                List<DataInteraction.DataDTO> data = dataInteraction.getData();
                if (data != null && data.size() > 0) {
                    mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                    mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                    // A refresh, or any page when no adapter exists yet, builds a fresh adapter
                    // over the new list; otherwise the rows are appended.
                    if (systemMessageAdapter == null || isUpData) {
                        systemMessageAdapter = new SystemMessageAdapter(SystemMessageActivity.this, data);
                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(SystemMessageActivity.this));
                        mViewBinding.homePage.recyclerView.setAdapter(systemMessageAdapter);
                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                    } else {
                        systemMessageAdapter.addData(data);
                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                    }
                } else if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                    mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                    mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                    // A later page with no rows marks the footer as having no more data and steps
                    // the counter back, so an empty page 4 leaves page at 3.
                    page--;
                }
            }
        });
    }
}
