/*
 * Lets the user pick either a service store or a province, city and county plus a typed detail
 * address, then posts the choice on the default EventBus and closes. initView reads the intent
 * extras to choose the mode and starts the first request. The store mode loads a city grid, then
 * the stores of the first city, and reloads stores when a city is tapped. The address mode chains
 * region requests one level at a time: province, then city, then county, each tap requesting the
 * next level. The picked ids are kept in fields that the confirm button reads.
 */
package com.Valmetor.LMTram.service;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataProvinceList;
import com.Valmetor.LMTram.databinding.ActivityDetectionOrHomeAddressBinding;
import com.Valmetor.LMTram.sellcars.adapter.StoreCertifyAdapter;
import com.Valmetor.LMTram.service.adapter.DetectionCityAdapter;
import com.Valmetor.LMTram.service.adapter.ServiceSiteAdapter;
import com.Valmetor.LMTram.service.data.DataDetectionCity;
import com.Valmetor.LMTram.service.data.DataServiceSite;
import com.Valmetor.LMTram.service.event.SelectProvinceCityAndDetailAddressEvent;
import com.Valmetor.LMTram.service.event.SelectServiceSiteEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//检测地址或者上门地址页面
public class DetectionOrHomeAddressActivity extends BaseActivity<ActivityDetectionOrHomeAddressBinding> {
    /**
     * Used only to hide the address sheet and its dim background after the slide-out animation has
     * had time to run.
     */
    private Handler handler = new Handler();
    /**
     * Replaced with a new adapter every time a region level loads, so it always refers to the
     * level shown last; the click listener has to be attached again after each replacement.
     */
    private StoreCertifyAdapter storeCertifyAdapter; //选择省市区【地址】 --- 适配器
    /**
     * Each of these three lists is overwritten by the data of the matching region level on every
     * load of that level.
     */
    private List<DataProvinceList.DataDTO> provinceList = new ArrayList<>();
    private List<DataProvinceList.DataDTO> cityList = new ArrayList<>();
    private List<DataProvinceList.DataDTO> countyList = new ArrayList<>();
    private String carServiceTypeId; //服务type
    private String carServiceId;   //服务id
    /**
     * Region codes stored as the strings of the Integer codes from the adapter. Each stays null
     * until its level is tapped.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private DetectionCityAdapter detectionCityAdapter; //车检城市适配器
    private ServiceSiteAdapter serviceSiteAdapter; //检测门店适配器
    /**
     * Set to the first store as soon as a store list loads, so confirming works without a tap. It
     * stays null while no non-empty store list has arrived.
     */
    private String selectServiceSiteId;//选择的检测门店Id
    /**
     * Province, city, district, street address and store name joined with no separator.
     */
    private String selectServiceSiteAddress;//选择的检测门店地址


