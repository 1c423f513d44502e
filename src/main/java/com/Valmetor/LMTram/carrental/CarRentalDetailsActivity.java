/*
 * Shows the details of one rental car and lets the user book it, favourite it, share it or ask for
 * customer service. The car id comes from the launching intent, and the detail request then fills
 * the banner, texts, labels and configuration grid. That response also sets the shared fields
 * ifBook, isCollect and carCoverImg, which the booking and favourite click handlers later read.
 * Every request sends the access token stored in the "UserInformation" preferences, and booking
 * sends the user to login when that token is empty.
 */
package com.Valmetor.LMTram.carrental;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.adapter.VehicleDetailsBanner;
import com.Valmetor.LMTram.carrental.adapter.CarConfigurationAdapter;
import com.Valmetor.LMTram.carrental.adapter.CarRentalDetailLabelViewAdapter;
import com.Valmetor.LMTram.carrental.data.DataCarRentalDetail;
import com.Valmetor.LMTram.databinding.ActivityCarRentalDetailsBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarRentalDetailsActivity extends BaseActivity<ActivityCarRentalDetailsBinding> {
    /**
     * ifBook starts as "0", so until the detail response arrives the booking button behaves as if
     * the car is free; carCoverImg stays null until then.
     */
    private String carId, shopName, userId, carCoverImg, ifBook="0", carPrice, carCity, carName, carImgOne;
    /**
     * Favourite flag, 0 or 1: seeded from the detail response, then flipped locally on each tap of
     * the favourite layout.
     */
    private int isCollect;
    private PopWindowUtil popWindowUtil;
    private TextView contactPhone;
    private View contentView;
    /**
     * contentView, contactPhone and window are created by showPopCustomerServicePhone; the click
     * handlers inside that popup read them.
     */
    private PopupWindow window;

    /**
     * Shows the loading overlay, prepares the share popup and the phone-permission explanation
     * text, wires the listeners, and then requests the car detail.
     */
    @Override
    protected void initView() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras, and
        // "id" is expected among them; a missing id is sent as a null parameter.
        carId = getIntent().getExtras().getString("id");
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        //分享弹窗
        popWindowUtil = new PopWindowUtil(this);
        // Hands the helper the background layout that the share button makes visible.
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        popWindowUtil.showWeChatShare();

        mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼救电话。");
        // Must run after popWindowUtil is created, because initListener takes the share, friends
        // and cancel views from it.
        initListener();
        // The overlay shown above is hidden by either callback of this request.
        getRequestCarDetail();       //获取车辆详情
    }

    /**
     * Attaches every click handler; the booking and favourite handlers depend on state filled in
     * later by the detail response.
     */
    private void initListener() {
        mViewBinding.tvPredetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read on each tap, so a login finished in another screen applies on
                // return without reloading this one.
                SharedPreferences spUser = getSharedPreferences("UserInformation", MODE_PRIVATE);
                String accessToken = spUser.getString("access_token","");
                // The default "" counts as logged out, so a user with no saved token goes to
                // LoginActivity.
                if (accessToken != null && !accessToken.isEmpty()){
                    // When the car is already booked ("1") the tap does nothing; the button label
                    // was already changed when the details loaded.
                    if (ifBook != null && ifBook.equals("1")){
                        //已预定
                    }else {
                        // The order screen gets values copied from the displayed text views, not
                        // from the response model, so it carries whatever those views showed at
                        // the time of the tap.
                        Intent intent = new Intent(CarRentalDetailsActivity.this, CarRentalOrderActivity.class);
                        intent.putExtra("coverImg",carCoverImg);
                        intent.putExtra("carName",mViewBinding.detailTextCarName.getText().toString());
                        intent.putExtra("carMileage",mViewBinding.carKmOne.getText().toString());
                        // carKmTwo already ends in "公里", so an endurance of 500 is passed as
                        // "续航500公里".
                        intent.putExtra("carEnduranceMileage","续航" + mViewBinding.carKmTwo.getText().toString());
                        intent.putExtra("carSeatNum",mViewBinding.carSeatNum.getText().toString());
                        intent.putExtra("carPrice",mViewBinding.carPrice.getText().toString());
                        intent.putExtra("carId", carId);
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(CarRentalDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The flag and the icon change before the request is sent, and neither callback of
        // getRequestCarCollect reads the response or touches them.
        mViewBinding.collectCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means not favourited, so this tap adds the favourite; the else branch removes
                // it.
                if (isCollect == 0){            //收藏
                    isCollect = 1;
                    getRequestCarCollect("https://api.app-backend.example/appapi/user/collect");
                    mViewBinding.collectImg.setImageResource(R.drawable.collect_success);
                }else {                     //取消收藏
                    isCollect = 0;
                    getRequestCarCollect("https://api.app-backend.example/appapi/user/cancel-collect");
                    mViewBinding.collectImg.setImageResource(R.drawable.collect_cancel);
                }
            }
        });

        mViewBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarRentalDetailsActivity.this.finish();
            }
        });

        // Shows the background layer first, then the share popup.
        mViewBinding.sharingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                popWindowUtil.showPop();
            }
        });

        popWindowUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        popWindowUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Closes the share popup.
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
            }
        });


        // Each tap sends a new customer-service request; it does not reuse an earlier result.
        mViewBinding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestCustomerServicePhone();
            }
        });

    }



    /**
     * Builds a focusable, full-width popup with a phone entry and a cancel entry; closing it hides
     * the background layer.
     */
    private void showPopCustomerServicePhone() {
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service,null,false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView contactCancel = contentView.findViewById(R.id.cancel_action);

        // The last argument makes the popup focusable, so it takes key events while shown.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));        //响应返回键
        // With outside touches off, only the cancel entry, the phone entry or the back key close
        // it.
        window.setOutsideTouchable(false);
        window.setTouchable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Any way of closing the popup hides the same background layer the share button shows.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        //动态请求联系人信息
        getRequestCustomerServicePhone();
        //取消
        contactCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        //拨打电话
        contactPhone.setOnClickListener(new View.OnClickListener() {
            // The popup closes before the permission check, so the permission explanation is not
            // covered by it.
            @Override
            public void onClick(View v) {
                window.dismiss();
                //检查电话权限
                if (PermissionPhone.checkPermission(CarRentalDetailsActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)){
                    // ACTION_DIAL only opens the dialer with the number filled in; the call itself
                    // is started by the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the overlay, sends a GET with the token and no parameters, and reports the outcome
     * through a toast.
     */
    private void getRequestCustomerServicePhone() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        SharedPreferences setting = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = setting.getString("access_token","");
        OkHttpUtils.get().get(this, "https://api.app-backend.example/common/get-platform-customer-service", accessToken, null, new JsonResponseHandler(){
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The response is reparsed from its string form so that "code" and "msg" can
                    // be read with the checked JSON getters.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // 10000 is the success code this screen checks in every response it handles.
                    if (code == 10000){
                        DataCustomerServiceInfo customerServiceInfo = new Gson().fromJson(String.valueOf(response), DataCustomerServiceInfo.class);
                        // On success the model is parsed but only a fixed notice toast is shown;
                        // no phone number is taken from it.
                        if (customerServiceInfo.getCode() == 10000){
                            showToast("因系统升级，在线聊天功能暂时无法使用");
                        }
                    }else {
                        // For any other code the server's "msg" text is shown as it is.
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing or non-integer field is rethrown unchecked, so the line below that
                    // hides the overlay is then skipped.
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Records the outcome of the phone-permission request in the "requestPermissionPhoneCount"
     * preferences, then hides the explanation panel.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The status is read fresh from the platform instead of being taken from grantResults, so
        // it reflects the current grant.
        boolean permissionStatus = PermissionPhone.getPermissionStatus(this);
        SharedPreferences sharedPreferences = getSharedPreferences("requestPermissionPhoneCount", MODE_PRIVATE);
        // Once the permission is granted the stored count is set to 1.
        if (permissionStatus){
            sharedPreferences.edit().putInt("requestCount", 1).apply();
        }

        // Denial cases: 1 becomes 2, meaning a denial after an earlier grant; 0 stays 0 unless
        // PermissionPhoto.isHuawei() is true, in which case it becomes 3. Any other stored value
        // is left unchanged.
        if (permissionStatus == false){
            int requestCount = sharedPreferences.getInt("requestCount",0);
            if (requestCount == 1){
                sharedPreferences.edit().putInt("requestCount", 2).apply();
            }else if (requestCount == 0){
                if (PermissionPhoto.isHuawei()){
                    sharedPreferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The panel is hidden whatever the result, so it shows only while the system dialog is
        // open.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    /**
     * Empty; all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Sends the favourite or unfavourite request for this car; the caller chooses the endpoint by
     * passing its URL.
     */
    private void getRequestCarCollect(String url) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("data_id", carId);
        // Type "3" is sent for every request made from this rental screen.
        paramsMap.put("type",  "3");

        String accessToken = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        // Both callbacks only call their super methods, so the UI already set by the caller stays
        // as it is whatever the server answers.
        OkHttpUtils.get().get(this, url, accessToken, paramsMap, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }
        });
    }

    /**
     * Loads the car by carId and fills the page only when the response code is 10000.
     */
    private void getRequestCarDetail() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", carId);

        String accessToken = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.app-backend.example/appapi/rental/car-detail", accessToken, paramsMap, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // The overlay is hidden before the code is checked, so an error code leaves an
                // empty page without a loader.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                DataCarRentalDetail dataCarRentalDetail = new Gson().fromJson(String.valueOf(response), DataCarRentalDetail.class);
                if (dataCarRentalDetail.getCode() == 10000){
                    IndicatorView indicatorView = new IndicatorView(CarRentalDetailsActivity.this);
                    indicatorView.setIndicatorSelectorColor(Color.RED);
                    mViewBinding.detailCarBanner.setIndicator(indicatorView);
                    // The banner is built from the photo list as returned, and page turning starts
                    // right away.
                    mViewBinding.detailCarBanner.setAdapter(new VehicleDetailsBanner(CarRentalDetailsActivity.this, dataCarRentalDetail.getData().getPhotos()));
                    mViewBinding.detailCarBanner.startTurning();

                    mViewBinding.detailTextCarName.setText(dataCarRentalDetail.getData().getCarName());
                    mViewBinding.carPrice.setText(dataCarRentalDetail.getData().getPrice());

                    List<DataCarRentalDetail.DataDTO.LabelsDTO> labels = dataCarRentalDetail.getData().getLabels();
                    // A null or empty label list leaves the label row without an adapter.
                    if (labels != null && labels.size() >0){
                        CarRentalDetailLabelViewAdapter labelViewAdapter = new CarRentalDetailLabelViewAdapter(CarRentalDetailsActivity.this, labels);
                        mViewBinding.labelView.setLayoutManager(new LinearLayoutManager(CarRentalDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                        mViewBinding.labelView.setAdapter(labelViewAdapter);
                    }

                    mViewBinding.carLicenseNum.setText(dataCarRentalDetail.getData().getLicensePlate());
                    // Car age is shown twice with different suffixes: an age of 3 gives "3年车龄" and
                    // "3年".
                    mViewBinding.carAgeOne.setText(dataCarRentalDetail.getData().getCarAge() + "年车龄");
                    mViewBinding.carEnduranceMileage.setText(dataCarRentalDetail.getData().getCarEnduranceMileage() + "公里");
                    // Mileage is shown in units of ten thousand kilometres, so 2.5 is shown as
                    // "2.5万公里".
                    mViewBinding.carKmOne.setText(dataCarRentalDetail.getData().getCarMileage() + "万公里");
                    mViewBinding.carAgeTwo.setText(dataCarRentalDetail.getData().getCarAge() + "年");
                    mViewBinding.carKmTwo.setText(dataCarRentalDetail.getData().getCarEnduranceMileage() + "公里");
                    mViewBinding.carSeatNum.setText(dataCarRentalDetail.getData().getSeatNum() + "座");

                    // Stored for the booking click handler; only "1" counts as booked, and any
                    // other value keeps the button active.
                    ifBook = dataCarRentalDetail.getData().getIfBook();
                    if (ifBook.equals("1")){          //判断车辆是否已被预定
                        mViewBinding.tvPredetermine.setBackgroundColor(getResources().getColor(R.color.color_E8E8E9));
                        mViewBinding.tvPredetermine.setText("已预定");
                    }else {
                        mViewBinding.tvPredetermine.setBackgroundColor(getResources().getColor(R.color.color_1B2123));
                    }

                    // Seeds the favourite flag that the favourite layout then toggles.
                    isCollect = dataCarRentalDetail.getData().getIsCollect();   //收藏状态
                    if (isCollect == 0){
                        mViewBinding.collectImg.setImageResource(R.drawable.collect_cancel);
                    }else {
                        mViewBinding.collectImg.setImageResource(R.drawable.collect_success);
                    }

                    //是否往自己发布的车
                    if (dataCarRentalDetail.getData().getIsSelf() == 1){
                        mViewBinding.collectLayout.setVisibility(View.GONE);
                    }

                    //驱动类型
                    String belong = dataCarRentalDetail.getData().getBelong();
                    // Values 1, 2 and 3 map to front-, rear- and four-wheel drive; any other value
                    // leaves the drive text unchanged.
                    if (belong.equals("1")){
                        mViewBinding.driveType.setText("前轮驱动");
                    }else if (belong.equals("2")){
                        mViewBinding.driveType.setText("后轮驱动");
                    }else if (belong.equals("3")){
                        mViewBinding.driveType.setText("四轮驱动");
                    }

                    // Kept for the booking intent, which passes it as "coverImg".
                    carCoverImg = dataCarRentalDetail.getData().getCover();

                    // The owner's avatar falls back to a default head image while loading or on
                    // error, and it is cropped to a circle.
                    Glide.with(CarRentalDetailsActivity.this).load(dataCarRentalDetail.getData().getCarOwer().getAvatar())
                            .placeholder(com.hyphenate.easeui.R.drawable.default_user_head)
                            .error(com.hyphenate.easeui.R.drawable.default_user_head)
                            .circleCrop()
                            .into(mViewBinding.userHeadImg);
                    mViewBinding.userNickName.setText(dataCarRentalDetail.getData().getCarOwer().getNickname());

                    mViewBinding.carOwnerContent.setText(dataCarRentalDetail.getData().getRemark());

                    List<DataCarRentalDetail.DataDTO.ConfigurationsDTO> configurations = dataCarRentalDetail.getData().getConfigurations();
                    // Configurations are shown in a grid of four columns, and only when the list
                    // is non-empty.
                    if ((configurations != null) && (configurations.size() > 0)){
                        CarConfigurationAdapter carConfigurationAdapter = new CarConfigurationAdapter(CarRentalDetailsActivity.this, configurations);
                        mViewBinding.configurationView.setLayoutManager(new GridLayoutManager(CarRentalDetailsActivity.this, 4));
                        mViewBinding.configurationView.setAdapter(carConfigurationAdapter);
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // On a network failure only the overlay is hidden, so the page stays unfilled and
                // booking still sees the initial "0".
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }
        });
    }
}
