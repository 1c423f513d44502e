/*
 * Runs one keyword search against the car list endpoint and shows the matches. The keyword arrives
 * in the "brandRecommendName" extra and is echoed in the header. It is then sent as "keywords",
 * with page "1", in a POST that carries the stored access token. A loading overlay is shown before
 * the request and hidden in both the failure and the success callback.
 */
package com.Valmetor.LMTram.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.databinding.ActivitySearchResultBinding;
import com.Valmetor.LMTram.search.adapter.SearchResultAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索结果页面
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {

    private String brandRecommendName;

    private SearchResultAdapter searchResultAdapter;


    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("搜索结果");

        // SearchActivity and SearchHotWordsAdapter both put the keyword under this key.
        brandRecommendName = getIntent().getExtras().getString("brandRecommendName");
        mViewBinding.searchBrand.setText(brandRecommendName);

        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Glide plays the loading drawable inside the overlay until a callback hides it.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        getRequestSearchResult();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求查询结果列表
     */
    private void getRequestSearchResult(){

        HashMap<String,Object> params = new HashMap<>();
        // Only the first page is requested; no further pages are fetched here.
        params.put("page","1");
        params.put("keywords",brandRecommendName);

        // The token is read from the private "UserInformation" preferences and is sent as an empty
        // string when none is stored.
        OkHttpUtils.get().post(this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), "https://api.shop-backend.example/appapi/car/list", params, new GsonResponseHandler<VehicleListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, VehicleListBean response) {
                // Only code 10000 counts as success. Any other code leaves both the list and the
                // no-data view hidden, so the page is blank once loading ends.
                if (response.getCode() == 10000){
                    List<VehicleListBean.DataDTO.CarListDTO> carList = response.getData().getCarList();
                    // A null or empty car list shows the no-data view instead of an adapter.
                    if (carList != null && carList.size()>0){
                        searchResultAdapter = new SearchResultAdapter(SearchResultActivity.this, carList);
                        mViewBinding.carView.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this,LinearLayoutManager.VERTICAL,false));
                        mViewBinding.carView.setAdapter(searchResultAdapter);
                    }else {
                        mViewBinding.noData.setVisibility(View.VISIBLE);
                    }
                }
                // This sits outside the code check so the overlay clears whatever code the server
                // returns.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
}
