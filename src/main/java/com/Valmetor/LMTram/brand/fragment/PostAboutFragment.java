/*
 * Shows a paged vertical list of entries parsed into DataBrandCommunityInfo.DataDTO.ListDTO,
 * requested from the brand-community info endpoint with type 1. Refresh and load-more gestures
 * call getRequestBrandCommunityInfo, which moves the shared page counter; its callbacks rebuild or
 * extend postAboutAdapter, show the empty view, or undo the page change. The fragment also listens
 * on the default EventBus from onCreate to onDestroy. An EventAddBlackNotice with isAddBlack true
 * triggers an automatic refresh.
 */
package com.Valmetor.LMTram.brand.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.brand.adapter.PostAboutAdapter;
import com.Valmetor.LMTram.brand.data.DataBrandCommunityInfo;
import com.Valmetor.LMTram.databinding.FragmentCarCommunityBinding;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PostAboutFragment extends BaseFragment<FragmentCarCommunityBinding> {

    private String carBrandCommunityId;
    private PostAboutAdapter postAboutAdapter;
    /**
     * Page last requested: reset to 1 by refresh, advanced by load-more, and stepped back when a
     * load-more fails or returns nothing.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the isRegistered-checked unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getBlack(EventAddBlackNotice event) {
        if (event.isAddBlack()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestBrandCommunityInfo(true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestBrandCommunityInfo(false);
        });
        carBrandCommunityId = getActivity().getIntent().getStringExtra("car_brand_community_id");
        getRequestBrandCommunityInfo(true);

    }

    /**
     * isUpData true: page 1 and the list is replaced; false: next page and items are appended.
     */
    private void getRequestBrandCommunityInfo(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", "10");
        map.put("car_brand_community_id", carBrandCommunityId);
        // type 1 is the only parameter that differs from the sibling fragments, which send 2 and
        // 3.
        map.put("type", "1");

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(getActivity(),
                "https://api.brandhub.example/appapi/brand-community/info",
                token, map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int requestCode, String result) {
                        super.onFailure(requestCode, result);
                        // A failed refresh leaves the shown list. A failed load-more undoes
                        // page++, so a failed page 4 leaves page at 3.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response) {
                        super.onSuccess(requestCode, response);
                        try {
                            int code = response.getInt("code");
                            // Any code other than 10000 shows the server message and ends the request as failed.
                            if (code == 10000) {
                                // The response is converted back to text for Gson, which maps it
                                // onto DataBrandCommunityInfo; data.list holds this page's
                                // entries.
                                List<DataBrandCommunityInfo.DataDTO.ListDTO> postList = new Gson().fromJson(String.valueOf(response), DataBrandCommunityInfo.class).getData().getList();
                                if (postList != null && !postList.isEmpty()) {
                                    mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                                    mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                                    // A fresh adapter is built on refresh, or on load-more when
                                    // none exists yet; it holds only this page, dropping earlier
                                    // items.
                                    if (isUpData || postAboutAdapter == null) {
                                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        postAboutAdapter = new PostAboutAdapter(getActivity(), postList);
                                        mViewBinding.homePage.recyclerView.setAdapter(postAboutAdapter);

                                    } else {
                                        postAboutAdapter.addData(postList);
                                    }
                                    if (isUpData) {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    } else {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                    }

                                } else {
                                    //下拉刷新 数据置空
                                    if (isUpData) {
                                        // Empty first page: refresh ends as successful and the
                                        // no-data view replaces the list.
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                        mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                                    } else {
                                        // Empty later page: page is stepped back and the footer
                                        // shows no more data.
                                        page--;
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                            } else {
                                // Routes through this handler's onFailure so refresh state and
                                // page rollback match a transport failure.
                                onFailure(code, response.optString("msg"));
                                showToast(response.getString("msg"));
                            }


                        } catch (JSONException e) {
                            // JSON read errors, for example a missing code or msg, are rethrown as
                            // RuntimeException.
                            throw new RuntimeException(e);
                        }
                    }
                });


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check keeps unregister from being called on an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
