/*
 * Shows one brand's page: a header with cover image and optional community link, a horizontal
 * strip of its car series, and a paged, pull-to-refresh car list. Loading is chained: a successful
 * brand detail starts the series request, whose success loads page 1 of the car list. A failure or
 * a non-10000 code at any stage hides the loading overlay and stops the chain. Picking a series
 * sets carSystemId and reloads page 1. The page counter and isLoadingMore are shared by pull-up,
 * the scroll listener and the response handlers, which roll the page back when a load-more fails
 * or comes back empty.
 */
package com.Valmetor.LMTram.brand;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.adapter.BrandDetailAdapter;
import com.Valmetor.LMTram.brand.adapter.CarSystemAdapter;
import com.Valmetor.LMTram.brand.data.DataBelongList;
import com.Valmetor.LMTram.brand.data.DataBrandDetail;
import com.Valmetor.LMTram.buycar.adapter.BrandDetailCarListAdapter;
import com.Valmetor.LMTram.buycar.bean.BrandCarListBean;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.databinding.ActivityBrandDetailBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.utils.TopSnapHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandDetailActivity extends BaseActivity<ActivityBrandDetailBinding> {
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page sent with every car-list request. A refresh resets it to 1, and a load-more
     * increments it before the request; a failed or empty load-more undoes the increment.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight. The scroll listener checks it so one
     * position does not fire a second load; pull-to-refresh does not check it.
     */
    private boolean isLoadingMore;
    private String carBrandId;
    private String carBrandName;
    /**
     * Series filter for the car list. It stays unset until the user taps a series, and each tap
     * replaces it.
     */
    private String carSystemId;

    /**
     * Taken from the brand detail response and passed to the community screen when tvCommunity is
     * clicked.
     */
    private String carBrandCommunityId;
    /**
     * Preference store holding the "isFirstClick" flag, which limits the series tip image to the
     * first series tap until that preference is cleared.
     */
    private SharedPreferences isFirstSelect;
    /**
     * Holds only the last page of cars received, not the whole list shown; load-more pages are
     * handed to the adapter's addData.
     */
    private List<BrandCarListBean.DataDTO.CarListDTO> carList;

    private BrandDetailAdapter brandDetailAdapter;

    private BrandDetailCarListAdapter carListAdapter;


    @Override
    protected void initView() {
        carBrandId = getIntent().getExtras().getString("car_brand_id");
        carBrandName = getIntent().getExtras().getString("car_brand_name");
        mViewBinding.brandNameBar.setText(carBrandName);
        // The overlay shown here stays up until a request in the chain fails or the car-list
        // response is handled.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        mViewBinding.noData.noDataImg.setImageResource(R.drawable.brand_detail_no_data_icon);
        mViewBinding.noData.noData.setText("暂无车辆");



        isFirstSelect = getSharedPreferences("isFirstSelect", MODE_PRIVATE);

        // Pull-down reloads page 1 and pull-up requests the next page; both go through
        // postRequestCarList.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            postRequestCarList(true);
        });

        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            postRequestCarList(false);
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("car_brand_id", carBrandId);
        // Starts the chain detail, then series, then car list. The same map, holding only
        // car_brand_id, is reused for the series request.
        getRequestCarBrandDetail(map);//品牌详情接口
        // Created here but attached to the RecyclerView only when a car-list page builds the
        // adapter; the scroll listener below reads positions through it.
        linearLayoutManager = new LinearLayoutManager(this);

        mViewBinding.homePage.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // carList holds the most recently received page; the position is compared with
                // all loaded items. For example, with 12 items loaded the call fires once when
                // item 9 is the first fully visible one.
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                //列表超过9条且第一个完全可见项滑到倒数第三条时加载更多
                if (carList != null && carList.size() > 9) {
                    if (!isLoadingMore && position == (linearLayoutManager.getItemCount() - 3)) {//-3是最后做拟合一下
                        postRequestCarList(false);
                    }
                }
            }
        });

        SnapHelper snapHelper = new TopSnapHelper();
        snapHelper.attachToRecyclerView(mViewBinding.homePage.recyclerView);
    }

    @Override
    protected void initData() {
        mViewBinding.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mViewBinding.tvCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // carBrandCommunityId stays null until the brand detail succeeds. That response
                // makes this button visible only when hasCommunity is "1".
                Intent intent = new Intent(BrandDetailActivity.this, BrandCommunityActivity.class);
                //品牌社区id car_brand_community_id
                intent.putExtra("car_brand_community_id", carBrandCommunityId);
                startActivity(intent);
            }
        });
    }

    private void getRequestCarBrandDetail(HashMap<String, String> map) {
        OkHttpUtils.get().get(this, "https://api.carapp.example/appapi/car/brand-detail", "", map, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // On code 10000 the whole JSON is parsed again with Gson into DataBrandDetail.
                    // The cover image shows ic_bu_car while loading and on error.
                    if (response.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        DataBrandDetail dataBrandDetail = gson.fromJson(String.valueOf(response), DataBrandDetail.class);
                        String url = dataBrandDetail.getData().getImgUrl();
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.ic_bu_car)
                                .error(R.mipmap.ic_bu_car);
                        Glide.with(BrandDetailActivity.this).load(url).apply(options).into(mViewBinding.brandCoverBarImg);
                        // The name bar layout becomes visible only after a successful detail
                        // response.
                        mViewBinding.brandNameBarLayout.setVisibility(View.VISIBLE);
                        carBrandCommunityId = dataBrandDetail.getData().getCarBrandCommunityId();

                        if (dataBrandDetail.getData().getHasCommunity().equals("1")) {
                            mViewBinding.tvCommunity.setVisibility(View.VISIBLE);
                            mViewBinding.tvCommunity.setText(dataBrandDetail.getData().getBrandCommunity());
                        } else {
                            mViewBinding.tvCommunity.setVisibility(View.GONE);
                        }

                        // The series request starts only after the detail succeeds, so a failed
                        // detail leaves both the series strip and the car list empty.
                        getRequestCarSeries(map);
                    } else {


                        showToast(response.getString("msg"));
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void getRequestCarSeries(HashMap<String, String> map) {
        OkHttpUtils.get().get(this, "https://api.carapp.example/common/get-car-system", "", map, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    if (response.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        CheckTheCarSeriesBaseOnTheBrandBean bean = gson.fromJson(String.valueOf(response), CheckTheCarSeriesBaseOnTheBrandBean.class);

                        // bean.getData() fills the horizontal series strip. The first car-list
                        // load runs only after the series adapter has its click handler.
                        CarSystemAdapter carSystemAdapter = new CarSystemAdapter(BrandDetailActivity.this, bean.getData());

                        mViewBinding.seriesView.setLayoutManager(new LinearLayoutManager(BrandDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        mViewBinding.seriesView.setAdapter(carSystemAdapter);
                        systemAdapterClickListener(carSystemAdapter);
                        postRequestCarList(true);
                    } else {
                        showToast(response.getString("msg"));
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void systemAdapterClickListener(CarSystemAdapter carSystemAdapter) {
        carSystemAdapter.setItemListener(new CarSystemAdapter.OnClickItemListener() {
            @Override
            public void itemListener(String car_system_id, String system) {
                // The flag defaults to true, so the tip shows on the first tap. It is then saved
                // as false, so later taps skip it.
                if (isFirstSelect.getBoolean("isFirstClick", true)) {
                    // 第一次点击
                    isFirstSelect.edit().putBoolean("isFirstClick", false).apply();

                    mViewBinding.selectTipImg.setVisibility(View.VISIBLE);

                    // 3秒后隐藏提示图片
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.selectTipImg.setVisibility(View.GONE);
                        }
                    }, 3000); // 3000 毫秒 = 3秒
                }

                // Shows the overlay again. The car-list response for page 1 of the chosen series
                // hides it.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                carSystemId = car_system_id;
                postRequestCarList(true);

            }
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    private void getRequestBelongList() {
        OkHttpUtils.get().get(this, "https://api.carapp.example/appapi/car/belong-list", "", null, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (jsonObject.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        DataBelongList dataBelongList = gson.fromJson(String.valueOf(jsonObject), DataBelongList.class);
                        if (dataBelongList.getCode() == 10000) {
                            brandDetailAdapter.setCarBelongList(dataBelongList.getData());
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                brandDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);

            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void postRequestCarList(boolean isUpData) {
        // Example: on page 2, a load-more sets page to 3 and isLoadingMore to true. If that
        // request fails or returns no cars, page goes back to 2, so the next pull asks for 3
        // again. A refresh always sends page 1.
        if (isUpData) {
            page = 1;
        } else {
            page++;
            isLoadingMore = true;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("car_brand_id", carBrandId);
        map.put("car_system_id", carSystemId);
        OkHttpUtils.get().get(this, "https://api.carapp.example/appapi/car/brand-car-list", "", map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // Each outcome ends the refresh layout's matching refresh or load-more animation;
                // false marks a failure.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                    isLoadingMore = false;
                }

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // Cleared before parsing, so any handled load-more response re-enables
                // scroll-triggered loading, even when the page is empty.
                if (!isUpData) {
                    isLoadingMore = false;
                }
                try {
                    if (response.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        BrandCarListBean bean = gson.fromJson(String.valueOf(response), BrandCarListBean.class);
                        carList = bean.getData().getCarList();
                        if (carList != null && carList.size() > 0) {
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                            // A refresh, or a load-more that arrives before any adapter exists,
                            // builds a new adapter and attaches the layout manager. Otherwise the
                            // page is appended.
                            if (!isUpData && carListAdapter != null) {
                                carListAdapter.addData(carList);
                            } else {
                                carListAdapter = new BrandDetailCarListAdapter(BrandDetailActivity.this, carList);
                                mViewBinding.homePage.recyclerView.setLayoutManager(linearLayoutManager);
                                mViewBinding.homePage.recyclerView.setAdapter(carListAdapter);
                            }

                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }

                        } else {
                            //刷新
                            if (isUpData) {
                                //无更新
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                // An empty page 1 swaps the list for the no-data view.
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            } else {//加载
                                //无更多更新
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                // An empty later page tells the refresh layout there is no more
                                // data and rolls page back, so the page number does not run past
                                // the last page.
                                page--;
                            }
                        }

                    } else {
                        showToast(response.getString("msg"));
                        // A non-10000 code is routed through this handler's own onFailure. The
                        // overlay is hidden, and for a load-more the page is rolled back and
                        // isLoadingMore cleared, just as for a network failure.
                        onFailure(response.getInt("code"), response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // Runs after every response that parses, so the overlay shown by initView or by a
                // series tap is hidden whether or not cars arrived.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }
}
