/*
 * Shows a paged list of rental cars that can be filtered by brand and series and ordered by a
 * chosen sort. The filter fields are shared state: the chips, the sort pop-up and the EventBus
 * brand event each change them, show the loading overlay and reload from page 1 through
 * getRequestRentalCarList. Pull-to-refresh and load-more use that same method, which tracks the
 * page number and either replaces or appends to the adapter. Sort options and the initial sort
 * label come from a separate top-menu request started in initView. The rent-out button opens the
 * publish screen when a stored access token exists, otherwise login.
 */
package com.Valmetor.LMTram.carrental;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSeriesEvent;
import com.Valmetor.LMTram.buycar.adapter.TopLoactionAdapter;
import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.Valmetor.LMTram.carrental.adapter.CarRentalAdapter;
import com.Valmetor.LMTram.carrental.data.DataCarRental;
import com.Valmetor.LMTram.data.DataBuyCarPageTopMenu;
import com.Valmetor.LMTram.databinding.ActivityCarRentalBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.tool.PopWindowCarUtils;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CarRentalActivity extends BaseActivity<ActivityCarRentalBinding> {

    /**
     * Replaced on each successful refresh and reused for appends on load-more.
     */
    private CarRentalAdapter carRentalAdapter;
    private PopWindowCarUtils popWindowCarUtils;
    /**
     * Holds only the page last received, because every successful response assigns its list here.
     */
    private List<DataCarRental.DataDTO.ListDTO> carList = new ArrayList<>();
    /**
     * Empty filter values are still sent as request parameters; carSystemId is cleared whenever
     * the brand is cleared.
     */
    private String carBrandId = "";
    private String carSystemId = "";
    private String belongType = "";
    /**
     * Holds the id of the chosen sort option, with mileage options prefixed as set in the sort
     * pop-up.
     */
    private String sortType = "";
    private String cityId = "";
    /**
     * Page number of the last request: reset to 1 by a refresh, raised by a load-more, and lowered
     * again when that load-more fails or returns nothing.
     */
    private int page = 1;
    /**
     * Starts empty and is replaced by the top-menu response, so the sort pop-up lists no options
     * until that request succeeds.
     */
    private List<ChildBean> sortChildList = new ArrayList<>();

    @Override
    protected void initView() {
        // The shared title bar is adapted: its address and date controls are hidden and the title
        // and rent-out button are shown.
        mViewBinding.titleBar.addressRoot.setVisibility(View.GONE);
        mViewBinding.titleBar.dateImg.setVisibility(View.GONE);
        mViewBinding.titleBar.textTitle.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.textTitle.setText("车辆出租");
        mViewBinding.titleBar.commentNameSure.setText("我要出租");
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        Glide.with(CarRentalActivity.this)
                .load(R.drawable.loading)
                .into( mViewBinding.loadingLayout.loading);

        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Both gestures share one loader: a refresh asks for page 1 and rebuilds the list, a
        // load-more asks for the next page and appends.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestRentalCarList(true));
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestRentalCarList(false));
        // Set after the listeners so the triggered refresh runs getRequestRentalCarList(true) and
        // loads the first page.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();

        // Must exist before initListener runs, since that method attaches the close listener to
        // its sort view.
        popWindowCarUtils = new PopWindowCarUtils(CarRentalActivity.this);
        popWindowCarUtils.onDismissListener(mViewBinding.popShowBgLayout);

        getRequestTopMenuList();
        initListener();
    }

    private void initListener(){
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read fresh on each tap, so signing in from the login screen lets
                // the next tap go to publishing.
                SharedPreferences sp = getSharedPreferences("UserInformation",Context.MODE_PRIVATE);
                String accessToken = sp.getString("access_token","");
                if(accessToken != null && !accessToken.isEmpty()) {
                    //跳转发布车辆信息页面
                    GroundingCarInfoActivity.startAction(CarRentalActivity.this, "");
                } else {
                    Intent intent = new Intent(CarRentalActivity.this, LoginActivity.class);
                    CarRentalActivity.this.startActivity(intent);
                }
            }
        });

        mViewBinding.brandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarRentalActivity.this, BrandActivity.class);
                Bundle bundle = new Bundle();
                // The brand screen gets the int 1003 under "release_vehicle"; this screen receives
                // brand and series picks through setEvent.
                bundle.putInt("release_vehicle", 1003);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mViewBinding.sortText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowCarUtils.showPop();
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                popWindowCarUtils.getTitleName().setText("排序");
                // A new adapter is made on each open from the current sortChildList and the label
                // now shown, so options loaded later appear on the next open.
                TopLoactionAdapter topLoactionAdapter = new TopLoactionAdapter(CarRentalActivity.this, sortChildList,
                        mViewBinding.sortText.getText().toString());
                popWindowCarUtils.getRecycleCar().setLayoutManager(new LinearLayoutManager(CarRentalActivity.this,RecyclerView.VERTICAL,false));
                popWindowCarUtils.getRecycleCar().setAdapter(topLoactionAdapter);
                topLoactionAdapter.setOnItemClickListener(new TopLoactionAdapter.ItemListInter() {
                    @Override
                    public void onItemClick(String id, String sortName) {
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                        // Mileage ids get a prefix before being sent: picking "mileage_asc" sets
                        // sortType to "car_endurance_mileage_asc", while any other id is sent
                        // unchanged.
                        if(id.equals("mileage_asc") || id.equals("mileage_desc")) {
                            sortType =  "car_endurance_" + id;
                        } else {
                            sortType = id;
                        }
                        // The label changes before the reload, and it is what the next pop-up open
                        // passes to its adapter.
                        mViewBinding.sortText.setText(sortName);
                        getRequestRentalCarList(true);
                        popWindowCarUtils.dismissPop();
                    }
                });
            }
        });

        popWindowCarUtils.getSortClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowCarUtils.dismissPop();
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        mViewBinding.delSelectCarVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                mViewBinding.selectCarVehicleLayout.setVisibility(View.GONE);
                // Removing the series chip keeps the brand filter and reloads with only the brand
                // id.
                carSystemId = "";
                getRequestRentalCarList(true);
            }
        });

        mViewBinding.delSelectCarBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                mViewBinding.selectCarBrandLayout.setVisibility(View.GONE);
                // Clearing the brand also clears the series, because a series id is only set
                // together with a brand in setEvent.
                carBrandId = "";
                carSystemId = "";
                getRequestRentalCarList(true);
            }
        });

        mViewBinding.clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                mViewBinding.selectCarBrandLayout.setVisibility(View.GONE);
                carBrandId = "";
                carSystemId = "";
                getRequestRentalCarList(true);
            }
        });

        mViewBinding.titleBar.dateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopAddressAndDate();
            }
        });
    }

    /**
     * A new pop-up is built on each call and shown at the top of the window; whether it closes by
     * button or by an outside touch, its dismiss listener hides the dimmed background.
     */
    private void showPopAddressAndDate(){
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View popView = LayoutInflater.from(CarRentalActivity.this).inflate(R.layout.pop_car_rental_address_date, null, false);
        TextView tvAddress = popView.findViewById(R.id.tv_address);
        TextView startDate = popView.findViewById(R.id.start_date);
        TextView overDate = popView.findViewById(R.id.over_date);
        TextView tvClose = popView.findViewById(R.id.tv_close);
        TextView tvSure = popView.findViewById(R.id.tv_sure);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(popView, Gravity.TOP, 0, 0);
        //取车地点
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarRentalActivity.this, CarRentalDateActivity.class);
                startActivity(intent);
            }
        });

        overDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarRentalActivity.this, CarRentalDateActivity.class);
                startActivity(intent);
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(CarBrandAndCarSeriesEvent carBrandAndCarSeriesEvent) {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        carBrandId = carBrandAndCarSeriesEvent.getCarBrandId();
        carSystemId = carBrandAndCarSeriesEvent.getCarSystemId();
        String carBrandName = carBrandAndCarSeriesEvent.getCarBrandName();
        String carSystemName = carBrandAndCarSeriesEvent.getCarSystemName();
        mViewBinding.selectCarBrandLayout.setVisibility(View.VISIBLE);
        mViewBinding.selectCarVehicleLayout.setVisibility(View.VISIBLE);
        mViewBinding.selectCarBrand.setText(carBrandName);
        mViewBinding.selectCarVehicle.setText(carSystemName);
        getRequestRentalCarList(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so brand picks made on screens opened from here
        // reach setEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A brand and series picked later for another screen must not reach this closed list.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The flag selects the mode: true restarts at page 1 and replaces the adapter, false asks for
     * the next page and appends. For example, with page at 3 a load-more requests page 4; if that
     * fails or comes back empty, page drops back to 3 so the next load-more asks for 4 again.
     */
    private void getRequestRentalCarList(boolean isUpData) {
        if(isUpData) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("sort", sortType);
        map.put("car_brand_id", carBrandId);
        map.put("car_system_id", carSystemId);
        // The token is read per request and sent with it; an empty string is sent when none is
        // stored.
        SharedPreferences sp = getSharedPreferences("UserInformation",Context.MODE_PRIVATE);
        String accessToke = sp.getString("access_token","");
        OkHttpUtils.get().get(CarRentalActivity.this, "https://api.vehicle-hub.example/appapi/rental/car-list", accessToke, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if(isUpData) {
                    // Only the gesture that started this request is finished, and it is reported
                    // as failed so the layout shows it that way.
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    // Undoes the increment so a later load-more retries the same page.
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                DataCarRental dataCarRental = new Gson().fromJson(String.valueOf(response), DataCarRental.class);
                // Only code 10000 is handled as success. Any other code ends the refresh or
                // load-more as failed, like a network failure.
                if(dataCarRental.getCode() == 10000) {
                    carList = dataCarRental.getData().getList();
                    if(carList != null && carList.size() > 0){
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        // A new adapter is also made when none exists yet, so a load-more that
                        // arrives before any filled page still shows its rows.
                        if(isUpData || carRentalAdapter == null) {
                            carRentalAdapter = new CarRentalAdapter(CarRentalActivity.this, carList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(CarRentalActivity.this,LinearLayoutManager.VERTICAL,false));
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(CarRentalActivity.this,LinearLayoutManager.VERTICAL,false));
                            mViewBinding.homePage.recyclerView.setAdapter(carRentalAdapter);
                        } else {
                            // Passes the new page to the existing adapter instead of replacing it.
                            carRentalAdapter.addData(carList);
                        }
                        if(isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty refresh shows the no-data view; an empty load-more marks the
                        // end of data, which stops further automatic load-more, and rolls the page
                        // back.
                        if(isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                } else {
                    // Calling onFailure directly also rolls back the page for a load-more and
                    // hides the overlay.
                    onFailure(dataCarRental.getCode(), response.optString("msg"));
                }
                // Hides the overlay for every outcome, including the delegated failure.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void getRequestTopMenuList() {
        // Sent without token or parameters; a failure is ignored, leaving the sort label unchanged
        // and the option list empty.
        OkHttpUtils.get().get(CarRentalActivity.this, "https://api.vehicle-hub.example/appapi/car/top-menu-list", "", null, new GsonResponseHandler<DataBuyCarPageTopMenu>() {

            @Override
            public void onFailure(int statusCode, String response) {

            }

            @Override
            public void onSuccess(int statusCode, DataBuyCarPageTopMenu response) {
                DataBuyCarPageTopMenu dataBuyCarPageTopMenu = response;
                if(dataBuyCarPageTopMenu.getCode() == 10000) {
                    // The sort label and the option list come from the same sort menu object; the
                    // option ids are what the sort pop-up turns into sortType.
                    mViewBinding.sortText.setText(dataBuyCarPageTopMenu.getData().getSortMenu().getName());
                    sortChildList = dataBuyCarPageTopMenu.getData().getSortMenu().getChild();
                }
            }
        });
    }
}
