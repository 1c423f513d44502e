/*
 * Lists service orders requested with order_status "2", page by page, and lets the user request a
 * refund on one of them. initView wires refresh and load-more to getRequestServiceOrderList, which
 * keeps a shared page counter and rebuilds or appends to the adapter. Each new adapter gets a
 * refund listener from adapterClickDealWith, which opens a confirmation dialog. Confirming shows
 * the loading overlay and posts the order code. A successful post reloads the list from page 1,
 * and that reload hides the overlay again.
 */
package com.Valmetor.LMTram.myorder.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentPaidBinding;
import com.Valmetor.LMTram.myorder.adapter.PaidAdapter;
import com.Valmetor.LMTram.myorder.data.DataPaid;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PaidFragment extends BaseFragment<FragmentPaidBinding> {
    /**
     * Page last requested: a refresh sets it to 1 and each load-more adds one before sending.
     */
    private int page = 1;
    private PaidAdapter paidAdapter;
    /**
     * Holds only the latest response's orders; the adapter keeps what is displayed.
     */
    private List<DataPaid.DataDTO.OrderListDTO> orderList;

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // With auto load-more on, scrolling to the end of the list fetches the next page without a
        // pull.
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

        // Starting with a refresh makes page 1 and ensures the adapter and its refund listener are
        // created.
        getRequestServiceOrderList(true);
    }

    /**
     * true restarts at page 1 and false asks for the next page. Example: refresh sends page=1,
     * load-more sends 2, and a failed or empty page 2 sets page back to 1 so the next load-more
     * asks for 2 again.
     */
    private void getRequestServiceOrderList(boolean isUpData) {
        if (isUpData == true){
            page = 1;
        }else {
            page++;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("order_status", "2");
        // The access token is read from preferences on every request rather than cached in the
        // fragment.
        OkHttpUtils.get().get(getContext(), "https://api.tram-service.example/appapi/order/service-order-list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), paramsMap , new GsonResponseHandler<DataPaid>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // A failed refresh needs no rollback because page is already 1.
                if (isUpData == true) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataPaid response) {
                // Only code 10000 updates the list; other codes finish the refresh/load-more
                // indicator as failed.
                if (response.getCode() == 10000) {
                    orderList = response.getData().getOrderList();
                    if (orderList != null && orderList.size() > 0) {
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);

                        // Also reached on a load-more when no adapter exists yet, as after a first
                        // refresh that failed or returned nothing.
                        if (isUpData == true || paidAdapter == null) {
                            //设置适配器
                            paidAdapter = new PaidAdapter(getContext(), orderList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(paidAdapter);

                            // Must run after each new adapter is created, otherwise the refund
                            // button on the rebuilt list would have no listener.
                            adapterClickDealWith();
                        }else {
                            paidAdapter.addData(orderList);
                        }

                        if (isUpData == true) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        // No orders on refresh switches to the no-data view; on load-more it marks
                        // the end of the list and undoes the increment.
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
                    // Non-10000 codes go through the failure path, so a load-more's page increment
                    // is rolled back.
                    onFailure(response.getCode(), null);
                }
                // Runs after every branch, which also clears the overlay shown when a refund was
                // confirmed.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the refund callback on the current adapter; the adapter calls it with the tapped
     * order's data.
     */
    private void adapterClickDealWith() {
        //申请退款监听按钮
        paidAdapter.setRequestRefundListener(new PaidAdapter.OnClickRequestRefundListener() {
            @Override
            public void requestRefundListener(DataPaid.DataDTO.OrderListDTO dataDTO) {
                // Only the order code is passed on, since the refund request needs nothing else.
                showRequestRefundDialog(dataDTO.getOrderCode());
            }
        });
    }

    /**
     * Builds the confirmation dialog from a custom layout whose two text buttons replace the
     * standard dialog buttons.
     */
    private void showRequestRefundDialog(String orderCode) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cancel_service_order, null, false);

        TextView dialog_title = view.findViewById(R.id.dialog_title);
        TextView dialog_content = view.findViewById(R.id.dialog_content);
        TextView cancel_save = view.findViewById(R.id.cancel_save);
        TextView sure_save = view.findViewById(R.id.sure_save);

        dialog_title.setText("申请退款");
        dialog_content.setText("订单一旦取消，无法恢复，确定要申请退款吗？");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        // The dialog is shown before the button listeners are attached; both listeners close it
        // through this same instance.
        dialog.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first so the dialog is gone before the loading overlay and the request
                // start.
                dialog.dismiss();

                //loading操作
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                // The overlay shown just above stays until a reload finishes or the refund request
                // fails.
                postRefundServiceOrder(orderCode);
            }
        });

        // Runs on every dismissal, whether by cancel, confirm or tapping outside, so the
        // background overlay is always hidden.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //隐藏背景
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Posts the order code as order_code; note that post takes the token before the URL, the
     * reverse of the list request.
     */
    private void postRefundServiceOrder(String orderCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_code", orderCode);
        OkHttpUtils.get().post(getContext(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.tram-service.example/appapi/order/refund-service-order", map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // Shows the message given by the failure callback, as the list is left unchanged.
                Toast.makeText(getContext(), error_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                // Reloads from page 1 so the list reflects the refund; the reload's callback hides
                // the loading overlay.
                getRequestServiceOrderList(true);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
