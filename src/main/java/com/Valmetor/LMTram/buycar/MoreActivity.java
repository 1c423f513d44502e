/*
 * Builds a set of used-car search filters, shows each active filter as a removable chip in a
 * horizontal bar, and keeps a live count of matching cars on the confirm button. A
 * BuyCarAndScreenEvent seeds the fields and the chip list. requestGetBrandChoose then loads the
 * option menu for the current brand, builds the left category list and the right option list, and
 * hands the state to syncFiltersToRightAdapter, which ends in postRequestCarList. After that,
 * every pick, chip removal, date range, or brand or model result from the picker screens updates
 * one id field plus selectList and queries again. Confirming posts every value in one
 * LabelAndSelectBeanEvent, clears the state and closes the screen.
 */
package com.Valmetor.LMTram.buycar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.CarModelActivity;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSystemListEvent;
import com.Valmetor.LMTram.brand.event.ScreenCarModelEvent;
import com.Valmetor.LMTram.buycar.adapter.MoreLeftAdapter;
import com.Valmetor.LMTram.buycar.adapter.MoreRightAdapter;
import com.Valmetor.LMTram.buycar.adapter.ScreenSelectListAdapter;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;
import com.Valmetor.LMTram.buycar.bean.SelectListBean;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.buycar.event.BuyCarAndScreenEvent;
import com.Valmetor.LMTram.buycar.event.LabelAndSelectBeanEvent;
import com.Valmetor.LMTram.databinding.ActivityMoreBinding;
import com.Valmetor.LMTram.tool.TimePickerCustom;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each single-choice filter is held twice. The String id is the value sent to the server. The
 * SelectListBean is the chip shown for it, and it is kept so the chip can later be removed from
 * selectList by reference. An empty id means the filter is off.
 */
public class MoreActivity extends BaseActivity<ActivityMoreBinding>{
    private MoreRightAdapter moreRightAdapter;
    private LinearLayoutManager moreRightLayoutManager;
    private MoreLeftAdapter moreLeftAdapter;
    private String certifyId = "";
    private String carBrandId = "";
    private String carSystemId = "";
    private String carModelId = "";
    private String carBrandName = "";
    private String carSystemName = "";
    private String carModelName = "";
    private SelectListBean certifyName;//认证
    /**
     * Pattern for every id and bean pair below. The id goes into the car-list request under the
     * matching key, such as transfer_num. The bean is the chip created when the option was picked,
     * or null after the option is deselected.
     */
    private String transferTimesId;//过户次数
    private SelectListBean transferTimesName;
    private String carPaintId;//车漆颜色
    private SelectListBean carPaintName;
    private String interiorColorId;//内饰颜色
    private SelectListBean interiorColorName;
    private String hubSizeId;//轮毂大小
    private SelectListBean hubSizeName;
    private String autoDriveTypeId;//自动驾驶类型
    private SelectListBean autoDriveTypeName;
    private String chipTypeId;//车芯类型
    private SelectListBean chipTypeName;
    private String batteryTypeId;//电池类型
    private SelectListBean batteryTypeName;
    /**
     * Being static, this list belongs to the class, not to one screen. Picks from an earlier
     * screen stay in it until something clears it, which is why the seed handler and both reset
     * methods clear it. It is also passed by reference into the outgoing event and into the brand
     * picker bundle.
     */
    private final static ArrayList<ChildBean> labelIdList = new ArrayList<>();//标签
    private TimePickerCustom timePickerCustom;
    /**
     * This pair holds the last confirmed date range. startDate and endDate are the working pair
     * that the pickers overwrite. The confirmed values are what a cancelled or dismissed picker
     * restores.
     */
    private String selectStartData;//开始日期
    private String selectEndData;//结束日期
    /**
     * The parts of the picked start date are kept as ints, together with selectStartMonth and
     * selectStartDay. The end-date picker rebuilds a LocalDate from them to reject an end date
     * that comes before the start.
     */
    private int selectStartYear;
    private String startDate;
    private String endDate;
    private String carMileageId;//车辆里程
    private SelectListBean carMileageName;
    private String carAgeId;//车龄
    private SelectListBean carAgeName;
    private String belongTypeId;//筛选归属地类型
    /**
     * This object is created here because moreSelectCarEvent writes the incoming name into it with
     * setName rather than replacing it.
     */
    private SelectListBean belongTypeName = new SelectListBean();   //筛选归属地类型名字
    private String localCityId;
    private SelectListBean localCityName = new SelectListBean();
    private SelectListBean selectStartEndData;
    int selectStartMonth, selectStartDay;
    private ScreenSelectListAdapter selectListAdapter;//筛选列表适配器
    /**
     * The chip list behind the horizontal bar. Each entry's queryKey names the filter it belongs
     * to, and that key is how the code finds, replaces and clears chips. The same list object is
     * handed to selectListAdapter.
     */
    private ArrayList<SelectListBean> selectList = new ArrayList<>();
    /**
     * This bean and selectCarBrandAndCarSystemBean below keep the current model chip and brand
     * chip. Removing the brand chip can then also drop the model chip by reference.
     */
    private SelectListBean selectCarModeBean;
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList;
    private SelectListBean selectCarBrandAndCarSystemBean;
    private boolean dateIsSure = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscribers are not sticky, so only events posted after this registration reach this
        // screen. onDestroy undoes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("筛选");