    @Override
    protected void initView() {
        // The intent must carry extras and car_service_type. carServiceTypeId is dereferenced here
        // without a null check.
        carServiceTypeId = getIntent().getExtras().getString("car_service_type");
        // May be absent; it is only forwarded as a request parameter in store mode.
        carServiceId = getIntent().getExtras().getString("car_service_id");
        // Types 1, 3 and 4 with a jumpType pick a store from a city list. Every other case (the
        // rental pickup comes as type 3 without a jumpType) picks a province, city and county and
        // then takes a typed detail address. The confirm handler repeats this same condition, so
        // the two must stay in sync.
        if (getIntent().getExtras().getString("jumpType") != null && (carServiceTypeId.equals("1") || carServiceTypeId.equals("3") || carServiceTypeId.equals("4"))) {  //选择门店
            // jumpType only chooses the title here. A value other than 1, 3 or 4 leaves the
            // layout's default title.
            String jumpType = getIntent().getExtras().getString("jumpType");
            if (jumpType.equals("1")) {
                mViewBinding.titleBar.textTitle.setText("检测地址");
            } else if (jumpType.equals("3")) {
                mViewBinding.titleBar.textTitle.setText("车膜服务");
            } else if (jumpType.equals("4")) {
                mViewBinding.titleBar.textTitle.setText("车辆改装服务");
            }
            // Shows the city grid and store list section; the region picker stays hidden in this
            // mode.
            mViewBinding.detectionCityViewLayout.setVisibility(View.VISIBLE);
            getRequestServiceCityList();
        } else {  //选择省市区及详细地址
            // Types other than 2 and 3 keep the default title.
            if (carServiceTypeId.equals("2")) {
                mViewBinding.titleBar.textTitle.setText("上门地址");
            } else if (carServiceTypeId.equals("3")) {
                mViewBinding.titleBar.textTitle.setText("取车地点");
            }
            // Shows the address form. The call below asks for the top region level (deep "0",
            // empty pid) and shows it in the province list.
            mViewBinding.selectAddressLayout.setVisibility(View.VISIBLE);
            //获取省份列表
            getRequestProvince("0", "", 1);
        }
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {  //标题-返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the region sheet by showing the dim background and sliding the sheet up from one
        // sheet height below its resting place.
        mViewBinding.selectAddress.setOnClickListener(new View.OnClickListener() {  //选择地址
            @Override
            public void onClick(View v) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                mViewBinding.selectAddressIncludeLayout.addressRoot.setVisibility(View.VISIBLE);
                animation((float) mViewBinding.selectAddressIncludeLayout.addressRoot.getHeight(), 0f);
            }
        });
        // The close button hides the sheet without clearing any region already picked.
        mViewBinding.selectAddressIncludeLayout.closeAddress.setOnClickListener(new View.OnClickListener() {   //关闭
            @Override
            public void onClick(View v) {
                closeSelectAddress();
            }
        });
        mViewBinding.sureAction.setOnClickListener(new View.OnClickListener() {   //确定
            @Override
            public void onClick(View v) {
                // Uses the same mode test as initView, so this branch matches the layout that was
                // shown.
                if (getIntent().getExtras().getString("jumpType") != null && (carServiceTypeId.equals("1") || carServiceTypeId.equals("3") || carServiceTypeId.equals("4"))) {  //选择门店
                    if (selectServiceSiteId == null || selectServiceSiteId.isEmpty()) {
                        showToast("请选择检测门店地址");
                    } else {
                        // The receiver gets the store id and the joined store address. The event
                        // is posted only when a store id exists.
                        EventBus.getDefault().post(new SelectServiceSiteEvent(selectServiceSiteId, selectServiceSiteAddress));
                        finish();
                    }
                } else { //省市区及详细地址
                    // This is the space-joined summary built from the region taps, for example "A
                    // B C" once all three levels are picked.
                    String address = mViewBinding.selectAddress.getText().toString();
                    // selectAddress gets text as soon as a province is tapped, so countyId is
                    // checked as well. It is cleared whenever a higher level is picked again.
                    if (address == null || address.isEmpty() || countyId == null) {
                        showToast("请选择省市区县、乡镇");
                    }else {
                        String detailAddress = mViewBinding.detailAddress.getText().toString();
                        if (detailAddress == null || detailAddress.isEmpty()) {
                            showToast("请输入详细地址");
                        }else {
                            // The full address is the summary joined directly to the detail text
                            // with no separator, for example "A B C" and "Road 1" give "A B CRoad
                            // 1". The detail text is also passed on its own.
                            EventBus.getDefault().post(new SelectProvinceCityAndDetailAddressEvent(provinceId,cityId,countyId,mViewBinding.selectAddress.getText().toString() + detailAddress, detailAddress));
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Slides the sheet down by its height, then hides it and the background after 500 ms. That
     * delay matches the animation length, so hiding earlier would cut the slide short.
     */
    private void closeSelectAddress() {
        animation(0f, (float) mViewBinding.selectAddressIncludeLayout.addressRoot.getHeight());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                mViewBinding.selectAddressIncludeLayout.addressRoot.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Moves the sheet along Y from fromValue to toValue over 500 ms. A value of 0 is its resting
     * place.
     */
    private void animation(Float fromValue, Float toValue) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewBinding.selectAddressIncludeLayout.addressRoot,
                "translationY", fromValue, toValue);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    /**
     * deep is the region level to fetch, pid is the parent region code, and type chooses which
     * list view shows the result (1 province, 2 city, 3 county). For example, tapping province
     * code 11 calls deep "1", pid "11", type 2.
     */
    private void getRequestProvince(String deep, String pid, int type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deep", deep);
        paramsMap.put("pid", pid);
        // The access token is read from the "UserInformation" preferences and is an empty string
        // when none is stored.
        SharedPreferences sp = getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
        String accessToken = sp.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.vehicle-app.example/common/get-region-list",accessToken, paramsMap, new GsonResponseHandler<DataProvinceList>() {
            @Override
            public void onSuccess(int statusCode, DataProvinceList response) {
                // Only code 10000 updates the lists; any other code leaves the sheet as it was.
                if (response.getCode() == 10000) {
                    // Only one of the three lists is visible at a time: the one for the level just
                    // loaded.
                    if (type == 1) {
                        mViewBinding.selectAddressIncludeLayout.provinceView.setVisibility(View.VISIBLE);
                        mViewBinding.selectAddressIncludeLayout.cityView.setVisibility(View.GONE);
                        mViewBinding.selectAddressIncludeLayout.countyView.setVisibility(View.GONE);
                        provinceList = response.getData();
                        // A new adapter is built with the level number, so its item callback
                        // reports which level was tapped.
                        storeCertifyAdapter = new StoreCertifyAdapter(DetectionOrHomeAddressActivity.this, provinceList, type);
                        mViewBinding.selectAddressIncludeLayout.provinceView.setLayoutManager(new LinearLayoutManager(DetectionOrHomeAddressActivity.this, RecyclerView.VERTICAL, false));
                        mViewBinding.selectAddressIncludeLayout.provinceView.setAdapter(storeCertifyAdapter);
                    } else if (type == 2) {
                        mViewBinding.selectAddressIncludeLayout.provinceView.setVisibility(View.GONE);
                        mViewBinding.selectAddressIncludeLayout.cityView.setVisibility(View.VISIBLE);
                        mViewBinding.selectAddressIncludeLayout.countyView.setVisibility(View.GONE);
                        cityList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(DetectionOrHomeAddressActivity.this, cityList, type);
                        mViewBinding.selectAddressIncludeLayout.cityView.setLayoutManager(new LinearLayoutManager(DetectionOrHomeAddressActivity.this, RecyclerView.VERTICAL, false));
                        mViewBinding.selectAddressIncludeLayout.cityView.setAdapter(storeCertifyAdapter);
                    } else if (type == 3) {
                        mViewBinding.selectAddressIncludeLayout.provinceView.setVisibility(View.GONE);
                        mViewBinding.selectAddressIncludeLayout.cityView.setVisibility(View.GONE);
                        mViewBinding.selectAddressIncludeLayout.countyView.setVisibility(View.VISIBLE);
                        countyList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(DetectionOrHomeAddressActivity.this, countyList, type);
                        mViewBinding.selectAddressIncludeLayout.countyView.setLayoutManager(new LinearLayoutManager(DetectionOrHomeAddressActivity.this, RecyclerView.VERTICAL, false));
                        mViewBinding.selectAddressIncludeLayout.countyView.setAdapter(storeCertifyAdapter);
                    }
                    // Needed after every load because storeCertifyAdapter was just replaced and
                    // the new instance has no listener yet.
                    addressAdapterClickDealWith();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Handles a tap on a region item; type is the level of the tapped list, and each branch asks
     * for the next level.
     */
    private void addressAdapterClickDealWith() {
        storeCertifyAdapter.setItemListener(new StoreCertifyAdapter.OnClickItemListener() {
            @Override
            public void itemListener(String name, Integer code, int type) {
                if (type == 1) {
                    mViewBinding.selectAddressIncludeLayout.selectProvince.setText(name);
                    // The city request starts before the ids are stored. Its response comes back
                    // asynchronously, so the ids are set by then.
                    getRequestProvince("1", String.valueOf(code), 2);
                    provinceId = String.valueOf(code);
                    cityId = null;
                    countyId = null;
                    // The summary shows only the province at this point.
                    mViewBinding.selectAddress.setText(name);
                } else if (type == 2) {
                    mViewBinding.selectAddressIncludeLayout.selectCity.setText(name);
                    // Highlights the city label once a city is chosen.
                    mViewBinding.selectAddressIncludeLayout.selectCity.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                    cityId = String.valueOf(code);
                    countyId = null;
                    getRequestProvince("2", String.valueOf(code), 3);
                    // The summary becomes the province label text and the city name, joined by a
                    // space.
                    mViewBinding.selectAddress.setText(mViewBinding.selectAddressIncludeLayout.selectProvince.getText() + " " + name);
                } else if (type == 3) {
                    mViewBinding.selectAddressIncludeLayout.selectCounty.setText(name);
                    mViewBinding.selectAddressIncludeLayout.selectCounty.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                    // The summary now holds all three names, each separated by a space.
                    mViewBinding.selectAddress.setText(mViewBinding.selectAddressIncludeLayout.selectProvince.getText() + " " + mViewBinding.selectAddressIncludeLayout.selectCity.getText() + " " + name);
                    countyId = String.valueOf(code);
                    // Once a county is picked, the sheet closes and the province level is loaded
                    // again, so the next opening starts from the top. The labels keep the last
                    // names chosen.
                    closeSelectAddress();
                    getRequestProvince("0", "", 1);
                }

            }
        });
    }

    //获取车检服务城市列表
    private void getRequestServiceCityList(){
        // The cities are filtered by the service id and the service type from the intent.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("car_service_id", carServiceId);
        paramsMap.put("car_service_type_id", carServiceTypeId);
        SharedPreferences sp = getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
        String accessToken = sp.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.vehicle-app.example/appapi/service/city-list", accessToken, paramsMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // The JSONObject is turned back into text and parsed with Gson into the city
                // model.
                DataDetectionCity model = new Gson().fromJson(String.valueOf(response), DataDetectionCity.class);
                if (model.getCode() == 10000) {
                    List<DataDetectionCity.DataDTO> cityList = model.getData();
                    // An empty or missing list leaves the grid and store list empty, so no store
                    // id is set and confirming shows the toast.
                    if (cityList != null && cityList.size() > 0) {
                        detectionCityAdapter = new DetectionCityAdapter(DetectionOrHomeAddressActivity.this,cityList);
                        // Cities are shown four to a row.
                        mViewBinding.detectionCityView.setLayoutManager(new GridLayoutManager(DetectionOrHomeAddressActivity.this, 4));
                        mViewBinding.detectionCityView.setAdapter(detectionCityAdapter);
                        // Stores for the first city load at once, so a default store is available
                        // without a tap.
                        getRequestServiceSiteList(cityList.get(0).getCityId()); //默认加载第一个城市的门店
                        adapterClickDealWith();
                    }
                }else {
                    showToast(model.getMsg());
                }
            }
        });
    }

    /**
     * Tapping a city requests that city's store list; the store adapter and default store are then
     * replaced when a non-empty list arrives.
     */
    private void adapterClickDealWith() {
        detectionCityAdapter.setItemListener(new DetectionCityAdapter.OnclickItemListener() {
            @Override
            public void itemListener(DataDetectionCity.DataDTO dataDTO) {
                getRequestServiceSiteList(dataDTO.getCityId());
            }
        });
    }

    //获取车检服务门店列表
    private void getRequestServiceSiteList(String cityId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("car_service_id", carServiceId);
        paramsMap.put("car_service_type_id", carServiceTypeId);
        // The store list is narrowed to the given city on top of the service id and type.
        paramsMap.put("city_id", cityId);
        SharedPreferences sp = getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
        String accessToken = sp.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.vehicle-app.example/appapi/service/site-list", accessToken, paramsMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                DataServiceSite model = new Gson().fromJson(String.valueOf(response), DataServiceSite.class);
                if (model.getCode() == 10000) {
                    List<DataServiceSite.DataDTO> siteList = model.getData();
                    if (siteList != null && siteList.size() > 0) {
                        serviceSiteAdapter = new ServiceSiteAdapter(DetectionOrHomeAddressActivity.this, siteList);
                        mViewBinding.detectionAddressView.setLayoutManager(new LinearLayoutManager(DetectionOrHomeAddressActivity.this, RecyclerView.VERTICAL, false));
                        mViewBinding.detectionAddressView.setAdapter(serviceSiteAdapter);
                        // The first store becomes the default pick. This happens each time a
                        // non-empty list loads, which replaces any earlier tap.
                        selectServiceSiteId = siteList.get(0).getId();
                        selectServiceSiteAddress = siteList.get(0).getProvinceName()+siteList.get(0).getCityName()+siteList.get(0).getDistrictName()+siteList.get(0).getAddress()+siteList.get(0).getSiteName();
                        serviceSiteAdapterClickDealWith();
                    }
                }else {
                    showToast(model.getMsg());
                }
            }
        });
    }

    /**
     * Must run after each store list load because serviceSiteAdapter is a new instance every time.
     */
    private void serviceSiteAdapterClickDealWith() {
        serviceSiteAdapter.setItemListener(new ServiceSiteAdapter.OnclickItemListener() {
            @Override
            public void itemListener(DataServiceSite.DataDTO dataDTO) {
                // A tap overrides the default first-store pick; the address is joined the same way
                // as the default.
                selectServiceSiteId = dataDTO.getId();
                selectServiceSiteAddress = dataDTO.getProvinceName()+dataDTO.getCityName()+dataDTO.getDistrictName()+dataDTO.getAddress()+dataDTO.getSiteName();
            }
        });
    }

}
