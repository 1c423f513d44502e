/*
 * Shows the user's type 2 collections in a pull-to-refresh, load-more list, fetched page by page
 * from the same collect-list endpoint as the car-rental list. initView shows the loading overlay
 * and starts a first-page request. getRequestPostList builds a new adapter on a refresh and
 * appends on a load-more. It has no cancel action, and it keeps each page's rows in a local
 * variable rather than a field.
 */
package com.Valmetor.LMTram.mine.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentCollectMCirclePostBinding;
import com.Valmetor.LMTram.mine.adapter.CollectMCirclePostAdapter;
import com.Valmetor.LMTram.mine.bean.DataCollectMCirclePost;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

public class CollectMCirclePostFragment extends BaseFragment<FragmentCollectMCirclePostBinding> {
    /**
     * The last page whose rows are on screen, starting at 1.
     */
    private int page = 1;
    /**
     * Null until the first non-empty page. A load-more while it is null builds an adapter instead
     * of appending.
     */
    private CollectMCirclePostAdapter collectMCirclePostAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestPostList(true));
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestPostList(false));
        // The first load runs as a refresh, so an empty result shows the no-data view.
        getRequestPostList(true);
    }

    /**
     * Page bookkeeping matches the car-rental list. Refresh resets to 1, and load-more advances
     * first, then undoes the step on failure or an empty page so the same page is requested next
     * time. A failed refresh keeps the page that the rows shown reached.
     */
    private void getRequestPostList(boolean isUpdata) {
        // Captured so a failed refresh can restore it. E.g. after pages 1–2, a refresh that fails
        // leaves page at 2, and the next load-more requests 3.
        final int prevPage = page;
        if (isUpdata){
            page = 1;
        }else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("type","2");
        OkHttpUtils.get().get(getContext(), "https://api.carapp.example/appapi/user/collect-list", getContext().getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token",""), map, new GsonResponseHandler<DataCollectMCirclePost>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpdata){
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    page = prevPage;
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataCollectMCirclePost response) {
                if (response.getCode() == 10000){
                    // Local to this response; the adapter receives it either as its starting rows
                    // or through addData.
                    List<DataCollectMCirclePost.DataDTO.CollectListDTO> collectList = response.getData().getCollectList();
                    if (collectList != null && collectList.size() > 0){
                        // Any non-empty page, appended or not, hides the no-data view and shows
                        // the list.
                        mViewBinding.noData.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                        if (isUpdata || collectMCirclePostAdapter == null){
                            collectMCirclePostAdapter = new CollectMCirclePostAdapter(getContext(),collectList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
                            mViewBinding.homePage.recyclerView.setAdapter(collectMCirclePostAdapter);
                        }else {
                            collectMCirclePostAdapter.addData(collectList);
                        }
                        if (isUpdata){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        // An empty refresh hides the list; an empty load-more marks no more data
                        // and undoes its increment.
                        if (isUpdata){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.noData.setVisibility(View.VISIBLE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                }else {
                    // Any code other than 10000 goes through this handler's own onFailure, so it
                    // is handled like a network error: the refresh or load-more ends as failed and
                    // page rolls back. E.g. a load-more of page 3 that gets another code leaves
                    // page at 2.
                    onFailure(response.getCode(), null);
                }
                // Runs after every success outcome, including the one routed through onFailure.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

}
