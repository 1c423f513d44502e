/*
 * Shows the user's type 3 collection list in a pull-to-refresh, load-more RecyclerView and lets
 * the user cancel single entries. initView shows the loading overlay, wires the refresh layout and
 * starts a first-page request. getRequestCarRental then either builds a new adapter or appends a
 * page, tracking the position in the page field. A cancel tap from the adapter sends a cancel
 * request; on success it posts EventRenewUIMyPageFragment and reloads from page 1. Each request
 * path ends by hiding the loading overlay; after a successful cancel, the reload does this.
 */
package com.Valmetor.LMTram.mine.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentCollectUsedCarBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.mine.adapter.CollectionCarRentalAdapter;
import com.Valmetor.LMTram.mine.bean.DataCollectCarRental;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CollectCarRentalFragment extends BaseFragment<FragmentCollectUsedCarBinding> {
    /**
     * Reassigned to each successful response's page, so after a load-more it holds only that page,
     * not every row shown.
     */
    private List<DataCollectCarRental.DataDTO.CollectListDTO> collectList = new ArrayList<>();
    /**
     * The last page whose rows are on screen. Each request path rolls it back on failure.
     */
    private int page = 1;
    /**
     * Null until the first non-empty page arrives. While it is null, a load-more builds a new
     * adapter instead of appending.
     */
    private CollectionCarRentalAdapter collectionAdapter ;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBinding.pkImgLayout.setVisibility(View.GONE);
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Glide loads the loading drawable into the overlay, which stays visible until the first
        // response hides it.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        // Both the refresh and the load-more gestures call the same request method, with the flag
        // telling them apart.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestCarRental(true));
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestCarRental(false));
        // The first load is treated as a refresh, so it starts at page 1 and can show the empty
        // view.
        getRequestCarRental(true);
    }
    /**
     * A refresh restarts at page 1. A load-more advances first and steps back if the request fails
     * or returns nothing, so the next attempt asks for the same page. E.g. with pages 1–2 loaded,
     * if page 3 fails, page returns to 2 and the next load-more requests 3 again. A failed refresh
     * keeps the page that the rows shown reached.
     */
    private void getRequestCarRental(boolean isUpData) {
        // Saved before page changes, so a failed refresh can restore it. E.g. with pages 1–3
        // shown, a refresh sets page to 1; if it fails, page goes back to 3 and the next load-more
        // asks for 4.
        final int prevPage = page;
        if (isUpData) {
            page = 1;
        }else {
            page ++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("type","3");
        // The access token is read from the UserInformation preferences on every call, so a token
        // saved after login is used from then on.
        OkHttpUtils.get().get(getContext(), "https://api.carapp.example/appapi/user/collect-list", getContext().getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token",""), map, new GsonResponseHandler<DataCollectCarRental>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("网络连接超时");
                if (isUpData){
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    page = prevPage;
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment made before the request.
                    page --;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataCollectCarRental response) {
                // Only code 10000 changes the list; with any other code, the refresh or load-more
                // ends as failed and the loading overlay is hidden.
                if (response.getCode() == 10000){
                    collectList = response.getData().getCollectList();
                    if (collectList != null && collectList.size() > 0){
                        // A refresh replaces the adapter and layout manager. The cancel listener
                        // must be wired again because it belongs to the adapter instance.
                        if (isUpData || collectionAdapter == null){
                            mViewBinding.noData.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                            collectionAdapter = new CollectionCarRentalAdapter(getContext(),collectList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(collectionAdapter);
                            adapterClickDealWith();
                        }else {
                            // A load-more with an existing adapter hands only the new page to
                            // addData.
                            collectionAdapter.addData(collectList);
                        }
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        // An empty first page shows the no-data view and hides the list. An empty
                        // later page marks the footer as having no more data and steps back, e.g.
                        // page 4 is empty, so page returns to 3.
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.noData.setVisibility(View.VISIBLE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page --;
                        }
                    }
                }else {
                    if (isUpData){
                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        page = prevPage;
                    }else {
                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                        page --;
                    }
                }
                // Reached for every success outcome, so the overlay never stays up after a
                // response.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registers the cancel callback on the current adapter. It has to run after each new adapter
     * is built.
     */
    private void adapterClickDealWith() {
        collectionAdapter.setCancelCollectListener(new CollectionCarRentalAdapter.OnClickCancelCollectListener() {
            @Override
            public void cancelCollectListener(String data_id) {
                // The overlay stays up until the cancel request or the reload that follows it
                // finishes.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<>();
                map.put("data_id",data_id);
                map.put("type","3");
                getRequestCancelCollect("https://api.carapp.example/appapi/user/cancel-collect",map);
            }
        });
    }
    /**
     * Sends the cancel request with the data_id and type given by the listener. Only code 10000
     * counts as success.
     */
    private void getRequestCancelCollect(String url ,HashMap<String, String> map ){
        OkHttpUtils.get().get(getContext(), url, getContext().getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token",""), map, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // The server's own message is shown and the list is left as it is, with no reload.
                if (response.optInt("code") != 10000) {
                    showToast(response.optString("msg"));
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    return;
                }
                showToast("取消收藏成功");
                // Posted before the reload, so subscribers learn of the change even if the reload
                // then fails.
                EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                // Reloads from page 1 so the cancelled row disappears. That request's callbacks
                // hide the overlay shown when the cancel began.
                getRequestCarRental(true);
            }
        });
    }

}
