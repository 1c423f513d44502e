/*
 * Lets the user pick one car model within a car series. initView reads the launch extras, sets the
 * title and then requests the series' models; a successful response fills a vertical list, and the
 * adapter listener stores the tapped model's name and id in fields. The integer "modelInt" extra
 * selects what a pick does. For 1000 and 1004, tapping an item posts an EventBus event and closes.
 * For 1001 and 1002, the sure button confirms the stored pick and hands it back by result Intent,
 * or by SharedPreferences plus an event. The item listener is attached only after the list has
 * been built from a successful response.
 */
package com.Valmetor.LMTram.brand;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.adapter.CarModelAdapter;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSystemEvent;
import com.Valmetor.LMTram.brand.event.CarModelEvent;
import com.Valmetor.LMTram.brand.event.ScreenCarModelEvent;
import com.Valmetor.LMTram.buycar.bean.CheckTheVehicleModelBasedOnTheVehicleSeriesBean;
import com.Valmetor.LMTram.databinding.ActivityCarModelBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CarModelActivity extends BaseActivity<ActivityCarModelBinding>{
    /**
     * Replaced by the response data on success; it stays empty if the request fails or returns
     * another code.
     */
    private List<CheckTheVehicleModelBasedOnTheVehicleSeriesBean.DataDTO> carList=new ArrayList<>();
    private CarModelAdapter carModelAdapter;
    /**
     * carModelId and carModelName start null and are set only by the adapter item listener; the
     * sure button acts only when both are non-empty.
     */
    private String carBrandId, carSystemId, carSystemName, carBrandName,carModelId,carModelName;
    /**
     * Selects the behaviour of the title, the sure button and item taps; it is 0 when the extra is
     * absent, and then an item tap only stores the pick and the sure button finishes without
     * setting a result.
     */
    private int modelInt;
    /**
     * brand must occur inside text, because its position is used as the start of the highlight
     * span.
     */
    private String text = "品牌-车系-车型";
    private String brand = "车型";
    /**
     * When true, the series row is shown, and a confirmed pick returns RESULT_OK with no data.
     */
    boolean type;

    @Override
    protected void initView() {
        modelInt = getIntent().getExtras().getInt("modelInt",0);
        if (modelInt==1000){
            mViewBinding.titleBar.textTitle.setTextColor(getResources().getColor(R.color.color_999DAE));
            SpannableString spannableString = new SpannableString(text);
            // Worked example: in "品牌-车系-车型" the first "车系" at index 3 does not match, so indexOf
            // finds index 6; the end is 6 + 2 = 8, the text length, so only the last two
            // characters get the darker colour over the grey title.
            int indexOfBrand = text.indexOf(brand);
            int length = brand.length() + indexOfBrand;
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123)),
                    indexOfBrand, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBinding.titleBar.textTitle.setText(spannableString);
            // In mode 1000 an item tap itself finishes the screen, so no confirm button is needed.
            mViewBinding.carModelSure.setVisibility(View.GONE);
        }else{
            mViewBinding.titleBar.textTitle.setText("车型");
            // Mode 1004 also closes on item tap; modes 1001 and 1002 keep the sure button visible.
            if (modelInt==1004){
                mViewBinding.carModelSure.setVisibility(View.GONE);
            }
        }
        type = getIntent().getExtras().getBoolean("type", false);
        // These extras may be absent and read as null; CarSeriesActivity puts only car_system_id,
        // and for mode 1002 car_brand_id, into the bundle.
        carBrandId = getIntent().getExtras().getString("car_brand_id");
        carSystemId = getIntent().getExtras().getString("car_system_id");
        carSystemName = getIntent().getExtras().getString("car_system_name");
        carBrandName = getIntent().getExtras().getString("car_brand_name");
        if (type) {
            mViewBinding.layoutCarSeries.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutCarSeries.setVisibility(View.GONE);
        }
        //获取车型
        getRequestCarModel();
    }

    @Override
    protected void initData() {
        //全部车型
        mViewBinding.seriesAll.setOnClickListener(v -> {
            // The whole-series row acts only when type is true and the mode is 1000; it returns
            // isAllCarModel with the series name and id instead of a model.
            if (type) {
                if (modelInt==1000){
                    Intent intent = new Intent();
                    intent.putExtra("isAllCarModel",true);
                    intent.putExtra("carSystemName",carSystemName);
                    intent.putExtra("carSystemId",carSystemId);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        //点击确定
        mViewBinding.carModelSure.setOnClickListener(v->{
            // Both the name and the id must be non-null and non-empty; otherwise a toast is shown
            // and the screen stays open.
            if (carModelName!=null&&!carModelName.isEmpty()&&carModelId!=null&&!carModelId.isEmpty()){
                if (type) {
                    setResult(RESULT_OK,null);
                }else{
                    if (modelInt==1002){
                        // Mode 1002 stores the model id and name in the "UserInformation"
                        // preferences, where CarSeriesActivity has already stored the brand and
                        // series, then posts CarModelEvent and returns no data.
                        SharedPreferences.Editor editor = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
                        editor.putString("car_model_id", carModelId).apply();
                        SharedPreferences.Editor edit = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
                        edit.putString("car_model_name", carModelName).apply();
                        EventBus.getDefault().post(new CarModelEvent("成功"));
                        setResult(RESULT_OK,null);
                    }else if (modelInt==1001){
                        // CarSeriesActivity's handler for request 101 reads these two keys and
                        // adds the series to them.
                        Intent intent = new Intent();
                        intent.putExtra("carModelName",carModelName);
                        intent.putExtra("carModelId",carModelId);
                        setResult(RESULT_OK,intent);
                    }
                }
                // Reached for every mode once a model is chosen, including modes where no result
                // was set.
                finish();
            }else{
                showToast("请选择车型");
            }
        });
        mViewBinding.titleBar.backHomePage.setOnClickListener(view -> {
            finish();
        });
    }

    private void getRequestCarModel() {
        Map<String, String> mMap = new HashMap<>();
        // The series id may be null if the extra was missing; it is sent as the only query
        // parameter.
        mMap.put("car_system_id", carSystemId);
        OkHttpUtils.get().get(this, "https://api.carshop.example/common/get-car-model", "", mMap, new GsonResponseHandler<CheckTheVehicleModelBasedOnTheVehicleSeriesBean>() {
            @Override
            public void onSuccess(int status_code, CheckTheVehicleModelBasedOnTheVehicleSeriesBean response) {
                // Only response code 10000 is handled; any other code, like onFailure, leaves the
                // list empty and no listener attached.
                if (response.getCode()==10000){
                    carList=response.getData();
                    // With null or empty data no adapter is created, so adapterDealWithClick
                    // returns at its null check.
                    if (carList!=null&&carList.size()>0){
                        carModelAdapter=new CarModelAdapter(CarModelActivity.this,carList,modelInt);
                        mViewBinding.carModelRecycleView.setLayoutManager(new LinearLayoutManager(CarModelActivity.this,LinearLayoutManager.VERTICAL,false));//这是一个纵向布局
                        mViewBinding.carModelRecycleView.setAdapter(carModelAdapter);
                    }
                    //处理适配器的点击
                    adapterDealWithClick();
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg) {

            }
        });
    }

    private void adapterDealWithClick() {
        if (carModelAdapter == null) {
            return;
        }
        carModelAdapter.setCarModelItemListener(new CarModelAdapter.OnClickCarModelItemListener() {
            @Override
            public void itemListener(View view, String carModelName, String carModelId) {
                // The pick is stored before the mode check so that, in modes 1001 and 1002, the
                // sure button can read it later.
                CarModelActivity.this.carModelName=carModelName;
                CarModelActivity.this.carModelId=carModelId;

                if (modelInt==1000){
                    // Mode 1000 sends the whole brand, series and model chain in one event, then
                    // closes with no result data.
                    EventBus.getDefault().post(new CarBrandAndCarSystemEvent(carSystemId, carSystemName,carBrandName,carBrandId,carModelId,carModelName));

                    setResult(RESULT_OK,null);
                    finish();
                }else if (modelInt==1004){
                    // Mode 1004 sends only the model id and name and finishes without calling
                    // setResult.
                    EventBus.getDefault().post(new ScreenCarModelEvent(CarModelActivity.this.carModelId, CarModelActivity.this.carModelName));
                    finish();
                }
            }
        });
    }
}
