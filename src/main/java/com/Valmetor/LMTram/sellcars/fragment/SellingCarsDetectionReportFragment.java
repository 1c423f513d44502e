/*
 * Shows a pull-to-refresh, paged list of selling-car reports fetched with request type "1", and
 * lets the user pick one report to send back. initData starts the first refresh, and onResume
 * refreshes again on each return. The refresh and load-more listeners both call
 * getRequestOnSaleReportList, which uses the shared page field. A successful refresh installs a
 * new adapter whose send listener posts a SentCarReportEvent and finishes the host activity. An
 * empty refresh shows the no-report image instead of the list.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentDetectionReportBinding;
import com.Valmetor.LMTram.sellcars.adapter.SellingCarsAccidentReportAdapter;
import com.Valmetor.LMTram.sellcars.adapter.SellingCarsDetectionReportAdapter;
import com.Valmetor.LMTram.sellcars.data.DataSellingCarReportList;
import com.Valmetor.LMTram.sellcars.event.SentCarReportEvent;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SellingCarsDetectionReportFragment extends BaseFragment<FragmentDetectionReportBinding> {

    /**
     * Page counter for both gestures. Refresh sets it to 1, and load-more raises it before the
     * request. A failed or empty load-more lowers it again: 2 becomes 3 and returns to 2.
     */
    private int page = 1;
    private String status, ifShow;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the fragment becomes visible again. The first load comes from
        // initData, not initView.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {

        mViewBinding.closeTipLayout.setVisibility(View.GONE);
        mViewBinding.noReport.setImageResource(R.mipmap.no_selling_car_img);

        // Auto load-more fires the load-more listener when the list reaches its end, and the
        // classic footer shows that progress.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestOnSaleReportList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestOnSaleReportList(true));

        // The loading overlay animates via Glide until onFailure hides it.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        initListener();
    }

    private void initListener() {

        // The empty-state button opens ServiceActivity above the host activity.
        mViewBinding.goImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ServiceActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // The first refresh is started here rather than in initView, so the listeners set in
        // initView are already in place when it fires.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    /**
     * isUpData true restarts from page 1, and false asks for the next page. Each request carries
     * type "1" and the access token stored under access_token in UserInformation.
     */
    private void getRequestOnSaleReportList(boolean isUpData) {

        if (isUpData) {
            page = 1;
        } else {
            page++;
        }

        Map<String, String> mapString = new HashMap<>();
        mapString.put("type", "1");

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");

        OkHttpUtils.get().get(getContext(), "https://api.carapp.example/appapi/report/onsale-cars-report-list", access_token, mapString, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String responseString) {
                // Closes the running refresh or load-more as failed. After a load-more it also
                // undoes page++ so the next attempt targets the same page.
                super.onFailure(statusCode, responseString);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (jsonObject.getInt("code") == 10000) {

                        // Gson reads the response again into DataSellingCarReportList. A null data
                        // list falls into the empty branch.
                        List<DataSellingCarReportList.DataDTO> reportList = new Gson().fromJson(String.valueOf(response), DataSellingCarReportList.class).getData();

                        if (reportList != null && reportList.size() > 0) {

                            // A refresh builds a fresh adapter and layout manager over the
                            // returned list and attaches the send listener to it. Load-more
                            // results do not touch the adapter.
                            if (isUpData) {
                                SellingCarsDetectionReportAdapter dataAdapter = new SellingCarsDetectionReportAdapter(getContext(), reportList);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                mViewBinding.homePage.recyclerView.setAdapter(dataAdapter);

                                adapterClickListener(dataAdapter);
                            }

                            // The list is made visible and the empty image hidden together with
                            // finishing the refresh.
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                                mViewBinding.noReport.setVisibility(View.GONE);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // An empty refresh still finishes successfully, but hides the list and
                            // shows the no-report image.
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.noReport.setVisibility(View.VISIBLE);
                            } else {
                                // An empty load-more page stops further load-more events and rolls
                                // the page back to the last one with data.
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                page--;
                            }
                        }
                    } else {
                        // A body code other than 10000 toasts the server msg and reuses onFailure.
                        // That ends the gesture and rolls back page exactly as a network failure
                        // would.
                        showToast(jsonObject.getString("msg"));
                        onFailure(jsonObject.getInt("code"), jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body without a code or msg key ends the request as a failure.
                    onFailure(statusCode, e.getMessage());
                }

            }

        });

    }

    /**
     * The detection adapter takes the send listener interface declared in
     * SellingCarsAccidentReportAdapter. A chosen report is posted in a SentCarReportEvent on the
     * default EventBus, then the host activity finishes.
     */
    private void adapterClickListener(SellingCarsDetectionReportAdapter dataAdapter) {

        dataAdapter.setSentReportListener(new SellingCarsAccidentReportAdapter.SentReportListener() {
            @Override
            public void sentReportListener(DataSellingCarReportList.DataDTO.ReportListDTO reportDTO) {
                EventBus.getDefault().post(new SentCarReportEvent(reportDTO));
                getActivity().finish();
            }
        });

    }

}
