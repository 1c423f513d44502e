/*
 * Shows the details of one car. initView reads the car_id extra and requests the car detail
 * endpoint with it and with the access_token stored in the UserInformation preferences. When the
 * response code is 10000, it fills the bound views from the response. Plain text fields go through
 * getStrings, so an empty value shows the placeholder 暂无此信息. The warranty, battery drive, package
 * and owner remark rows are instead hidden when their value is empty or null, and the first three
 * are also hidden when it equals that placeholder. initData only wires the title bar back button
 * to close the screen.
 */
package com.Valmetor.LMTram.buycar;

import android.os.Bundle;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.databinding.ActivityVehicleInformationBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class VehicleInformationActivity extends BaseActivity<ActivityVehicleInformationBinding> {
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("车辆信息");
        Bundle extras = getIntent().getExtras();
        // A missing car_id key falls back to an empty string, so the request is still sent, with
        // car_id set to "".
        String car_id = extras.getString("car_id","");
        Map<String,String> map= new HashMap<>();
        map.put("car_id",car_id);
            // The request is asynchronous and the views are filled only inside onSuccess, so until
            // it returns the layout shows what its XML defines. A token that is absent from the
            // preferences is sent as an empty string.
            OkHttpUtils.
                    get().
                    get(this, "https://api.carshop.example/appapi/car/detail",getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "") , map,new GsonResponseHandler<VehicleDetailsBean>() {
                        @Override
                        public void onSuccess(int code, VehicleDetailsBean response) {

                            // A successful callback can still carry another application code. Only
                            // 10000 fills the views; any other code leaves the screen as it is.
                            if (response.getCode()==10000){
                                VehicleDetailsBean.DataDTO data = response.getData();


                                // Each plain field passes through getStrings, so "" becomes 暂无此信息
                                // and a non-empty value is shown as received.
                                mViewBinding.nameCar.setText(getStrings(data.getCarName()));
                                mViewBinding.carInfoSuozaidi.setText(getStrings(data.getCity()));
                                mViewBinding.carInfoCheqi.setText(getStrings(data.getCarColor()));
                                mViewBinding.carInfoShoucishijian.setText(getStrings(data.getCarSignDate()));
                                // The unit is appended after getStrings, so "3.2" shows as 3.2万公里
                                // and "" shows as 暂无此信息万公里.
                                mViewBinding.carInfoXingshi.setText(getStrings(data.getCarMileage())+"万公里");
                                mViewBinding.carTransferNum.setText(getStrings(data.getTransferNum()));
                                mViewBinding.carInfoShiyongxingzhi.setText(getStrings(data.getUseType()));
                                mViewBinding.carInfoLuntai.setText(getStrings(data.getCarHub()));
                                mViewBinding.carInfoXinpian.setText(getStrings(data.getCarChip()));
                                mViewBinding.carInfoDianchi.setText(getStrings(data.getCarBattery()));
                                mViewBinding.carInfoYaoshi.setText(getStrings(data.getCardKeysNum()));
                                mViewBinding.carInfoZidong.setText(getStrings(data.getCarAutoDriving()));
                                mViewBinding.carInfoTianchuang.setText(getStrings(data.getCarSkylight()));
                                mViewBinding.carInfoNeishi.setText(getStrings(data.getInteriorColor()));
                                mViewBinding.carInfoNeishicaiszhi.setText(getStrings(data.getInteriorType()));
                                //整车质保
                                String expirationTime = data.getExpirationTime();
                                // Null, empty and 暂无此信息 all hide carInfoZhengchezhibaoLayout
                                // instead of setting text. Only a real value reaches the text
                                // view.
                                if (expirationTime !=null && !expirationTime.isEmpty()){
                                    if (expirationTime.equals("暂无此信息")){
                                        mViewBinding.carInfoZhengchezhibaoLayout.setVisibility(View.GONE);
                                    }else {
                                        mViewBinding.carInfoZhengchezhibao.setText(expirationTime);
                                    }
                                }else {
                                    mViewBinding.carInfoZhengchezhibaoLayout.setVisibility(View.GONE);

                                }
                                //电池驱动
                                String batteryExpirationTime = data.getBatteryExpirationTime();
                                // The battery drive expiry uses the same three-way rule as the
                                // warranty row: a real value sets the text, and null, empty or the
                                // placeholder hide carInfoDianchiqudongLayout.
                                if (batteryExpirationTime !=null && !batteryExpirationTime.isEmpty()){
                                    if (batteryExpirationTime.equals("暂无此信息")){
                                        mViewBinding.carInfoDianchiqudongLayout.setVisibility(View.GONE);
                                    }else {
                                        mViewBinding.carInfoDianchiqudong.setText(batteryExpirationTime);
                                    }
                                }else {

                                    mViewBinding.carInfoDianchiqudongLayout.setVisibility(View.GONE);

                                }
                                String carIndividualSelection = data.getCarIndividualSelection();
                                // For null, empty or placeholder values, both tvPackage and
                                // selectPackage are hidden one by one. Otherwise only the
                                // selectPackage text is set, and visibility is left as the layout
                                // defines it.
                                if (carIndividualSelection !=null && !carIndividualSelection.isEmpty()){
                                    if (carIndividualSelection.equals("暂无此信息")){
                                        mViewBinding.tvPackage.setVisibility(View.GONE);
                                        mViewBinding.selectPackage.setVisibility(View.GONE);
                                    }else {
                                        mViewBinding.selectPackage.setText(carIndividualSelection);
                                    }
                                }else {

                                    mViewBinding.tvPackage.setVisibility(View.GONE);
                                    mViewBinding.selectPackage.setVisibility(View.GONE);

                                }
                                //车主描述
                                String carOwnerRemark = data.getCarOwnerRemark();
                                // Unlike the rows above, the owner remark is set to VISIBLE when
                                // present and has no placeholder check, so a value of 暂无此信息 is
                                // shown as it is.
                                if (carOwnerRemark !=null && !carOwnerRemark.isEmpty()){
                                    mViewBinding.carDescribe.setVisibility(View.VISIBLE);
                                    mViewBinding.carOwnerContent.setVisibility(View.VISIBLE);
                                    mViewBinding.carOwnerContent.setText(carOwnerRemark);
                                }else {


                                    mViewBinding.carDescribe.setVisibility(View.GONE);
                                    mViewBinding.carOwnerContent.setVisibility(View.GONE);

                                }

                            }
                        }

                        @Override
                        public void onFailure(int code, String errorMessage) {

                        }
                    });

    }
    /**
     * Maps only the empty string to 暂无此信息. Null is returned unchanged because "".equals(null) is
     * false, and any other value, including whitespace, passes through.
     */
    private String getStrings(String s){
        if (!"".equals(s)){
            return  s;
        }else {
            return  "暂无此信息";
        }

    }

    @Override
    protected void initData() {
        // The title bar back button just finishes this activity and returns to the previous
        // screen.
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
