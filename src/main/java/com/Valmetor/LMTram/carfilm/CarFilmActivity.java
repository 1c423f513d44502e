/*
 * Shows the car film list. initView sets the title and requests the list; initData makes the back
 * button finish the screen. A successful response is shown in a vertical RecyclerView through
 * CarFilmAdapter.
 */
package com.Valmetor.LMTram.carfilm;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carfilm.adapter.CarFilmAdapter;
import com.Valmetor.LMTram.carfilm.data.DataCarFilm;
import com.Valmetor.LMTram.databinding.ActivityCarFilmBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

public class CarFilmActivity extends BaseActivity<ActivityCarFilmBinding> {


    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("车膜");

        //获取车膜列表
        getRequestCarFilm();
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

    //请求车膜分类数据
    private void getRequestCarFilm() {
        // This request passes no parameters and an empty authorization argument.
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/film/list",
                "", null, new GsonResponseHandler<DataCarFilm>() {
                    @Override
                    public void onSuccess(int statusCode, DataCarFilm response) {
                        // The layout manager and adapter are attached only when the code is 10000,
                        // so any other code or a failure leaves the list empty and shows no
                        // message.
                        if (response.getCode() == 10000) {
                            mViewBinding.carFilmView.setLayoutManager(new LinearLayoutManager(CarFilmActivity.this, LinearLayoutManager.VERTICAL, false));
                            mViewBinding.carFilmView.setAdapter(new CarFilmAdapter(CarFilmActivity.this, response.getData()));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }
}
