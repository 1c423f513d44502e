/*
 * Entry point of the three-step vehicle release form, whose shared state is kept in the
 * createCarInfo preferences file. With a carId extra it loads that draft from the server, writes
 * each of its fields into createCarInfo and only then creates the step fragments. Without one it
 * clears createCarInfo and creates the fragments at once. The three fragments share one container
 * and start with the first shown. The back key, permission results and activity results are passed
 * on to the fragments, and the back key is left to its default handling until the fragments exist.
 */
package com.Valmetor.LMTram.sellcars;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.data.DataUserCarsDetail;
import com.Valmetor.LMTram.databinding.ActivitySellCarsBinding;
import com.Valmetor.LMTram.sellcars.fragment.ReleaseVehicleOneFragment;
import com.Valmetor.LMTram.sellcars.fragment.ReleaseVehicleThreeFragment;
import com.Valmetor.LMTram.sellcars.fragment.ReleaseVehicleTwoFragment;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 在卖车辆 入口
 * */
public class SellCarsActivity extends BaseActivity<ActivitySellCarsBinding> {

    /**
     * Preferences file holding the form values under keys such as car_brand_id, price and imgData.
     */
    private SharedPreferences createCarInfo;
    /**
     * The three fragment fields are null until initFragment runs, which in the draft path happens
     * only after a successful response.
     */
    private ReleaseVehicleOneFragment oneFragment;
    private ReleaseVehicleTwoFragment twoFragment;
    private ReleaseVehicleThreeFragment threeFragment;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createCarInfo = getSharedPreferences("createCarInfo", Context.MODE_PRIVATE);
        // The intent must carry extras, or getExtras() returns null and this line throws; carId
        // itself may be absent.
        String carId = getIntent().getExtras().getString("carId");
        // The id is written first and kept only for drafts; for example, with carId "" it is
        // written and then removed by the clear() below.
        createCarInfo.edit().putString("id", carId).apply();
        if (carId != null && !carId.isEmpty()) {
            // 展示草稿信息
            getRequestUserCarsDetail(carId);
        } else {
            // 初始化Fragment
            createCarInfo.edit().clear().apply();
            // A new release starts from an empty createCarInfo, with no values left from an
            // earlier form.
            initFragment();
        }
    }

    /**
     * Runs once per path, after the draft data has been saved in the draft path, so the fragments
     * are created with createCarInfo already filled.
     */
    private void initFragment() {
        oneFragment = new ReleaseVehicleOneFragment();
        twoFragment = new ReleaseVehicleTwoFragment();
        threeFragment = new ReleaseVehicleThreeFragment();

        // The tags fragmentOne and fragmentThree are the ones onRequestPermissionsResult uses to
        // find fragments again.
        getSupportFragmentManager().beginTransaction().add(R.id.sell_cars_fragment, oneFragment, "fragmentOne").commit();
        getSupportFragmentManager().beginTransaction().add(R.id.sell_cars_fragment, twoFragment, "fragmentTwo").commit();
        getSupportFragmentManager().beginTransaction().add(R.id.sell_cars_fragment, threeFragment, "fragmentThree").commit();

        // Commits are applied in order, so this show/hide runs after the three adds and leaves
        // only step one visible.
        getSupportFragmentManager().beginTransaction().show(oneFragment).hide(twoFragment).hide(threeFragment).commit();
    }

    private void getRequestUserCarsDetail(String id) {

        // The detail endpoint is queried with the car id and tab=draft.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("tab", "draft");

        SharedPreferences userInformation_save = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation_save.getString("access_token", "");

        String userCarsDetailUrl = "https://api.usedcars.example/appapi/apply-cars/user-cars-detail";
        OkHttpUtils.get().get(this, userCarsDetailUrl, accessToken, hashMap, new GsonResponseHandler<DataUserCarsDetail>() {
            @Override
            public void onSuccess(int statusCode, DataUserCarsDetail response) {

                // The image list is copied into a HashSet for putStringSet, so duplicates merge
                // and order is lost; for example a.jpg, b.jpg, a.jpg is stored as the set of a.jpg
                // and b.jpg.
                List<String> imgData = response.getData().getImgData();
                Set<String> stringSet = new HashSet<>();
                if (imgData != null && imgData.size() > 0) {
                    stringSet.addAll(imgData);
                }

                List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel = response.getData().getCarLabel();
                // Only each label's id is kept, not its name.
                Set<String> labelSet = new HashSet<>();
                if (carLabel != null && carLabel.size() > 0) {
                    for (int i = 0; i < carLabel.size(); i++) {
                        labelSet.add(carLabel.get(i).getId());
                    }
                }

                // Every listed key is overwritten with the draft's value, while keys not listed
                // here keep whatever createCarInfo already held; init_sign_date and car_sign_date
                // both receive the same sign date, remote_keys_num is set to an empty string, and
                // city_id takes the draft's local city.
                createCarInfo.edit().putString("car_brand_id", response.getData().getCarBrandId())                          // 品牌ID
                        .putString("car_system_id", response.getData().getCarSystemId())                        // 车系ID
                        .putString("car_model_id", response.getData().getCarModelId())                          // 车型ID
                        .putString("car_brand_name", response.getData().getBrandName())                         // 品牌名称
                        .putString("car_system_name", response.getData().getSystemName())                       // 车系名称
                        .putString("car_model_name", response.getData().getModelName())                         // 车型名称
                        .putString("car_mileage", response.getData().getCarMileage())                            // 里程数
                        .putString("init_sign_date", response.getData().getCarSignDate())
                        .putString("car_sign_date", response.getData().getCarSignDate())                         // 上牌日期
                        .putString("province", response.getData().getProvince())                                // 省份
                        .putString("city", response.getData().getCity())                                        // 城市
                        .putString("car_color", response.getData().getCarColor())                               // 车身颜色
                        .putString("transfer_num", response.getData().getTransferNum())                         // 过户次数
                        .putString("expiration_time", response.getData().getExpirationTime())
                        .putString("battery_expiration_time", response.getData().getBatteryExpirationTime())
                        .putString("price", response.getData().getPrice())
                        .putString("vin_code", response.getData().getVinCode())
                        .putString("use_type", response.getData().getUseType())
                        .putString("driving_license_seal", response.getData().getDrivingLicenseSeal())                // 行驶证印章
                        .putString("driving_license_code", response.getData().getDrivingLicenseCode())                // 行驶证编号
                        .putString("car_hub", response.getData().getCarHub())                                       // 轮毂
                        .putString("card_keys_num", response.getData().getCardKeysNum())                            // 钥匙
                        .putString("remote_keys_num", "")                                                           // 置空
                        .putString("car_auto_driving", response.getData().getCarAutoDriving())                      // 自动驾驶
                        .putString("car_battery", response.getData().getCarBattery())                               // 电池
                        .putString("car_chip", response.getData().getCarChip())                                     // 芯片
                        .putString("car_skylight", response.getData().getCarSkylight())                             // 天窗
                        .putString("interior_color", response.getData().getInteriorColor())                         // 内饰颜色
                        .putString("interior_type", response.getData().getInteriorType())                           // 内饰类型
                        .putString("car_individual_selection", response.getData().getCarIndividualSelection())      // 个性化选配
                        .putString("local_province", response.getData().getLocalProvince())                         // 省份
                        .putString("city_id", response.getData().getLocalCity())                                    // 城市
                        .putString("car_color_id", response.getData().getCarColorId())                              // 车身颜色
                        .putString("car_hub_id", response.getData().getCarHubId())                                  // 轮毂
                        .putString("car_auto_driving_id", response.getData().getCarAutoDrivingId())                 // 自动驾驶
                        .putString("car_battery_id", response.getData().getCarBatteryId())                          // 电池
                        .putString("car_chip_id", response.getData().getCarChipId())                                // 芯片
                        .putString("car_skylight_id", response.getData().getCarSkylightId())                        // 天窗
                        .putString("interior_color_id", response.getData().getInteriorColorId())                    // 内饰颜色
                        .putString("interior_type_id", response.getData().getInteriorTypeId())                      // 内饰类型
                        .putString("car_individual_selection_id", response.getData().getCarIndividualSelectionId()) // 个性化选配
                        .putString("car_owner_remark", response.getData().getCarOwnerRemark())                      // 车主评价
                        // 车辆图片与标签
                        .putStringSet("imgData", stringSet)
                        .putStringSet("labels", labelSet)
                        .apply();

                // 初始化Fragment
                initFragment();
            }

            // On failure no fragments are created, so the page stays empty and the back key keeps
            // its default handling.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are passed to steps one and three by tag; step two does not receive them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d("dev SellCarActivity requestCode: " +  requestCode);
        // findFragmentByTag returns null before initFragment has added the fragments, which the
        // checks below cover.
        Fragment one = getSupportFragmentManager().findFragmentByTag("fragmentOne");
        Fragment three = getSupportFragmentManager().findFragmentByTag("fragmentThree");
        if (one != null) {
            one.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (three != null) {
            three.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // 点击返回键时候弹出 确定框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the fragments exist, the back key is consumed and turned into the visible step's
        // confirmation dialog instead of closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 草稿数据尚未加载完成时 Fragment 还未创建
            if (oneFragment == null) {
                // oneFragment is still null while the draft is loading or after the draft request
                // failed, so back closes the page as usual.
                return super.onKeyDown(keyCode, event);
            }
            //弹出对话框
            if (oneFragment.isVisible()) {
                oneFragment.dialogShow();
            }
            // twoFragment and threeFragment are set together with oneFragment, so they are
            // non-null here as well.
            if (twoFragment.isVisible()) {
                twoFragment.dialogShow();
            }
            if (threeFragment.isVisible()) {
                threeFragment.dialogShow();
            }
            // Returning true stops the default back handling even if no fragment was visible.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only step three receives activity results, and only once the fragments exist.
        if (threeFragment != null) {
            threeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
