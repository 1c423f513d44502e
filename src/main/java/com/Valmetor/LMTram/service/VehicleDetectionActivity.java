/*
 * Runs the order form for a paid vehicle service. The jumpType extra sets the screen up for
 * vehicle detection or for accident-record queries, either with a car already chosen by the caller
 * or with the car still to be picked. The car comes from one of two sources. It can be one the
 * user has on sale, delivered in a SelectSellCarEvent. It can also be entered by hand: a
 * driving-license photo is compressed, Base64-uploaded by NetWorkTask and sent to OCR to fill the
 * VIN. Brand, service-site and address choices also arrive as EventBus events and are kept in
 * fields, while two TextWatchers mirror the contact inputs. goPay validates the form against which
 * layouts are visible, then postRequestCreateServiceOrder sends those fields and opens PayActivity
 * with the returned order code.
 */
package com.Valmetor.LMTram.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSeriesEvent;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataOCRCertifyResult;
import com.Valmetor.LMTram.databinding.ActivityVehicleDetectionBinding;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.service.adapter.ServiceTypeAdapter;
import com.Valmetor.LMTram.service.data.DataCreateServiceOrder;
import com.Valmetor.LMTram.service.data.DataSellingCar;
import com.Valmetor.LMTram.service.data.DataServiceType;
import com.Valmetor.LMTram.service.event.SelectProvinceCityAndDetailAddressEvent;
import com.Valmetor.LMTram.service.event.SelectSellCarEvent;
import com.Valmetor.LMTram.service.event.SelectServiceSiteEvent;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.TimePickerCustom;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleDetectionActivity extends BaseActivity<ActivityVehicleDetectionBinding> {

    /**
     * Screen mode. initView recognises "1", "5", "car_detection_report" and "car_accident_report",
     * and the click handlers and goPay branch on the same values. Any other value gets only the
     * common setup at the end of initView.
     */
    private String jumpType;
    /**
     * Service id from the "id" extra. It is sent as car_service_id with the service-type request,
     * the address picker and the order.
     */
    private String carServiceId;
    /**
     * Price string from the extras. It is shown in servicePrice and forwarded unchanged to
     * PayActivity.
     */
    private String price;

    //车辆相关的参数信息
    private String carId;
    /**
     * Brand and series ids come from the extras, a CarBrandAndCarSeriesEvent or a
     * SelectSellCarEvent, whichever arrives last. They go into the order as car_brand_id and
     * car_system_id.
     */
    private String carBrandId;
    private String carSystemId;
    /**
     * Full VIN sent with the order. It can differ from what editVin shows: when ifSelf is not 1
     * the field displays hideVinCode, while this field still holds carVinCode.
     */
    private String carVinCode;
    private String drivingLicenseImg;//上传的行驶证图片地址

    /**
     * Contact name and phone are kept in sync by the TextWatchers in initView. They start as empty
     * strings, so goPay's isEmpty checks work before anything is typed.
     */
    private String contact = "";
    private String contactPhoneCode = "";
    /**
     * Id of the chosen service type. It stays empty until an item in serviceTypeView is clicked,
     * and both selectAddress and goPay refuse to continue while it is empty.
     */
    private String carServiceTypeId = "";
    /**
     * Service site id sent with the order. It stays "0" unless a SelectServiceSiteEvent sets it.
     */
    private String selectServiceSiteId = "0";
    private String selectServiceSiteAddress;
    /**
     * Region ids from SelectProvinceCityAndDetailAddressEvent. Choosing service type "1" resets
     * all three to empty strings, and they stay null if no such event arrives and no type is
     * picked.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    /**
     * Created only when the service-type request returns a non-empty list. adapterClickDealWith
     * dereferences it, so it must run after this is assigned.
     */
    private ServiceTypeAdapter serviceTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the guarded unregister in onDestroy. The setEvent overloads
        // below receive events only in between, and on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Callers must pass price, id and jumpType. jumpType is compared with equals below and in
        // the click handlers, so it has to be non-null.
        price = getIntent().getExtras().getString("price");
        carServiceId = getIntent().getExtras().getString("id");
        jumpType = getIntent().getExtras().getString("jumpType");
        // Mode "1" is detection with an empty car section. The service types are loaded so the
        // user can pick how the detection is done.
        if (jumpType.equals("1")) {
            mViewBinding.titleBar.textTitle.setText("车辆检测服务");
            getRequestServiceType();
        } else if (jumpType.equals("5")) {
            mViewBinding.titleBar.textTitle.setText("出险记录查询服务");
            mViewBinding.tvSelectSellCar.setText("是否选择在售车辆进行车辆出险查询");
            mViewBinding.selectAddressLayout.setVisibility(View.GONE);
            mViewBinding.firstRegistrationTimeLayout.setVisibility(View.GONE);
            mViewBinding.viewLineThree.setVisibility(View.GONE);
        } else if (jumpType.equals("car_detection_report")) {
            mViewBinding.titleBar.textTitle.setText("车辆检测服务");
            mViewBinding.selectSellCar.setSelected(true);
            getRequestServiceType();
            //选择在售车辆之后
            mViewBinding.selectSellCarLayout.setVisibility(View.VISIBLE);
            mViewBinding.tvSelectSellCar.setVisibility(View.GONE);
            mViewBinding.selectSellCar.setVisibility(View.GONE);
            mViewBinding.noSelect.setVisibility(View.GONE);
            mViewBinding.reSelect.setVisibility(View.GONE);
            mViewBinding.transferCarLayout.setVisibility(View.VISIBLE);

            carId = getIntent().getExtras().getString("carId");
            carBrandId = getIntent().getExtras().getString("carBrandId");
            carSystemId = getIntent().getExtras().getString("carSystemId");
            String carName = getIntent().getExtras().getString("carName");
            String brandSeries = getIntent().getExtras().getString("brandSeries");
            String carPrice = getIntent().getExtras().getString("carPrice");
            int ifSelf = getIntent().getExtras().getInt("ifSelf");
            carVinCode = getIntent().getExtras().getString("carVinCode");
            String hideVinCode = getIntent().getExtras().getString("hideVinCode");
            String carCover = getIntent().getExtras().getString("carCover");

            mViewBinding.carBrandSystemName.setText(carName);
            mViewBinding.selectCarBrandSeries.setText(brandSeries);
            mViewBinding.carPrice.setText(carPrice);
            // ifSelf == 1 shows the full VIN; any other value shows the masked hideVinCode.
            // Disabling the field keeps the prefilled value from being edited.
            if (ifSelf == 1) {
                mViewBinding.editVin.setText(carVinCode);
            } else {
                mViewBinding.editVin.setText(hideVinCode);
            }
            mViewBinding.editVin.setEnabled(false);

            // Placeholder and error both use the default car image, so a missing or failing cover
            // still shows a picture.
            Glide.with(this).load(carCover).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
        } else if (jumpType.equals("car_accident_report")) {
            mViewBinding.titleBar.textTitle.setText("出险记录查询服务");
            mViewBinding.selectSellCar.setSelected(true);
            //选择在售车辆之后
            mViewBinding.carInfoLayout.setVisibility(View.VISIBLE);
            mViewBinding.selectSellCarLayout.setVisibility(View.VISIBLE);
            mViewBinding.transferCarLayout.setVisibility(View.VISIBLE);
            mViewBinding.tvSelectSellCar.setVisibility(View.GONE);
            mViewBinding.selectSellCar.setVisibility(View.GONE);
            mViewBinding.noSelect.setVisibility(View.GONE);
            mViewBinding.reSelect.setVisibility(View.GONE);
            mViewBinding.selectAddressLayout.setVisibility(View.GONE);
            mViewBinding.tvAutoRecognition.setVisibility(View.GONE);
            mViewBinding.ocrLayout.setVisibility(View.GONE);
            mViewBinding.firstRegistrationTimeLayout.setVisibility(View.GONE);
            mViewBinding.viewLineThree.setVisibility(View.GONE);
            mViewBinding.selectCarBrandSeries.setCompoundDrawables(null, null, null, null);

            carId = getIntent().getExtras().getString("carId");
            carBrandId = getIntent().getExtras().getString("carBrandId");
            carSystemId = getIntent().getExtras().getString("carSystemId");
            String carName = getIntent().getExtras().getString("carName");
            String brandSeries = getIntent().getExtras().getString("brandSeries");
            String carPrice = getIntent().getExtras().getString("carPrice");
            int ifSelf = getIntent().getExtras().getInt("ifSelf");
            carVinCode = getIntent().getExtras().getString("carVinCode");
            String hideVinCode = getIntent().getExtras().getString("hideVinCode");
            String carCover = getIntent().getExtras().getString("carCover");

            mViewBinding.carBrandSystemName.setText(carName);
            mViewBinding.selectCarBrandSeries.setText(brandSeries);
            mViewBinding.carPrice.setText(carPrice);
            if (ifSelf == 1) {
                mViewBinding.editVin.setText(carVinCode);
            } else {
                mViewBinding.editVin.setText(hideVinCode);
            }
            mViewBinding.editVin.setEnabled(false);

            Glide.with(this).load(carCover).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
        }
        mViewBinding.servicePrice.setText(price);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.customer_service);
        // This overlay is hidden by getRequestNoSell's callbacks. In the modes that load service
        // types, getRequestServiceType's callbacks hide it too, so the first request to finish
        // removes it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        // Decides whether the sell-car question is offered. See getRequestNoSell for how an empty
        // list switches the screen to manual car entry.
        getRequestNoSell();

        // The watchers copy each edit into contact and contactPhoneCode. goPay and the order body
        // read these fields, not the views.
        mViewBinding.vehicleContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contact = s.toString();
            }
        });
        mViewBinding.vehicleContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contactPhoneCode = s.toString();
            }
        });

        // The customer-service icon calls the request directly. On success, that request opens the
        // dialer.
        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestCustomerServicePhone();
            }
        });
    }

    /**
     * Picker for the first-registration month. A new one is built on each tap of
     * firstRegistrationTime.
     */
    private TimePickerCustom timePickerCustom;
    private int isShop;

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.vehicleBrandSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In car_accident_report the brand and series come from the extras and cannot be
                // changed, so taps are ignored.
                if (jumpType.equals("car_accident_report")) {
                    return;
                }
                // BrandActivity is opened with release_vehicle set to 1003. A
                // CarBrandAndCarSeriesEvent then updates the ids and the label through the
                // subscriber below.
                Intent intent = new Intent(VehicleDetectionActivity.this, BrandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("release_vehicle", 1003);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Picking an on-sale car happens in SelectSellCarActivity. The SelectSellCarEvent
        // subscriber is what marks this button selected and fills the car fields.
        mViewBinding.selectSellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VehicleDetectionActivity.this, SelectSellCarActivity.class);
                startActivity(intent);
            }
        });
        // Switches to manual entry. The two buttons swap backgrounds, the preselected car card is
        // hidden and the OCR, brand and registration rows appear. Clearing editVin makes goPay's
        // VIN check fail until a license is recognised, and the empty carId is what the order then
        // sends.
        mViewBinding.noSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.noSelect.setSelected(true);
                mViewBinding.selectSellCar.setSelected(false);
                mViewBinding.selectSellCar.setBackground(getResources().getDrawable(R.drawable.upload_img_bg));
                mViewBinding.noSelect.setBackground(getResources().getDrawable(R.drawable.cancel_order_bg));
                mViewBinding.transferCarLayout.setVisibility(View.GONE);
                mViewBinding.carInfoLayout.setVisibility(View.VISIBLE);
                mViewBinding.tvAutoRecognition.setVisibility(View.VISIBLE);
                mViewBinding.ocrLayout.setVisibility(View.VISIBLE);
                mViewBinding.vehicleBrandSeriesLayout.setVisibility(View.VISIBLE);
                mViewBinding.viewLineTwo.setVisibility(View.VISIBLE);
                mViewBinding.firstRegistrationTimeLayout.setVisibility(View.VISIBLE);
                mViewBinding.viewLineThree.setVisibility(View.VISIBLE);
                mViewBinding.editVin.setText("");
                carId = "";
            }
        });
        // Opens the same picker as selectSellCar, so a new SelectSellCarEvent overwrites the
        // earlier choice.
        mViewBinding.reSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VehicleDetectionActivity.this, SelectSellCarActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.firstRegistrationTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback writes year and month with the month zero-padded: month 3 gives a
                // "-03" suffix and month 11 gives "-11". The text becomes sign_date in the order,
                // and goPay compares it with the placeholder to tell whether a date was picked.
                timePickerCustom = new TimePickerCustom(VehicleDetectionActivity.this, false, false, "请选择上牌时间", new TimePickerCustom.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int day, int hour) {
                        if (month < 10) {
                            mViewBinding.firstRegistrationTime.setText(year + "" + "-0" + month);
                        } else {
                            mViewBinding.firstRegistrationTime.setText(year + "" + "-" + month);
                        }
                    }

                    @Override
                    public void cancelDate() {

                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                // The time is initialised before show, so the picker opens with its values already
                // set.
                timePickerCustom.initTime();//初始化时间
                timePickerCustom.show();

            }
        });

        mViewBinding.ocrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation texts are set before checkPermission, so if it shows the panel
                // it carries the storage wording. When the check fails no pick is started, and the
                // user has to tap again.
                mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
                mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");
                if (!PermissionImages.checkPermission(VehicleDetectionActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    return;
                }
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbumIntent, 1);
            }
        });
        mViewBinding.reUploadDriveLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the same album pick with request code 1 as ocrLayout, without that
                // handler's permission check.
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbumIntent, 1);
            }
        });
        mViewBinding.driverLicenseExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the sample driving-license image the user should match.
                showDocumentDialog();
            }
        });

        mViewBinding.selectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs a service type because it receives car_service_type together
                // with the service id and jumpType. The chosen address comes back as a site event
                // or a region address event.
                if (carServiceTypeId == null || carServiceTypeId.isEmpty()) {
                    showToast("请选择检测方式");
                    return;
                }
                Intent intent = new Intent(VehicleDetectionActivity.this, DetectionOrHomeAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_service_type", carServiceTypeId);
                bundle.putString("car_service_id", carServiceId);
                bundle.putString("jumpType", jumpType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mViewBinding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure with a toast. This one blocks only while the
                // sell-car question is visible and neither answer is selected. When
                // getRequestNoSell hid the question, the check does not apply.
                if (!mViewBinding.selectSellCar.isSelected() && !mViewBinding.noSelect.isSelected() && mViewBinding.selectSellCarLayout.getVisibility() == View.VISIBLE) {
                    showToast("未选择车辆信息");
                    return;
                }
                // Car fields are validated only while the car card is visible. The brand label and
                // the registration date are compared with their placeholder texts; a match means
                // nothing has been chosen yet.
                if (mViewBinding.carInfoLayout.getVisibility() == View.VISIBLE) {
                    String vinCode = mViewBinding.editVin.getText().toString();
                    if (vinCode == null || vinCode.isEmpty()) {
                        showToast("请上传行驶证");
                        return;
                    }
                    if (mViewBinding.vehicleBrandSeriesLayout.getVisibility() == View.VISIBLE) {
                        if (mViewBinding.selectCarBrandSeries.getText().toString().equals("请选择品牌车系")) {
                            showToast("未选择车辆信息");
                            return;
                        }
                    }
                    // Only mode "1" requires the registration date. The other modes either hide
                    // the row or do not check it.
                    if (jumpType.equals("1") && mViewBinding.firstRegistrationTime.getText().toString().equals("请选择上牌日期")) {
                        showToast("请选择上牌日期");
                        return;
                    }
                }
                // Only the two detection modes require a contact, an 11-character phone, a service
                // type and an address; a 10-digit number fails the length check. Modes "5" and
                // car_accident_report go straight to the order.
                if (jumpType.equals("1") || jumpType.equals("car_detection_report")) {
                    if (contact == null || contact.isEmpty()) {
                        showToast("请填写联系人");
                        return;
                    }
                    if (contactPhoneCode == null || contactPhoneCode.isEmpty()) {
                        showToast("请填写联系方式");
                        return;
                    }
                    if (contactPhoneCode.length() != 11) {
                        showToast("请填写正确的联系方式");
                        return;
                    }
                    if (carServiceTypeId == null || carServiceTypeId.isEmpty()) {
                        showToast("请选择检测方式");
                        return;
                    }
                    String address = mViewBinding.selectAddress.getText().toString();
                    if (address == null || address.isEmpty()) {
                        showToast("请选择检测地址或上门地址");
                        return;
                    }
                }
                // The overlay is hidden again by the order request's success or failure callback.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRequestCreateServiceOrder();
            }
        });
    }

    /**
     * Builds a one-off dialog from the shared document layout and swaps in the driving-license
     * sample image. iKnow closes it.
     */
    private void showDocumentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_id_card_avatar_face, null, false);
        ImageView documentImg = view.findViewById(R.id.document_img);
        TextView iKnow = view.findViewById(R.id.i_know);
        documentImg.setImageResource(R.mipmap.upload_driver_license);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        iKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionPhone.REQUEST_CODE) {//电话权限
            boolean status = PermissionPhone.getPermissionStatus(VehicleDetectionActivity.this);
            SharedPreferences preferences = getSharedPreferences("requestPermissionPhoneCount", Context.MODE_PRIVATE);
            if (status) {
                //已有权限时记录请求次数
                preferences.edit().putInt("requestCount", 1).apply();
            }
            if (!status) {
                //请求权限第二步
                int count = preferences.getInt("requestCount", 0);
                if (count == 1) {
                    preferences.edit().putInt("requestCount", 2).apply();
                } else if (count == 0) {
                    if (PermissionPhoto.isHuawei()) {
                        preferences.edit().putInt("requestCount", 3).apply();
                    }
                }
            }
        } else if (requestCode == PermissionImages.REQUEST_CODE) {
            boolean status = PermissionImages.getPermissionStatus(VehicleDetectionActivity.this);
            SharedPreferences preferences = getSharedPreferences("requestPermissionImagesCount", Context.MODE_PRIVATE);
            if (status) {
                //已有权限时记录请求次数
                preferences.edit().putInt("requestCount", 1).apply();
            }
            if (!status) {
                //请求权限第二步
                int count = preferences.getInt("requestCount", 0);
                if (count == 1) {
                    preferences.edit().putInt("requestCount", 2).apply();
                } else if (count == 0) {
                    if (PermissionPhoto.isHuawei()) {
                        preferences.edit().putInt("requestCount", 3).apply();
                    }
                }
            }
        }
        // The explanation panel passed to checkPermission is hidden after every result, whatever
        // the request code.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the album pick started from ocrLayout and reUploadDriveLicense. A
        // cancelled pick returns a different result code and changes nothing. The loading overlay
        // shown here is hidden by the OCR callbacks, or by the upload task when the upload fails.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
            mViewBinding.ocrLayout.setVisibility(View.GONE);
            mViewBinding.driverLicenseExample.setVisibility(View.VISIBLE);
            mViewBinding.driveLicenseImgLayout.setVisibility(View.VISIBLE);

            // data carries the picked image's Uri, which is previewed at once. The image is then
            // resolved to a file path, decoded, scaled down by ImageCompressor, turned into bytes
            // and Base64-encoded for the upload.
            Uri uri = data.getData();
            mViewBinding.driveLicenseImg.setImageURI(uri);
            String realPathFromURI = FileUtils.getRealPathFromURI(this, uri);
            Bitmap bitmapFromPath = FileUtils.getBitmapFromPath(realPathFromURI);
            Bitmap bitmap = ImageCompressor.compressScale(bitmapFromPath);
            byte[] bytesFromBitmap = FileUtils.getBytesFromBitmap(bitmap);
            String fileString = Base64.encodeToString(bytesFromBitmap, Base64.DEFAULT);
            // The upload runs off the main thread. Its onPostExecute continues to the OCR request.
            new NetWorkTask().execute(fileString);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(CarBrandAndCarSeriesEvent event) {
        carBrandId = event.getCarBrandId();
        carSystemId = event.getCarSystemId();
        String carBrandName = event.getCarBrandName();
        String carSystemName = event.getCarSystemName();
        mViewBinding.selectCarBrandSeries.setText(carBrandName + " " + carSystemName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectSellCarEvent event) {
        mViewBinding.selectSellCar.setSelected(true);
        mViewBinding.noSelect.setSelected(false);
        mViewBinding.selectSellCar.setBackground(getResources().getDrawable(R.drawable.cancel_order_bg));
        mViewBinding.noSelect.setBackground(getResources().getDrawable(R.drawable.upload_img_bg));
        // In mode "5" the car card stays visible with its recognition, brand and date rows hidden,
        // so goPay still checks the VIN filled here. In the other modes the card is hidden, and
        // goPay skips its car checks.
        if (jumpType.equals("5")) {
            mViewBinding.carInfoLayout.setVisibility(View.VISIBLE);
            mViewBinding.tvAutoRecognition.setVisibility(View.GONE);
            mViewBinding.ocrLayout.setVisibility(View.GONE);
            mViewBinding.vehicleBrandSeriesLayout.setVisibility(View.GONE);
            mViewBinding.viewLineTwo.setVisibility(View.GONE);
            mViewBinding.firstRegistrationTimeLayout.setVisibility(View.GONE);
            mViewBinding.viewLineThree.setVisibility(View.GONE);
        } else {
            mViewBinding.carInfoLayout.setVisibility(View.GONE);
            mViewBinding.ocrLayout.setVisibility(View.VISIBLE);
        }

        mViewBinding.transferCarLayout.setVisibility(View.VISIBLE);
        mViewBinding.driverLicenseExample.setVisibility(View.GONE);
        mViewBinding.driveLicenseImgLayout.setVisibility(View.GONE);

        mViewBinding.editVin.setText(event.getListDTO().getVinCode());
        carVinCode = event.getListDTO().getVinCode();
        drivingLicenseImg = "";
        mViewBinding.firstRegistrationTime.setText("请选择上牌日期");
        mViewBinding.carBrandSystemName.setText(event.getListDTO().getCarName());

        DataSellingCar.DataDTO listDTO = event.getListDTO();
        carBrandId = listDTO.getCarBrandId();
        carSystemId = listDTO.getCarSystemId();
        carId = listDTO.getCarId();
        mViewBinding.carPrice.setText(listDTO.getPrice());

        Glide.with(this)
                .load(listDTO.getCarCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(mViewBinding.carImg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectServiceSiteEvent event) {
        selectServiceSiteId = event.getSelectServiceSiteId();
        selectServiceSiteAddress = event.getSelectServiceSiteAddress();
        mViewBinding.selectAddress.setText(selectServiceSiteAddress);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectProvinceCityAndDetailAddressEvent event) {
        provinceId = event.getProvinceId();
        cityId = event.getCityId();
        countyId = event.getDistrictId();
        mViewBinding.selectAddress.setText(event.getDetailAddress());
    }


    private void postRequestCreateServiceOrder() {
        // Builds the order body from the fields and the current view texts. Choices never made are
        // sent as they stand, such as an empty carId, site id "0" or null region ids.
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("car_id", carId);
        paraMap.put("car_service_id", carServiceId);
        paraMap.put("car_service_site_id", selectServiceSiteId);
        paraMap.put("province", provinceId);
        paraMap.put("city", cityId);
        paraMap.put("district", countyId);
        paraMap.put("address", mViewBinding.selectAddress.getText().toString());
        paraMap.put("car_service_type", carServiceTypeId);
        paraMap.put("vin_code", carVinCode);
        paraMap.put("driving_license_img", drivingLicenseImg);
        paraMap.put("sign_date", mViewBinding.firstRegistrationTime.getText().toString());
        paraMap.put("car_brand_id", carBrandId);
        paraMap.put("car_system_id", carSystemId);
        paraMap.put("contacts", contact);
        paraMap.put("contacts_phone", contactPhoneCode);
        // The token is read from the UserInformation preferences and is empty when absent.
        OkHttpUtils.get().post(this,
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                "https://api.vehicle-app.example/appapi/order/create-service-order",
                paraMap,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // With code 10000 the response is parsed again with Gson to read the
                            // order code. PayActivity receives the price, the order code and
                            // jumpType, and RESULT_OK is set before this screen finishes. Any
                            // other code shows the server's msg and keeps the form open.
                            if (jsonObject.getInt("code") == 10000) {
                                Gson gson = new Gson();
                                DataCreateServiceOrder dataCreateServiceOrder = gson.fromJson(String.valueOf(response), DataCreateServiceOrder.class);
                                String orderCode = dataCreateServiceOrder.getData().getOrderCode();
                                Intent intent = new Intent(VehicleDetectionActivity.this, PayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("price", price);
                                bundle.putString("orderCode", orderCode);
                                bundle.putString("jumpType", jumpType);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                setResult(RESULT_OK);
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                finish();
                            } else {
                                showToast(jsonObject.getString("msg"));
                            }
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    private void getRequestServiceType() {
        // Loads the service types for carServiceId and lists them horizontally. An empty or null
        // list leaves serviceTypeView without an adapter and carServiceTypeId empty.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("car_service_id", carServiceId);
        OkHttpUtils.get().get(this, "https://api.vehicle-app.example/appapi/service/type",
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                hashMap, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        Gson gson = new Gson();
                        DataServiceType dataServiceType = gson.fromJson(String.valueOf(response), DataServiceType.class);
                        if (dataServiceType.getCode() == 10000) {
                            List<DataServiceType.DataDTO> data = dataServiceType.getData();
                            if (data != null && data.size() > 0) {
                                serviceTypeAdapter = new ServiceTypeAdapter(VehicleDetectionActivity.this, data);
                                mViewBinding.serviceTypeView.setLayoutManager(new LinearLayoutManager(VehicleDetectionActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                mViewBinding.serviceTypeView.setAdapter(serviceTypeAdapter);
                                // Runs only after the adapter exists, because adapterClickDealWith
                                // sets the listener on serviceTypeAdapter.
                                adapterClickDealWith();
                            }
                        } else {
                            showToast(dataServiceType.getMsg());
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    private void getRequestNoSell() {
        // Asks whether the user has cars on sale. With code 10000 and a non-empty list the
        // sell-car question is shown; otherwise the question is hidden and the manual car card is
        // shown. Other codes show the card but leave the question as initView set it, and a
        // network failure only hides the overlay.
        OkHttpUtils.get().get(this, "https://api.vehicle-app.example/appapi/user/selling-car",
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), null,
                new GsonResponseHandler<DataSellingCar>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, DataSellingCar response) {
                        List<DataSellingCar.DataDTO> data;
                        if (response.getCode() == 10000) {
                            data = response.getData();
                            //用户没有在售车辆时，不显示在售车辆选项
                            if (data != null && data.size() > 0) {
                                mViewBinding.selectSellCarLayout.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.selectSellCarLayout.setVisibility(View.GONE);
                                mViewBinding.carInfoLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            mViewBinding.carInfoLayout.setVisibility(View.VISIBLE);
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    private void adapterClickDealWith() {
        // Picking a type stores its id and clears the address text, so an address chosen for the
        // previous type is not submitted with the new one. Type "1" also empties the region ids
        // and asks for a site address; other types ask for a home address.
        serviceTypeAdapter.setItemListener(new ServiceTypeAdapter.OnclickItemListener() {
            @Override
            public void itemListener(DataServiceType.DataDTO dto) {
                carServiceTypeId = dto.getId();
                if (carServiceTypeId.equals("1")) {
                    mViewBinding.selectAddress.setHint("请选择检测地址");
                    provinceId = "";
                    cityId = "";
                    countyId = "";
                } else {
                    mViewBinding.selectAddress.setHint("请输入上门地址");
                }
                mViewBinding.selectAddress.setText("");

            }
        });
    }

    private void getRequestOCRVinCode(String url) {
        // Sends the uploaded image URL and the user id from UserInformation to the OCR endpoint,
        // with an empty token. With code 10000 the recognised VIN fills both editVin and
        // carVinCode, and other codes leave both unchanged. Both callbacks hide the overlay, and a
        // failure also asks the user to upload a license like the sample.
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("vehicle_license_image_url", url);
        paraMap.put("user_id", getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("id", ""));
        OkHttpUtils.get().get(this, "https://tools.vehicle-app.example/ocr/car-license", "", paraMap, new GsonResponseHandler<DataOCRCertifyResult>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LogUtils.d("onFailure  error_msg: " + error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("请按照示例上传行驶证");
            }

            @Override
            public void onSuccess(int statusCode, DataOCRCertifyResult response) {
                LogUtils.d("onSuccess  response: " + response.getCode());
                if (response.getCode() == 10000) {
                    mViewBinding.editVin.setText(response.getData().getVinCode());
                    carVinCode = response.getData().getVinCode();
                    showToast(response.getMsg());
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the Base64 image as a JSON object with a single "file" key over HttpURLConnection,
     * with the address passed through OkHttpUtils.url. doInBackground runs on a worker thread and
     * onPostExecute on the main thread, which is where the view and field updates happen.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String fileString = params[0];
            URL url = null;
            String responseBody = null;
            HashMap<String, String> paraMap = new HashMap<>();
            paraMap.put("file", fileString);
            JSONObject jsonObject = new JSONObject(paraMap);
            try {
                url = new URL(OkHttpUtils.url("https://tools.vehicle-app.example/oss/upload-base64-image"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                //设置是否向HttpUrlConnection输出，如果要上传参数，设置为true
                connection.setDoOutput(true);
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                // The writer and stream are closed before getResponseCode, so the whole body has
                // been sent before the status is read.
                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();
                outputStream.close();

                int respInt = connection.getResponseCode();
                // Only an HTTP 200 body is read. Any other status, or an IOException, returns
                // null, and onPostExecute then only hides the overlay, so drivingLicenseImg and the
                // VIN keep their previous values.
                if (respInt == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;

                    // responseBody starts as null, so the result begins with "null"; onPostExecute strips it
                    while ((line = reader.readLine()) != null) {
                        responseBody += line;
                    }
                    reader.close();
                    inputStream.close();
                }
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return responseBody;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // When the body was read, "null" is four characters long, so substring(4) starts at
            // the first body character: "null{...}" becomes "{...}". The data field of DataImgObj
            // is the stored image URL, kept for the order and passed to OCR, whose callbacks then
            // hide the overlay.
            if (s != null && !s.isEmpty()) {
                s = s.substring(4, s.length());
                Gson gson = new Gson();
                DataImgObj dataImgObj = gson.fromJson(s, DataImgObj.class);
                drivingLicenseImg = dataImgObj.getData();
                getRequestOCRVinCode(drivingLicenseImg);
            } else {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Popup state for the customer-service sheet built by showPopCustomerServicePhone.
     */
    private PopupWindow window;
    private View contentView;
    private TextView contactPhone;

    private void showPopCustomerServicePhone() {
        // Builds a full-width, focusable popup with a white background; dismissing it hides the
        // dim layer popShowBg. Tapping the number dismisses the popup, checks the phone permission
        // with the phone explanation texts, and opens the dialer with the text shown in
        // contactPhone.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(false);
        window.setTouchable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        getRequestCustomerServicePhone();
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
                mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼叫电话。");
                if (!PermissionPhone.checkPermission(VehicleDetectionActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                startActivity(intent);
            }
        });
    }

    private void getRequestCustomerServicePhone() {
        // Fetches the platform customer-service info. When both code checks see 10000, it shows a
        // notice and opens the dialer with the number saved under customer_phone in the
        // customerPhone preferences, not a number from this response. ACTION_DIAL only fills in
        // the dialer; it does not place the call.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        OkHttpUtils.get().get(this,
                "https://api.vehicle-app.example/common/get-platform-customer-service",
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                null,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            if (jsonObject.getInt("code") == 10000) {
                                Gson gson = new Gson();
                                DataCustomerServiceInfo dataCustomerServiceInfo = gson.fromJson(String.valueOf(response), DataCustomerServiceInfo.class);
                                if (dataCustomerServiceInfo.getCode() == 10000) {
                                    showToast("因系统升级，在线聊天功能暂时无法使用");
                                    String customerPhone = getSharedPreferences("customerPhone", MODE_PRIVATE).getString("customer_phone", "");
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                                    startActivity(intent);
                                }

                            } else {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which ends event delivery to this destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
