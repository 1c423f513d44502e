/*
 * Shows a paged list of rental orders fetched with an order_status value of 4, with
 * pull-to-refresh, load-more, a no-data view and a loading overlay. initView wires both gestures
 * to getRequestServiceOrderList and starts the first page-one load. A refresh builds a new adapter
 * from the returned page, while a load-more passes the new page to the existing adapter's addData.
 * The page counter is rolled back whenever a load-more fails or comes back empty, so the same page
 * is asked for again next time.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.carrental.adapter.CarRentCancelOrRefundAdapter;
import com.Valmetor.LMTram.carrental.data.DataCarRentCancelOrRefund;
import com.Valmetor.LMTram.databinding.FragmentCancelRefundBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

public class CarRentCancelOrRefundFragment extends BaseFragment<FragmentCancelRefundBinding> {

    /**
     * Holds only the most recently received page, not the accumulated list; the adapter keeps the
     * rows it has been given.
     */
    private List<DataCarRentCancelOrRefund.DataDTO.OrderListDTO> orderList;
    private CarRentCancelOrRefundAdapter cancelOrRefundAdapter;
    private int page = 1;

    @Override
    protected void initView() {
        //加载更多监听
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Both gestures share one request method; the boolean chooses between restarting and
        // appending.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestServiceOrderList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestServiceOrderList(true));
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestServiceOrderList(true);
    }

    private void getRequestServiceOrderList(boolean isUpData) {
        // Page resets to 1 on refresh and increases by one on load-more, for example from 1 to 2.
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("order_status", "4");
        String access_token = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
        // Sends the page number, the fixed status filter and the saved access token as query
        // values.
        OkHttpUtils.get().get(getContext(), "https://api.carrental.example/appapi/rental-order/rental-order-list", access_token, map, new GsonResponseHandler<DataCarRentCancelOrRefund>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Rolls back the increment, so a failed request for page 2 leaves page at 1
                    // and the next load-more retries page 2.
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataCarRentCancelOrRefund dataCarRentCancelOrRefund) {
                // Only code 10000 is handled as success; any other code is routed to onFailure
                // with a null message.
                if (dataCarRentCancelOrRefund.getCode() == 10000) {
                    orderList = dataCarRentCancelOrRefund.getData().getOrderList();
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        // A refresh replaces the adapter and its click wiring rather than clearing
                        // the old one.
                        if (isUpData) {
                            cancelOrRefundAdapter = new CarRentCancelOrRefundAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(cancelOrRefundAdapter);
                            adapterClickDealWith();
                        } else {
                            // A load-more hands only the new page to addData, which adds it to the
                            // rows already shown.
                            cancelOrRefundAdapter.addData(orderList);
                        }
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        //下拉刷新没有数据，即空
                        if (isUpData) {
                            // Finishes the refresh as successful, since an empty result is not an
                            // error, then shows the no-data view.
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            //加载更多没有数据
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            // Marks the footer as having no more data and returns page to the last
                            // page that loaded.
                            page--;
                        }
                    }
                } else {
                    onFailure(dataCarRentCancelOrRefund.getCode(), null);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {
        //adapter点击框

    }

    @Override
    protected void initData() {

    }
}
