/*
 * Shows a paged list of the user's cars fetched with a fixed tab value of 4, with pull-to-refresh,
 * load-more, a no-data view and a loading overlay. Every load goes through getRequestAuditingCar:
 * a refresh resets to page one and rebuilds the adapter, while a load-more appends rows to the
 * list the adapter was built on. Item clicks open either a delete-confirmation dialog, which posts
 * a delete and then reloads page one, or a reject-reason dialog, which opens the car's edit
 * screen. Another part of the app can force a reload by posting an EventRefreshAuditingUI event,
 * so the fragment stays registered on EventBus from onCreate until onDestroy.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.carrental.GroundingCarInfoActivity;
import com.Valmetor.LMTram.carrental.adapter.AuditingAdapter;
import com.Valmetor.LMTram.carrental.adapter.ListedAdapter;
import com.Valmetor.LMTram.carrental.data.DataAuditing;
import com.Valmetor.LMTram.carrental.event.EventRefreshAuditingUI;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.databinding.FragmentAuditedBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditingFragment extends BaseFragment<FragmentAuditedBinding> {

    /**
     * Holds the rows shown so far; a refresh replaces it with page one's list, and a load-more
     * appends to it.
     */
    private List<DataAuditing.DataDTO.ListDTO> carList = new ArrayList<>();
    private AuditingAdapter auditAdapter;
    private String carUpdatePrice = "";
    /**
     * The last page requested, starting at 1; it is raised before a load-more request and lowered
     * again if that request fails or returns nothing.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate rather than initView so that refresh events are received for the
        // whole fragment lifetime, until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it touches views; autoRefresh fires the refresh listener,
     * which reloads page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(EventRefreshAuditingUI eventRefreshAuditingUI) {
        if (eventRefreshAuditingUI.isRefresh()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so calling onDestroy without a matching registration
        // does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        //加载更多监听
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Scrolling to the end fires load-more with false, and pulling down fires refresh with
        // true; both go through the same request method.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestAuditingCar(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestAuditingCar(true));
        // Starts the first page-one load as soon as the views are ready; the loading overlay stays
        // up until a success or failure callback hides it.
        getRequestAuditingCar(true);
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
    }

    /*加载网络*/
    private void getRequestAuditingCar(boolean isUpData) {
        // A refresh always restarts at page 1, while a load-more moves to the next page, for
        // example from 2 to 3.
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String,String>map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("tab","4");
        // Reads the saved access token, falling back to an empty string when none is stored, and
        // sends it with each request.
        String access_token = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.carrental.example/appapi/rental/my-rental-car-list", access_token,map, new GsonResponseHandler<DataAuditing>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // Ends whichever gesture started the request and marks it as failed, so the header
                // or footer stops spinning.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the earlier page++; if page 3 fails, page returns to 2, so the next
                    // load-more asks for page 3 again.
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataAuditing response) {
                // Only a response code of 10000 counts as success; any other code goes to the
                // failure branch below.
                if (response.getCode() == 10000) {
                    List<DataAuditing.DataDTO.ListDTO> pageList = response.getData().getList();
                    if (pageList != null && pageList.size() > 0) {
                        // Also rebuilds when no adapter exists yet, so a load-more that succeeds
                        // before any refresh has filled the list still creates the adapter and the
                        // click handlers.
                        if (isUpData || auditAdapter == null) {
                            carList = pageList;
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                            //为空创建新的
                            auditAdapter = new AuditingAdapter(getActivity(), carList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(auditAdapter);
                            //点击框
                            adapterClickDealWith();
                        } else {
                            // Appends to carList, the list handed to the adapter at the last
                            // rebuild, then redraws the whole list.
                            carList.addAll(pageList);
                            auditAdapter.notifyDataSetChanged();
                        }
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty refresh swaps the list for the no-data view, while an empty
                        // load-more shows the end-of-list footer and rolls page back.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                } else {
                    // Sends a non-success code through the same handling as a network failure; the
                    // message is null because none is read from the response.
                    onFailure(response.getCode(), null);
                }
                // Hides the overlay on every success path, including those that passed through
                // onFailure.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {
        // Only delete, reject-reason and edit do anything; the other callbacks are left empty.
        auditAdapter.setItemListener(new ListedAdapter.OnclickItemListener() {
            @Override
            public void deleteListener(View view, String carId) {
                showDeleteDialog(carId);
            }

            @Override
            public void rejectReasonListener(View view, String string, String carId) {
                showRejectReasonDialog(string, carId);
            }

            @Override
            public void editListener(String carId) {
                //编辑
                GroundingCarInfoActivity.startAction(getActivity(), carId);
            }

            @Override
            public void adjustPriceListener(View view, String carId) {

            }

            @Override
            public void groundingListener(View view, String carId, String carRentPrice) {

            }

            @Override
            public void offShelfListener(View view, String carId, String carRentPrice) {

            }

            @Override
            public void contactRentUser(String rentPhone, String userName) {

            }
        });
    }


    /**
     * Shows the rejection reason in a dialog; confirming opens the edit screen for the car, and
     * both buttons close the dialog.
     */
    private void showRejectReasonDialog(String rejectReason, String carId) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_reject_reason, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        TextView noPassReason = dialogView.findViewById(R.id.no_pass_reason);
        noPassReason.setText(rejectReason);
        //弹框
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Starts the edit screen before dismissing, using the car id captured when the dialog was
        // built.
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                GroundingCarInfoActivity.startAction(getContext(), carId);
                alertDialog.dismiss();
            }
        });
        // On any dismissal, whether from a button or a back press, hides the background shade
        // view.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Asks the user to confirm a delete; only the confirm button sends the request.
     */
    private void showDeleteDialog(String carId) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_delete, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        //弹框
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Shows the loading overlay for the delete; it is hidden by a failure, or by the
                // page-one reload that follows a success.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRequestDeleteCar(carId);
            }
        });
    }

    private void postRequestDeleteCar(String carId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", carId);
        String access_token = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
        // Posts the car id as the form field "id", using the same saved token as the list request.
        OkHttpUtils.get().post(getContext(), access_token, "https://api.carrental.example/appapi/rental/delete-car-apply", map, new GsonResponseHandler<DataSellCars>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataSellCars dataMsgHint) {
                // On any successful response, whatever its code, reloads from page one so the
                // deleted car disappears.
                getRequestAuditingCar(true);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
