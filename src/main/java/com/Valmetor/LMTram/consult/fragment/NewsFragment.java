/*
 * Loads the info list for category id "1" page by page into a RecyclerView behind a refresh layout
 * with a classic footer. Pulling down requests page 1 and rebuilds the list, and scrolling to the
 * end requests the following page and appends it; initData ends with an automatic refresh, so the
 * list fills when the fragment starts. getRequestInfoList and its callback share the page counter
 * and the adapter field. The counter is decremented after a failed or empty load-more, so it keeps
 * pointing at the last page that was shown.
 */
package com.Valmetor.LMTram.consult.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.consult.adapter.InfoListNewsAdapter;
import com.Valmetor.LMTram.consult.data.DataInfoList;
import com.Valmetor.LMTram.databinding.FragmentNewsBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends BaseFragment<FragmentNewsBinding> {

    /**
     * Null until the first page with items arrives; a refresh swaps in a fresh adapter, and
     * load-more adds to it through addData.
     */
    private InfoListNewsAdapter newsAdapter;

    /**
     * Page number sent with the request; load-more raises it by one first, and failure or an empty
     * reply lowers it again.
     */
    private int page = 1;

    @Override
    protected void initData() {
        this.mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        this.mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        this.mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestInfoList(true);
        });
        this.mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestInfoList(false);
        });

        // Goes through the refresh listener, so the initial load uses the same page-1 path as a
        // user pull.
        this.mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {

    }

    //获取资讯列表
    private void getRequestInfoList(boolean isUpData) {
        if (!isUpData) {
            page = page + 1;
        } else {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("info_cate_id", "1");
        SharedPreferences userInformation = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.app.example/appapi/info/list", access_token, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // Each branch closes only the indicator its own request opened.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    final JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    final int code = jsonObject.getInt("code");
                    // Only a body code of 10000 is handled as data; any other code is passed to
                    // onFailure and then shown as a toast with the body's msg.
                    if (code == 10000) {
                        final Gson gson = new Gson();
                        DataInfoList fromJson = gson.fromJson(String.valueOf(response), DataInfoList.class);

                        List<DataInfoList.DataDTO> data = fromJson.getData();
                        // Null data falls into the same branch as an empty list.
                        if (data != null && data.size() > 0) {
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                            // On refresh the adapter is rebuilt from page 1's items. On load-more
                            // the page is appended to the existing adapter.
                            if (isUpData || newsAdapter == null) {
                                newsAdapter = new InfoListNewsAdapter(getContext(), data);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                mViewBinding.homePage.recyclerView.setAdapter(newsAdapter);
                            } else {
                                newsAdapter.addData(data);
                            }
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // After a refresh, no items means the list is hidden and the no-data
                            // view is shown; after a load-more, the list stays as it is, the page
                            // is restored, and the footer is set to its no-more-data state.
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            } else {
                                page = page - 1;
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // Reuses this handler's onFailure, so the page rollback and the finish
                        // calls happen here too.
                        onFailure(code, jsonObject.optString("msg"));
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed body surfaces as a RuntimeException instead of closing the
                    // refresh indicator.
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
