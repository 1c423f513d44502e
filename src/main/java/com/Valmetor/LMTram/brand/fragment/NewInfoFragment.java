/*
 * Shows a paged vertical list of entries parsed into DataInfoList.DataDTO for one brand community,
 * requested from the brand-community info endpoint with type 2. Refresh and load-more gestures
 * both call getRequestBrandCommunityInfo, which moves the shared page counter. The callbacks then
 * rebuild or extend infoListNewsAdapter, show the empty view, or undo the page change.
 */
package com.Valmetor.LMTram.brand.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.brand.data.DataBrandCommunityNewsInfo;
import com.Valmetor.LMTram.consult.adapter.InfoListNewsAdapter;
import com.Valmetor.LMTram.consult.data.DataInfoList;
import com.Valmetor.LMTram.databinding.FragmentCarCommunityBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewInfoFragment extends BaseFragment<FragmentCarCommunityBinding> {

    /**
     * Starts at 1; refresh resets it to 1 and load-more increments it before the request is built.
     */
    private int page = 1;
    private String carBrandCommunityId;
    private InfoListNewsAdapter infoListNewsAdapter;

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
        // Taken from the hosting activity's intent extra car_brand_community_id before the first
        // request, which sends it as a parameter.
        carBrandCommunityId = getActivity().getIntent().getStringExtra("car_brand_community_id");
        getRequestBrandCommunityInfo(true);
    }

    @Override
    protected void initData() {

    }


    /**
     * true for refresh (page 1, list replaced), false for load-more (next page, list extended).
     */
    private void getRequestBrandCommunityInfo(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }

        Map<String, Object> map = new HashMap<>();
        // page goes in as an int while page_size is the string 10, so each load asks for ten
        // entries.
        map.put("page", page);
        map.put("page_size", "10");
        map.put("car_brand_community_id", carBrandCommunityId);
        map.put("type", "2");

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(getActivity(),
                "https://api.brandhub.example/appapi/brand-community/info",
                token, map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int requestCode, String result) {
                        super.onFailure(requestCode, result);
                        // On failure a refresh just stops. A load-more also undoes its increment,
                        // so a failed request for page 2 leaves page at 1 and the next attempt
                        // retries page 2.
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
                            // 10000 is the only code treated as success; other codes run onFailure
                            // and show msg as a toast.
                            if (code == 10000) {
                                // Gson maps the whole response text onto
                                // DataBrandCommunityNewsInfo and takes its data.list.
                                List<DataInfoList.DataDTO> newsList = new Gson().fromJson(String.valueOf(response), DataBrandCommunityNewsInfo.class).getData().getList();
                                if (newsList != null && !newsList.isEmpty()) {
                                    mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                                    mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                                    // The null check covers a load-more arriving before any
                                    // adapter was created, for example after an empty first page.
                                    // Both branches start a fresh adapter holding only this page.
                                    if (isUpData || infoListNewsAdapter == null) {
                                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        infoListNewsAdapter = new InfoListNewsAdapter(getActivity(), newsList);
                                        mViewBinding.homePage.recyclerView.setAdapter(infoListNewsAdapter);

                                    } else {
                                        infoListNewsAdapter.addData(newsList);
                                    }
                                    if (isUpData) {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    } else {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                    }

                                } else {
                                    //下拉刷新 数据置空
                                    if (isUpData) {
                                        // Empty first page: the refresh counts as done and the
                                        // no-data view replaces the list.
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                        mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                                    } else {
                                        // Empty later page: undo the increment and mark the footer
                                        // as having no more data.
                                        page--;
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                            } else {
                                // Reuses this handler's onFailure so the refresh state and page
                                // rollback match a transport failure.
                                onFailure(code, response.optString("msg"));
                                showToast(response.getString("msg"));
                            }


                        } catch (JSONException e) {
                            // JSON read errors, e.g. a missing code, are rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                });


    }
}
