/*
 * Shows every app module in a five-column grid. initView sets the title and requests the module
 * list with type=1. When the response code is 10000, two fixed entries, with actions car_used and
 * car_sell and jump type 1, are put in front of the server's list before the adapter is built. Any
 * other code, or a failed request, leaves the grid without an adapter, so the screen stays empty.
 */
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
                            DataHomePageAppModule.DataDTO buyUsedCarModule = new DataHomePageAppModule.DataDTO();
                            DataHomePageAppModule.DataDTO mySellCarModule = new DataHomePageAppModule.DataDTO();
                            buyUsedCarModule.setModuleName("买二手车");
                            buyUsedCarModule.setJumpType("1");
                            buyUsedCarModule.setModuleAction("car_used");
                            mySellCarModule.setModuleName("我要卖车");
                            mySellCarModule.setJumpType("1");
                            mySellCarModule.setModuleAction("car_sell");
                            // Inserting at 0 and then at 1 keeps the fixed entries in that order
                            // ahead of the server's. For example, a list of 8 becomes 10, with
                            // car_used first and car_sell second.
                            dataDTOList.add(0, buyUsedCarModule);
                            dataDTOList.add(1, mySellCarModule);
                            // The layout manager and adapter are set only here, after the data
                            // arrives, and the adapter receives the combined list.
                            mViewBinding.wholeModule.setLayoutManager(new GridLayoutManager(WholeModuleActivity.this, 5));
                            mViewBinding.wholeModule.setAdapter(new WholeAppModuleAdapter(WholeModuleActivity.this, dataDTOList));
                        }
                    }

                    // Failures are ignored: no message is shown and the request is not retried.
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
