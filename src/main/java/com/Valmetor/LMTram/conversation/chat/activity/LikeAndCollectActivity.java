/*
 * Shows the list of likes and favorites notifications. Each load first fetches an interaction
 * summary and reads its new_like_num, turning it into a has_no_read flag that goes out with type 2
 * to the interaction-list request. A refresh puts that list into a new adapter and remembers its
 * items. The adapter's load-more callback asks for more pages with has_no_read fixed at 1 and
 * appends them. On destroy the remembered items go out in a ReadNoticeEvent over EventBus.
 */
package com.Valmetor.LMTram.conversation.chat.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.adapter.AddedFansAdapter;
import com.Valmetor.LMTram.conversation.adapter.LikeAndCollectAdapter;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataLikeAndCollect;
import com.Valmetor.LMTram.conversation.chat.activity.data.ReadNoticeEvent;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.databinding.ActivityNewAddCommentBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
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

/**
 * 赞与收藏
 */
public class LikeAndCollectActivity extends BaseActivity<ActivityNewAddCommentBinding> {
    private LikeAndCollectAdapter likeAndCollectAdapter;
    /**
     * Kept as the raw string from the summary response and compared only against "0".
     */
    private String newLikeNum;
    /**
     * Holds the items of the latest non-empty refresh only; load-more pages are never added here,
     * so the event posted in onDestroy carries just that first page.
     */
    private List<DataLikeAndCollect.DataDTO> newsLikeListId = new ArrayList<>();
    /**
     * Set by each summary response and overwritten with 1 by load-more; the value at the moment of
     * each list response is what the adapter receives.
     */
    private int hasNoRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("赞与收藏");
        mViewBinding.noData.noDataImg.setImageResource(R.drawable.no_comment);
        mViewBinding.noData.noData.setTextColor(getResources().getColor(R.color.color_1B2123));
        mViewBinding.noData.noData.setText("暂无赞和收藏");
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load takes the same summary-then-list path as a pull-to-refresh, so both
        // rebuild the adapter from scratch.
        getRequestNewNotice();
        mViewBinding.homePage.homeUiRefreshLayout.setFooterHeight(0);
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequestNewNotice();
            }
        });
    }


    /**
     * 获取新的消息
     */
    private void getRequestNewNotice() {
        // A missing token falls back to an empty string and the request is still sent.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/chat/interaction", token, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // Only code 10000 counts as success; any other code shows the server's msg as
                    // a toast and the list is not requested.
                    if (response.getInt("code") == 10000) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        newLikeNum = jsonObject.getString("new_like_num");
                        Map map = new HashMap<>();
                        // The check is an exact string match: "0" gives hasNoRead 1, while "3"
                        // gives hasNoRead 0, so the list request carries has_no_read=0.
                        if (newLikeNum.equals("0")) {
                            hasNoRead = 1;
                            map.put("has_no_read", hasNoRead + "");
                        } else {
                            hasNoRead = 0;
                            map.put("has_no_read", hasNoRead + "");
                        }
                        // Always called in refresh mode, so the result replaces the list rather
                        // than appending to it.
                        getRequestChatInteractionList(true, map);
                    } else {
                        ToastUtils.showToast(response.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    // A response missing an expected field is rethrown unchecked instead of being
                    // handled here.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 获取赞与收藏消息列表
     */
    private void getRequestChatInteractionList(boolean isUpData, Map map) {
        // Changes the caller's map in place, so every list request carries type=2 along with the
        // has_no_read value already in it.
        map.put("type", "2");
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/chat/interaction-list", token, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // isUpData decides which refresh-layout animation is closed, refresh or load-more;
                // closing the wrong one would leave the other indicator running.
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
                    if (response.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        DataLikeAndCollect dataLikeAndCollect = gson.fromJson(String.valueOf(response), DataLikeAndCollect.class);
                        List<DataLikeAndCollect.DataDTO> dataDTOList = dataLikeAndCollect.getData();
                        // An empty or missing list on refresh shows the empty-state view. On
                        // load-more it only marks that no more data remains and leaves the current
                        // items visible.
                        if (dataDTOList == null || dataDTOList.isEmpty()) {
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                            if (isUpData) {
                                // A new adapter is built on every refresh, so the click listener
                                // must be attached again right after it; the old adapter's
                                // listener is dropped.
                                likeAndCollectAdapter = new LikeAndCollectAdapter(LikeAndCollectActivity.this, dataDTOList, hasNoRead);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(LikeAndCollectActivity.this));
                                mViewBinding.homePage.recyclerView.setAdapter(likeAndCollectAdapter);
                                adapterClickListener();
                                newsLikeListId.clear();
                                newsLikeListId.addAll(dataDTOList);
                            } else {
                                // Depends on an adapter built by an earlier refresh. Load-more is
                                // triggered only from that adapter's listener, so it exists by
                                // this point.
                                likeAndCollectAdapter.addData(dataDTOList, hasNoRead);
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

    private void adapterClickListener() {
        likeAndCollectAdapter.setLoadMoreDataListener(new AddedFansAdapter.LoadMoreDataListener() {
            @Override
            public void loadMoreListener() {
                Map map = new HashMap<>();
                // The flag stays at 1 until the next refresh runs the summary again.
                hasNoRead = 1;
                map.put("has_no_read", hasNoRead + "");
                getRequestChatInteractionList(false, map);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After the screen closes, the read state "2" and the remembered items are broadcast so
        // that subscribers can update their counts.
        super.onDestroy();
        ReadNoticeEvent readNoticeEvent = new ReadNoticeEvent();
        readNoticeEvent.setHasNoRead("2");
        readNoticeEvent.setNewsLikeListId(newsLikeListId);
        EventBus.getDefault().post(readNoticeEvent);
    }
}
