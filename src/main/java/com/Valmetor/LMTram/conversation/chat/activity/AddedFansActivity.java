/*
 * Shows the list of newly added followers, with pull-to-refresh and paging driven by the adapter.
 * The first load and every pull refresh run two requests in a chain. First, the interaction
 * summary is fetched, and its new_fans_num sets the has_no_read flag. Then the list is requested
 * with type 3 and that flag, and the result rebuilds the adapter. Later pages skip the summary,
 * force has_no_read to 1, and append to the existing adapter. When the screen is destroyed, a
 * ReadNoticeEvent is posted that carries the items of the latest first page.
 */
package com.Valmetor.LMTram.conversation.chat.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.adapter.AddedFansAdapter;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataAddedFans;
import com.Valmetor.LMTram.conversation.chat.activity.data.ReadNoticeEvent;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.databinding.ActivityNewAddCommentBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddedFansActivity extends BaseActivity<ActivityNewAddCommentBinding> {

    /**
     * Shared between the summary response and the load-more callback, and handed to the adapter
     * both on creation and on each append.
     */
    private int hasNoRead;
    private String newFansNum;
    private AddedFansAdapter addedFansAdapter;
    /**
     * Holds only the items of the most recent first page; appended pages are never added here.
     */
    private List<DataAddedFans.DataDTO> newsListId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("新增粉丝");
        mViewBinding.noData.noDataImg.setImageResource(R.drawable.no_comment);
        mViewBinding.noData.noData.setTextColor(getResources().getColor(R.color.color_1B2123));
        mViewBinding.noData.noData.setText("暂无新增关注");
        // The adapter later receives the root of this loading view.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loading.loading);

        initListener();
    }

    private void initListener() {

        //点击返回
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void initData() {

        // The first load takes the same path as a pull refresh, so a list request is always
        // preceded by a summary request.
        getRequestNewNotice();

        //上拉加载的尾部高度设置成0
        mViewBinding.homePage.homeUiRefreshLayout.setFooterHeight(0);
        // No OnLoadMoreListener is set on this layout; further pages are requested only through
        // the adapter's LoadMoreDataListener.
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequestNewNotice();
            }

        });

    }

    private void getRequestNewNotice() {

        // A missing token becomes an empty string, and the request is still sent.
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String storedToken = preferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/chat/interaction", storedToken, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    int code = response.getInt("code");
                    // Only code 10000 counts as success; any other code shows the response's msg
                    // in a toast for 2000.
                    if (code == 10000) {

                        JSONObject data = response.getJSONObject("data");
                        newFansNum = data.getString("new_fans_num");

                        Map<String, String> parameterValue = new HashMap<>();
                        // If this were null, the map would stay empty and the list request would
                        // carry no has_no_read, leaving the field at its previous value.
                        if (newFansNum != null) {
                            // For example, new_fans_num "0" gives has_no_read 1, while "5" gives
                            // has_no_read 0.
                            if (newFansNum.equals("0")) {
                                hasNoRead = 1;
                                parameterValue.put("has_no_read", "" + hasNoRead);
                            } else {
                                hasNoRead = 0;
                                parameterValue.put("has_no_read", "" + hasNoRead);
                            }
                        }

                        // Always true here, so a successful summary response always rebuilds the
                        // list from its first page.
                        getRequestChatInteractionList(true, parameterValue);
                    } else {
                        ToastUtils.showToast(response.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    // A malformed summary is not recovered from: the JSONException propagates as
                    // an unchecked exception, and the refresh indicator is not finished.
                    throw new RuntimeException(e);
                }
            }
        });

    }

    /**
     * isUpData true means a refresh that replaces the list; false means a page appended through
     * the adapter. The flag selects between finishRefresh and finishLoadMore. The caller's map is
     * modified in place by adding type.
     */
    private void getRequestChatInteractionList(boolean isUpData, Map<String, String> parameterValue) {

        parameterValue.put("type", "3");
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String storedToken = preferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/chat/interaction-list", storedToken, parameterValue, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
                // Ends whichever indicator started this request, so the spinner stops even on
                // failure.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                }

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    int code = response.getInt("code");
                    if (code == 10000) {

                        Gson gson = new Gson();
                        // The JSONObject is turned back into a string so that Gson can map the
                        // whole body onto DataAddedFans.
                        DataAddedFans dataAddedFans = gson.fromJson(String.valueOf(response), DataAddedFans.class);
                        List<DataAddedFans.DataDTO> data = dataAddedFans.getData();

                        // An empty first page shows the empty-state view, whereas an empty later
                        // page only marks that there is no more data.
                        if (data == null || data.isEmpty()) {
                            //说明是没数据，或者是没有更多的数据加载啦
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);

                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            } else {
                                //没有更多
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {

                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);

                            if (isUpData) {
                                // A new adapter is built on every refresh, which drops previously
                                // appended pages. Because of that, the load-more listener must be
                                // attached again right after.
                                addedFansAdapter = new AddedFansAdapter(AddedFansActivity.this, data, mViewBinding.loading.loadingRoot, hasNoRead);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(AddedFansActivity.this));
                                mViewBinding.homePage.recyclerView.setAdapter(addedFansAdapter);

                                adapterClickListener();

                                // Replaced rather than extended, so it always mirrors the current
                                // first page.
                                newsListId.clear();
                                newsListId.addAll(data);
                            } else {
                                // Reached only from the adapter's callback, so an adapter from an
                                // earlier refresh already exists.
                                addedFansAdapter.addData(data, hasNoRead);
                            }

                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        }

                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

    }

    /**
     * Each load-more call builds a fresh map and goes straight to the list request, without asking
     * for the summary again.
     */
    private void adapterClickListener() {
        addedFansAdapter.setLoadMoreDataListener(new AddedFansAdapter.LoadMoreDataListener() {
            @Override
            public void loadMoreListener() {

                Map<String, String> parameterValue = new HashMap<>();
                // This also overwrites the shared field, so the flag from the summary is lost
                // until the next refresh.
                hasNoRead = 1;
                parameterValue.put("has_no_read", "" + hasNoRead);
                getRequestChatInteractionList(false, parameterValue);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted even when no request succeeded; in that case the list is empty. The "3" matches
        // the type sent with the list request.
        ReadNoticeEvent readNoticeEvent = new ReadNoticeEvent();
        readNoticeEvent.setHasNoRead("3");
        readNoticeEvent.setNewsListId(newsListId);
        EventBus.getDefault().post(readNoticeEvent);
    }
}
