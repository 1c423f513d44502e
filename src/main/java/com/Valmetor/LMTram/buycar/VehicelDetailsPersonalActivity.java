/*
 * Vehicle detail page whose buttons are all wired in initData. The back icon closes the activity.
 * The share icon reveals the share panel, and the post text hides it again.
 */
package com.Valmetor.LMTram.buycar;

import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityVehicelDetailsPersonalBinding;

public class VehicelDetailsPersonalActivity extends BaseActivity<ActivityVehicelDetailsPersonalBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        /**
         * 返回键
         */
        mViewBinding.imgVehicleDetailsPersonalReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /**
         * 分享
         */
        mViewBinding.imgVehicleDetailsPersonalShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VISIBLE shows the share panel over the page until the post text is tapped.
                mViewBinding.relativeLayoutVehicelDetailsPersonalShare.setVisibility(View.VISIBLE);
            }
        });

        // GONE hides the panel and also frees the layout space it took.
        mViewBinding.textVehicelDetailsPersonalPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 熄掉分享
                 */
                mViewBinding.relativeLayoutVehicelDetailsPersonalShare.setVisibility(View.GONE);
            }
        });
    }
}
