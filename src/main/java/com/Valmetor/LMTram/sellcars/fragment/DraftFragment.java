/*
 * Shows the user's draft car listings in a paged list with pull-to-refresh and load-more, fetched
 * from the user-cars-list endpoint with status draft. getRequestDraft drives every load. It sets
 * the shared page counter and sends the saved access token. On the reply it either rebuilds the
 * adapter for a refresh or appends to it for a load-more, and toggles the empty view. A row delete
 * is confirmed in a dialog, then posted, and on success triggers a refresh that runs
 * getRequestDraft(true) again; edit opens SellCarsActivity with the car id. A DraftEvent delivered
 * on the main thread also triggers that refresh.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.Valmetor.LMTram.databinding.FragmentDraftBinding;
import com.Valmetor.LMTram.sellcars.SellCarsActivity;
import com.Valmetor.LMTram.sellcars.adapter.DraftAdapter;
import com.Valmetor.LMTram.sellcars.adapter.SellingAdapter;
import com.Valmetor.LMTram.sellcars.event.DraftEvent;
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

public class DraftFragment extends BaseFragment<FragmentDraftBinding> {
    private DraftAdapter draftAdapter;
    /**
     * Holds only the rows of the latest successful response, not the accumulated list; on
     * load-more those rows are handed to the adapter's addData instead.
     */
    private List<DataSellCars.DataDTO.ListDTO> draftList = new ArrayList<>();
    /**
     * Number of the last requested page: reset to 1 by a refresh, advanced before each load-more
     * request, and rolled back when that load-more fails or comes back empty.
     */
    private int page = 1;
    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        // autoRefresh calls elsewhere in this class land on this listener, so every reload goes
        // through getRequestDraft(true).
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestDraft(true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestDraft(false);
        });
        // The loading overlay is shown only here, for the first load; both response callbacks hide
        // it, so later reloads show only the refresh header or footer.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestDraft(true);
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; between the two, each posted DraftEvent reaches
        // setEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(DraftEvent draftEvent){
        // Starts the refresh animation, which fires the refresh listener set in initView and
        // reloads from page 1.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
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
                // Confirm dismisses the dialog before sending the delete; cancel only dismisses.
                postRequestDeleteCar(id);
            }
        });
    }

    /**
     * isUpData true reloads from page 1, false asks for the next page. Example: with pages 1 and 2
     * shown, page is 2, a load-more asks for page 3, and if page 3 is empty or fails, page drops
     * back to 2 so the next load-more asks for 3 again.
     */
    private void getRequestDraft(boolean isUpData) {
        if (isUpData){
            page = 1;
        }else {
            page++;
        }
        Map<String,String> params = new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("status","draft");
        String uri = "https://api.carshop.example/appapi/apply-cars/user-cars-list";
        SharedPreferences preferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // An empty token is sent when none has been saved.
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(),uri, access_token,params, new GsonResponseHandler<DataSellCars>() {
            @Override
            public void onFailure(int code, String message) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData){
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment made before the request, so the next load-more retries
                    // the same page.
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, DataSellCars response) {
                // With any other code, the list is left as it is and the refresh header or footer
                // finishes as failed, as in onFailure. The loading overlay below is hidden.
                if (response.getCode() == 10000){
                    draftList = response.getData().getCarList();
                    if (draftList!=null && draftList.size()>0){
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        // A refresh always gets a fresh adapter holding only page 1; a load-more
                        // that arrives before any adapter exists also builds one instead of
                        // appending.
                        if (isUpData || draftAdapter ==null){
                            draftAdapter = new DraftAdapter(getActivity(), draftList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(draftAdapter);
                            // Must run after the new adapter is set, since the click listener is
                            // attached to draftAdapter and would otherwise stay on the discarded
                            // one.
                            adapterClickDealWith();
                        }else {
                            draftAdapter.addData(draftList);
                        }
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        }else {
                            // An empty later page ends paging: the footer reports no more data and
                            // page returns to the last page that had rows.
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                }else {
                    // Routing through onFailure also rolls page back when a load-more gets a
                    // non-success code.
                    onFailure(response.getCode(), response.getMsg());
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
    private void adapterClickDealWith(){
        draftAdapter.setItemListener(new SellingAdapter.OnclickItemListener() {
            @Override
            public void deleteListener(View item, String id) {
                showDeleteDialog(id);
            }

            @Override
            public void adjustPriceListener(View item, String id) {

            }

            @Override
            public void offShelfListener(View item, String id, String price) {

            }

            @Override
            public void groundingListener(View item, String id, String price) {

            }

            @Override
            public void rejectReasonListener(View item, String remarks, String id) {

            }

            @Override
            public void editListener(String id) {
                Intent intent = new Intent(getContext(), SellCarsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("carId",id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    private void postRequestDeleteCar(String id) {
        String url = "https://api.carshop.example/appapi/apply-cars/delete";
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("status","draft");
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
                    if(response.getInt("code")==10000){
                        // Success reloads the list from page 1 through the refresh listener; any
                        // other code, or a network failure, gets only the base handler's
                        // behaviour.
                        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                    }
                } catch (JSONException e) {
                    // A reply without an integer code field surfaces as an unchecked exception on
                    // the callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a fragment that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
