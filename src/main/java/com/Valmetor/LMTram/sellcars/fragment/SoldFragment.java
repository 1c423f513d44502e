/*
 * Lists the cars with status "sell" page by page, with pull-to-refresh and load-more, and lets the
 * user delete a car after a confirmation dialog. getRequestSell resets or advances the page
 * counter, rebuilds the SoldAdapter on refresh and appends on load-more. It rolls the counter back
 * when a load-more comes back empty or fails. Row buttons go through adapterClickDealWith, where
 * only delete acts. A successful delete calls autoRefresh, which runs getRequestSell(true) again.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.databinding.FragmentSoldBinding;
import com.Valmetor.LMTram.sellcars.adapter.SellingAdapter;
import com.Valmetor.LMTram.sellcars.adapter.SoldAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoldFragment extends BaseFragment<FragmentSoldBinding> {
    /**
     * Replaced on every refresh and appended to on load-more; it is null until a non-empty page
     * first arrives.
     */
    private SoldAdapter soldAdapter;
    /**
     * Holds only the latest fetched page, because each successful response reassigns it.
     */
    private List<DataSellCars.DataDTO.ListDTO> soldList = new ArrayList<>();
    /**
     * 1-based index of the last page taken as loaded, rolled back when a load-more yields nothing
     * or fails.
     */
    private int page = 1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        // 设置下拉刷新监听器（监听刷新状态）
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout ->
                getRequestSell(true)
        );
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                getRequestSell(false)
        );

        // Stays visible until the first response or failure hides it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);

        // 获取列表内容
        getRequestSell(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancelling only dismisses the dialog; confirming sends the delete request.
     */
    private void showDeleteDialog(String carId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_delete, null, false);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
            }
        });

        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                // 请求删除车辆
                postRequestDeleteCar(carId);
            }
        });
    }
    /**
     * Passing true restarts at page 1, and passing false asks for page+1. For example, after pages
     * 1 and 2, a load-more requests page 3. An empty or failed answer sets page back to 2, so the
     * next pull-up retries 3.
     */
    private void getRequestSell(boolean isUpData) {
        if (isUpData) {
            // 页数从 1 开始
            page = 1;
        } else {
            // 每次加载，页数 + 1
            page++;
        }
        HashMap<String, String> requestSellData = new HashMap<>();
        requestSellData.put("page", String.valueOf(page));
        requestSellData.put("status", "sell");
        OkHttpUtils.get().get(getContext(),
                "https://api.carlisting.example/appapi/apply-cars/user-cars-list",
                getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                requestSellData,
                new GsonResponseHandler<DataSellCars>() {
                    @Override
                    public void onSuccess(int statusCode, DataSellCars response) {
                        // Codes other than 10000 go through onFailure, so the overlay is hidden
                        // and the page rolled back as for a network error.
                        if (response.getCode() == 10000) {
                            soldList = response.getData().getCarList();
                            if (soldList != null && soldList.size() > 0) {
                                mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                                // Rebuilding drops earlier pages and needs the item listener
                                // attached to the new adapter instance. The null check covers a
                                // load-more that arrives before any adapter exists.
                                if (isUpData || soldAdapter == null) {
                                    // 是否是下拉刷新 true：下拉刷新， false：加载下一页
                                    // soldAdapter == null 如果 soldAdapter 为 null 的话就初始化
                                    soldAdapter = new SoldAdapter(getActivity(), soldList);
                                    mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                    mViewBinding.homePage.recyclerView.setAdapter(soldAdapter);
                                    adapterClickDealWith();
                                } else {
                                    // 如果 soldAdapter 不为 null 就添加数据
                                    soldAdapter.addData(soldList);
                                }
                                if (isUpData) {
                                    // 数据刷新成功后关闭刷新动作：true 将成功，false 将失败
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                } else {
                                    // 加载更多：true 表示数据获取成功
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                }
                            } else {
                                // Only an empty first page switches to the no-data view; an empty
                                // later page keeps the loaded rows.
                                if (isUpData) {
                                    // 数据刷新成功后关闭刷新动作：true 将成功，false 将失败
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                    mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                } else {
                                    // 数据全部完成，页数回退
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                    page--;
                                }
                            }
                        } else {
                            onFailure(response.getCode(), response.getMsg());
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Also called from onSuccess for non-success codes, with the server's code
                        // passed as statusCode.
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        // 此次刷新完成
                        if (isUpData) {
                            // 数据刷新失败：false 将失败
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        } else {
                            // 加载失败：false 表示数据获取失败
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                            // Refresh needs no rollback because it always restarts at 1.
                            page--;
                        }

                    }
                });
    }

    /**
     * SoldAdapter takes the SellingAdapter listener type. Only delete is handled here, and the
     * other callbacks are left empty.
     */
    private void adapterClickDealWith() {
        soldAdapter.setItemListener(new SellingAdapter.OnclickItemListener() {
            @Override
            public void editListener(String carId) {
                // 编辑按钮，售出列表无编辑
            }

            @Override
            public void groundingListener(View view, String carId, String carPrice) {
                // 上架按钮，售出列表无上架按钮
            }

            @Override
            public void offShelfListener(View view, String carId, String carPrice) {
                // 下架按钮，售出列表无下架
            }

            @Override
            public void adjustPriceListener(View view, String carId) {
                // 调价按钮，售出列表无调价
            }

            @Override
            public void deleteListener(View view, String carId) {
                // 删除按钮
                showDeleteDialog(carId);
            }
            @Override
            public void rejectReasonListener(View view, String rejectReason, String carId) {
                // 拒绝原因按钮，售出列表无拒绝原因按钮
            }
        });
    }

    /**
     * Sends the id with status "sell", the same status this list is filtered by. The reply is
     * parsed as DataSellCars, and only its code and msg are read: 10000 reloads the list and shows
     * a toast, and other codes show msg. A network failure shows nothing and leaves the list as it
     * was.
     */
    private void postRequestDeleteCar(String carId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", carId);
        params.put("status", "sell");

        OkHttpUtils.get().post(getContext(),
                getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                "https://api.carlisting.example/appapi/apply-cars/delete",
                params,
                new GsonResponseHandler<DataSellCars>() {
                    @Override
                    public void onSuccess(int statusCode, DataSellCars response) {
                        if (response.getCode() == 10000) {
                            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                            showToast("删除成功");
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }
}
