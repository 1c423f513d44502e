/*
 * Shows one paged list of service orders, fetched with order_status "4", inside a pull-to-refresh
 * layout. initView connects the refresh and load-more gestures to getRequestServiceOrderList,
 * shows the loading overlay and starts the first fetch. That method moves the shared page counter
 * before each request. Its callback then either builds a new adapter, appends to the current one
 * or switches to the empty view. A failed or empty load-more rolls the counter back, so the next
 * load-more asks for the same page again.
 */
package com.Valmetor.LMTram.myorder.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentCancelRefundBinding;
import com.Valmetor.LMTram.myorder.adapter.CancelOrRefundAdapter;
import com.Valmetor.LMTram.myorder.data.DataPaid;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

public class CancelOrRefundFragment extends BaseFragment<FragmentCancelRefundBinding> {
    /**
     * Number of the page last requested: set to 1 by a refresh and raised by one for each
     * load-more.
     */
    private int page = 1;
    private CancelOrRefundAdapter cancelOrRefundAdapter;
    /**
     * Holds only the page from the latest response, not everything on screen; each successful
     * response overwrites it.
     */
    private List<DataPaid.DataDTO.OrderListDTO> orderList;

    @Override
    protected void initView() {
        // With auto load-more on, reaching the end of the list asks for the next page without a
        // pull.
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
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The first fetch goes through the refresh path, so page starts at 1 and a fresh adapter
        // is built.
        getRequestServiceOrderList(true);
    }

    /**
     * true reloads from page 1 and false fetches the next page. Example: after a refresh page is
     * 1, a load-more sends page=2, and if that fails page drops back to 1 so the next load-more
     * sends 2 again.
     */
    private void getRequestServiceOrderList(boolean isUpData) {
        if (isUpData == true){
            page = 1;
        }else {
            page++;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("order_status", "4");
        // The token is read from preferences on each call, so a token stored later is used by the
        // next fetch.
        OkHttpUtils.get().get(getContext(), "https://api.tram-service.example/appapi/order/service-order-list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), paramsMap , new GsonResponseHandler<DataPaid>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // A failed refresh leaves page at 1; only a load-more has an increment to undo.
                if (isUpData == true) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataPaid response) {
                // Only code 10000 changes the list; any other code ends the refresh/load-more as failed.
                if (response.getCode() == 10000) {
                    orderList = response.getData().getOrderList();
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);

                        // A load-more also builds the adapter when none exists yet, as after a
                        // first refresh that failed or returned nothing; that page then becomes
                        // the whole list.
                        if (isUpData == true || cancelOrRefundAdapter == null) {
                            //设置适配器
                            cancelOrRefundAdapter = new CancelOrRefundAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(cancelOrRefundAdapter);

                            // Runs whenever a new adapter is created, since a new adapter carries
                            // no listeners from the old one.
                            adapterClickDealWith();
                        }else {
                            cancelOrRefundAdapter.addData(orderList);
                        }

                        if (isUpData == true) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        // An empty refresh switches to the no-data view, while an empty load-more
                        // marks the end of the list and undoes its increment.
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
                    // Reuses the failure path so the indicator finishes as failed and a
                    // load-more's page increment is undone.
                    onFailure(response.getCode(), null);
                }
                // Runs after every branch, so the overlay shown by initView is cleared whatever
                // the response code.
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
