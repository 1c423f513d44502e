/*
 * Lists the user's rental orders with order_status 2 as a paged list with pull-to-refresh, and
 * lets each row ask for a refund. initView wires the refresh layout so that pulling down reloads
 * page 1 and reaching the bottom fetches the next page; both go through
 * getRequestServiceOrderList, which shares the page counter and the adapter across calls. A
 * refresh builds a new adapter and attaches its click listener again, while a load-more appends to
 * the existing adapter. A refund goes from row click to confirm dialog to POST, then reloads from
 * page 1.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.carrental.adapter.CarRentPaidAdapter;
import com.Valmetor.LMTram.carrental.data.DataCarRentPaid;
import com.Valmetor.LMTram.databinding.FragmentPaidBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarRentPaidFragment extends BaseFragment<FragmentPaidBinding> {
    /**
     * 1-based number of the page last asked for. A refresh resets it to 1 and a load-more raises
     * it before the request. A failed or empty load-more lowers it again, so the next scroll asks
     * for the same page. Example: after page 3 loads, a failed load-more moves it to 4 and back to
     * 3.
     */
    private int page = 1;
    /**
     * Replaced on every non-empty refresh and only appended to on load-more, so a load-more
     * depends on an earlier refresh having created it.
     */
    private CarRentPaidAdapter paidAdapter;
    /**
     * Holds only the rows from the latest response, not everything shown so far.
     */
    private List<DataCarRentPaid.DataDTO.OrderListDTO> orderList;

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more and refresh share one request method; the boolean alone decides paging and how
        // the refresh layout is finished.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestServiceOrderList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestServiceOrderList(true));
        // The full-screen loading overlay stays up until the first request's callback hides it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        // The first load is treated as a refresh, so it creates the adapter.
        getRequestServiceOrderList(true);
    }

    @Override
    protected void initData() {

    }

    /**
     * isUpData true means start again from page 1 and replace the list; false means fetch the
     * following page and append it.
     */
    private void getRequestServiceOrderList(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page = page + 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("order_status", "2");
        // The token comes from the "UserInformation" preferences and falls back to an empty
        // string, which is still sent.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.rental-service.example/appapi/rental-order/rental-order-list", accessToken, map, new GsonResponseHandler<DataCarRentPaid>() {
            @Override
            public void onFailure(int code, String message) {
                // Hidden on every failure so the overlay cannot stay stuck over the list.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment made before the request so the failed page is asked for
                    // again.
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(int code, DataCarRentPaid dataCarRentPaid) {
                // Only code 10000 changes the list. For any other code, the refresh or load-more
                // ends as failed and a load-more increment is undone.
                if (dataCarRentPaid.getCode() == 10000) {
                    orderList = dataCarRentPaid.getData().getOrderList();
                    // A null or empty list on a refresh means no orders; on a load-more it means
                    // the end of the data.
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        if (isUpData) {
                            // A fresh adapter replaces any old one, which is why the refund
                            // listener has to be attached again just below.
                            paidAdapter = new CarRentPaidAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(paidAdapter);
                            adapterClickDealWith();
                        } else {
                            paidAdapter.addData(orderList);
                        }
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            // An empty first page swaps the list for the no-data view.
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            // Stops further automatic load-more. The counter is lowered so it
                            // keeps pointing at the last page that had rows.
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page = page - 1;
                        }
                    }
                } else {
                    // Sends a non-10000 code through the same failure path. The message is null
                    // because the response carries none that is used here.
                    onFailure(dataCarRentPaid.getCode(), null);
                }
                // Runs after both branches; after onFailure the overlay is already hidden, so this
                // repeats harmlessly.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Must be called after every new adapter is created, because the listener belongs to that
     * adapter instance.
     */
    private void adapterClickDealWith() {
        paidAdapter.setRequestRefundListener(new CarRentPaidAdapter.OnClickRequestRefundListener() {
            @Override
            public void requestRefundListener(DataCarRentPaid.DataDTO.OrderListDTO orderListDTO) {
                // The refund call identifies the order by its order code, not its id.
                String orderCode = orderListDTO.getOrderCode();
                showRequestRefundDialog(orderCode);
            }
        });
    }


    /**
     * Reuses the cancel-order dialog layout and overrides its title and body text with refund
     * wording.
     */
    private void showRequestRefundDialog(String orderCode) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(R.layout.dialog_cancel_service_order, null, false);
        TextView dialog_title = inflate.findViewById(R.id.dialog_title);
        TextView dialog_content = inflate.findViewById(R.id.dialog_content);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);
        dialog_title.setText("申请退款");
        dialog_content.setText("订单一旦取消，无法恢复，确定要申请退款吗？");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        // The buttons live in the custom view, so their listeners are set on those views after the
        // dialog is created.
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
                // The overlay shown here is hidden by postRefundServiceOrder's failure callback,
                // or by the reload that follows a success.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRefundServiceOrder(orderCode);
            }
        });
    }

    private void postRefundServiceOrder(String orderCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_code", orderCode);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().post(getContext(), accessToken, "https://api.rental-service.example/appapi/rental-order/refund-rental-order", map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                // A successful refund reloads from page 1 so the list reflects the change; that
                // reload's callback hides the overlay.
                getRequestServiceOrderList(true);
            }
        });
    }
}
