/*
 * Shows the user's saved used cars as a paged, pull-to-refresh list and lets them pick cars for a
 * side-by-side comparison. initView starts the first request and routes both refresh and load-more
 * through getRequestUsedCar, which either builds a new CollectionAdapter or appends to the current
 * one. The pkList field is shared with the horizontal comparison strip and handed to every new
 * list adapter, so chosen cars stay marked across refreshes, while isPK records whether comparison
 * mode is on. Removing a saved car calls the cancel endpoint, posts an EventBus event and then
 * reloads page 1.
 */
package com.Valmetor.LMTram.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.buycar.adapter.CollectCarPkListAdapter;
import com.Valmetor.LMTram.buycar.tool.CarPkActivity;
import com.Valmetor.LMTram.databinding.FragmentCollectUsedCarBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.mine.adapter.CollectionAdapter;
import com.Valmetor.LMTram.mine.bean.CollectionBean;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CollectUsedCarFragment extends BaseFragment<FragmentCollectUsedCarBinding> {

    /**
     * Replaced by a new instance on each successful refresh and null until the first non-empty
     * page arrives, which is why the click handlers and onDestroy check it before use.
     */
    private CollectionAdapter collectionAdapter;
    /**
     * Holds only the items of the latest response, overwritten on each successful reply; the
     * adapter, not this field, accumulates pages.
     */
    private List<CollectionBean.DataDTO.CollectListDTO> collectList = new ArrayList<>();
    /**
     * The 1-based page most recently requested; it is rolled back when a request fails or comes
     * back empty.
     */
    private int page = 1;
    private CollectCarPkListAdapter pkListAdapter;
    /**
     * Cars chosen for comparison. The same list object backs pkListAdapter and is passed to each
     * new CollectionAdapter through setPkList, so both views read one selection; pkListAdapter
     * still needs notifyDataSetChanged to redraw.
     */
    private ArrayList<CollectionBean.DataDTO.CollectListDTO> pkList = new ArrayList<>();
    /**
     * True while the comparison bar is showing; it is pushed into each rebuilt adapter so a
     * refreshed list keeps the mode.
     */
    private boolean isPK;

    @Override
    protected void initView() {
        // The loading overlay stays up until the first response, and both callbacks of the list
        // request hide it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        /**
         * 刷新
         */
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);//刷新
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestUsedCar(true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestUsedCar(false);
        });
        // The first load goes through the refresh path, so page starts at 1 and the adapter is
        // built.
        getRequestUsedCar(true);


        //pk对比列表
        pkListAdapter = new CollectCarPkListAdapter(getActivity(), pkList);
        // The comparison strip scrolls horizontally and shows the same pkList the list marks as
        // chosen.
        mViewBinding.pkRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mViewBinding.pkRv.setAdapter(pkListAdapter);

        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // The first tap opens the comparison bar and shows the current count, for example "0"
        // after a cancel; while isPK is already true a tap only sends the flag to the adapter
        // again.
        mViewBinding.pkImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPK) {
                    isPK = true;
                    mViewBinding.pkLayout.setVisibility(View.VISIBLE);
                    mViewBinding.pkImgLayout.setVisibility(View.GONE);
                    mViewBinding.startPk.setBackground(getActivity().getResources().getDrawable(R.drawable.buy_car_start_pk_bg));
                    mViewBinding.selectPkCarNum.setText("" + pkList.size());
                }
                if (collectionAdapter != null) {
                    collectionAdapter.setIsPk(isPK);
                }
            }
        });

        //取消pk
        mViewBinding.cancelPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving comparison mode drops every selection in both the fragment and the
                // adapter, so coming back in starts from zero cars.
                isPK = false;
                mViewBinding.pkImgLayout.setVisibility(View.VISIBLE);
                mViewBinding.pkLayout.setVisibility(View.GONE);
                mViewBinding.pkRv.setVisibility(View.GONE);
                pkList.clear();
                if (collectionAdapter != null){
                    collectionAdapter.setPkListClear();
                    collectionAdapter.setIsPk(isPK);
                }
            }
        });

        //开始pk
        mViewBinding.startPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least two cars are needed. Only car ids go to CarPkActivity, as a string list
                // under "car_pk_list"; with three cars chosen the list holds three ids in the
                // order they were picked.
                if (pkList.size() > 1) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < pkList.size(); i++) {
                        list.add(pkList.get(i).getCarId());
                    }

                    Intent intent = new Intent(getActivity(), CarPkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("car_pk_list", list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    showToast("请选择至少2辆对比车辆哦");
                }

            }
        });

    }

    /**
     * 请求收藏列表，type参数1为收藏二手车
     */
    private void getRequestUsedCar(boolean isUpData) {
        // isUpData true restarts at page 1 and replaces the adapter; false asks for the next page
        // and appends to it. For example, after pages 1 and 2 have loaded, a load-more asks for
        // page 3. If that fails or is empty, page goes back to 2; a failed refresh keeps the page.
        final int prevPage = page;
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }

        // The request sends the page number and type "1"; the access token comes from the
        // "UserInformation" preferences and is an empty string if none was stored.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page));
        hashMap.put("type", "1");
        OkHttpUtils.get()
                .get(getContext(), "https://api.shop.example/appapi/user/collect-list", getContext()
                                .getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                                .getString("access_token", ""),
                        hashMap, new GsonResponseHandler<CollectionBean>() {

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                showToast("网络连接超时");
                                if (isUpData) {
                                    //恢复刷新状态
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                                    page = prevPage;
                                } else {
                                    //结束加载更多和恢复刷新状态
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                                    page--;
                                }
                            }

                            @Override
                            public void onSuccess(int statusCode, CollectionBean bean) {
                                // Only a code of 10000 counts as success; any other code falls to
                                // the branches at the end, which end the refresh or load-more as
                                // failed and restore page.
                                if (bean.getCode() == 10000) {
                                    collectList = bean.getData().getCollectList();
                                    if (collectList != null && collectList.size() > 0) {
//首页数据
                                        if (isUpData || collectionAdapter == null) {
                                            mViewBinding.noData.setVisibility(View.GONE);//数据区域显示,没有数据结果布局隐藏
                                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);///数据区域显示,没有数据结果布局隐藏
//适配器
                                            collectionAdapter = new CollectionAdapter(getContext(),
                                                    collectList
                                            );
                                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                                            mViewBinding.homePage.recyclerView.setAdapter(collectionAdapter);
                                            //列表设置pk对比选中的车辆
                                            collectionAdapter.setPkList(pkList);
                                            collectionAdapter.setIsPk(isPK);
                                            // Callbacks are set again because each refresh
                                            // discards the previous adapter together with its
                                            // listeners.
                                            adapterClickDealWith();
                                        } else {
                                            collectionAdapter.addData(collectList);
                                        }
                                        if (isUpData) {
//恢复刷新状态
                                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                        } else {
                                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                        }
                                    } else {
                                        // An empty refresh shows the no-data layout; an empty
                                        // load-more marks the footer as having no more data and
                                        // undoes the page increment, so with pages 1 to 3 loaded,
                                        // page ends at 3.
                                        if (isUpData) {
                                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                            mViewBinding.noData.setVisibility(View.VISIBLE);//无数据的布局显示
                                            mViewBinding.homePage.recyclerView.setVisibility(View.GONE);//数据布局隐藏
                                        } else {
                                            //是否全部加载完毕，这个方法不能在finishLoadMore 执行之后立即调用，否则Footer没有数据的状态更新
                                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                            page--;
                                        }
                                    }
                                } else if (isUpData) {
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                                    page = prevPage;
                                } else {
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                                    page--;
                                }
                                // Reached after every reply from the server, so the overlay is
                                // hidden whether the list changed or not.
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }
                        });
    }

    /**
     * 适配器点击事件处理
     */
    private void adapterClickDealWith() {
        // The adapter reports two actions: removing a saved car, and adding a car to or dropping
        // it from the comparison.
        collectionAdapter.setCancelCollectListener(new CollectionAdapter.OnClickCancelCollectListener() {
            @Override
            public void cancelCollectListener(String data_id) {
                // The overlay is hidden again by the failure handler, a refusal, or the list reload
                // that follows success.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("data_id", data_id);
                hashMap.put("type", "1");
                //取消收藏
                getRequestCancelCollect("https://api.shop.example/appapi/user/cancel-collect", hashMap);
            }

            @Override
            public void pkOnClickListener(CollectionBean.DataDTO.CollectListDTO listDTO, boolean isAdd) {
                // Adding appends to pkList with no duplicate check; dropping matches entries by
                // car id rather than by object, then tells the adapter to unmark the car.
                if (isAdd) {
                    pkList.add(listDTO);
                    collectionAdapter.setPkListAdd(listDTO);
                } else {
                    for (int i = 0; i < pkList.size(); i++) {
                        if (pkList.get(i).getCarId().equals(listDTO.getCarId())) {
                            pkList.remove(i);
                        }
                    }
                    collectionAdapter.setPkListRemove(listDTO);
                }
                // The counter always shows the size of pkList after the change.
                mViewBinding.selectPkCarNum.setText("" + pkList.size());
                if (pkList != null) {
                    LogUtils.d("xyz  pkList.size(): " + pkList.size());
                    // The strip is hidden when no car is chosen and shown and redrawn as soon as
                    // there is at least one.
                    if (pkList.size() == 0) {
                        mViewBinding.pkRv.setVisibility(View.GONE);
                    }
                    if (pkList.size() > 0) {
                        mViewBinding.pkRv.setVisibility(View.VISIBLE);
                        pkListAdapter.notifyDataSetChanged();
                    }
                    // Two or more cars switch the start button to its active look, matching the
                    // two-car minimum checked in the start handler; fewer switch it back.
                    if (pkList.size() > 1) {
                        mViewBinding.startPk.setBackground(getActivity().getResources().getDrawable(R.drawable.buy_car_contrast_bg));
                    } else {
                        mViewBinding.startPk.setBackground(getActivity().getResources().getDrawable(R.drawable.buy_car_start_pk_bg));
                    }
                } else {
                    mViewBinding.pkRv.setVisibility(View.GONE);
                    mViewBinding.startPk.setBackground(getActivity().getResources().getDrawable(R.drawable.buy_car_start_pk_bg));
                }

            }
        });
    }


    /**
     * 取消收藏
     *
     * @param url
     */
    private void getRequestCancelCollect(String url, HashMap<String, String> hashMap) {
        OkHttpUtils.get()
                .get(getContext(), url, getContext()
                                .getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                                .getString("access_token",

                                        ""), hashMap,
                        new JsonResponseHandler() {

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(int statusCode, JSONObject response) {
                                // On a refusal the server's "msg" is shown and the overlay is
                                // hidden here, since no reload follows.
                                if (response.optInt("code") != 10000) {
                                    showToast(response.optString("msg"));
                                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                    return;
                                }
                                showToast("取消收藏成功");
                                // Subscribers to EventRenewUIMyPageFragment are told to renew
                                // their view after the removal.
                                EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                                // Reloading from page 1 rebuilds the adapter so the removed car
                                // drops out of the list.
                                getRequestUsedCar(true);
                            }
                        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's comparison flag is reset when the fragment is destroyed.
        if (collectionAdapter != null) {
            collectionAdapter.setIsPk(false);
        }
    }
}
