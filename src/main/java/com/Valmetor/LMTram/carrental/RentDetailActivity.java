/*
 * Shows a screen titled 租金明细 whose only wired behavior is the title-bar back button, which
 * finishes the activity; initData does nothing.
 */
package com.Valmetor.LMTram.carrental;

import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityRentDetailBinding;

public class RentDetailActivity extends BaseActivity<ActivityRentDetailBinding> {

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("租金明细");
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
