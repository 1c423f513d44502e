/*
 * Shows the cars on sale for one shop, or for the set chosen by the belong extra, as a paged list
 * with pull-to-refresh and load-more. initView reads the shop details from the intent extras,
 * builds the request map once and fires the first page. The refresh and load-more listeners reuse
 * that same map, and postRequestCarList writes the current page into it before each POST. The
 * first non-empty success builds a StoreDetailAdapter that holds the shop header and the car grid,
 * and later pages are appended through its addData. A scroll listener fades the title bar in and
 * swaps the header background as the list moves.
 */
package com.Valmetor.LMTram.storegarage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.databinding.ActivityStoreGarageDetailBinding;
import com.Valmetor.LMTram.storegarage.adapter.StoreDetailAdapter;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreGarageDetailActivity extends BaseActivity<ActivityStoreGarageDetailBinding> {
    /**
     * Request parameters shared by every call; shop_id and belong are set once in initView, and
     * page is overwritten on each request.
     */
    private Map map;
    /**
     * One-based page number, changed only by postRequestCarList.
     */
    private int page = 1;
    /**
     * Null until the first non-empty response, and replaced on each non-empty refresh.
     */
    private StoreDetailAdapter storeDetailAdapter;
    private String phone, name, location, avatar, belong;
    @Override
    protected void initView() {
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle.
        Bundle bundle = getIntent().getExtras();
        String shopId = bundle.getString("shop_id");
        name = bundle.getString("shopName");
        phone = bundle.getString("phone");
        location = bundle.getString("location");
        belong = bundle.getString("belong");
        avatar = bundle.getString("avatar");
        map = new HashMap();
        // Only belong values "2" and "3" set shop_id and the title; any other value leaves shop_id
        // out of the map and the title unchanged.
        if (belong != null && !belong.isEmpty()) {
            if (belong.equals("2")) {
                map.put("shop_id", shopId);
                mViewBinding.titleBar.textTitle.setText("商家在售");
            } else if (belong.equals("3")) {
                // For "3" the shop_id is sent blank instead of the id that was passed in.
                map.put("shop_id", "");
                mViewBinding.titleBar.textTitle.setText("官方在售");
            }
        }
        // belong is sent even when it is null or empty.
        map.put("belong", belong);
        // The first load runs as a refresh, so page starts at 1.
        postRequestCarList(map, true);
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //开启自动加载功能（非必须）
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            postRequestCarList(map, true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            postRequestCarList(map, false);
        });
        mViewBinding.homePage.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Total distance scrolled from the top, as reported by the RecyclerView.
                int currentScrollY = recyclerView.computeVerticalScrollOffset();
                // 在这里可以查看当前滚动距离
                LogUtils.d("dev  currentScrollY: " + currentScrollY);
                // Past 200 the bar's white background fades in one alpha step per unit scrolled:
                // an offset of 300 gives alpha 100, and 600 gives 400, which is capped to 255 so
                // it stays a valid channel value.
                if (currentScrollY > 200) {
                    int alpha = currentScrollY - 200;
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    @SuppressLint("ResourceAsColor")
                    int colorWithTransparency = Color.argb(alpha, 255, 255, 255); // 白色，透明度随滚动距离变化
                    mViewBinding.titleBarLayout.setBackgroundColor(colorWithTransparency);
                }
                // Below 200 the bar is fully transparent; at exactly 200 neither branch runs and
                // the last colour stays.
                if (currentScrollY < 200) {
                    @SuppressLint("ResourceAsColor")
                    int colorWithTransparency = Color.argb(0, 255, 255, 255); // 完全透明
                    mViewBinding.titleBarLayout.setBackgroundColor(colorWithTransparency);
                }
                // Beyond 500 the header image background is removed, and any smaller offset
                // restores it, so scrolling back up brings it back.
                if (currentScrollY > 500) {
                    mViewBinding.detailsImg.setBackground(null);
                } else {
                    mViewBinding.detailsImg.setBackground(getResources().getDrawable(R.drawable.details_bg));
                }
            }
        });
    }

    /**
     * isRefresh true reloads from page 1; false asks for the next page. page moves before the
     * request is sent, so an empty load-more has to step it back.
     */
    private void postRequestCarList(Map map, boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            ++page;
        }
        // The page is written into the shared map after the update, so the request carries the
        // page just chosen.
        map.put("page", page);
        SharedPreferences sp = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // The saved access token goes out with each request.
        String token = sp.getString("access_token", "");
        OkHttpUtils.get().post(this, token, "https://api.shop.example/appapi/car/list", map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // 10000 is the only code handled as success; any other code is shown as a
                    // toast and routed to onFailure.
                    if (code == 10000) {
                        Gson gson = new Gson();
                        // The response is parsed a second time with Gson into the typed bean;
                        // getData must be non-null here.
                        VehicleListBean vehicleListBean = gson.fromJson(response.toString(), VehicleListBean.class);
                        if (vehicleListBean.getData().getCarList() != null && vehicleListBean.getData().getCarList().size() > 0) {
                            // Load-more appends to the existing adapter; a refresh, or a first
                            // page with no adapter yet, builds a new adapter and layout manager,
                            // which replaces the previous list.
                            if (!isRefresh && storeDetailAdapter != null) {
                                storeDetailAdapter.addData(vehicleListBean.getData().getCarList());
                            } else {
                                storeDetailAdapter = new StoreDetailAdapter(StoreGarageDetailActivity.this, name, phone, location, belong, vehicleListBean.getData().getCarList(), avatar, mViewBinding.popShowBgLayout.popShowBg, mViewBinding.permissionExplainLayout.permissionExplain);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(StoreGarageDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                                mViewBinding.homePage.recyclerView.setAdapter(storeDetailAdapter);
                            }
                            if (isRefresh) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // An empty refresh ends successfully and leaves the current adapter as
                            // it is; an empty load-more marks the end of data and undoes the page
                            // step.
                            if (isRefresh) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                --page;
                            }
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                        // Reusing onFailure means a non-success code ends the spinner and, on
                        // load-more, steps page back the same way a network failure does.
                        onFailure(code, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A JSON error is rethrown as an unchecked exception rather than passed to
                    // onFailure.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                // A failed refresh leaves page at 1; a failed load-more steps it back, so the next
                // attempt asks for the same page.
                if (isRefresh) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    --page;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // initData only wires the back button, which closes the screen.
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
