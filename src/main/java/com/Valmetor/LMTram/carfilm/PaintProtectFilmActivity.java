/*
 * Shows the paint-protection-film list for one film. The film id is read from the launching intent
 * and sent to the film-detail endpoint. When the response code is 10000 and the returned list is
 * non-empty, a vertical RecyclerView is set up with PaintProtectFilmAdapter over that list and the
 * same id. The back control finishes the activity.
 */
package com.Valmetor.LMTram.carfilm;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carfilm.adapter.PaintProtectFilmAdapter;
import com.Valmetor.LMTram.carfilm.data.DataPaintProtectFilm;
import com.Valmetor.LMTram.databinding.ActivityPaintProtectFilmBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaintProtectFilmActivity extends BaseActivity<ActivityPaintProtectFilmBinding> {
    private String carFilmId;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("漆面保护膜");
        Bundle filmBundle = this.getIntent().getExtras();
        // The launching intent must carry extras, and a missing car_film_id sends a null parameter
        // value.
        carFilmId = filmBundle.getString("car_film_id");

        getRequestPaintProtectFilm();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(v -> finish());
    }

    private void getRequestPaintProtectFilm() {
        Map<String, String> filmDetailMap = new HashMap<>();
        filmDetailMap.put("car_film_id", carFilmId);

        // Called from initView after carFilmId is set, with an empty string as the token argument.
        OkHttpUtils.get().get(this, "https://api.carfilm.example/appapi/film/detail", "", filmDetailMap, new GsonResponseHandler<DataPaintProtectFilm>() {
            @Override
            public void onSuccess(int statusCode, DataPaintProtectFilm responseBody) {
                if (responseBody.getCode() == 10000) {
                    List<DataPaintProtectFilm.DataDTO> dataPaintProtectFilm = responseBody.getData();
                    // A null or empty list, another code, or a failure leaves the RecyclerView
                    // with no layout manager or adapter, so nothing is listed.
                    if (dataPaintProtectFilm != null && dataPaintProtectFilm.size() > 0) {
                        mViewBinding.paintFilmView.setLayoutManager(new LinearLayoutManager(PaintProtectFilmActivity.this, RecyclerView.VERTICAL, false));
                        // The adapter also receives carFilmId alongside the items.
                        mViewBinding.paintFilmView.setAdapter(new PaintProtectFilmAdapter(PaintProtectFilmActivity.this, dataPaintProtectFilm, carFilmId));
                    }
                }
            }
            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }
}
