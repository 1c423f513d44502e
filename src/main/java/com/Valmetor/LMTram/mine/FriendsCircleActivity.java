/*
 * Placeholder screen: it sets the title, shows the empty-state view in place of the refresh list,
 * pops a toast on open, and finishes when back is tapped.
 */
package com.Valmetor.LMTram.mine;

import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityFriendsCircleBinding;

public class FriendsCircleActivity extends BaseActivity<ActivityFriendsCircleBinding> {
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("好友圈");
        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
        mViewBinding.homePage.homeUiRefreshLayout.setVisibility(View.GONE);
        showToast("正在开发中");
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
