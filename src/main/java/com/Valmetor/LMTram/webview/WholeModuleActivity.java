package com.Valmetor.LMTram.webview;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Valmetor.LMTram.adapter.WholeAppModuleAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataHomePageAppModule;
import com.Valmetor.LMTram.databinding.ActivityWholeModuleBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class WholeModuleActivity extends BaseActivity<ActivityWholeModuleBinding> {

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("查看全部");
        getRequestWholeModule();
    }


    private void getRequestWholeModule() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        OkHttpUtils.get().get(
                this,
                "https://api.example/common/get-all-module",
                "",
                map,
                new GsonResponseHandler<DataHomePageAppModule>() {
                    @Override
                    public void onSuccess(int statusCode, DataHomePageAppModule dataHomePageAppModule) {
                        if (dataHomePageAppModule.getCode() == 10000) {
                            List<DataHomePageAppModule.DataDTO> dataDTOList = dataHomePageAppModule.getData();
                            DataHomePageAppModule.DataDTO dataDTO = new DataHomePageAppModule.DataDTO();
                            DataHomePageAppModule.DataDTO dataDTO2 = new DataHomePageAppModule.DataDTO();
                            dataDTO.setModuleName("买二手车");
                            dataDTO.setJumpType("1");
                            dataDTO.setModuleAction("car_used");
                            dataDTO2.setModuleName("我要卖车");
                            dataDTO2.setJumpType("1");
                            dataDTO2.setModuleAction("car_sell");
                            dataDTOList.add(0, dataDTO);
                            dataDTOList.add(1, dataDTO2);
                            mViewBinding.wholeModule.setLayoutManager(new GridLayoutManager(WholeModuleActivity.this, 5));
                            mViewBinding.wholeModule.setAdapter(new WholeAppModuleAdapter(WholeModuleActivity.this, dataDTOList));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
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
    }
}
