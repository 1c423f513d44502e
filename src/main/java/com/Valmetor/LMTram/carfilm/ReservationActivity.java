/*
 * Runs a booking form for a car film service and posts the finished booking to a remote API. The
 * user picks a region level by level (province, then city, then county), plus a detail address, a
 * contact name and phone, and a date. getRequestProvince fetches one region level into one of
 * three lists, and adapterClickDealWith turns each pick into the next level's fetch while storing
 * the picked ids. Text watchers copy the three text inputs into fields. postRequestSubAppointment
 * checks those fields in a fixed order and sends them with a token read from shared preferences,
 * then shows a confirmation panel when the response code is 10000.
 */
package com.Valmetor.LMTram.carfilm;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataProvinceList;
import com.Valmetor.LMTram.databinding.ActivityReservationBinding;
import com.Valmetor.LMTram.sellcars.adapter.StoreCertifyAdapter;
import com.Valmetor.LMTram.tool.TimePickerCustom;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ReservationActivity extends BaseActivity<ActivityReservationBinding> {

    /**
     * Comes from the "goods_id" extra; when it is empty, submission sends "0" in its place.
     */
    private String carFilmGoodsId;
    /**
     * Hides the address panel once its slide-out animation has finished.
     */
    private Handler handler = new Handler();
    private List<DataProvinceList.DataDTO> provinceList = new ArrayList<>();
    private List<DataProvinceList.DataDTO> cityList = new ArrayList<>();
    private List<DataProvinceList.DataDTO> countyList = new ArrayList<>();
    /**
     * Holds the adapter of whichever region level loaded last; it is replaced on every successful
     * fetch, so its item listener must be attached again each time.
     */
    private StoreCertifyAdapter storeCertifyAdapter;
    private TimePickerCustom timePickerCustom;
    /**
     * provinceId, cityId and countyId are set only by list picks; a non-null countyId is what
     * submission treats as a complete region choice.
     */
    private String carFilmId, detailAddress, contactName, contactPhone, provinceId, cityId, countyId;


    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("预约服务");
        mViewBinding.commitLayout.commitSuccess.setText("预约成功");
        mViewBinding.commitLayout.commitSuccessTip.setText("预约提交成功，稍后会有客服主动 联系您哦，请耐心等待~");
        // A missing key gives an empty string, not null, for both goods_id and car_film_id.
        carFilmGoodsId = getIntent().getExtras().getString("goods_id", "");
        carFilmId = getIntent().getExtras().getString("car_film_id", "");

        // Loads the province level as soon as the screen starts (deep "0", no parent id), so the
        // panel already has content when it first opens.
        getRequestProvince("0", "", 1);
        // 监听详细地址输入事件
        mViewBinding.detailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // detailAddress stays null until the first edit, and submission treats null the
                // same as empty.
                detailAddress = editable.toString();
            }
        });
        mViewBinding.contactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contactName = editable.toString();
            }
        });
        mViewBinding.contactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Holds the raw text; submission later requires it to be exactly 11 characters
                // long.
                contactPhone = editable.toString();
            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 选择地址按钮点击事件
        mViewBinding.showProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dimmed backdrop and the panel are made visible before the animation, so the
                // slide from the panel's own height up to 0 can be seen.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                mViewBinding.selectAddressLayout.addressRoot.setVisibility(View.VISIBLE);
                animation((float) mViewBinding.selectAddressLayout.addressRoot.getHeight(), 0f);
            }
        });
        // 地址窗口关闭事件
        mViewBinding.selectAddressLayout.closeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeSelectAddress();
            }
        });
        // 立即预约
        mViewBinding.nowReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the goods id read from the extras; an empty value is replaced with "0"
                // inside the request builder.
                postRequestSubAppointment(carFilmGoodsId);
            }
        });
        // 预约成功页面完成按钮
        mViewBinding.commitLayout.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 选择时间
        mViewBinding.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap, so nothing from an earlier opening is
                // reused.
                timePickerCustom = new TimePickerCustom(ReservationActivity.this, true, false, "请选择预约时间", new TimePickerCustom.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int day, int hourOfDay) {
                        // Only the calendar date is compared and hourOfDay is ignored, so today
                        // passes the check and any earlier day shows a toast and leaves the label
                        // unchanged.
                        LocalDate date = LocalDate.of(year, month, day);
                        LocalDate currentDate = LocalDate.now();
                        if (date.isBefore(currentDate)) {
                            showToast("请选择正确的日期");
                        } else {
                            // Numbers are joined without zero padding, so month 3 and day 5 appear
                            // as "-3-5"; this label text is what gets sent as appointment_time.
                            mViewBinding.selectTime.setText(year + "-" + month + "-" + day);
                        }
                    }

                    @Override
                    public void cancelDate() {
                    }

                    @Override
                    public void onDismissListener() {
                    }
                });
                timePickerCustom.initTime();
                timePickerCustom.show();
            }
        });
    }

    // 地址关闭事件
    private void closeSelectAddress() {
        // The panel slides down by its own height, and the delayed hide below uses the same 500 ms
        // so the views vanish just as the slide ends.
        animation(0f, (float) mViewBinding.selectAddressLayout.addressRoot.getHeight());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                mViewBinding.selectAddressLayout.addressRoot.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Moves the address panel along the Y axis, in pixels, from form to to over 500 ms.
     */
    private void animation(Float form, Float to) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewBinding.selectAddressLayout.addressRoot, "translationY", form, to); //Y轴平移变化
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    // 获取全国省市县
    private void getRequestProvince(String deep, String pid, int type) {
        // deep is the region level as the callers use it ("0" provinces, "1" cities, "2"
        // counties), and pid is the parent region id, which is empty for provinces.
        HashMap<String, String> params = new HashMap<>();
        params.put("deep", deep);
        params.put("pid", pid);
        // The token defaults to an empty string when no access_token has been saved.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.tintservice.example/common/get-region-list", token, params, new GsonResponseHandler<DataProvinceList>() {
            @Override
            public void onSuccess(int statusCode, DataProvinceList response) {
                // Only code 10000 changes the UI; any other code, and every onFailure call, leaves
                // the list that was shown before.
                if (response.getCode() == 10000) {
                    // type picks which of the three RecyclerViews is filled and made the only
                    // visible one; each branch builds a new adapter and a new layout manager.
                    if (type == 1) {
                        mViewBinding.selectAddressLayout.provinceView.setVisibility(View.VISIBLE);
                        mViewBinding.selectAddressLayout.cityView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.countyView.setVisibility(View.GONE);

                        provinceList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(ReservationActivity.this, provinceList, type);
                        mViewBinding.selectAddressLayout.provinceView.setLayoutManager(new LinearLayoutManager(ReservationActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        mViewBinding.selectAddressLayout.provinceView.setAdapter(storeCertifyAdapter);
                    } else if (type == 2) {
                        mViewBinding.selectAddressLayout.provinceView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.cityView.setVisibility(View.VISIBLE);
                        mViewBinding.selectAddressLayout.countyView.setVisibility(View.GONE);

                        cityList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(ReservationActivity.this, cityList, type);
                        mViewBinding.selectAddressLayout.cityView.setLayoutManager(new LinearLayoutManager(ReservationActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        mViewBinding.selectAddressLayout.cityView.setAdapter(storeCertifyAdapter);
                    } else if (type == 3) {
                        mViewBinding.selectAddressLayout.provinceView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.cityView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.countyView.setVisibility(View.VISIBLE);

                        countyList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(ReservationActivity.this, countyList, type);
                        mViewBinding.selectAddressLayout.countyView.setLayoutManager(new LinearLayoutManager(ReservationActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        mViewBinding.selectAddressLayout.countyView.setAdapter(storeCertifyAdapter);
                    }
                    // This must run after the adapter has been replaced; otherwise clicks on the
                    // new list would not reach the selection logic.
                    adapterClickDealWith();
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
            }
        });
    }

    private void adapterClickDealWith() {
        storeCertifyAdapter.setItemListener(new StoreCertifyAdapter.OnClickItemListener() {
            @Override
            public void itemListener(String name, Integer id, int type) {
                if (type == 1) {
                    mViewBinding.selectAddressLayout.selectProvince.setText(name);
                    // Cities are requested with deep "1" and the province id as parent. The panel
                    // then swaps to the city list when that response arrives.
                    getRequestProvince("1", String.valueOf(id), 2);
                    // The province id is set here. City and county ids are cleared until those
                    // levels are picked again.
                    provinceId = String.valueOf(id);
                    cityId = null;
                    countyId = null;
                    mViewBinding.showProvince.setText(name);
                } else if (type == 2) {
                    mViewBinding.selectAddressLayout.selectCity.setText(name);
                    mViewBinding.selectAddressLayout.selectCity.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                    cityId = String.valueOf(id);
                    countyId = null;
                    // Clearing countyId before the county fetch keeps a county from an earlier
                    // city choice from being submitted with the new city.
                    getRequestProvince("2", String.valueOf(id), 3);
                    // The summary label joins the level names with spaces, so province "A" plus
                    // city "B" reads "A B".
                    mViewBinding.showProvince.setText(mViewBinding.selectAddressLayout.selectProvince.getText() + " " + name);
                } else if (type == 3) {
                    mViewBinding.selectAddressLayout.selectCounty.setText(name);
                    mViewBinding.selectAddressLayout.selectCounty.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                    mViewBinding.showProvince.setText(mViewBinding.selectAddressLayout.selectProvince.getText() + " " +
                            mViewBinding.selectAddressLayout.selectCity.getText() + " " + name);
                    // Setting countyId completes the choice. The panel then closes, and the
                    // province list is reloaded so the next opening starts at the first level
                    // again.
                    countyId = String.valueOf(id);
                    closeSelectAddress();
                    getRequestProvince("0", "", 1);
                }
            }
        });
    }

    // 提交预约
    private void postRequestSubAppointment(String carFilmGoodsId) {

        // This combined label is only checked for emptiness; the request sends the three stored
        // ids, not this text.
        String provinceCityCounty = mViewBinding.showProvince.getText().toString();
        String appointTime = mViewBinding.selectTime.getText().toString();

        // The checks run in order (region, address, time, name, phone, phone length), and the
        // first one that fails shows its toast and stops the submission.
        if (provinceCityCounty == null || provinceCityCounty.isEmpty() || countyId == null) {
            showToast("请选择所在地");
            return;
        } else if (detailAddress == null || detailAddress.isEmpty()) {
            showToast("请填写详细地址");
            return;
        } else if (appointTime == null || appointTime.isEmpty()) {
            showToast("请选择服务时间");
            return;
        } else if (contactName == null || contactName.isEmpty()) {
            showToast("请填写联系人");
            return;
        } else if (contactPhone == null || contactPhone.isEmpty()) {
            showToast("请填写联系人电话");
            return;
        } else if (contactPhone.length() != 11) {
            showToast("请填写正确的联系人电话");
            return;
        }

        // Region values are the ids stored by the list picks, and car_film_id is the extra as
        // received, which may be an empty string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("district", countyId);
        params.put("address", detailAddress);
        params.put("contacts", contactName);
        params.put("contacts_phone", contactPhone);
        params.put("appointment_time", appointTime);
        params.put("car_film_id", carFilmId);
        // A null or empty goods id is sent as "0", so the car_film_goods_id key is always present
        // in the request.
        if (carFilmGoodsId != null && !carFilmGoodsId.isEmpty()) {
            params.put("car_film_goods_id", carFilmGoodsId);
        } else {
            params.put("car_film_goods_id", "0");
        }

        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");

        // The same saved access token as the region fetch is sent. onFailure only defers to the
        // base handler, so no extra message is shown here.
        OkHttpUtils.get().post(this, token, "https://api.tintservice.example/appapi/film/sub-appointment", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
            }

            // When the body reports success, this handler swaps the form and button for the
            // confirmation panel, whose button closes the screen.
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // A null body or any code other than 10000 shows a failure toast and leaves the
                // form in place so the user can try again.
                if (response == null || response.optInt("code") != 10000) {
                    showToast("预约失败，请稍后重试");
                    return;
                }
                mViewBinding.reservationInfoLayout.setVisibility(View.GONE);
                mViewBinding.nowReservation.setVisibility(View.GONE);
                mViewBinding.commitLayout.commitRoot.setVisibility(View.VISIBLE);
            }
        });
    }
}
