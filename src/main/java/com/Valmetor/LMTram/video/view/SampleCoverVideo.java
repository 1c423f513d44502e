/*
 * A video player that uses the layout_video_cover layout and loads a cover image into its
 * thumbnail. It replaces the player's tap handling: a single tap toggles play and pause and then
 * animates the start-button container, while a double tap only calls the registered
 * OnClickDoubleClickListener. init, which runs from the parent's constructors, finds the views the
 * other methods use.
 */
package com.Valmetor.LMTram.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Valmetor.LMTram.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 推荐视频 先显示封面 再播放视频；单击暂停/继续，双击点赞
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private LinearLayout startVessel;
    private OnClickDoubleClickListener doubleClickListener;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the lookups after it find views in
        // that layout.
        super.init(context);
        mCoverImage = findViewById(R.id.thumb_image);
        startVessel = findViewById(R.id.startVessel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_cover;
    }

    public void loadCoverImage(String url, int res) {
        // frame(100000) takes the frame 100,000 microseconds in when url is a video, and the same
        // resource serves as both placeholder and error image. The application context keeps the
        // load independent of any activity.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(100000).error(res).placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    public void setDoubleClickListener(OnClickDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        if (doubleClickListener != null) {
            doubleClickListener.doubleClickListener();
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // clickStartIcon changes mCurrentState first, so showHiddenButtonStart sees the state
        // after the tap.
        clickStartIcon();
        showHiddenButtonStart();
    }

    public void showHiddenButtonStart() {
        // When playing, the start button fades out; when paused, it appears with the heartbeat
        // animation; any other state leaves it as it is.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            startVessel.startAnimation(hide);
            setViewShowState(startVessel, INVISIBLE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            Animation show = AnimationUtils.loadAnimation(getContext(), R.anim.heartbeat);
            startVessel.startAnimation(show);
            setViewShowState(startVessel, VISIBLE);
        }
    }

    public interface OnClickDoubleClickListener {
        void doubleClickListener();
    }
}
