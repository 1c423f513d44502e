/*
 * Lists the user's coupons in two tabs, tab "1" on page one and tab "2" on page two, each a
 * pull-to-refresh list with automatic load-more. Tab clicks, pull refresh, load-more, initView and
 * onResume all go through getRequestCouponList, which pages the user-coupon/list endpoint using
 * one page counter shared by both tabs. Each reply builds or extends that tab's
 * CouponNoUsedAdapter and switches between the tab's list and the shared empty view. The selected
 * tab is read back from which underline view is visible.
 */
package com.Valmetor.LMTram.coffee;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.coffee.adapter.CouponNoUsedAdapter;
import com.Valmetor.LMTram.coffee.data.DataCouponList;
import com.Valmetor.LMTram.databinding.ActivityCoffeeCouponBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoffeeCouponActivity extends BaseActivity<ActivityCoffeeCouponBinding>{
    /**
     * One page counter serves both tabs. A refresh of either tab resets it to 1, and a load-more
     * on either tab advances it. Both tab clicks request a refresh, so switching tabs always
     * starts again from page 1.
     */
    private int page = 1;
    /**
     * Adapter one holds tab "1" and adapter two holds tab "2"; each stays null until its tab's
     * first non-empty reply.
     */
    private CouponNoUsedAdapter couponNoUsedAdapterOne, couponNoUsedAdapterTwo;
    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("我的卡券");
        // This starting style marks the first tab as selected, the same styling the notUsed click
        // listener applies.
        mViewBinding.notUsed.setTextColor(getResources().getColor(R.color.color_1B2123));
        mViewBinding.notUsed.setTextSize(15);
        mViewBinding.notUsed.getPaint().setFakeBoldText(true);
        mViewBinding.noDataRoot.noDataImg.setImageResource(R.mipmap.no_coffee_coupon);
        mViewBinding.noDataRoot.noData.setVisibility(View.GONE);
        // Each refresh layout passes its own fixed tab string, so a gesture on a page always
        // requests that page's tab.
        mViewBinding.homePageOne.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePageOne.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePageOne.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestCouponList(true, "1");
        });
        mViewBinding.homePageOne.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestCouponList(false, "1");
        });

        mViewBinding.homePageTwo.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePageTwo.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePageTwo.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestCouponList(true, "2");
        });
        mViewBinding.homePageTwo.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestCouponList(false, "2");
        });
        // This is the first load of tab "1"; it shows that tab's list or the empty view.
        getRequestCouponList(true, "1");
        initListener();
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.notUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.notUsed.setTextColor(getResources().getColor(R.color.color_1B2123));
                mViewBinding.notUsed.setTextSize(15);
                mViewBinding.notUsed.getPaint().setFakeBoldText(true);
                mViewBinding.usedAlready.setTextColor(getResources().getColor(R.color.color_636469));
                mViewBinding.usedAlready.setTextSize(13);
                mViewBinding.usedAlready.getPaint().setFakeBoldText(false);
                // onResume tells the selected tab from the visible underline, so these visibility
                // changes must stay in step with the tab styling.
                mViewBinding.viewLineOne.setVisibility(View.VISIBLE);
                mViewBinding.viewLineTwo.setVisibility(View.GONE);
                mViewBinding.homePageOne.recyclerViewRoot.setVisibility(View.VISIBLE);
                mViewBinding.homePageTwo.recyclerViewRoot.setVisibility(View.GONE);
                getRequestCouponList(true, "1");
            }
        });
        mViewBinding.usedAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.usedAlready.setTextColor(getResources().getColor(R.color.color_1B2123));
                mViewBinding.usedAlready.setTextSize(15);
                mViewBinding.usedAlready.getPaint().setFakeBoldText(true);
                mViewBinding.notUsed.setTextColor(getResources().getColor(R.color.color_636469));
                mViewBinding.notUsed.setTextSize(13);
                mViewBinding.notUsed.getPaint().setFakeBoldText(false);
                mViewBinding.viewLineOne.setVisibility(View.GONE);
                mViewBinding.viewLineTwo.setVisibility(View.VISIBLE);
                mViewBinding.homePageOne.recyclerViewRoot.setVisibility(View.GONE);
                mViewBinding.homePageTwo.recyclerViewRoot.setVisibility(View.VISIBLE);
                getRequestCouponList(true, "2");
            }
        });
    }

    /**
     * isUpdata true means refresh with page reset to 1; false means fetch the next page. Example:
     * after a refresh page is 1, and a load-more sends page 2. If that request fails or returns an
     * empty list, page drops back to 1, so the next load-more asks for page 2 again.
     */
    private void getRequestCouponList(boolean isUpdata, String tab) {
        if (isUpdata) {
            page = 1;
        } else {
            page++;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String access_token = sharedPreferences.getString("access_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("tab", tab);
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/user-coupon/list", access_token, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Whatever the tab, the indicators on both pages are finished as failed. A
                // load-more also undoes its page increment.
                if (isUpdata) {
                    mViewBinding.homePageOne.homeUiRefreshLayout.finishRefresh(false);
                    mViewBinding.homePageTwo.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePageOne.homeUiRefreshLayout.finishLoadMore(false);
                    mViewBinding.homePageTwo.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObject) {
                super.onSuccess(code, jsonObject);
                try {
                    if (jsonObject.getInt("code") == 10000) {
                        Gson gson = new Gson();
                        // Gson re-parses the whole body into DataCouponList, and the coupon list
                        // comes from its data part.
                        DataCouponList dataCouponList = gson.fromJson(String.valueOf(jsonObject), DataCouponList.class);
                        List<DataCouponList.DataDTO.ListDTO> list = dataCouponList.getData().getList();
                        // A non-empty list shows the requesting tab's list and hides the other. A
                        // null or empty list is handled below, as the empty state on refresh or
                        // the end of data on load-more.
                        if (list != null && !list.isEmpty()) {
                            mViewBinding.noDataRoot.noDataRoot.setVisibility(View.GONE);
                            if (tab.equals("1")) {
                                mViewBinding.homePageOne.recyclerViewRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePageTwo.recyclerViewRoot.setVisibility(View.GONE);
                            } else {
                                mViewBinding.homePageOne.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.homePageTwo.recyclerViewRoot.setVisibility(View.VISIBLE);
                            }
                            // The adapter is rebuilt only on refresh or when none exists yet;
                            // otherwise the page is added to it. The tab check keeps a tab "2"
                            // reply from replacing adapter one.
                            if (isUpdata || couponNoUsedAdapterOne == null) {
                                if (tab.equals("1")) {
                                    couponNoUsedAdapterOne = new CouponNoUsedAdapter(CoffeeCouponActivity.this, list, tab);
                                    mViewBinding.homePageOne.recyclerView.setLayoutManager(new LinearLayoutManager(CoffeeCouponActivity.this));
                                    mViewBinding.homePageOne.recyclerView.setAdapter(couponNoUsedAdapterOne);
                                }
                            } else if (tab.equals("1")) {
                                couponNoUsedAdapterOne.addData(list);
                            }
                            if (isUpdata || couponNoUsedAdapterTwo == null) {
                                if (tab.equals("2")) {
                                    couponNoUsedAdapterTwo = new CouponNoUsedAdapter(CoffeeCouponActivity.this, list, tab);
                                    mViewBinding.homePageTwo.recyclerView.setLayoutManager(new LinearLayoutManager(CoffeeCouponActivity.this));
                                    mViewBinding.homePageTwo.recyclerView.setAdapter(couponNoUsedAdapterTwo);
                                }
                            } else if (tab.equals("2")) {
                                couponNoUsedAdapterTwo.addData(list);
                            }
                            // The indicators on both pages are finished as successful, whichever
                            // tab made the request.
                            if (isUpdata) {
                                mViewBinding.homePageOne.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.homePageTwo.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePageOne.homeUiRefreshLayout.finishLoadMore(true);
                                mViewBinding.homePageTwo.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // On refresh, an empty list shows the shared empty view and hides both
                            // lists. The tab's old adapter is kept but not shown.
                            if (isUpdata) {
                                mViewBinding.homePageOne.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.homePageTwo.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.noDataRoot.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePageOne.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.homePageTwo.recyclerViewRoot.setVisibility(View.GONE);
                            } else {
                                // On load-more, an empty list marks both layouts as having no more
                                // data and rolls page back, so the empty page is not counted.
                                mViewBinding.homePageOne.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                mViewBinding.homePageTwo.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                page--;
                            }
                        }
                    } else {
                        // A non-10000 code is handled like a failed request: the refresh or
                        // load-more indicator is finished as failed, and a load-more rolls page back.
                        onFailure(jsonObject.getInt("code"), jsonObject.optString("msg"));
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The selected tab is reloaded with a refresh each time the screen resumes, including on
        // return from elsewhere in the app.
        super.onResume();
        // The selected tab is reloaded whenever the screen resumes. On success, its list becomes
        // the visible one.
        getRequestCouponList(true, mViewBinding.viewLineTwo.getVisibility() == View.VISIBLE ? "2" : "1");
    }
}
