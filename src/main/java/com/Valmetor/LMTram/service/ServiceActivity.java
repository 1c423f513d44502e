/*
 * Loads the list of available services from the server, shows them with a ServiceAdapter, and
 * opens a detail screen for the one the user taps. initView sets up the loading overlay and the
 * pull-to-refresh layout, then makes the first request; each refresh repeats the same request and
 * replaces the adapter. The isUpData flag chooses whether a reply ends a refresh or a load-more on
 * the refresh layout. A tap maps the item's jump type to a target activity, passes price, id and
 * jump type in a Bundle, and starts it for a result; a RESULT_OK reply to request code 100 closes
 * this screen too.
 */
package com.Valmetor.LMTram.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityServiceBinding;
import com.Valmetor.LMTram.service.adapter.ServiceAdapter;
import com.Valmetor.LMTram.service.data.DataService;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

/**
 * 服务页面
 * */
public class ServiceActivity extends BaseActivity<ActivityServiceBinding> {

    /**
     * Rebuilt on every successful non-empty reply, so its listener has to be set again each time,
     * which adapterClickDealWith does.
     */
    private ServiceAdapter serviceAdapter;
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down refresh reuses the first-load path with isUpData true, so a refresh replaces
        // the whole list rather than appending to it.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestServiceList(true));

        getRequestServiceList(true);
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 查询服务列表
     * */
    private void getRequestServiceList(boolean isUpData) {
        // Sent with an empty token, unlike the selling-car request, which reads the saved access
        // token.
        OkHttpUtils.get().get(ServiceActivity.this, "https://api.carservice.example/appapi/service/list", "", null, new GsonResponseHandler<DataService>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The refresh layout is told the operation ended even on failure, so its header or
                // footer does not stay in the loading state.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                }else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataService response) {
                if (response.getCode() == 10000) {
                    List<DataService.DataDTO> serviceList = response.getData();
                    if (serviceList != null && serviceList.size() > 0) {
                        serviceAdapter = new ServiceAdapter(ServiceActivity.this, serviceList);
                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(ServiceActivity.this, RecyclerView.VERTICAL, false));
                        mViewBinding.homePage.recyclerView.setAdapter(serviceAdapter);

                        adapterClickDealWith();

                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty list keeps the current adapter and items on screen; on
                        // load-more it also marks that no further data exists.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }

                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {
        serviceAdapter.setItemListener(new ServiceAdapter.OnclickItemListener() {
            @Override
            public void itemListener(DataService.DataDTO dto) {
                String jumpType = dto.getJumpType();
                Bundle bundle = new Bundle();
                // The price is prefixed with the yuan sign here, so the target screen receives
                // display text such as "¥99" for a price of 99 rather than a bare number.
                bundle.putString("price", "¥" + dto.getPrice());
                bundle.putString("id", dto.getId());
                bundle.putString("jumpType", jumpType);

                Intent intent = null;
                // Jump types 1 and 5 open vehicle detection; 2, 3 and 4 all open vehicle transfer,
                // where they are told apart only by the jumpType extra.
                if (jumpType.equals("1")) {
                    intent = new Intent(ServiceActivity.this, VehicleDetectionActivity.class);
                } else if (jumpType.equals("2")) {
                    intent = new Intent(ServiceActivity.this, VehicleTransferActivity.class);
                } else if (jumpType.equals("3")) {
                    intent = new Intent(ServiceActivity.this, VehicleTransferActivity.class);
                } else if (jumpType.equals("4")) {
                    intent = new Intent(ServiceActivity.this, VehicleTransferActivity.class);
                } else if (jumpType.equals("5")) {
                    intent = new Intent(ServiceActivity.this, VehicleDetectionActivity.class);
                }
                // unknown jump type: no page to open
                if (intent == null) {
                    return;
                }
                intent.putExtras(bundle);
                // Request code 100 ties this launch to the check in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK from the child screen, this list closes as well; a cancel or any other
        // result leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
