/*
 * Shows a rental car passed in through intent extras and collects a pick-up time, a return time
 * and a pick-up address before creating a rental order. The start picker stores the chosen date
 * and time in the selectStart fields and resets the return field. The end picker reads those
 * fields to enforce an eight-hour minimum, then asks the server for the total price. The address
 * arrives as an EventBus event, which is why the activity stays registered from onCreate to
 * onDestroy. On success, order creation hands the order code and the displayed total to the
 * payment screen and closes this one.
 */
package com.Valmetor.LMTram.carrental;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentalCreateOrder;
import com.Valmetor.LMTram.carrental.data.DataCarRentalTotalPrice;
import com.Valmetor.LMTram.carrental.zhifubao.CarRentPayActivity;
import com.Valmetor.LMTram.databinding.ActivityCarRentalOrderBinding;
import com.Valmetor.LMTram.service.DetectionOrHomeAddressActivity;
import com.Valmetor.LMTram.service.event.SelectProvinceCityAndDetailAddressEvent;
import com.Valmetor.LMTram.tool.TimePickerCustom;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: CarRentalOrderActivity
 * @Description: 租车订单确认
 */
public class CarRentalOrderActivity extends BaseActivity<ActivityCarRentalOrderBinding> {
    /**
     * Car details are copied from intent extras in initView. carPrice is both shown as the daily
     * rent and sent to the price calculation, and carId is sent to order creation.
     */
    private String coverImg;
    private String carName;
    private String carMileage;
    private String carEnduranceMileage;
    private String carSeatNum;
    private String carPrice;
    private String carId;
    /**
     * Holds the picker currently shown. Each callback reads the chosen time back from this field,
     * so each new picker replaces it before show().
     */
    private TimePickerCustom timePickerCustom;
    /**
     * The start picker saves the pick-up date and time in these fields. The end picker and the
     * minimum-duration dialog rebuild the start LocalDateTime from them, with hour and minute kept
     * as the strings cut from the picker's time text.
     */
    int selectStartDay;
    String selectStartHour;
    String selectStartMinute;
    int selectStartMonth;
    private int selectStartYear;
    /**
     * Region ids and the street address from the last address event are sent as-is in the
     * create-order request. They stay null until an event arrives.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so setEvent receives the chosen address
        // while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("确认订单");
        coverImg = getIntent().getStringExtra("coverImg");
        carName = getIntent().getStringExtra("carName");
        carMileage = getIntent().getStringExtra("carMileage");
        carEnduranceMileage = getIntent().getStringExtra("carEnduranceMileage");
        carSeatNum = getIntent().getStringExtra("carSeatNum");
        carPrice = getIntent().getStringExtra("carPrice");
        carId = getIntent().getStringExtra("carId");
        // The car drawable is shown both while the cover loads and when loading fails.
        Glide.with(this).load(coverImg).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
        mViewBinding.carBrandName.setText(carName);
        mViewBinding.carMileage.setText(carMileage);
        mViewBinding.carEnduranceMileage.setText(carEnduranceMileage);
        mViewBinding.carSaddle.setText(carSeatNum);
        mViewBinding.dailyRent.setText(carPrice + "元 ");
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(v -> finish());
        mViewBinding.selectStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStartTime(mViewBinding.selectStartDate, "请选择取车日期");

            }
        });
        mViewBinding.selectOverDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return picker opens only after a start has been chosen, which is detected by
                // the start field no longer showing its placeholder text. Otherwise
                // selectStartHour and selectStartMinute would still be null when the end picker
                // parses them.
                if (mViewBinding.selectStartDate.getText().toString().equals("请选择日期")) {
                    showToast("请选择取车日期");
                    return;
                }

                selectEndTime(mViewBinding.selectOverDate, "请选择还车日期");

            }
        });
        //选择取车地址
        mViewBinding.takeCarAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarRentalOrderActivity.this, DetectionOrHomeAddressActivity.class);
                Bundle bundle = new Bundle();
                // No result is requested from this screen. The pick-up address is taken from the
                // SelectProvinceCityAndDetailAddressEvent handled by setEvent.
                bundle.putString("car_service_type", "3");
                bundle.putString("car_service_id", "2");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //租车详情
        mViewBinding.rentalDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarRentalOrderActivity.this, RentDetailActivity.class);
                startActivity(intent);
            }
        });
        //确认支付
        mViewBinding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postRequestCreateRentalOrder();
            }
        });
    }

    private void postRequestCreateRentalOrder() {
        // Before any request is sent, both date fields must differ from the placeholder and the
        // address field must be non-empty.
        if (mViewBinding.selectStartDate.getText().toString().equals("请选择日期")) {
            showToast("请选择取车日期");
            return;
        }
        if (mViewBinding.selectOverDate.getText().toString().equals("请选择日期")) {
            showToast("请选择还车日期");
            return;
        }

        // This local is only used for the empty check on the displayed text. The request sends the
        // address field set by setEvent, through this.address.
        String address = mViewBinding.takeCarAddress.getText().toString();
        if (address == null || address.isEmpty()) {
            showToast("请选择取车地点");
            return;
        }

        Map<String, Object> params = new HashMap<>();

        params.put("car_id", carId);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("district", countyId);
        params.put("address", this.address);
        // The dates go out as the text shown in the fields. The pickers build that text as
        // year-month-day plus the picker's time, so May 3 at 9:30 reads year-5-3 9:30, without
        // zero padding.
        params.put("rental_begin_time", mViewBinding.selectStartDate.getText().toString());
        params.put("rental_end_time", mViewBinding.selectOverDate.getText().toString());


        // The access token is read from the UserInformation preferences and is an empty string
        // when absent.
        OkHttpUtils.get().post(CarRentalOrderActivity.this, CarRentalOrderActivity.this.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.carservice.example/appapi/rental-order/create-rental-order", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only code 10000 counts as success, and any other code shows the server's
                    // msg. The response is parsed twice: first as a JSONObject to check the code
                    // and read msg, then with Gson into DataCarRentalCreateOrder for the order
                    // code.
                    if (jsonObject.getInt("code") == 10000) {

                        DataCarRentalCreateOrder dataCarRentalCreateOrder = new Gson().fromJson(String.valueOf(response), DataCarRentalCreateOrder.class);
                        if (dataCarRentalCreateOrder.getCode() == 10000) {
                            String orderCode = dataCarRentalCreateOrder.getData().getOrderCode();
                            Intent intent1 = new Intent(CarRentalOrderActivity.this, CarRentPayActivity.class);
                            Bundle bundle = new Bundle();
                            // The price passed on is the total shown on screen, which
                            // postRequestRentalTotalPrice filled after the return time was chosen.
                            // finish() then removes this screen, so going back from payment does
                            // not land here.
                            bundle.putString("price", "¥" + mViewBinding.totalRentalPrice.getText().toString());
                            bundle.putString("orderCode", orderCode);
                            intent1.putExtras(bundle);
                            startActivity(intent1);
                            finish();
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A response missing code or msg is rethrown as an unchecked exception rather
                    // than shown as a toast.
                    throw new RuntimeException(e);
                }
            }
        });

    }

    private void selectStartTime(TextView startTime, String title) {
        timePickerCustom = new TimePickerCustom(this, true, true, title, new TimePickerCustom.TimePickerCallback() {
            @Override
            public void onDismissListener() {
            }

            @Override
            public void setDate(int year, int month, int day, int timeType) {
                // The picker's time text is split by its length. A four-character value like 9:30
                // gives hour 9 (from index 0) and minute 30 (from index 2). A five-character value
                // like 14:05 gives 14 and 05, and parseInt later turns 05 into 5.
                String time = timePickerCustom.getSelectTime(timeType);
                String startHour;
                String startMinute;
                if (time.length() == 4) {
                    startHour = time.substring(0, 1);
                    startMinute = time.substring(2);
                } else {
                    startHour = time.substring(0, 2);
                    startMinute = time.substring(3);
                }
                LocalDate date = LocalDate.of(year, month, day);
                LocalTime selectedStartTime = LocalTime.of(Integer.parseInt(startHour), Integer.parseInt(startMinute));

                // Rejects any day before today and, on today, any time earlier than now. A
                // rejected choice leaves the field and the stored start unchanged.
                if (date.isBefore(LocalDate.now())) {
                    showToast("请选择正确的日期");
                    return;
                } else if (date.equals(LocalDate.now())) {
                    if (selectedStartTime.isBefore(LocalTime.now())) {
                        showToast("请选择正确的日期");
                        return;
                    }
                }
                selectStartYear = year;
                selectStartMonth = month;
                selectStartDay = day;
                selectStartHour = startHour;
                selectStartMinute = startMinute;
                //设置时间
                String time1 = year + "-" + month + "-" + day + " " + time;
                startTime.setText(time1);
                // A new start invalidates the return time and its duration check. The return field
                // therefore goes back to the placeholder, which blocks order creation until a new
                // return time is picked.
                mViewBinding.selectOverDate.setText("请选择日期");

            }

            @Override
            public void cancelDate() {

            }
        });
        timePickerCustom.initTime();
        timePickerCustom.show();
    }

    private void selectEndTime(TextView endTime, String title) {
        timePickerCustom = new TimePickerCustom(this, true, true, title, new TimePickerCustom.TimePickerCallback() {
            @Override
            public void onDismissListener() {

            }

            @Override
            public void setDate(int year, int month, int day, int timeType) {
                String time = timePickerCustom.getSelectTime(timeType);
                String endHour;
                String endMinute;
                if (time.length() == 4) {
                    endHour = time.substring(0, 1);
                    endMinute = time.substring(2);
                } else {
                    endHour = time.substring(0, 2);
                    endMinute = time.substring(3);
                }

                // Rebuilds the start from the stored fields, which the selectOverDate guard
                // requires to have been set.
                LocalDateTime rentStart = LocalDateTime.of(selectStartYear, selectStartMonth, selectStartDay, Integer.parseInt(selectStartHour), Integer.parseInt(selectStartMinute));
                LocalDateTime rentEnd = LocalDateTime.of(year, month, day, Integer.parseInt(endHour), Integer.parseInt(endMinute));

                // 计算租用时间
                long rentDuration = ChronoUnit.HOURS.between(rentStart, rentEnd);
                // 限定最少租用时间为8小时
                int minRentDuration = 8;

                // ChronoUnit.HOURS.between counts whole hours and truncates. So 10:00 to 17:59
                // gives 7 and is rejected, while 10:00 to 18:00 gives 8 and passes. A return
                // before the start gives a negative count and is also rejected, leaving the return
                // field unchanged and only showing the tip dialog.
                if (rentDuration < minRentDuration) {
                    showDialogCarRentalTip();
                    return;
                }
                //设置时间
                String time1 = year + "-" + month + "-" + day + " " + time;
                endTime.setText(time1);
                // The total price is fetched only after the return time passes the check, and it
                // uses the LocalDateTime values rather than the displayed text.
                postRequestRentalTotalPrice(rentStart, rentEnd);//获取计算总价


            }

            @Override
            public void cancelDate() {

            }
        });
        timePickerCustom.initTime();
        timePickerCustom.show();
    }

    private void postRequestRentalTotalPrice(LocalDateTime startTime, LocalDateTime endTime) {
        Map<String, Object> params = new HashMap<>();
        // Begin and end are put into the map as LocalDateTime objects, so their serialization is
        // up to OkHttpUtils.
        params.put("rental_begin_time", startTime);
        params.put("rental_end_time", endTime);
        params.put("price", carPrice);//租赁价格

        OkHttpUtils.get().post(CarRentalOrderActivity.this, CarRentalOrderActivity.this.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.carservice.example/appapi/rental-order/calculate-rental-price", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                DataCarRentalTotalPrice dataCarRentalTotalPrice = new Gson().fromJson(String.valueOf(response), DataCarRentalTotalPrice.class);
                // On code 10000 the day count and the total amount are shown. totalRentalPrice is
                // the field that order creation later reads. Other codes and failures leave the
                // previous values in place.
                if (dataCarRentalTotalPrice.getCode() == 10000) {
                    mViewBinding.dailyNum.setText("X " + dataCarRentalTotalPrice.getData().getTotalDays() + "天");
                    mViewBinding.totalRent.setText(dataCarRentalTotalPrice.getData().getTotalAmount());
                    mViewBinding.totalRentalPrice.setText(dataCarRentalTotalPrice.getData().getTotalAmount());
                }
            }
        });
    }

    private void showDialogCarRentalTip() {
        // 创建对话框布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_car_rental_tip, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        TextView dialogContent = dialogView.findViewById(R.id.dialog_content);
        // The earliest allowed return is the stored start plus 8 hours, matching minRentDuration
        // in selectEndTime. A start at 22:30 gives 06:30 on the next day, printed zero-padded as
        // yyyy-MM-dd HH:mm.
        LocalDateTime selectedTime = LocalDateTime.of(selectStartYear, selectStartMonth,
                selectStartDay,
                Integer.parseInt(selectStartHour),
                Integer.parseInt(selectStartMinute));
        LocalDateTime newTime = selectedTime.plusHours(8);

        // 定义日期时间格式为"yyyy-MM-dd HH:mm"
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

        // 将新时间格式化为String
        String formattedTime = newTime.format(formatter);
        dialogContent.setText("根据您的取车时间，您最早的还车时间为" + formattedTime + "，请重新选择还车时间");
        // 创建对话框构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();
        // Both buttons only dismiss the dialog, so the user has to open the return picker again.
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Runs on the main thread, so the view can be updated directly. The ids and address are kept
     * for the create-order request. The detail address is what the pick-up field shows, and it is
     * what the empty check reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectProvinceCityAndDetailAddressEvent selectProvinceCityAndDetailAddressEvent) {
        provinceId = selectProvinceCityAndDetailAddressEvent.getProvinceId();
        cityId = selectProvinceCityAndDetailAddressEvent.getCityId();
        countyId = selectProvinceCityAndDetailAddressEvent.getDistrictId();
        address = selectProvinceCityAndDetailAddressEvent.getAddress();
        mViewBinding.takeCarAddress.setText(selectProvinceCityAndDetailAddressEvent.getDetailAddress());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps unregister from being called on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
