/*
 * Lets the user pick the city where the vehicle is located and hands the choice back to the
 * caller. initView reads the current city name and id from the intent extras, falls back to id
 * 1101 when none is given, and requests the city list without a token. When the list arrives it
 * builds the province-city adapter with the hot and full lists, a second WordsAdapter over the
 * full list, and then registers the tap listener. A tap on any city returns cityName and cityId
 * with RESULT_OK and closes the page, so callers read those two extras in their result handler.
 */
package com.Valmetor.LMTram.sellcars;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataProvinceCity;
import com.Valmetor.LMTram.databinding.ActivityProvinceCityBinding;
import com.Valmetor.LMTram.sellcars.adapter.ProvinceCityAdapter;
import com.Valmetor.LMTram.sellcars.adapter.WordsAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.List;

public class ProvinceCityActivity extends BaseActivity<ActivityProvinceCityBinding> {

    /**
     * The current city name passed in by the caller, handed to ProvinceCityAdapter.
     */
    private String currentCity = "";
    /**
     * Never null or empty once initView has run, because of the 1101 fallback.
     */
    private String currentCityId;
    private ProvinceCityAdapter provinceCityAdapter;
    private WordsAdapter wordsAdapter;

    @Override
    protected void initData() {
        // Only the back button is wired here; the list tap listener is registered later, after the
        // data arrives.
        initListener();
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("车辆所在地");
        // The intent must carry extras, or getExtras() returns null and this line throws; a
        // missing currentCity key leaves the name null.
        this.currentCity = getIntent().getExtras().getString("currentCity");
        String currentCityId = getIntent().getExtras().getString("currentCityId");
        this.currentCityId = currentCityId;
        // For example an extra of "" or no extra gives 1101, while "3301" is kept as passed.
        if (currentCityId == null || currentCityId.isEmpty()) {
            this.currentCityId = "1101";
        }

        getRequestProvinceCity();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 获取省市数据
    private void getRequestProvinceCity() {
        String provinceCityUrl = "https://api.usedcars.example/common/city-list";
        // An empty token is passed, so the city list is requested without the user's access token.
        OkHttpUtils.get().get(this, provinceCityUrl, "", null,
                new GsonResponseHandler<DataProvinceCity>() {
                    @Override
                    public void onSuccess(int statusCode, DataProvinceCity response) {
                        // Both adapters are created only here, after the response, so neither list
                        // exists before the request succeeds.
                        provinceCityAdapter = new ProvinceCityAdapter(ProvinceCityActivity.this,
                                currentCity, currentCityId);
                        mViewBinding.provinceView.setLayoutManager(new LinearLayoutManager(ProvinceCityActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        mViewBinding.provinceView.setAdapter(provinceCityAdapter);

                        List<DataProvinceCity.DataDTO.HotListDTO> hotList = response.getData().getHotList();
                        List<DataProvinceCity.DataDTO.AllListDTO> allList = response.getData().getAllList();
                        provinceCityAdapter.setHotCityList(hotList);
                        provinceCityAdapter.setAllList(allList);

                        // The index list is built from the same full city list as the main list.
                        wordsAdapter = new WordsAdapter(ProvinceCityActivity.this, allList);
                        mViewBinding.wordsView.setLayoutManager(new LinearLayoutManager(ProvinceCityActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        mViewBinding.wordsView.setAdapter(wordsAdapter);

                        // Must run after the adapter is created above, since it calls
                        // provinceCityAdapter.setItemListener.
                        adapterDealWithClick();
                    }

                    // On failure no adapter or tap listener is set, so the lists stay empty and
                    // only the back button works.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    private void adapterDealWithClick() {
        // Hot-city and full-list taps are handled the same way: both return the chosen name and
        // id.
        provinceCityAdapter.setItemListener(new ProvinceCityAdapter.OnClickItemListener() {
            @Override
            public void hotCityListener(String cityName, String cityID) {
                Intent data = new Intent();
                data.putExtra("cityName", cityName);
                data.putExtra("cityId", cityID);
                // The result extras are named cityName and cityId, not the currentCity and
                // currentCityId keys this page receives.
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void allCityListener(String cityName, String cityID) {
                Intent data = new Intent();
                data.putExtra("cityName", cityName);
                data.putExtra("cityId", cityID);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
