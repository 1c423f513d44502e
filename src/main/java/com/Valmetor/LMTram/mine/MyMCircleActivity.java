/*
 * A hub screen for the user's M circle. It sets the title and makes the back button finish the
 * screen. Three image buttons open the like-record, received-likes and received-comments screens.
 * It loads no data itself.
 */
package com.Valmetor.LMTram.mine;

import android.content.Intent;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityMyMcircleBinding;

public class MyMCircleActivity extends BaseActivity<ActivityMyMcircleBinding> {
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("我的M圈");
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each button starts its target screen with a bare intent. No extras are passed, so the
        // target screens receive nothing from here and the user returns to this hub with back.
        mViewBinding.imgLikeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMCircleActivity.this, LikeRecordActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.imgReceivedLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMCircleActivity.this, ReceivedLikesActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.imgReceivedComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMCircleActivity.this, ReceivedCommentsActivity.class);
                startActivity(intent);
            }
        });
    }
}
