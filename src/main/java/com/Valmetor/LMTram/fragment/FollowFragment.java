/*
 * Shows a paged, pull-to-refresh list of posts from followed accounts, or a login prompt when the
 * "UserInformation" preferences hold no access token. initView wires the refresh and load-more
 * listeners to requestPostListData, which moves the page counter, calls the concern-post endpoint
 * with the stored token, and then either rebuilds the adapter on refresh or appends to it on load
 * more. EventBus events switch between the prompt and the list on login and logout, and reload the
 * list after a block. The subscription starts in onCreate and ends in onDestroy.
 */
package com.Valmetor.LMTram.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.adapter.FriendPostAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataFraiendPost;
import com.Valmetor.LMTram.databinding.FragmentFriendsBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.tool.LoginTipEvent;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 描述：关注列表的fragment
 */
public class FollowFragment extends BaseFragment<FragmentFriendsBinding> {
    /**
     * Holds only the page from the latest successful response, since each success replaces it. The
     * adapter holds what has been shown across pages.
     */
    private List<DataFraiendPost.DataDTO> postList = new ArrayList<>();
    /**
     * This 1-based page number is the last one requested. It is raised before a load-more request
     * and lowered again when that request fails or comes back empty, so the next attempt asks for
     * the same page. For example, after page 3 has loaded, load more asks for 4, and a failure
     * sets it back to 3.
     */
    private int page = 1;
    /**
     * Stays null until a refresh returns posts. Load more appends only when it exists, and
     * otherwise builds a new one.
     */
    private FriendPostAdapter friendPostAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Read once to choose the starting view. requestPostListData reads the token again on each
        // call, so a token saved after a later login is used.
        SharedPreferences sp = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = sp.getString("access_token", "");
        // Set up logged in or not, so the list can be pulled after a later login too.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            requestPostListData(true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestPostListData(false);
        });
        // The "" default makes a missing key count as logged out.
        if (access_token == null || access_token.isEmpty()) {
            //未登录
            mViewBinding.homePage.homeUiRefreshLayout.setVisibility(View.GONE);
            mViewBinding.login.setVisibility(View.VISIBLE);
        } else {
            //已登录
            // autoRefresh fires the refresh listener set above, which loads page 1.
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
            mViewBinding.homePage.homeUiRefreshLayout.setVisibility(View.VISIBLE);
            mViewBinding.login.setVisibility(View.GONE);
            mViewBinding.noPosts.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        mViewBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

    }

    //eventbus 登录切换fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(LoginTipEvent loginTipEvent) {
        int tip = loginTipEvent.getTip();
        // Tip values other than 2 and 3 change nothing.
        if (tip == 3) {
            //退出登录
            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
            mViewBinding.noPosts.setVisibility(View.GONE);
            mViewBinding.login.setVisibility(View.VISIBLE);
        } else if (tip == 2) {
            mViewBinding.login.setVisibility(View.GONE);
            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
            mViewBinding.homePage.homeUiRefreshLayout.setVisibility(View.VISIBLE);
            // On login, page 1 is requested directly rather than through autoRefresh.
            requestPostListData(true);
        }
    }

    //eventbus 拉黑刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlack(EventAddBlackNotice eventAddBlackNotice) {
        // Only a notice whose isAddBlack is true reloads the list from page 1. Other notices are
        // ignored.
        if (eventAddBlackNotice.isAddBlack()) {
            //有拉黑的，进行刷新
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }


    /**
     * 文章列表
     *
     * @param isUpData true 刷新，false 加载更多
     */
    private void requestPostListData(boolean isUpData) {
        // A refresh always restarts at page 1, whatever page the list had reached.
        if (isUpData) {
            page = 1;
        } else {
            page = page + 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // The only query parameter is the page. The token is fetched fresh for every request.
        OkHttpUtils.get().get(getContext(), "https://api.app.example/appapi/community/my-concern-post-list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String info) {
                super.onFailure(code, info);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment from this load-more call so the failed page is retried.
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // The JSONObject is turned back into a string so that Gson can map it onto
                // DataFraiendPost.
                DataFraiendPost dataFraiendPost = new Gson().fromJson(String.valueOf(response), DataFraiendPost.class);
                // Only a response whose code is 10000 fills the list.
                if (dataFraiendPost.getCode() == 10000) {
                    // The data may be null, which the next check treats the same as an empty page.
                    postList = dataFraiendPost.getData();
                    if (postList != null && postList.size() > 0) {
                        //显示列表,刷新或者加载
                        mViewBinding.noPosts.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        //列表赋值
                        if (!isUpData && friendPostAdapter != null) {
                            //加载更多
                            friendPostAdapter.addData(postList);
                        } else {
                            //刷新数据
                            friendPostAdapter = new FriendPostAdapter(getContext(), postList);
                            // This branch also runs for a load more that arrives before any
                            // adapter exists, so the page is shown rather than dropped.
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(friendPostAdapter);
                        }

                        // Each finish call matches the kind of request, so only the header or only
                        // the footer stops its loading state.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        //显示暂无数据
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            // An empty first page swaps the list for the noPosts view.
                            mViewBinding.noPosts.setVisibility(View.VISIBLE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            // An empty later page ends paging and rolls the counter back. For
                            // example, if page 5 comes back empty, page returns to 4.
                            page = page - 1;
                        }
                    }
                } else {
                    // Any code other than 10000 goes through onFailure with the server's code and
                    // message, so the same finish and rollback steps apply.
                    onFailure(dataFraiendPost.getCode(), dataFraiendPost.getMsg());
                }

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks that the fragment is still registered before unregistering it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
