/*
 * Lists service orders requested with order_status "3", one page at a time, in a refresh layout
 * with a footer for loading more. Pulling down or the first load in initView calls
 * getRequestServiceOrderList(true), which restarts at page 1 and builds a new adapter. Reaching
 * the footer calls it with false, which requests the next page and appends it. The page field is
 * shared by all calls and stepped back whenever a load-more fails or returns no orders.
 */
package com.Valmetor.LMTram.myorder.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentCompletedBinding;
import com.Valmetor.LMTram.myorder.adapter.CompletedAdapter;
import com.Valmetor.LMTram.myorder.data.DataPaid;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

public class CompletedFragment extends BaseFragment<FragmentCompletedBinding> {
    /**
     * Page last requested; refresh resets it to 1, load-more adds one before sending.
     */
    private int page = 1;
    private CompletedAdapter completedAdapter;
    /**
     * Overwritten with each successful page, so it never holds more than the latest response's
     * orders.
     */
    private List<DataPaid.DataDTO.OrderListDTO> orderList;

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestServiceOrderList(false);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestServiceOrderList(true);
        });


        //loading操作
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // The loading overlay stays up until the first response arrives; both callbacks hide it.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        getRequestServiceOrderList(true);
    }

    /**
     * Example of the page counter: refresh sends page=1, two load-mores send 2 and 3, and an empty
     * third page sets page back to 2 and shows the no-more-data footer.
     */
    private void getRequestServiceOrderList(boolean isUpData) {
        if (isUpData == true){
            page = 1;
        }else {
            page++;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("order_status", "3");
        // The access token is looked up on each request, so a token saved later is picked up by
        // the next fetch.
        OkHttpUtils.get().get(getContext(), "https://api.tram-service.example/appapi/order/service-order-list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), paramsMap , new GsonResponseHandler<DataPaid>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData == true) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment made before the request, so retrying load-more asks for
                    // the same page.
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataPaid response) {
                // Any code other than 10000 is handed to onFailure below, ending the indicator as
                // failed.
                if (response.getCode() == 10000) {
                    orderList = response.getData().getOrderList();
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);

                        // Also creates the adapter on a load-more when none exists, as after a
                        // first refresh that failed or was empty.
                        if (isUpData == true || completedAdapter == null) {
                            //设置适配器
                            completedAdapter = new CompletedAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(completedAdapter);

                            // Called after each new adapter is set, because listeners belong to
                            // the adapter instance.
                            adapterClickDealWith();
                        }else {
                            completedAdapter.addData(orderList);
                        }

                        if (isUpData == true) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        // On refresh, no orders means the no-data view replaces the list; on
                        // load-more the list stays and only the footer reports the end.
                        if (isUpData == true) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                } else {
                    onFailure(response.getCode(), null);
                }
                // Reached on every path through onSuccess, so the overlay never stays visible
                // after a reply.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {
    }


    @Override
    protected void initData() {

    }
}
