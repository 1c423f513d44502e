/*
 * Lists the car series of one brand and routes the user's pick according to the integer "brand"
 * extra. initView sets the title and the series row; initData requests the series for car_brand_id
 * and, only on response code 10000, builds the list and wires the whole-brand row and the item
 * listener. Modes 1000, 1003 and 1004 report a pick through EventBus events and close. Modes 1001
 * and 1002 open CarModelActivity, and onActivityResult passes its result up under request codes
 * 101 and 102. The response list is kept in a field so later events can carry it.
 */
package com.Valmetor.LMTram.brand;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.adapter.CarSeriesAdapter;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSeriesEvent;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSystemListEvent;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;
import com.Valmetor.LMTram.databinding.ActivityCarSeriesBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CarSeriesActivity extends BaseActivity<ActivityCarSeriesBinding> {

    /**
     * carSystemId and carSystemName are set on each item pick and read again when CarModelActivity
     * returns under request 101.
     */
    private String carBrandId, carSystemId, carSystemName, carBrandName;
    private boolean type;
    private int brandInt;
    /**
     * Taken from the launching Intent and passed unchanged into every
     * CarBrandAndCarSystemListEvent posted here.
     */
    private ArrayList<DataCarOptionMenu.DataDTO.ChildDTO> labelList;
    private String text = "品牌-车系";
    private String brand = "车系";
    /**
     * Null until a successful response; events posted from the request-100 result branch carry
     * whatever it holds.
     */
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> dataDTOList;

    @Override
    protected void initView() {
        type = getIntent().getExtras().getBoolean("type", false);
        labelList = getIntent().getExtras().getParcelableArrayList("labelList");
        if (type) {
            mViewBinding.layoutCarSeries.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutCarSeries.setVisibility(View.GONE);
        }
        // getInt with no default gives 0 when the extra is missing; then the title is plain and an
        // item tap matches no mode and does nothing beyond storing the series.
        brandInt = getIntent().getExtras().getInt("brand");
        if (brandInt==1000){
            mViewBinding.titleBar.textTitle.setTextColor(getResources().getColor(R.color.color_999DAE));
            SpannableString spannableString = new SpannableString(text);
            // Worked example: in "品牌-车系" indexOf finds "车系" at index 3 and the end is 3 + 2 = 5,
            // the text length, so the last two characters are highlighted.
            int indexOfBrand = text.indexOf(brand);
            int length = brand.length() + indexOfBrand;
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123)),
                    indexOfBrand, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBinding.titleBar.textTitle.setText(spannableString);
        }else{
            mViewBinding.titleBar.textTitle.setText("车系");
        }
        mViewBinding.titleBar.backHomePage.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        carBrandId = bundle.getString("car_brand_id");
        // The brand name is read under the key "carBrandName", while the id uses "car_brand_id".
        carBrandName = bundle.getString("carBrandName");
        //请求车系
        Map<String, String> mMap = new HashMap<>();
        mMap.put("car_brand_id", carBrandId);
        OkHttpUtils.get().get(this, "https://api.carshop.example/common/get-car-system", "", mMap, new GsonResponseHandler<CheckTheCarSeriesBaseOnTheBrandBean>() {

            @Override
            public void onSuccess(int code, CheckTheCarSeriesBaseOnTheBrandBean response) {
                Log.d("CarSeriesActivity", "response = [" + response.toString() + "]");
                // The list, the whole-brand row and the item listener are set up only for code
                // 10000; other codes and failures just log.
                if (response.getCode()==10000) {
                    CarSeriesAdapter carSeriesAdapter = new CarSeriesAdapter(CarSeriesActivity.this, response.getData());
                    mViewBinding.carSeriesRecycleView.setLayoutManager(new LinearLayoutManager(CarSeriesActivity.this, LinearLayoutManager.VERTICAL, false));
                    mViewBinding.carSeriesRecycleView.setAdapter(carSeriesAdapter);
                    dataDTOList=response.getData();
                    // The whole-brand row posts the full series list with empty series id and
                    // name, meaning no single series was chosen.
                    mViewBinding.seriesAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventBus.getDefault().post(new CarBrandAndCarSystemListEvent(response.getData(), carBrandName,carBrandId,"","",brandInt,labelList));
                            setResult(RESULT_OK,null);
                            finish();
                        }
                    });
                    carSeriesAdapter.setOnItemClickListener(new CarSeriesAdapter.ItemListInter() {
                        @Override
                        public void onItemClick(String carSystemId,  String carSystemName,List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> dataDTOList) {
                            CarSeriesActivity.this.carSystemName=carSystemName;
                            CarSeriesActivity.this.carSystemId=carSystemId;
                            Bundle bundle = new Bundle();
                            // CarModelActivity reads this key as its own mode, so it behaves
                            // according to the same number as this screen.
                            bundle.putInt("modelInt",brandInt);
                            if (brandInt==1000){
                                EventBus.getDefault().post(new CarBrandAndCarSystemListEvent(CarSeriesActivity.this.dataDTOList, carBrandName,carBrandId,CarSeriesActivity.this.carSystemId,CarSeriesActivity.this.carSystemName,brandInt,labelList));
                                setResult(RESULT_OK,null);
                                finish();
                            } else if (brandInt==1001) {
                                // The bundle carries no "type" extra, so CarModelActivity reads
                                // false, keeps its sure button, and returns the model under
                                // request 101.
                                Intent intent = new Intent(CarSeriesActivity.this, CarModelActivity.class);
                                bundle.putString("car_system_id", carSystemId);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 101);
                            }else if (brandInt==1002){
                                Intent intent = new Intent(CarSeriesActivity.this, CarModelActivity.class);
                                bundle.putString("car_system_id", carSystemId);
                                bundle.putString("car_brand_id", carBrandId);
                                // Mode 1002 saves the series id, brand name and series name in
                                // "UserInformation" before opening the model list;
                                // CarModelActivity adds the model id and name to the same
                                // preferences.
                                SharedPreferences.Editor editor = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
                                editor.putString("car_system_id", carSystemId).apply();
                                SharedPreferences.Editor edit = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
                                edit.putString("car_brand_name", carBrandName).apply();
                                SharedPreferences.Editor edit1 = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
                                edit1.putString("car_system_name", carSystemName).apply();
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 102);
                            } else if (brandInt == 1003) {
                                EventBus.getDefault().post(new CarBrandAndCarSeriesEvent(carSystemId,carSystemName,dataDTOList,carBrandName,carBrandId));
                                setResult(RESULT_OK,null);
                                finish();
                            }else if (brandInt == 1004){
                                // Mode 1004 posts the same event type as 1000 and does not open
                                // the model list.
                                EventBus.getDefault().post(new CarBrandAndCarSystemListEvent(CarSeriesActivity.this.dataDTOList, carBrandName,carBrandId,CarSeriesActivity.this.carSystemId,CarSeriesActivity.this.carSystemName,brandInt,labelList));
                                setResult(RESULT_OK,null);
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg) {
                Log.d("CarSeriesActivity", "error_msg = [" + error_msg + "]");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Joins the model returned by CarModelActivity with the series chosen here into one result
        // for this screen's caller.
        if (requestCode == 101) {
            if (resultCode==RESULT_OK){
                String carModelName = data.getStringExtra("carModelName");
                String carModelId = data.getStringExtra("carModelId");
                Intent intent = new Intent();
                intent.putExtra("carModelName",carModelName);
                intent.putExtra("carModelId",carModelId);
                intent.putExtra("carSystemName",carSystemName);
                intent.putExtra("carSystemId",carSystemId);
                setResult(RESULT_OK,intent);
                finish();
            }

        } else if (requestCode == 102) {//选择车型界面
            // CarModelActivity has already saved the choice and posted its event, so this only
            // passes RESULT_OK up without data.
            if (resultCode==RESULT_OK){
                setResult(RESULT_OK);
                finish();
            }
        }else if (requestCode==100){
            if (resultCode==RESULT_OK){
                if (data!=null){
                    // These locals hide the fields; the event uses the returned series, and the
                    // screen closes with RESULT_OK whether or not isAllCarModel was set.
                    boolean isAllCarModel = data.getBooleanExtra("isAllCarModel", false);
                    String carSystemName = data.getStringExtra("carSystemName");
                    String carSystemId = data.getStringExtra("carSystemId");
                    if (isAllCarModel){
                        EventBus.getDefault().post(new CarBrandAndCarSystemListEvent(dataDTOList, carBrandName,carBrandId,carSystemId,carSystemName,brandInt,labelList));
                    }
                }
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
