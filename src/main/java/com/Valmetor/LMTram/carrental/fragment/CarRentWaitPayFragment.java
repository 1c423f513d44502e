/*
 * Lists the user's rental orders with order_status 1 as a paged list with pull-to-refresh, and
 * lets each row cancel the order, continue to payment or open the order detail.
 * getRequestServiceOrderList handles both refresh and load-more, keeping the page counter and
 * adapter as shared state between calls. Each refresh that returns rows builds a new adapter and
 * re-registers its three-callback listener through adapterClickDealWith. Cancelling goes through a
 * confirm dialog and a POST, then reloads from page 1; continuing to pay hands the price and order
 * code to the payment screen and closes the current activity.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.carrental.CarRentalOrderDetailActivity;
import com.Valmetor.LMTram.carrental.adapter.CarRentWaitPayAdapter;
import com.Valmetor.LMTram.carrental.data.DataCarRentWaitPay;
import com.Valmetor.LMTram.carrental.zhifubao.CarRentPayActivity;
import com.Valmetor.LMTram.databinding.FragmentWaitPayBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarRentWaitPayFragment extends BaseFragment<FragmentWaitPayBinding> {
    /**
     * Page number of the last request. It is set to 1 on refresh, raised before a load-more and
     * lowered again when that load-more fails or comes back empty. Example: with page at 2, an
     * empty load-more asks for 3, ends load-more, and leaves page at 2.
     */
    private int page = 1;
    /**
     * Only created by a refresh that returned rows; load-more calls addData on it.
     */
    private CarRentWaitPayAdapter waitPayAdapter;
    /**
     * Only the most recent response's rows, not the whole list on screen.
     */
    private List<DataCarRentWaitPay.DataDTO.OrderListDTO> orderList;

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Scrolling to the end calls the same method with false, so paging logic stays in one
        // place.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestServiceOrderList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestServiceOrderList(true));
        // Overlay covers the screen until the first response arrives.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestServiceOrderList(true);
    }

    @Override
    protected void initData() {

    }

    /**
     * isUpData chooses between a reset to page 1 with a new adapter, and the next page appended to
     * the current adapter.
     */
    private void getRequestServiceOrderList(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page = page + 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Status value that picks which orders the list endpoint returns for this tab.
        map.put("order_status", "1");
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // Missing tokens become an empty string and the request is sent anyway.
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.rental-service.example/appapi/rental-order/rental-order-list", accessToken, map, new GsonResponseHandler<DataCarRentWaitPay>() {
            @Override
            public void onFailure(int code, String message) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Restores the counter after a failed load-more so the same page is retried.
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(int code, DataCarRentWaitPay dataCarRentWaitPay) {
                // Only code 10000 updates the list. Other codes end the refresh or load-more as
                // failed through onFailure, before hiding the overlay.
                if (dataCarRentWaitPay.getCode() == 10000) {
                    orderList = dataCarRentWaitPay.getData().getOrderList();
                    // Null and empty are handled alike; what happens next depends only on refresh
                    // versus load-more.
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        if (isUpData) {
                            // Every refresh discards the old adapter, so its listener must be
                            // registered again.
                            waitPayAdapter = new CarRentWaitPayAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(waitPayAdapter);
                            adapterClickDealWith();
                        } else {
                            waitPayAdapter.addData(orderList);
                        }
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            // An empty refresh hides the list and shows the no-data view instead.
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            // Marks the end of data so auto load-more stops, and rolls the counter
                            // back.
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page = page - 1;
                        }
                    }
                } else {
                    // Forces the failure branch for any non-10000 code, with no message.
                    onFailure(dataCarRentWaitPay.getCode(), null);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Registers all three row actions on the current adapter. It has to run after each new
     * adapter, or taps on rows do nothing.
     */
    private void adapterClickDealWith() {
        waitPayAdapter.setCancelServiceOrderListener(new CarRentWaitPayAdapter.OnClickCancelServiceOrderListener() {
            @Override
            public void cancelServiceOrderListener(DataCarRentWaitPay.DataDTO.OrderListDTO orderListDTO) {
                // Cancelling is keyed by order id.
                String orderId = orderListDTO.getId();
                showCancelServiceOrderDialog(orderId);
            }

            @Override
            public void continuePaymentListener(DataCarRentWaitPay.DataDTO.OrderListDTO orderListDTO) {
                Intent intent = new Intent(getContext(), CarRentPayActivity.class);
                Bundle bundle = new Bundle();
                // The price extra is the total amount with a yuan sign prefixed; for a total of
                // "120.00" it becomes "¥120.00".
                bundle.putString("price", "¥" + orderListDTO.getTotalAmount());
                bundle.putString("orderCode", orderListDTO.getOrderCode());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                // The host activity is closed after starting the payment screen, so back
                // navigation does not return to this list.
                getActivity().finish();
            }

            @Override
            public void itemListener(DataCarRentWaitPay.DataDTO.OrderListDTO orderListDTO) {
                Intent intent = new Intent(getContext(), CarRentalOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the order id under "order_id".
                bundle.putString("order_id", orderListDTO.getId());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
    }


    /**
     * Shows the shared dialog layout with its own title and text, changing only the button
     * behaviour.
     */
    private void showCancelServiceOrderDialog(String orderId) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(R.layout.dialog_cancel_service_order, null, false);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The overlay stays up through the POST until the failure callback or the reload
                // hides it.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postCancelServiceOrder(orderId);
            }
        });
    }

    private void postCancelServiceOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");

        // The token is passed before the URL in post, the opposite order to the get call above.
        OkHttpUtils.get().post(getContext(), accessToken, "https://api.rental-service.example/appapi/rental-order/cancel-rental-order", map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // On failure the message is logged after the overlay is hidden.
                LogUtils.d("dev  onFailure  error_msg: " + message);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                LogUtils.d("dev  onSuccess  jsonBody: " + jsonBody.toString());
                // Reloads from page 1 after a successful cancel so the cancelled order no longer
                // shows up under this status.
                getRequestServiceOrderList(true);
            }
        });
    }
}
