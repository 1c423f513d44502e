/*
 * Collects vehicle, contact and service-site details for a car service order, then creates the
 * order on the server and opens PayActivity with the returned order code. The jumpType launch
 * extra chooses the wording. Values "3" and "4" also show a service-type row and require a service
 * address. initView chains two GET requests: the selling-car check decides whether the selling-car
 * chooser or the brand/series input is shown, and only its success loads the service types. Picks
 * made in BrandActivity, SelectSellCarActivity and DetectionOrHomeAddressActivity come back as
 * EventBus events that fill the shared fields, which the pay button validates before posting. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.Valmetor.LMTram.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSeriesEvent;
import com.Valmetor.LMTram.databinding.ActivityVehicleTransferBinding;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.service.adapter.TransferServiceTypeAdapter;
import com.Valmetor.LMTram.service.data.DataCreateServiceOrder;
import com.Valmetor.LMTram.service.data.DataSellingCar;
import com.Valmetor.LMTram.service.data.DataServiceType;
import com.Valmetor.LMTram.service.event.SelectSellCarEvent;
import com.Valmetor.LMTram.service.event.SelectServiceSiteEvent;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleTransferActivity extends BaseActivity<ActivityVehicleTransferBinding> {
    /**
     * carId stays null until a selling car is picked, or until "not needed" sets it to empty.
     * carServiceTypeId takes the first service type id the server returns and is passed on to the
     * address page.
     */
    private String carId, carServiceTypeId;
    /**
     * Mirrors of the contact name and phone inputs, kept current by the text watchers in initView.
     * They start empty, so the pay checks reject a form that was never edited.
     */
    private String contact = "", contactPhoneCode = "";
    /**
     * Popup state used by showPopCustomerServicePhone; the popup's dial listener reads the text of
     * contactPhone.
     */
    private PopupWindow window;
    private TextView contactPhone;
    private View contentView;
    private int isShop;
    private String carBrandId, carSystemId;
    /**
     * jumpType, carServiceId and price come from the launch extras. The site id starts at "0" and
     * the address starts empty, so for jumpType 3 or 4 the pay button stays blocked until a
     * SelectServiceSiteEvent arrives.
     */
    private String jumpType, carServiceId, selectServiceSiteId = "0", selectServiceSiteAddress = "", price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any selection page is opened, lets the @Subscribe methods below
        // receive the events those pages post.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // The extras are expected to carry "price", "id" and "jumpType". jumpType is compared with
        // equals throughout this class.
        Bundle extras = getIntent().getExtras();
        price = extras.getString("price");
        carServiceId = extras.getString("id");
        jumpType = getIntent().getExtras().getString("jumpType");
        // Any jumpType other than 2, 3 or 4 keeps the layout's default texts. Types 3 and 4 also
        // reveal serviceTypeLayout, which getRequestServiceType fills.
        if (jumpType.equals("2")) {
            mViewBinding.titleBar.textTitle.setText("车辆过户服务");
            mViewBinding.selectCarBrandSeries.setText("请选择过户车品牌车系");
        } else if (jumpType.equals("3")) {
            mViewBinding.titleBar.textTitle.setText("车膜服务");
            mViewBinding.contactContent.setText("请填写可以联系到的姓名和电话，方便服务人员与您沟通");
            mViewBinding.tvSelectCarTip.setText("是否选择在售车辆进行车膜服务");
            mViewBinding.serviceTypeLayout.setVisibility(View.VISIBLE);
        } else if (jumpType.equals("4")) {
            mViewBinding.titleBar.textTitle.setText("车辆改装服务");
            mViewBinding.contactContent.setText("请填写可以联系到的姓名和电话，方便服务人员与您沟通");
            mViewBinding.tvSelectCarTip.setText("是否选择在售车辆进行改装服务");
            mViewBinding.serviceTypeLayout.setVisibility(View.VISIBLE);
        }
        mViewBinding.servicePrice.setText(price);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.customer_service);
        // The loading overlay stays visible until getRequestNoSell answers. Both of its callbacks
        // hide the overlay.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。" + "请注意，此权限不允许应用程序拨打紧急呼救电话。");
        // The first request starts here; the service-type request is only chained from its success
        // callback.
        getRequestNoSell();
        //记录联系人
        mViewBinding.vehicleContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored on every edit so the pay handler can validate it without
                // reading the view.
                contact = s.toString();
            }
        });
        //记录联系人电话号码
        mViewBinding.vehicleContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pay handler checks this value for emptiness and for a length of exactly 11
                // characters.
                contactPhoneCode = s.toString();
            }
        });
        // initView sets the title bar's extra icon to the customer service image. Tapping it
        // fetches the platform customer service info, and a success response leads to the dialer.
        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //联系客服
                getRequestCustomerServicePhone();
            }
        });
    }

    @Override
    protected void initData() {
        //返回主页
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //进入品牌车系选择页
        mViewBinding.vehicleBrandSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VehicleTransferActivity.this, BrandActivity.class);
                Bundle bundle = new Bundle();
                // BrandActivity receives 1003 under "release_vehicle". The chosen brand and series
                // come back through CarBrandAndCarSeriesEvent, not through an activity result.
                bundle.putInt("release_vehicle", 1003);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //跳转在售车辆选车页
        mViewBinding.selectSellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen car comes back as a SelectSellCarEvent, handled by setEvent below.
                Intent intent = new Intent(VehicleTransferActivity.this, SelectSellCarActivity.class);
                startActivity(intent);
            }
        });
        //跳转在售车辆选车页
        mViewBinding.reSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VehicleTransferActivity.this, SelectSellCarActivity.class);
                startActivity(intent);
            }
        });
        //选择不需要
        mViewBinding.noSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected states of noSelect and selectSellCar form a two-way choice that the
                // pay check reads. Choosing "not needed" switches to the brand/series input and
                // empties carId, so the order then carries an empty car_id plus the brand and
                // series picked in BrandActivity.
                mViewBinding.noSelect.setSelected(true);
                mViewBinding.selectSellCar.setSelected(false);
                mViewBinding.selectSellCar.setBackground(getResources().getDrawable(R.drawable.upload_img_bg));
                mViewBinding.noSelect.setBackground(getResources().getDrawable(R.drawable.cancel_order_bg));
                mViewBinding.transferCarLayout.setVisibility(View.GONE);
                mViewBinding.carInfoLayout.setVisibility(View.VISIBLE);
                carId = "";
            }
        });
        mViewBinding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: vehicle choice, brand/series, contact, phone, then site
                // address. The first failure shows a toast and stops. This first check only
                // applies while the selling-car chooser is visible, which getRequestNoSell allows
                // only when the user has selling cars.
                if (!mViewBinding.selectSellCar.isSelected() && !mViewBinding.noSelect.isSelected() && mViewBinding.selectSellCarLayout.getVisibility() == View.VISIBLE) {
                    showToast("未选择车辆信息");
                    return;
                }
                if (mViewBinding.carInfoLayout.getVisibility() == View.VISIBLE) {
                    // The label still equals one of the two prompt strings until a brand is
                    // picked. initView and setEvent(SelectSellCarEvent) set those prompts, and a
                    // picked value has the form "brand series". The check only runs while
                    // carInfoLayout is visible.
                    if (mViewBinding.selectCarBrandSeries.getText().toString().equals("请选择过户车品牌车系") || mViewBinding.selectCarBrandSeries.getText().toString().equals("请选择品牌车系")) {
                        showToast("未选择车辆信息");
                        return;
                    }
                }
                if (contact == null || contact.isEmpty()) {
                    showToast("请填写联系人");
                    return;
                }
                if (contactPhoneCode == null || contactPhoneCode.isEmpty()) {
                    showToast("请填写联系方式");
                    return;
                }
                // Only the length is checked: a 10-character entry fails and any 11-character
                // entry passes.
                if (contactPhoneCode.length() != 11) {
                    showToast("请填写正确的联系方式");
                    return;
                }
                if (jumpType.equals("3") || jumpType.equals("4")) {
                    if (selectServiceSiteAddress == null || selectServiceSiteAddress.isEmpty()) {
                        showToast("请选择服务地址");
                        return;
                    }
                }
                // Both callbacks of postRequestCreateServiceOrder hide this overlay again.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRequestCreateServiceOrder();
            }
        });
        mViewBinding.selectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VehicleTransferActivity.this, DetectionOrHomeAddressActivity.class);
                Bundle bundle = new Bundle();
                // carServiceTypeId is still null here if getRequestServiceType has not returned a
                // non-empty list.
                bundle.putString("car_service_type", carServiceTypeId);
                bundle.putString("car_service_id", carServiceId);
                bundle.putString("jumpType", jumpType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(CarBrandAndCarSeriesEvent event) {
        // This overwrites any brand and series taken earlier from a selling car, but carId is left
        // as it was.
        this.carBrandId = event.getCarBrandId();
        this.carSystemId = event.getCarSystemId();
        String carBrandName = event.getCarBrandName();
        String carSystemName = event.getCarSystemName();
        mViewBinding.selectCarBrandSeries.setText(carBrandName + " " + carSystemName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectSellCarEvent selectSellCarEvent) {
        // Mirrors the noSelect handler in reverse: the chooser is marked selected, the car card is
        // shown and the brand/series input is hidden.
        mViewBinding.noSelect.setSelected(false);
        mViewBinding.selectSellCar.setSelected(true);
        mViewBinding.selectSellCar.setBackground(getResources().getDrawable(R.drawable.cancel_order_bg));
        mViewBinding.noSelect.setBackground(getResources().getDrawable(R.drawable.upload_img_bg));
        mViewBinding.transferCarLayout.setVisibility(View.VISIBLE);
        mViewBinding.carInfoLayout.setVisibility(View.GONE);
        DataSellingCar.DataDTO listDTO = selectSellCarEvent.getListDTO();
        // Brand, series and car id come from the chosen selling car. The brand/series label is
        // reset to its prompt because carInfoLayout is now hidden, and the pay check skips that
        // label while it is hidden.
        carBrandId = listDTO.getCarBrandId();
        carSystemId = listDTO.getCarSystemId();
        carId = listDTO.getCarId();
        if (jumpType.equals("2")) {
            mViewBinding.selectCarBrandSeries.setText("请选择过户车品牌车系");
        } else {
            mViewBinding.selectCarBrandSeries.setText("请选择品牌车系");
        }
        mViewBinding.carPrice.setText(listDTO.getPrice());
        // Glide shows ic_bu_car while the cover loads and again if the load fails.
        Glide.with(this).load(listDTO.getCarCover()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectServiceSiteEvent event) {
        // Supplies the site id and address sent with the order. A non-empty address satisfies the
        // pay check for jumpType 3 and 4.
        selectServiceSiteId = event.getSelectServiceSiteId();
        selectServiceSiteAddress = event.getSelectServiceSiteAddress();
        mViewBinding.selectAddress.setText(selectServiceSiteAddress);
    }

    private void getRequestNoSell() {
        // Each request here reads the token from the UserInformation preferences, falling back to
        // an empty string when none is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(VehicleTransferActivity.this, "https://api.service.example/appapi/user/selling-car", token, null, new GsonResponseHandler<DataSellingCar>() {
            @Override
            public void onSuccess(int statusCode, DataSellingCar result) {
                // There are three outcomes. Code 10000 with cars shows the chooser. Code 10000
                // with a null or empty list hides the chooser and shows the brand input. Any other
                // code shows the brand input and leaves the chooser at its layout default.
                if (result.getCode() == 10000) {
                    List<DataSellingCar.DataDTO> data = result.getData();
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
                // Service types load only from here. A failed request therefore leaves the
                // service-type list empty and carServiceTypeId null.
                getRequestServiceType();
            }

            @Override
            public void onFailure(int statusCode, String error) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void getRequestServiceType() {
        HashMap<String, String> parameters = new HashMap<>();
        // Service types are filtered by the carServiceId taken from the launch extras.
        parameters.put("car_service_id", carServiceId);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(VehicleTransferActivity.this, "https://api.service.example/appapi/service/type", token, parameters, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // The JSONObject is turned back into a string and parsed with Gson into
                // DataServiceType.
                DataServiceType dataServiceType = new Gson().fromJson(String.valueOf(response), DataServiceType.class);
                if (dataServiceType.getCode() == 10000) {
                    List<DataServiceType.DataDTO> data = dataServiceType.getData();
                    if (data != null && data.size() > 0) {
                        TransferServiceTypeAdapter adapter = new TransferServiceTypeAdapter(VehicleTransferActivity.this, data);
                        mViewBinding.serviceTypeView.setLayoutManager(new LinearLayoutManager(VehicleTransferActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        mViewBinding.serviceTypeView.setAdapter(adapter);
                        // The first type's id becomes the value sent to the address page. Nothing
                        // in this class changes it afterwards.
                        carServiceTypeId = data.get(0).getId();
                    }
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void postRequestCreateServiceOrder() {
        HashMap<String, Object> parameters = new HashMap<>();
        // car_id is the selling car's id, an empty string after "not needed", or null if neither
        // choice was made.
        parameters.put("car_id", carId);
        parameters.put("car_service_id", carServiceId);
        parameters.put("car_service_site_id", selectServiceSiteId);
        // Province, city, district, VIN code, licence image and sign date are always sent as empty
        // strings.
        parameters.put("province", "");
        parameters.put("city", "");
        parameters.put("district", "");
        parameters.put("address", selectServiceSiteAddress);
        // car_service_type is "1" for jumpType 3 or 4 and "0" for 2. For any other jumpType the
        // key is left out.
        if (jumpType.equals("3") || jumpType.equals("4")) {
            parameters.put("car_service_type", "1");
        } else if (jumpType.equals("2")) {
            parameters.put("car_service_type", "0");
        }
        parameters.put("vin_code", "");
        parameters.put("driving_license_img", "");
        parameters.put("sign_date", "");
        parameters.put("car_brand_id", carBrandId);
        parameters.put("car_system_id", carSystemId);
        parameters.put("contacts", contact);
        parameters.put("contacts_phone", contactPhoneCode);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        // post takes the token before the URL, the reverse of the get calls above.
        OkHttpUtils.get().post(VehicleTransferActivity.this, token, "https://api.service.example/appapi/order/create-service-order", parameters, new GsonResponseHandler<DataCreateServiceOrder>() {
            @Override
            public void onSuccess(int statusCode, DataCreateServiceOrder result) {
                // On code 10000, the order code and the price from the extras go to PayActivity,
                // RESULT_OK is set for the launching screen, and this screen finishes. Any other
                // code only hides the overlay, with no message.
                if (result.getCode() == 10000) {
                    String orderCode = result.getData().getOrderCode();
                    Intent intent = new Intent(VehicleTransferActivity.this, PayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("price", price);
                    bundle.putString("orderCode", orderCode);
                    bundle.putString("jumpType", jumpType);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    setResult(Activity.RESULT_OK);
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    finish();
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a full-width popup with a phone number and a cancel action, and hides the dimmed
     * background when it is dismissed. It also calls getRequestCustomerServicePhone, which shows
     * its own overlay.
     */
    private void showPopCustomerServicePhone() {
        //平台客服
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The constructor makes the popup focusable, and outside touches do not dismiss it.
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
            public void onClick(View view) {
                window.dismiss();
            }
        });
        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // The dialer opens only when PermissionPhone.checkPermission returns true; the
                // explanation panel is passed in for it to use.
                if (PermissionPhone.checkPermission(VehicleTransferActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // The DIAL action opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + contactPhone.getText().toString()));
                    startActivity(intent);
                }
            }
        });
    }

    private void getRequestCustomerServicePhone() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(VehicleTransferActivity.this, "https://api.service.example/common/get-platform-customer-service", token, null, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The response is parsed once to read code and msg. It is then parsed again
                    // with Gson into DataCustomerServiceInfo.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (jsonObject.getInt("code") == 10000) {
                        DataCustomerServiceInfo dataCustomerServiceInfo = new Gson().fromJson(String.valueOf(response), DataCustomerServiceInfo.class);
                        if (dataCustomerServiceInfo.getCode() == 10000) {
                            // On success, the code shows a toast and dials the number stored under
                            // customer_phone in the customerPhone preferences, not a number from
                            // this response.
                            showToast("因系统升级，在线聊天功能暂时无法使用");
                            String customerPhone = getSharedPreferences("customerPhone", Context.MODE_PRIVATE).getString("customer_phone", "");
                            Intent phone = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + customerPhone));
                            startActivity(phone);
                        }
                    } else {
                        // For any other code, the server's msg text is shown as a toast.
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The requestCount value in the requestPermissionPhoneCount preferences changes as
        // follows. A grant sets it to 1. A denial with a stored 1 makes it 2. A denial with a
        // stored 0 makes it 3 when PermissionPhoto's device check returns true. Other cases leave
        // it unchanged.
        boolean status = PermissionPhone.getPermissionStatus(this);
        SharedPreferences sharedPreferences = getSharedPreferences("requestPermissionPhoneCount", Context.MODE_PRIVATE);
        if (status) {
            sharedPreferences.edit().putInt("requestCount", 1).apply();
        }
        if (!status) {
            int count = sharedPreferences.getInt("requestCount", 0);
            if (count == 1) {
                sharedPreferences.edit().putInt("requestCount", 2).apply();
            } else if (count == 0 && PermissionPhoto.isHuawei()) {
                sharedPreferences.edit().putInt("requestCount", 3).apply();
            }
        }
        // The explanation panel is hidden after every result, whether granted or denied.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
