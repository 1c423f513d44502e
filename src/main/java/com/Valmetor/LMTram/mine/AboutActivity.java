/*
 * Shows the installed version and three entry rows. initView writes the version text, and initData
 * wires the close button to finish and each row to start its own activity. The rows open new
 * screens on top of this one, so pressing back from any of them returns here.
 */
package com.Valmetor.LMTram.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityAboutBinding;

/**
 * 关于：版本号，以及关于我们、隐私政策、隐私权限说明三个入口
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void initView() {
        try {
            // versionName comes from the package manager's entry for this app's own package. The
            // prefix is joined to it directly, so a null versionName would show as the text
            // "null". A NameNotFoundException ends in a RuntimeException.
            mViewBinding.versionName.setText("当前版本 V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void initData() {
        mViewBinding.imgAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //关于我们
        mViewBinding.aboutLiMaoTram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, LiMaoTramActivity.class));
            }
        });
        //隐私政策
        mViewBinding.privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, PrivacyAgreementActivity.class));
            }
        });
        //隐私权限说明
        mViewBinding.privateAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, PrivateAboutActivity.class));
            }
        });
    }
}
