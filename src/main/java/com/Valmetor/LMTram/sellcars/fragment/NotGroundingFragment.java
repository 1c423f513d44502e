/*
 * Shows the user's cars with status no_status in a paged list with pull-to-refresh and load-more,
 * and lets a row be deleted or put on sale. getRequestNotGround drives each load using the shared
 * page counter and the saved access token, rebuilding the adapter on refresh and appending on
 * load-more. Confirming the grounding dialog posts an update-status request with status 1 and the
 * row's price; success refreshes this list and posts a GroundingCarEvent. A confirmed delete posts
 * a delete request and refreshes on success. An OffShelfCarEvent whose flag is set also triggers a
 * refresh while the fragment is registered, between onCreate and onDestroy.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.databinding.FragmentNotGroundingBinding;
import com.Valmetor.LMTram.sellcars.adapter.NotGroundingAdapter;
import com.Valmetor.LMTram.sellcars.adapter.SellingAdapter;
import com.Valmetor.LMTram.sellcars.event.GroundingCarEvent;
import com.Valmetor.LMTram.sellcars.event.OffShelfCarEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NotGroundingFragment extends BaseFragment<FragmentNotGroundingBinding> {
    private NotGroundingAdapter notGroundingAdapter;
    /**
     * Replaced by each successful response's rows rather than accumulated; load-more pages reach
     * the adapter through addData.
     */
    private List<DataSellCars.DataDTO.ListDTO> notGroundingList = new ArrayList<>();
    /**
     * Last requested page; a refresh sets it to 1, a load-more advances it before sending, and a
     * failed or empty load-more steps it back.
     */
    private int page = 1;
    @Override
    protected void initView() {

        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        // Both the pull gesture and every autoRefresh call in this class end up here and reload
        // from page 1.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestNotGround(true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestNotGround(false);
        });
        // Shown only for the first load; every response path hides it again.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestNotGround(true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(OffShelfCarEvent offShelfCarEvent){
        // Only an event whose isUpData flag is true triggers a reload; a false flag is ignored.
        if (offShelfCarEvent.isUpData())
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }
    @Override
    protected void initData() {

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so OffShelfCarEvent posts reach upData for that
        // whole span.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * gprice is the row price passed from groundingListener and is sent unchanged with the status
     * update when the user confirms.
     */
    private void showGroundingDialog(String id, String gprice) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_grounding, null, false);
        TextView no = inflate.findViewById(R.id.cancel_save);
        TextView sure = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes before the request goes out; cancel just closes it.
                postRequestGroundingCar(id,gprice);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every way the dialog closes, including cancel, confirm, back and outside
                // touch, so popShowBg is always hidden afterwards.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void showDeleteDialog(String id) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_delete, null, false);
        TextView no = inflate.findViewById(R.id.cancel_save);
        TextView sure = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Delete is sent only after the user confirms; cancel just closes the dialog.
                postRequestDeleteCar(id);
            }
        });
    }



    /**
     * isUpData true reloads from page 1; false fetches page + 1. Example: with page at 3, a
     * load-more requests page 4, and if it returns no rows, page goes back to 3 and the footer
     * shows no more data.
     */
    private void getRequestNotGround(boolean isUpData) {
        if (isUpData){
            page = 1;
        }else {
            page++;
        }
        Map<String,String> params = new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("status","no_status");
        String uri = "https://api.carshop.example/appapi/apply-cars/user-cars-list";
        SharedPreferences preferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // Falls back to an empty token when none is stored.
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(),uri,access_token, params, new GsonResponseHandler<DataSellCars>() {
            @Override
            public void onFailure(int code, String message) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData){
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Rolls back the pre-request increment so a retried load-more asks for the
                    // same page.
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, DataSellCars response) {
                // With any other code, the list is left untouched and the refresh header or
                // footer finishes as failed, as in onFailure. The loading overlay below is hidden.
                if (response.getCode() == 10000){
                    notGroundingList = response.getData().getCarList();
                    if (notGroundingList!=null && notGroundingList.size()>0){
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                        // A refresh replaces the adapter so the list holds only page 1; a
                        // load-more with no adapter yet builds one rather than appending.
                        if (isUpData || notGroundingAdapter ==null){
                            notGroundingAdapter = new NotGroundingAdapter(getActivity(), notGroundingList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(notGroundingAdapter);
                            // The row listener is bound to the adapter just created; without this
                            // call the new adapter's rows would have no click handling.
                            adapterClickDealWith();
                        }else {
                            notGroundingAdapter.addData(notGroundingList);
                        }
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        }else {
                            // No rows on a later page means the end was reached: paging is marked
                            // finished and page drops back to the last page that had rows.
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                }else {
                    // Delegating to onFailure also steps page back for a load-more that got a
                    // non-success code.
                    onFailure(response.getCode(), response.getMsg());
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith(){
        notGroundingAdapter.setItemListener(new SellingAdapter.OnclickItemListener() {
            @Override
            public void deleteListener(View item,String id) {
                // Delete asks for confirmation first; the request is sent from the dialog's
                // confirm button.
                showDeleteDialog(id);
            }

            @Override
            public void adjustPriceListener(View item,String id) {

            }

            @Override
            public void offShelfListener(View item,String id,String price) {
                
            }

            @Override
            public void groundingListener(View item,String id,String price){
                // Grounding also goes through a confirmation dialog, carrying the row's id and
                // price.
                showGroundingDialog(id,price);
            }

            @Override
            public void rejectReasonListener(View item,String remarks,String id) {
                
            }

            @Override
            public void editListener(String id) {

            }
        });
    }

    private void postRequestDeleteCar(String id) {
        String url = "https://api.carshop.example/appapi/apply-cars/delete";
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        // The delete request carries the same status value used to list this tab.
        params.put("status","no_status");
        SharedPreferences preferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().post(getContext(),access_token,url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);

            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {

                    // The response is re-parsed from its string form, and the code and msg are
                    // read from that copy.
                    JSONObject jsonObject1 = new JSONObject(String.valueOf(response));
                    // On success the list is reloaded from page 1 and a success toast is shown;
                    // otherwise the server's msg is shown.
                    if (jsonObject1.getInt("code")==10000){
                        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                        showToast("删除成功");
                    }else {
                        showToast(jsonObject1.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
    /**
     * Posts status 1 together with the id and price for one car; on success this list reloads and
     * other subscribers are told through GroundingCarEvent.
     */
    private void postRequestGroundingCar(String id,String gprice) {
        String url = "https://api.carshop.example/appapi/apply-cars/update-status";
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("status","1");
        params.put("price",gprice);
        SharedPreferences preferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().post(getContext(),access_token,url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    if (response.getInt("code")==10000){
                        // Reload first so the grounded car is dropped from this list once the
                        // server no longer reports it under this status.
                        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                        showToast("上架成功");
                        // The true flag tells subscribers of GroundingCarEvent that a car changed
                        // status and they may reload.
                        EventBus.getDefault().post(new GroundingCarEvent(true));
                    }else {
                        // A non-success code shows the server's msg and leaves the list unchanged.
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing or non-integer code field is rethrown as an unchecked exception on
                    // the callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards unregister so it runs only while this fragment is still registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
