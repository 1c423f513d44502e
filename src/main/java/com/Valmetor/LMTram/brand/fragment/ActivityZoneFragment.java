/*
 * Shows a paged two-column grid of activity entries for one brand community. initView wires
 * pull-to-refresh and load-more to getRequestBrandCommunityInfo, reads the community id from the
 * activity's intent and starts the first load. Each request moves the shared page counter. Its
 * callbacks then rebuild or append to zoneAdapter, show the empty view, or roll the page back.
 */
package com.Valmetor.LMTram.brand.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.brand.adapter.ActivityZoneAdapter;
import com.Valmetor.LMTram.brand.data.DataActivityZone;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.databinding.FragmentActivityZoneBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityZoneFragment extends BaseFragment<FragmentActivityZoneBinding> {

    /**
     * Sent with every request as car_brand_community_id.
     */
    private  String carBrandCommunityId;
    private ActivityZoneAdapter zoneAdapter;
    private int page = 1;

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

    @Override
    protected void initData() {

    }

    /**
     * isUpData true means refresh: the page resets to 1 and the results replace the list. False
     * means load-more: the page advances by one and the results are appended.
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
        // Only this type value differs between this fragment (3), NewInfoFragment (2) and
        // PostAboutFragment (1); the rest of the request is built the same way.
        map.put("type", "3");

        // An absent token is sent as an empty string rather than skipping the request.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(getActivity(),
                "https://api.brandhub.example/appapi/brand-community/info",
                token, map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int requestCode, String result) {
                        super.onFailure(requestCode, result);
                        // A failed refresh keeps the old list. A failed load-more steps page back,
                        // so after a failure on page 3 the counter is 2 and the next load-more
                        // asks for 3 again.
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
                            // Only 10000 counts as success. Any other code ends the request as
                            // failed, shows the server message and leaves the list unchanged.
                            if (code == 10000) {
                                // The JSONObject is turned back into text so Gson can map the
                                // whole body onto DataActivityZone, whose data.list is the page of
                                // entries.
                                List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> activityList = new Gson().fromJson(String.valueOf(response), DataActivityZone.class).getData().getList();
                                if (activityList != null && !activityList.isEmpty()) {
                                    mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                                    mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                                    //下拉刷新 数据置空
                                    if (isUpData || zoneAdapter == null) {
                                        // A refresh, or a load-more before any adapter exists,
                                        // installs a new layout manager and a new adapter holding
                                        // only this page, so earlier items are dropped.
                                        mViewBinding.homePage.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                        zoneAdapter = new ActivityZoneAdapter(getActivity(), activityList);
                                        mViewBinding.homePage.recyclerView.setAdapter(zoneAdapter);
                                    } else {
                                        zoneAdapter.addData(activityList);
                                    }
                                    if (isUpData) {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    } else {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                    }

                                } else {
                                    //下拉刷新 数据置空
                                    if (isUpData) {
                                        // An empty first page ends the refresh as successful and
                                        // swaps the grid for the no-data view.
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                        mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                                    } else {
                                        // An empty later page rolls page back to the last page
                                        // that had data and tells the footer there is no more
                                        // data, which stops further load-more.
                                        page--;
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                            } else {
                                // Calls the handler's own onFailure so the refresh or load-more
                                // state and the page rollback follow the same path as a network
                                // failure.
                                onFailure(code, response.optString("msg"));
                                showToast(response.getString("msg"));
                            }


                        } catch (JSONException e) {
                            // A missing or mistyped field, such as code or msg, surfaces as an
                            // unchecked exception from the callback.
                            throw new RuntimeException(e);
                        }
                    }
                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the list's adapter go, which stops its countdowns.
        mViewBinding.homePage.recyclerView.setAdapter(null);
    }

}
