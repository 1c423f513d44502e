/*
 * Shows the user's orders that still await payment (requested with order_status 1) in a paged list
 * that supports pull-to-refresh and load-more. A single request method serves both gestures; the
 * shared page field is reset to 1 on refresh, or advanced before a load-more and stepped back when
 * that page fails or comes back empty. Each fresh adapter gets its cancel, continue-payment and
 * item-click listeners. A confirmed cancellation posts to the server and then reloads the first
 * page, which also hides the loading overlay again.
 */
package com.Valmetor.LMTram.myorder.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentWaitPayBinding;
import com.Valmetor.LMTram.myorder.OrderDetailActivity;
import com.Valmetor.LMTram.myorder.adapter.WaitPayAdapter;
import com.Valmetor.LMTram.myorder.data.DataWaitPay;
import com.Valmetor.LMTram.service.PayActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 待支付
 */
public class WaitPayFragment extends BaseFragment<FragmentWaitPayBinding> {

    /**
     * The last page that was requested or loaded, starting at 1. It is only advanced in
     * getRequestServiceOrderList and only rolled back by a failed or empty load-more.
     */
    private int page = 1;
    /**
     * Holds only the most recent page the server returned, not the whole list shown.
     */
    private List<DataWaitPay.DataDTO.OrderListDTO> orderList;
    private WaitPayAdapter waitPayAdapter;

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestServiceOrderList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestServiceOrderList(true));

        // The overlay stays visible until the first response arrives. Either callback of the
        // request below hides it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The first load runs as a refresh, so page starts at 1 and a new adapter is built.
        getRequestServiceOrderList(true);
    }

    @Override
    protected void initData() {

    }

    /**
     * isUpData true means refresh: request page 1 and replace the list. False means load-more:
     * request the next page and append it. Example: after loading pages 1 and 2, a load-more
     * requests page 3. If that page fails or is empty, page drops back to 2, so the next attempt
     * asks for page 3 again.
     */
    private void getRequestServiceOrderList(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("order_status", "1");
        // The token is read from the "UserInformation" preferences. It is an empty string when
        // none is stored.
        SharedPreferences preferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");

        OkHttpUtils.get().get(getContext(), "https://api.carservice.example/appapi/order/service-order-list", access_token, map, new GsonResponseHandler<DataWaitPay>() {
            @Override
            public void onFailure(int code, String message) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // This undoes the increment made before the request, so a retry asks for the
                    // same page. It also runs when onSuccess forwards a non-10000 code here.
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, DataWaitPay jsonBody) {
                // Only code 10000 touches the list. Any other code leaves the list as it is and
                // ends the refresh or load-more as failed; the loading overlay is hidden below.
                if (jsonBody.getCode() == 10000) {
                    orderList = jsonBody.getData().getOrderList();
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        // A refresh discards the old adapter and starts over with only page 1. The
                        // null check covers a load-more that arrives before any adapter exists.
                        if (isUpData || waitPayAdapter == null) {
                            waitPayAdapter = new WaitPayAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(waitPayAdapter);
                            // The listeners belong to the adapter instance, so each new adapter
                            // must be wired again here.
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
                        // On a refresh, an empty result swaps the list for the no-data view. On a
                        // load-more, it marks the end of the list and keeps the current rows.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            // No page was added, so the counter returns to the last page that held
                            // data.
                            page--;
                        }
                    }
                } else {
                    onFailure(jsonBody.getCode(), null);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Attaches the three row actions to the current adapter. The adapter must already exist when
     * this is called.
     */
    private void adapterClickDealWith() {
        waitPayAdapter.setCancelServiceOrderListener(new WaitPayAdapter.OnClickCancelServiceOrderListener() {
            @Override
            public void cancelServiceOrderListener(DataWaitPay.DataDTO.OrderListDTO orderListDTO) {
                // The dimmed background is shown before the dialog opens. The dialog's dismiss
                // listener hides it again.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                String orderId = orderListDTO.getId();
                showCancelServiceOrderDialog(orderId);

            }

            @Override
            public void continuePaymentListener(DataWaitPay.DataDTO.OrderListDTO orderListDTO) {
                Intent intent = new Intent(getContext(), PayActivity.class);
                Bundle bundle = new Bundle();
                // The amount is passed on as display text with a yuan sign in front of it.
                bundle.putString("price", "¥" + orderListDTO.getTotalAmount());
                bundle.putString("orderCode", orderListDTO.getOrderCode());
                bundle.putString("jumpType", orderListDTO.getJumpType());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                // The hosting activity is closed once the payment screen has been started.
                getActivity().finish();
            }

            @Override
            public void itemListener(DataWaitPay.DataDTO.OrderListDTO orderListDTO) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderListDTO.getId());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Builds the cancel confirmation from a custom layout. Only the confirm button goes on to send
     * the cancellation.
     */
    private void showCancelServiceOrderDialog(String orderId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cancel_service_order, null, false);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here still runs the dismiss listener below, which hides the dimmed
                // background.
                alertDialog.dismiss();
            }
        });

        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The overlay is hidden either by this request's onFailure or by the list reload
                // that onSuccess triggers.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postCancelServiceOrder(orderId);
            }
        });

        // This runs for every kind of dismissal: either button, back, or a touch outside the
        // dialog. So the background never stays dimmed.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sends the order id with the stored access token as a POST. On failure it only hides the
     * overlay and logs the message.
     */
    private void postCancelServiceOrder(String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        SharedPreferences preferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().post(getContext(), access_token, "https://api.carservice.example/appapi/order/cancel-service-order", hashMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                LogUtils.d("wjh  onFailure  error_msg: " + message);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                LogUtils.d("wjh  onSuccess  jsonBody: " + jsonBody.toString());
                // Reloads from page 1 so the list is rebuilt from the server's current data.
                getRequestServiceOrderList(true);
            }
        });
    }
}
