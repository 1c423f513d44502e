/*
 * Shows the car brand list fetched from the server and hands the chosen brand on to the series
 * screen, as one step of a multi-screen pick flow. The caller's "release_vehicle" mode (carInt)
 * decides the title style, which extras go forward and which request code is used.
 * onActivityResult maps those codes back and closes this screen once the series screen reports
 * success. Mode 1001 is the only one that returns the series and model picked downstream, together
 * with the brand name and id remembered at click time.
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
import com.Valmetor.LMTram.brand.adapter.BrandAdapter;
import com.Valmetor.LMTram.buycar.bean.AllVehicleBrandsBean;
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;
import com.Valmetor.LMTram.databinding.ActivityBrandBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends BaseActivity<ActivityBrandBinding> {


    /**
     * Mode passed in by the caller as "release_vehicle". It is 0 when absent; then the title is
     * plain and a brand click starts no screen, because no branch in the click handler matches.
     */
    private int carInt;
    /**
     * carBrandName and carBrandId are set when a brand is clicked and are read back only in the
     * 101 result path. They hold the last brand picked before the series screen opened.
     */
    private String carBrandName;
    private String carBrandId;
    /**
     * Two-part title used in modes 1000 and 1004; the part equal to brand is drawn darker than the
     * rest.
     */
    private String text = "品牌-车系";
    private String brand = "品牌";

    /**
     * Received from the caller and forwarded unchanged to the series screen, only in mode 1004.
     */
    private ArrayList<DataCarOptionMenu.DataDTO.ChildDTO> labelList;

    private boolean type;

    @Override
    protected void initView() {
        mViewBinding.brandIconLinear.setVisibility(View.GONE);

        carInt = getIntent().getExtras().getInt("release_vehicle", 0);
        labelList = getIntent().getExtras().getParcelableArrayList("labelList");

        // Example: in text the brand part starts at index 0 and endIndex is 0 + 2 = 2. Only those
        // two characters get color_1B2123; the remainder keeps the gray set on the whole title.
        if (carInt == 1000 || carInt == 1004) {//添加车源title
            mViewBinding.titleBar.textTitle.setTextColor(getResources().getColor(R.color.color_999DAE));
            SpannableString spannable = new SpannableString(text);
            int indexOfBlueText = text.indexOf(brand);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123));
            int endIndex = indexOfBlueText + brand.length();
            spannable.setSpan(foregroundColorSpan, indexOfBlueText, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBinding.titleBar.textTitle.setText(spannable);

        } else {
            mViewBinding.titleBar.textTitle.setText("品牌");
        }

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        OkHttpUtils.get().get(this, "https://api.carapp.example/common/get-car-brand", "", null, new GsonResponseHandler<AllVehicleBrandsBean>() {
            @Override
            public void onSuccess(int statusCode, AllVehicleBrandsBean response) {
                Log.d("BrandActivity", "response = [" + response.toString() + "]");
                // Only code 10000 builds the list. Any other code leaves the list empty, and the
                // response is still logged above.
                if (response.getCode() == 10000) {
                    BrandAdapter brandAdapter = new BrandAdapter(BrandActivity.this, response.getData());

                    mViewBinding.brandRecycleView.setLayoutManager(new LinearLayoutManager(BrandActivity.this, LinearLayoutManager.VERTICAL, false));
                    mViewBinding.brandRecycleView.setAdapter(brandAdapter);

                    mViewBinding.textBrandAll.setOnClickListener(new View.OnClickListener() {//点击全部品牌
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    brandAdapter.setOnItemClickListener(new BrandAdapter.ItemListInter() {
                        @Override
                        public void onItemClick(String brand_id, String brand, List<AllVehicleBrandsBean.DataDTO> brands) {
                            // Before navigating, the chosen brand id is also stored in the
                            // "UserInformation" preferences, so it persists past this screen.
                            SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
                            sharedPreferences.edit().putString("car_brand_id", brand_id).apply();

                            carBrandName = brand;
                            carBrandId = brand_id;

                            Intent intent = new Intent(BrandActivity.this, CarSeriesActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("car_brand_id", brand_id);
                            bundle.putInt("brand", carInt);
                            bundle.putString("carBrandName", brand);

                            // Each mode gets its own request code, 1000 to 100 through 1004 to
                            // 104, so onActivityResult can tell which flow returned. Modes 1000
                            // and 1004 also pass type=true, and 1004 adds the label list.
                            if (carInt == 1000) {
                                bundle.putBoolean("type", true);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 100);

                            } else if (carInt == 1001) {
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 101);

                            } else if (carInt == 1002) {
                                intent.putExtras(bundle);

                                startActivityForResult(intent, 102);
                            } else if (carInt == 1003) {
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 103);
                            } else if (carInt == 1004) {
                                bundle.putBoolean("type", true);
                                bundle.putParcelableArrayList("labelList", labelList);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 104);
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.d("BrandActivity", "error_msg = [" + error_msg + "]");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this flow relays data: the series screen's model and system fields are returned
        // along with the brand saved at click time. Example: a pick made in mode 1001 comes back
        // here with request code 101 and RESULT_OK.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                String carModelName = data.getStringExtra("carModelName");
                String carModelId = data.getStringExtra("carModelId");
                String carSystemName = data.getStringExtra("carSystemName");
                String carSystemId = data.getStringExtra("carSystemId");
                Intent intent = new Intent();

                intent.putExtra("carModelName", carModelName);
                intent.putExtra("carModelId", carModelId);
                intent.putExtra("carSystemName", carSystemName);
                intent.putExtra("carSystemId", carSystemId);
                intent.putExtra("carBrandName", carBrandName);
                intent.putExtra("carBrandId", carBrandId);

                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 104) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

}
