/*
 * Plays the video from the videoUrl extra full screen, with the coverImg extra as its cover image.
 * It drives GSYVideoManager from the activity's pause, resume and destroy, so playback follows the
 * screen's lifecycle.
 */
package com.Valmetor.LMTram.video;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityVideoBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 帖子视频全屏播放（extras videoUrl, coverImg）
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    @Override
    protected void initView() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String coverImg = getIntent().getStringExtra("coverImg");
        // true lets the player cache the video while playing; the title is empty.
        mViewBinding.customVideoView.setUp(videoUrl, true, "");
        mViewBinding.customVideoView.loadCoverImage(coverImg, R.mipmap.ic_bu_car);
        // The player's back control closes the screen.
        mViewBinding.customVideoView.getBackHomePage().setOnClickListener(v -> finish());
        mViewBinding.customVideoView.startPlayLogic();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing every video stops playback and frees the player when the screen goes away.
        GSYVideoManager.releaseAllVideos();
    }
}