        // This layout manager is kept in a field because the scroll listener reads the first
        // visible position from it and the left-list click scrolls with it.
        moreRightLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        moreRightAdapter = new MoreRightAdapter(this);
        // The adapter gets the selectList field itself. Later code still calls setData after each
        // change.
        selectListAdapter = new ScreenSelectListAdapter(this,selectList);
        mViewBinding.selectView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        mViewBinding.selectView.setAdapter(selectListAdapter);
        // Only the scroll, reset and confirm listeners can be set here. The left and right adapter
        // listeners are attached in requestGetBrandChoose, once the menu data exists.
        initListener();
    }

    //选车——筛选事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moreSelectCarEvent(BuyCarAndScreenEvent buyCarAndScreenEvent){
        // Both lists are refilled from the event, so clearing first stops picks from a previous
        // seed, or from the static label list, from piling up.
        labelIdList.clear();
        selectList.clear();
        labelIdList.addAll(buyCarAndScreenEvent.getLabelIdList());
        selectList.addAll(buyCarAndScreenEvent.getSelectList());

        carBrandId = buyCarAndScreenEvent.getCarBrandId();//品牌ID
        carSystemId = buyCarAndScreenEvent.getCarSystemId();//车系ID
        carBrandName = buyCarAndScreenEvent.getCarBrandName();//品牌名字
        carSystemName = buyCarAndScreenEvent.getCarSystemName();//车系名字
        carModelId = buyCarAndScreenEvent.getCarModelId();//车型
        carModelName = buyCarAndScreenEvent.getCarModelName();//车型名字

        // The incoming range is both the working pair and the confirmed pair. A cancelled date
        // picker therefore falls back to the range the caller sent.
        startDate = buyCarAndScreenEvent.getStartDate();
        endDate = buyCarAndScreenEvent.getEndDate();
        selectStartData = startDate;//已确认的开始日期
        selectEndData = endDate;//已确认的结束日期

        // These calls fill the existing name beans in place instead of taking chips from
        // selectList, so the names arrive as plain strings on the event.
        belongTypeName.setName(buyCarAndScreenEvent.getBelongTypeName());
        localCityName.setName(buyCarAndScreenEvent.getLocalCityName());
        LogUtils.e("dev  selectList.size: "+selectList.size()+";  labelIdList.size: "+labelIdList.size());
        // Only the single-choice keys map to id fields here; brand, model, label and date arrive
        // through their own fields on the event. The brand, model and brand-dependent chips are
        // also kept by reference so they can be removed later.
        if (selectList!=null && !selectList.isEmpty()){
            mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
            selectListAdapter.setData(selectList);
            for (int i = 0; i < selectList.size() ; i++) {
                // getQueryKey is called with equals on every entry, so each seeded chip must carry
                // a non-null key.
                String s = selectList.get(i).getQueryKey();
                LogUtils.e("dev  queryKey: "+s);
                // Example: a chip with queryKey "car_age" and value v sets carAgeId to v, which
                // the next postRequestCarList sends as car_age. Keys such as "label" or
                // "car_sign_date" match no branch and leave every id unchanged.
                if (s.equals("belong")){//归属地类型
                    belongTypeId = selectList.get(i).getValue();
                }else if (s.equals("local_city")){//所在地
                    localCityId = selectList.get(i).getValue();
                }else if (s.equals("car_mileage")){//车辆里程
                    carMileageId = selectList.get(i).getValue();
                }else if (s.equals("car_age")){//车龄
                    carAgeId = selectList.get(i).getValue();
                }else if (s.equals("transfer_num")){//过户次数
                    transferTimesId = selectList.get(i).getValue();
                }else if (s.equals("car_color_id")){//车漆类型
                    carPaintId = selectList.get(i).getValue();
                    // The brand-dependent options (paint, interior, hub, auto-driving, chip and
                    // battery) also keep the chip bean here. resetCarChip can then drop exactly
                    // these chips when the brand changes or is removed.
                    carPaintName = selectList.get(i);
                }else if (s.equals("interior_color_id")){//内饰颜色
                    interiorColorId = selectList.get(i).getValue();
                    interiorColorName = selectList.get(i);
                }else if (s.equals("car_hub_id")){//轮毂大小
                    hubSizeId = selectList.get(i).getValue();
                    hubSizeName = selectList.get(i);
                }else if (s.equals("car_auto_driving_id")){//自动驾驶类型
                    autoDriveTypeId = selectList.get(i).getValue();
                    autoDriveTypeName = selectList.get(i);
                }else if (s.equals("car_chip_id")){//车芯类型
                    chipTypeId = selectList.get(i).getValue();
                    chipTypeName = selectList.get(i);
                }else if (s.equals("car_battery_id")){//电池类型
                    batteryTypeId = selectList.get(i).getValue();
                    batteryTypeName = selectList.get(i);
                }else if (s.equals("brand")){//品牌车系
                    selectCarBrandAndCarSystemBean = selectList.get(i);
                }else if (s.equals("model")){//车型
                    selectCarModeBean = selectList.get(i);
                }
            }
        }

        // Loading the menu comes last because its success path calls syncFiltersToRightAdapter,
        // which needs every field above already set.
        requestGetBrandChoose();
    }

    //把当前筛选数据同步到右侧适配器
    private void syncFiltersToRightAdapter() {
        // Each setter hands the current value to the right adapter, which reads the picks from it.
        // The method runs after the adapter has received fresh menu data, so these values apply to
        // the new rows.
        moreRightAdapter.setCarBrandAndSystem(carBrandName,carSystemName,carModelName);
        moreRightAdapter.setStartData(startDate);
        moreRightAdapter.setEndData(endDate);

        LogUtils.d("dev labelIdList.size: "+labelIdList.size());

        moreRightAdapter.setLabelIdList(labelIdList);
        LogUtils.d("dev belongTypeId: "+belongTypeId);
        moreRightAdapter.setBelongType(belongTypeId);//归属地类型
        LogUtils.d("dev localCityId: "+localCityId);
        moreRightAdapter.setLocalCity(localCityId);//所在地
        LogUtils.d("dev carMileageId: "+carMileageId);
        moreRightAdapter.setCarMileage(carMileageId);//车辆里程
        LogUtils.d("dev carAgeId: "+carAgeId);
        moreRightAdapter.setCarAge(carAgeId);//车龄
        LogUtils.d("dev transferTimesId: "+transferTimesId);
        moreRightAdapter.setTransferTimesIde(transferTimesId);
        LogUtils.d("dev carPaintId: "+carPaintId);
        moreRightAdapter.setCarPaintId(carPaintId);//车漆颜色
        LogUtils.d("dev interiorColorId: "+interiorColorId);
        moreRightAdapter.setInteriorColorId(interiorColorId);//内饰颜色
        LogUtils.d("dev hubSizeId: "+hubSizeId);
        moreRightAdapter.setHubSizeId(hubSizeId);//轮毂大小
        LogUtils.d("dev autoDriveTypeId: "+autoDriveTypeId);
        moreRightAdapter.setAutoDriveTypeId(autoDriveTypeId);//自动驾驶类型
        LogUtils.d("dev chipTypeId: "+chipTypeId);
        moreRightAdapter.setChipTypeId(chipTypeId);//车芯类型
        LogUtils.d("dev batteryTypeId: "+batteryTypeId);
        moreRightAdapter.setBatteryTypeId(batteryTypeId);//电池类型

        //查询车辆
        postRequestCarList();
    }

    private void initListener() {
        //更多页面右侧列表滑动监听实现select变化
        mViewBinding.moreRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops after a fling or a programmatic scroll, the highlight is
                // set once more on the final first visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = moreRightLayoutManager.findFirstVisibleItemPosition();
                    // moreLeftAdapter stays null until the first menu response arrives, and
                    // scrolling before then is ignored here.
                    if (moreLeftAdapter != null) {
                        moreLeftAdapter.notifyAdapter(firstVisibleItemPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This also fires during dragging, so the highlight moves while the user scrolls,
                // not only when the list comes to rest.
                int firstVisibleItemPosition = moreRightLayoutManager.findFirstVisibleItemPosition();
                if (moreLeftAdapter != null) {
                    moreLeftAdapter.notifyAdapter(firstVisibleItemPosition);
                }
            }
        });
        //重置
        mViewBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetMore();
            }
        });
        //清空
        mViewBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetMore();
            }
        });

        //更多页面筛选车源
        mViewBinding.tvScreenCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("dev labelIdList.size: "+labelIdList.size()+";  selectList.size: "+selectList.size());
                // The event is built from the current fields and from the labelIdList and
                // selectList objects themselves, not copies.
                LabelAndSelectBeanEvent labelAndSelectBeanEvent = new LabelAndSelectBeanEvent(
                        labelIdList,
                        selectList,
                        startDate,
                        endDate,
                        carBrandId,
                        carSystemId,
                        carBrandName,
                        carSystemName,
                        carModelId,
                        carModelName,
                        belongTypeName,
                        localCityName,
                        belongTypeId,//归属地类型
                        localCityId,//所在地
                        carMileageId,//车辆里程
                        carAgeId,//车龄
                        transferTimesId,
                        carPaintId,//车漆颜色
                        interiorColorId,//内饰颜色
                        hubSizeId,//轮毂大小
                        autoDriveTypeId,//自动驾驶类型
                        chipTypeId,//车芯类型
                        batteryTypeId//电池类型
                );

                
                // The order matters. The event is posted first, then resetMoreScreen empties the
                // fields and lists, then the screen closes.
                EventBus.getDefault().post(labelAndSelectBeanEvent);
                resetMoreScreen();
                finish();
            }
        });
    }
    
    //重置筛选数据
    private void resetMore() {
        // Clears every id, name and date, plus the label and chip lists, but does not reset the
        // right adapter directly. Its picks are overwritten when the reloaded menu calls setData
        // and syncFiltersToRightAdapter pushes the now-empty values.
        startDate = "";
        endDate = "";
        certifyId = "";//认证
        transferTimesId = "";//过户次数
        carPaintId = "";//车漆颜色
        interiorColorId = "";//内饰颜色
        hubSizeId = "";//轮毂大小
        autoDriveTypeId = "";//自动驾驶类型
        chipTypeId = "";//车芯类型
        batteryTypeId = "";//电池类型
        belongTypeId = "";//归属地类型
        localCityId = "";
        labelIdList.clear();//标签
        carMileageId = "";//车辆里程
        carAgeId = "";//车龄
        carBrandId = "";
        carSystemId = "";
        carModelId = "";
        carBrandName = "";
        carSystemName = "";
        carModelName = "";

        selectStartData = "";//开始日期
        selectEndData = "";//结束日期
        
        belongTypeName = null;//归属地类型名字
        localCityName = null;
        mViewBinding.selectViewLayout.setVisibility(View.GONE);
        selectList.clear();
        // The reload runs with an empty car_brand_id, so both lists are rebuilt from the menu the
        // server returns for no brand, and the count is fetched again.
        requestGetBrandChoose();
    }
    
    //重置筛选项ID
    private void resetSelectScreenID(SelectListBean bean) {
        // Runs after a chip is removed from the bar. It clears the field or fields behind the
        // chip's queryKey, removes the pick from the right adapter, then fetches the count again.
        // Example: removing a "car_mileage" chip empties carMileageId, so car_mileage is sent as
        // "".
        String queryKey = bean.getQueryKey();
        LogUtils.d("dev queryKey: "+queryKey);
        if (queryKey.equals("belong")){//归属地类型
            belongTypeId = "";
        }
        // A brand chip stands for the whole brand, system and model choice, so the model fields
        // are cleared along with it.
        if (queryKey.equals("brand")){//品牌车系
            carBrandId = "";
            carSystemId = "";
            carModelId = "";
            carBrandName = "";
            carSystemName = "";
            carModelName = "";
        }
        if (queryKey.equals("local_city")){//所在地
            localCityId = "";
        }
        if (queryKey.equals("label")){//标签
            // Labels are matched by display name here, while screenCancelLabelItemClick matches
            // them by value.
            for (int i = 0; i < labelIdList.size() ; i++) {
                if (bean.getName().equals(labelIdList.get(i).getName())){
                    labelIdList.remove(i);
                }
            }
        }
        if (queryKey.equals("car_mileage")){//车辆里程
            carMileageId = "";
        }
        if (queryKey.equals("car_age")){//车龄
            carAgeId = "";
        }
        // The date chip has no value of its own. Clearing both the working and the confirmed pair
        // makes postRequestCarList send car_sign_date as "", and keeps a later cancelled picker
        // from bringing the range back.
        if (queryKey.equals("car_sign_date")){//上牌日期
            selectStartData = "";
            selectEndData = "";
            startDate = "";
            endDate = "";
        }
        
        
        if (queryKey.equals("transfer_num")){//过户次数
            transferTimesId = "";
        }
        if (queryKey.equals("car_color_id")){//车漆颜色
            carPaintId = "";
        }
        if (queryKey.equals("interior_color_id")){//内饰颜色
            interiorColorId = "";
        }
        if (queryKey.equals("car_hub_id")){//轮毂大小
            hubSizeId = "";
        }
        if (queryKey.equals("car_auto_driving_id")){//自动驾驶类型
            autoDriveTypeId = "";
        }
        if (queryKey.equals("car_chip_id")){//车芯类型
            chipTypeId = "";
        }
        if (queryKey.equals("car_battery_id")){//电池类型
            batteryTypeId = "";
        }
        
        if (queryKey.equals("model")){//车型
            carModelId = "";
            carModelName = "";
            // The right adapter keeps showing the brand and system but with a blank model.
            moreRightAdapter.setCarBrandAndSystem(carBrandName,carSystemName,"");
        }
        if (moreRightAdapter!=null){
            moreRightAdapter.delSelect(bean);
        }
        postRequestCarList();
    }

    //获取筛选类型
    private void requestGetBrandChoose() {
        // The option menu depends on the brand, so only the brand id is sent. It is an empty
        // string when no brand is chosen.
        Map<String, String> params = new HashMap<>();
        params.put("car_brand_id",carBrandId);
        
        OkHttpUtils.get().get(this, "https://api.carshop.example/appapi/car/option-menu","",params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString) {
                // A failed request changes nothing here. The lists and count stay as they were.
                super.onFailure(statusCode, responseString);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // Only a code of 10000 builds the lists. Any other code shows the server's msg
                    // as a toast and leaves the screen unchanged.
                    int code = response.getInt("code");
                    if (code == 10000) {
                        Gson gson = new Gson();
                        // The already parsed JSONObject is turned back into a string so Gson can
                        // map the whole body onto DataCarOptionMenu.
                        DataCarOptionMenu dataCarOptionMenu = gson.fromJson(String.valueOf(response), DataCarOptionMenu.class);
                        List<DataCarOptionMenu.DataDTO> data = dataCarOptionMenu.getData();
                        // A new left adapter is created on every load. Its click listener is
                        // therefore attached again below, and the scroll listener's null check
                        // becomes true from here on.
                        moreLeftAdapter = new MoreLeftAdapter(MoreActivity.this,data);
                        mViewBinding.moreLeft.setLayoutManager(new LinearLayoutManager(MoreActivity.this, OrientationHelper.VERTICAL, false));
                        mViewBinding.moreLeft.setAdapter(moreLeftAdapter);
                        
                        // The right adapter is the one object made in initView. Only its data is
                        // replaced, so picks pushed into it later are not tied to an old adapter.
                        mViewBinding.moreRight.setLayoutManager(moreRightLayoutManager);
                        mViewBinding.moreRight.setAdapter(moreRightAdapter);
                        moreRightAdapter.setData(data);

                        moreLeftAdapterClickListener();//更多页面左边item点击事件
                        moreRightAdapterClickListener();//更多页面右边item点击事件

                        syncFiltersToRightAdapter();//重新赋值数据
                    }else{
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A response without the expected code or msg fields ends up here and is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    //更多页面筛选车源接口
    private void postRequestCarList() {
        // The request always asks for page 1. Only the total count from the reply is used.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",1);
        params.put("sort","");//综合排序
        params.put("car_brand_id",carBrandId);//品牌车系车型
        params.put("car_system_id",carSystemId);
        params.put("car_model_id",carModelId);
        params.put("local_city",localCityId);//所在地

        // Both ends must be set to send a range. Example: startDate "2021-3-5" and endDate
        // "2022-1-9" are sent as "2021-3-5 - 2022-1-9". Month and day are not zero-padded because
        // they come straight from ints. If either end is missing, an empty string is sent.
        if (startDate!=null && !startDate.isEmpty() && endDate!=null && !endDate.isEmpty()){//上牌开始时间结束时间
            params.put("car_sign_date",startDate+" - "+endDate);
        }else {
            params.put("car_sign_date","");//上牌时间
        }
        params.put("is_certified",certifyId);
        params.put("transfer_num",transferTimesId);//过户次数
        params.put("car_color_id",carPaintId);//车漆颜色
        params.put("interior_color_id",interiorColorId);//内饰颜色
        params.put("car_hub_id",hubSizeId);//轮毂大小
        params.put("car_auto_driving_id",autoDriveTypeId);//自动驾驶类型
        params.put("car_chip_id",chipTypeId);//车芯类型
        params.put("car_battery_id",batteryTypeId);//电池类型
        params.put("keywords", "");
        
        params.put("shop_id", "");//店铺id

        params.put("belong",belongTypeId);//归属地类型
        params.put("car_mileage",carMileageId);//车辆里程
        params.put("car_age",carAgeId);//车龄
        
        // Label values are joined with commas and no trailing comma. Values a, b and c become
        // "a,b,c", and an empty list sends "".
        StringBuffer labelId = new StringBuffer();
        if (labelIdList!=null && labelIdList.size()>0){
            for (int i = 0; i < labelIdList.size() ; i++) {
                if (i == labelIdList.size()-1){
                    labelId.append(labelIdList.get(i).getValue());
                }else{
                    labelId.append(labelIdList.get(i).getValue()+",");
                }
            }
            params.put("label", labelId);//标签id
        }else{
            params.put("label","");//标签id
        }

        // The access token comes from the UserInformation preferences. If none is stored, an empty
        // string is sent.
        SharedPreferences userSP = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userSP.getString("access_token", "");
        
        OkHttpUtils.get().post(this, accessToken, "https://api.carshop.example/appapi/car/list",params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString) {
                super.onFailure(statusCode, responseString);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                Gson gson = new Gson();
                VehicleListBean vehicleListBean = gson.fromJson(String.valueOf(response),VehicleListBean.class);
                // On code 10000 the count string is placed inside the button text. A count of 12
                // shows as 查看（12辆车源）. Any other code only shows the message.
                if (vehicleListBean.getCode() == 10000){
                    String count = vehicleListBean.getData().getCount();
                    mViewBinding.tvScreenCar.setText("查看（"+count+"辆车源）");
                }else{
                    showToast(vehicleListBean.getMsg());
                }

            }
        });

    }

    //左侧筛选更多item点击事件
    private void moreLeftAdapterClickListener() {
        moreLeftAdapter.setOnItemClickListener(new MoreLeftAdapter.ItemListInter() {
            @Override
            public void onItemClick(int position) {
                // An offset of 0 puts the chosen category at the top of the right list. The scroll
                // listener then moves the left highlight to match.
                moreRightLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    //右侧筛选更多item点击事件
    private void moreRightAdapterClickListener() {
        moreRightAdapter.setSelectListener(new MoreRightAdapter.SelectListener() {
            @Override
            public void startTimeClickListener(TextView selectStartTime,TextView selectEndTime) {
                // Choosing a start date opens the end-date picker straight away, so a range is
                // always picked as a start and then an end.
                selectStartTime(selectStartTime,selectEndTime,"请选择开始日期");
            }

            @Override
            public void endTimeClickListener(TextView selectStartTime,TextView selectEndTime) {

            }

            @Override
            public void screenBelongItemClick(ChildBean childBean, int position, String queryKey) {
                String name = childBean.getName();
                // Removing chips with this key before adding keeps at most one chip per
                // single-choice filter.
                delSelectMenu(queryKey);
                if (position == -1){
                    belongTypeId = "";
                    belongTypeName = null;
                }else{
                    belongTypeId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    belongTypeName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                // This hides the bar when the last chip is gone, as happens after a deselect, or
                // scrolls to the newest chip.
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void screenLocalCityItemClick(ChildBean childBean, int position, String queryKey) {
                String name = childBean.getName();//所在地
                delSelectMenu(queryKey);
                if (position == -1){
                    localCityId = "";
                    localCityName = null;
                }else{
                    localCityId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    localCityName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void screenSelectLabelItemClick(ChildBean childBean, String queryKey) {
                String name = childBean.getName();//标签
                // Labels are multi-choice, so nothing is removed first. Each pick adds to
                // labelIdList and appends its own chip.
                labelIdList.add(childBean);
                mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                SelectListBean selectListBean = new SelectListBean();
                selectListBean.setName(name);
                selectListBean.setQueryKey(queryKey);
                selectListBean.setValue(childBean.getValue());
                selectList.add(selectListBean);
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void screenCancelLabelItemClick(ChildBean childBean, String queryKey) {
                // The label is dropped from labelIdList by value and from the chip list by display
                // name.
                for (int i = 0; i < labelIdList.size() ; i++) {
                    if (labelIdList.get(i).getValue().equals(childBean.getValue())){
                        labelIdList.remove(i);
                    }
                }
                
                for (int i = 0; i < selectList.size() ; i++) {
                    if (selectList.get(i).getName().equals(childBean.getName())){
                        selectList.remove(selectList.get(i));
                    }
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                // The right adapter gets the updated list so its rows no longer show the label as
                // picked.
                moreRightAdapter.setLabelIdList(labelIdList);
                postRequestCarList();
            }

            @Override
            public void screenCarMileageItemClick(ChildBean childBean, int position, String queryKey) {
                String name = childBean.getName();//车辆里程
                delSelectMenu(queryKey);
                if (position == -1){
                    carMileageId = "";
                    carMileageName = null;
                }else{
                    carMileageId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    carMileageName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void screenCarAgeItemClick(ChildBean childBean, int position, String queryKey) {
                String name = childBean.getName();//车龄
                delSelectMenu(queryKey);
                if (position == -1){
                    carAgeId = "";
                    carAgeName = null;
                }else{
                    carAgeId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    carAgeName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void jumpCarBrandListener() {
                Intent intent = new Intent(MoreActivity.this, BrandActivity.class);
                Bundle bundle = new Bundle();
                // The brand picker gets the value 1004 and the current labels.
                // setEvent(CarBrandAndCarSystemListEvent) only acts on results whose source is
                // 1004.
                bundle.putInt("release_vehicle",1004);
                bundle.putParcelableArrayList("labelList",labelIdList);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void jumpCarModelListener() {
                Intent intent = new Intent(MoreActivity.this, CarModelActivity.class);
                Bundle bundle = new Bundle();
                // The model picker gets the current system id. Its choice comes back through
                // setEvent(ScreenCarModelEvent).
                bundle.putString("car_system_id",carSystemId);
                bundle.putInt("modelInt",1004);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            
            @Override
            public void certifyListener(ChildBean childBean, int position, String queryKey) {//认证
            }

            @Override
            public void transferTimesListener(ChildBean childBean, int position, String queryKey) {//过户次数
                String name = childBean.getName();//过户次数
                delSelectMenu(queryKey);
                if (position == -1){
                    transferTimesId = "";
                    transferTimesName = null;
                }else{
                    transferTimesId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    transferTimesName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void carPaintListener(ChildBean childBean, int position, String queryKey) {//车漆颜色
                String name = childBean.getName();
                delSelectMenu(queryKey);
                if (position == -1){
                    carPaintId = "";
                    carPaintName = null;
                }else{
                    carPaintId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    // The chip text gets a paint prefix, so a paint chip and an interior chip with
                    // the same colour name still read differently in the bar.
                    selectListBean.setName("车漆 "+name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    carPaintName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void interiorColorListener(ChildBean childBean, int position, String queryKey) {//内饰颜色
                String name = childBean.getName();
                delSelectMenu(queryKey);
                if (position == -1){
                    interiorColorId = "";
                    interiorColorName = null;
                }else{
                    interiorColorId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    // An interior prefix marks this chip in the same way as the paint chip.
                    selectListBean.setName("内饰 "+name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    interiorColorName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void hubSizeListener(ChildBean childBean, int position, String queryKey) {//轮毂大小
                String name = childBean.getName();
                delSelectMenu(queryKey);
                if (position == -1){
                    hubSizeId = "";
                    hubSizeName = null;
                }else{
                    hubSizeId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    hubSizeName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void autoDriveTypeListener(ChildBean childBean, int position, String queryKey) {//自动驾驶类型
                String name = childBean.getName();
                delSelectMenu(queryKey);
                if (position == -1){
                    autoDriveTypeId = "";
                    autoDriveTypeName = null;
                }else{
                    autoDriveTypeId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    autoDriveTypeName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void chipTypeListener(ChildBean childBean, int position, String queryKey) {//车芯类型
                String name = childBean.getName();
                delSelectMenu(queryKey);
                if (position == -1){
                    chipTypeId = "";
                    chipTypeName = null;
                }else{
                    chipTypeId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    chipTypeName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }

            @Override
            public void batteryTypeListener(ChildBean childBean, int position, String queryKey) {//电池类型
                String name = childBean.getName();
                delSelectMenu(queryKey);
                if (position == -1){
                    batteryTypeId = "";
                    batteryTypeName = null;
                }else{
                    batteryTypeId = childBean.getValue();
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    SelectListBean selectListBean = new SelectListBean();
                    selectListBean.setName(name);
                    selectListBean.setQueryKey(queryKey);
                    selectListBean.setValue(childBean.getValue());
                    selectList.add(selectListBean);
                    batteryTypeName = selectListBean;
                }
                selectListAdapter.setData(selectList);
                goneSelectList();
                postRequestCarList();
            }
        });
    }

    //  删除selectList中的数据
    private void delSelectMenu(String queryKey) {
        // Removes entries whose queryKey equals the given key. Because the single-choice handlers
        // keep one chip per key, this is how a key's old chip is replaced.
        if (selectList!=null && !selectList.isEmpty()){
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getQueryKey().equals(queryKey)){
                    selectList.remove(i);
                }
            }
        }
    }

    //筛选车辆中的品牌车系事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(CarBrandAndCarSystemListEvent carBrandAndCarSystemListEvent) {
        // Results from other sources are ignored entirely, so no field or chip changes for them.
        if (carBrandAndCarSystemListEvent.getSource() == 1004) {   //区分标识
            carBrandName = carBrandAndCarSystemListEvent.getCarBrandName();//品牌
            carBrandId = carBrandAndCarSystemListEvent.getCarBrandId();//品牌ID
            carSystemId = carBrandAndCarSystemListEvent.getCarSystemId();//车系ID
            carSystemName = carBrandAndCarSystemListEvent.getCarSystemName();//车系
            
            carSystemList = carBrandAndCarSystemListEvent.getData();
            // A new brand or system makes the old model meaningless, so the model fields and any
            // "model" chip are cleared before anything else.
            carModelName = "";
            carModelId = "";
            for (int i = 0; i < selectList.size() ; i++) {
                if (selectList.get(i).getQueryKey().equals("model")){
                    selectList.remove(i);
                }
            }

            // This starts an asynchronous reload of the menu for the new brand. When it succeeds,
            // syncFiltersToRightAdapter pushes the state set in this method and queries again.
            requestGetBrandChoose();
            // moreRightAdapter is created in initView, so this block runs whenever initView has
            // already run.
            if (moreRightAdapter!=null){
                moreRightAdapter.setCarBrandAndSystem(carBrandName,carSystemName,carModelName);
                mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);//显示筛选视图
                delSelectMenu("brand");
                SelectListBean selectListBean = new SelectListBean();
                // The chip text is the brand and system joined by a space when a system is set,
                // otherwise just the brand. With neither, the chip is added without a name. The
                // brand chip carries no value, because the ids live in the fields.
                if (carSystemName!=null && !carSystemName.isEmpty()){
                    selectListBean.setName(carBrandName+" "+carSystemName);
                }else{
                    if (carBrandName!=null && !carBrandName.isEmpty()){
                        selectListBean.setName(carBrandName);
                    }
                }
                selectListBean.setQueryKey("brand");
                selectList.add(selectListBean);
                selectCarBrandAndCarSystemBean = selectListBean;//赋值，方便删除

                // Paint, interior, hub, auto-driving, chip and battery options depend on the
                // brand. Their picks are reset in the adapter, and their chips and ids are dropped
                // here.
                moreRightAdapter.resetCarColorAndHub();//重置车漆颜色和轮毂大小
                resetCarChip();//重置车芯
                selectListAdapter.setData(selectList);
                LogUtils.d("dev labelIdList.size: "+labelIdList.size());

                moreRightAdapter.setLabelIdList(labelIdList);
                postRequestCarList();
            }
            goneSelectList();
        }
    }

    //筛选车辆中的车型事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(ScreenCarModelEvent screenCarModelEvent) {
        // No source check is made, so any ScreenCarModelEvent posted while this screen is
        // registered replaces the model.
        carModelId = screenCarModelEvent.getCarModelId();//车型ID
        carModelName = screenCarModelEvent.getCarModelName();//车型名字
        // The old model chip is removed first, so only the latest model has a chip and a stored
        // reference.
        delSelectMenu("model");
        SelectListBean selectListBean = new SelectListBean();
        selectListBean.setName(carModelName);
        selectListBean.setQueryKey("model");
        selectListBean.setValue(carModelId);
        selectList.add(selectListBean);
        selectCarModeBean = selectListBean;//赋值，方便删除

        selectListAdapter.setData(selectList);
        moreRightAdapter.setCarBrandAndSystem(carBrandName,carSystemName,carModelName);
        postRequestCarList();
    }

    //选择开始日期
    private void selectStartTime(TextView selectStartTime,TextView selectEndTime,String title) {
        // When a start date is picked, its parts are stored for the end-date check, and both the
        // row text and the adapter get the new start. The new start stays in the working pair
        // only; it is not confirmed until an end date is accepted. Example: 2021, 3, 5 shows
        // 2021年3月5日 and sets startDate to "2021-3-5".
        timePickerCustom = new TimePickerCustom(this, true, false, title, new TimePickerCustom.TimePickerCallback() {
            @Override
            public void setDate(int year, int month, int day, int i3) {
                selectStartYear = year;
                selectStartMonth = month;
                selectStartDay = day;
                selectStartTime.setText(year+"年"+month+"月"+day+"日");
                // The end text returns to its prompt, so an end date from an earlier range is not
                // shown next to the new start.
                selectEndTime.setText("请选择日期");//有开始日期选择显示默认文字

                String s = selectStartTime.getText().toString();
                startDate = year+"-"+month+"-"+day;
                if (moreRightAdapter!=null){
                    moreRightAdapter.setStartData(startDate);
                }
                // The formatted start text is passed on so the end picker can build the chip text
                // from both dates.
                selectEndTime(s,selectEndTime,"请选择结束日期");
            }

            @Override
            public void cancelDate() {
                // Cancelling the start picker puts the adapter back on the last confirmed range.
                moreRightAdapter.setStartData(selectStartData);
                moreRightAdapter.setEndData(selectEndData);
            }

            @Override
            public void onDismissListener() {
                
            }

        });
        timePickerCustom.initTime();

        timePickerCustom.show();

    }

    //选择结束日期
    private void selectEndTime(String s,TextView selectEndTime,String title) {
        timePickerCustom = new TimePickerCustom(this, true, false, title, new TimePickerCustom.TimePickerCallback() {
            @Override
            public void setDate(int year, int month, int day,int i3) {
                // The end date must not be earlier than the start. Equal dates pass, because
                // isBefore is false for them. Example: start 2021-3-5 and end 2021-3-4 show the
                // toast and store nothing.
                LocalDate selectStartDate = LocalDate.of(selectStartYear, selectStartMonth, selectStartDay);
                LocalDate selectEndDate = LocalDate.of(year,month,day);
                if (selectEndDate.isBefore(selectStartDate)){
                    showToast("开始时间不能晚于结束时间");
                }else{
                    selectEndTime.setText(year+"年"+month+"月"+day+"日");

                    endDate = year+"-"+month+"-"+day;
                    // onDismissListener reads this flag: while it is true the new range is kept
                    // and the flag is cleared; while it is false the working dates and the
                    // adapter go back to the last confirmed range.
                    dateIsSure = true;
                    if (moreRightAdapter!=null){
                        moreRightAdapter.setEndData(endDate);
                    }
                    mViewBinding.selectViewLayout.setVisibility(View.VISIBLE);
                    //删除重复车源初始日期
                    delSelectMenu("car_sign_date");
                    SelectListBean selectListBean = new SelectListBean();
                    // The chip text joins both displayed dates with a hyphen and ends with 上牌, for
                    // example 2021年3月5日-2022年1月9日 上牌. The chip has no value, because the range is
                    // sent from startDate and endDate.
                    selectListBean.setName(s+"-"+selectEndTime.getText().toString()+" 上牌");
                    selectListBean.setQueryKey("car_sign_date");
                    selectList.add(selectListBean);
                    selectStartEndData = selectListBean;//赋值，方便删除
                    // Only at this point does the range become the confirmed pair that later
                    // cancels fall back to.
                    selectStartData = startDate;
                    selectEndData = endDate;
                    selectListAdapter.setData(selectList);
                    goneSelectList();
                    postRequestCarList();
                }
            }

            @Override
            public void cancelDate() {
                moreRightAdapter.setStartData(selectStartData);
                moreRightAdapter.setEndData(selectEndData);
                // The working dates go back to the confirmed pair, as the adapter does.
                startDate = selectStartData;
                endDate = selectEndData;
            }

            @Override
            public void onDismissListener() {
                if (!dateIsSure) {
                    moreRightAdapter.setStartData(selectStartData);
                    moreRightAdapter.setEndData(selectEndData);
                    startDate = selectStartData;
                    endDate = selectEndData;
                }else {
                    dateIsSure = false;
                }
            }

        });
        timePickerCustom.initTime();

        timePickerCustom.show();

    }

    //筛选列表数据适配器delClickListener
    @Override
    protected void initData() {
        // Handles the delete tap on a chip. The chip leaves the bar first, then
        // resetSelectScreenID clears the fields behind it and fetches the count again.
        selectListAdapter.setDelClickListener(new ScreenSelectListAdapter.delClickListener() {
            @Override
            public void delListener(SelectListBean selectListBean) {
                // The tapped chip is compared with equals against the stored brand chip. Removing
                // the brand also removes the model chip and every brand-dependent chip, then
                // reloads the menu for no brand. The brand branch of resetSelectScreenID then
                // clears the model fields as well.
                if (selectListBean.equals(selectCarBrandAndCarSystemBean)){
                    carBrandId = "";//品牌车系车型
                    carBrandName = "";
                    carSystemId = "";
                    carSystemName = "";
                    
                    selectList.remove(selectCarModeBean);//删除车型
                    resetCarChip();
                    requestGetBrandChoose();
                }
                selectList.remove(selectListBean);
                selectListAdapter.setData(selectList);
                goneSelectList();

                resetSelectScreenID(selectListBean);
            }
        });

        // The back button only closes the screen. Cleanup then runs through onDestroy.
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Drops the chips for the brand-dependent options by reference and empties their ids. Removing
     * a bean that is no longer in selectList leaves the list unchanged. The bean references
     * themselves are not set back to null here.
     */
    private void resetCarChip() {

        if (carPaintName!=null){//车漆颜色
            selectList.remove(carPaintName);
            carPaintId = "";
        }
        if (interiorColorName!=null){//内饰
            selectList.remove(interiorColorName);
            interiorColorId = "";
        }
        if (hubSizeName!=null){//轮毂
            selectList.remove(hubSizeName);
            hubSizeId = "";
        }
        if (autoDriveTypeName!=null){//自动驾驶
            selectList.remove(autoDriveTypeName);
            autoDriveTypeId = "";
        }
        if (chipTypeName!=null){//车芯
            selectList.remove(chipTypeName);
            chipTypeId = "";
        }
        if (batteryTypeName!=null){//电池类型
            selectList.remove(batteryTypeName);
            batteryTypeId = "";
        }
    }

    /**
     * Called after chips change. An empty list hides the whole bar. Otherwise the bar scrolls to
     * the last chip, which is where new chips are appended.
     */
    private void goneSelectList() {
        if (selectList.size() == 0){
            mViewBinding.selectViewLayout.setVisibility(View.GONE);
        }else{
            mViewBinding.selectView.smoothScrollToPosition(selectList.size()-1);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here also empties the static labelIdList, so a later instance of this screen
        // does not start with these labels.
        resetMoreScreen();//重置筛选
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //重置筛选数据
    private void resetMoreScreen() {
        // Unlike resetMore, this also clears the right adapter's picks directly. It neither
        // reloads the menu nor fetches the count, since it runs only when the screen is closing.
        if (moreRightAdapter!=null){
            moreRightAdapter.resetSelect();
        }
        startDate = "";
        endDate = "";
        certifyId = "";//认证
        transferTimesId = "";//过户次数
        carPaintId = "";//车漆颜色
        interiorColorId = "";//内饰颜色
        hubSizeId = "";//轮毂大小
        autoDriveTypeId = "";//自动驾驶类型
        chipTypeId = "";//车芯类型
        batteryTypeId = "";//电池类型
        belongTypeId = "";//归属地类型
        localCityId = "";
        labelIdList.clear();//标签
        carMileageId = "";//车辆里程
        carAgeId = "";//车龄
        carBrandId = "";
        carSystemId = "";
        carModelId = "";
        carBrandName = "";
        carSystemName = "";
        carModelName = "";

        selectStartData = "";//开始日期
        selectEndData = "";//结束日期

        mViewBinding.selectViewLayout.setVisibility(View.GONE);
        selectList.clear();
    }
}
