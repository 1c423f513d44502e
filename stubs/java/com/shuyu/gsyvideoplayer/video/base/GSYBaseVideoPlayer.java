package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (not served): the controls of the player's
 * layout (thumb, progress bar, lock, loading), touches on the surface (a double tap reaches
 * touchDoubleUp), and a full-screen copy of the player laid over the activity's content.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    private static final int FULLSCREEN_ID = 0x7f0fff01;

    protected boolean mHadSeekTouch, mChangePosition, mChangeVolume, mBrightness;
    protected float mBrightnessData = -1, mDownX, mDownY;
    protected boolean mFullAnimEnd = true, mShowFullAnimation = true, mHideKey = true, mShowVKey;
    protected boolean mIsTouchWiget = true, mIsTouchWigetFull = true, mLockCurScreen, mNeedLockFull;
    protected boolean mSurfaceErrorPlay = true, mThumbPlay;
    protected GestureDetector gestureDetector;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;
    protected RelativeLayout mThumbImageViewLayout;
    protected OrientationUtils mOrientationUtils;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mProgressBar = find("progress");
        mThumbImageViewLayout = find("thumb");
        mLockScreen = find("lock_screen");
        mLoadingProgressBar = find("loading");
        mBottomProgressBar = find("bottom_progressbar");
        View surface = find("surface_container");
        if (surface != null) {
            surface.setOnClickListener(this);
            surface.setOnTouchListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only passes taps to the gesture detector and lets the touch go on; the library also
        // turns drags into seeking, volume and brightness.
        if (v.getId() == getResources().getIdentifier("surface_container", "id", getContext().getPackageName())) {
            gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** Plays, pauses or resumes, as the start button does. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            prepareVideo();
        }
    }

    protected void onClickUiToggle(MotionEvent e) {
    }

    protected void touchSurfaceDown(float x, float y) {
        mDownX = x;
        mDownY = y;
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void touchSurfaceUp() {
    }

    protected void startDismissControlViewTimer() {
    }

    protected void cancelDismissControlViewTimer() {
    }

    protected void startProgressTimer() {
    }

    protected void cancelProgressTimer() {
    }

    /**
     * Always false here, so no mobile-network prompt shows; the library asks when not on Wi-Fi.
     */
    protected boolean isShowNetConfirm() {
        return false;
    }

    protected void showWifiDialog() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setNeedOrientationUtils(boolean need) {
        mOrientationUtils = need ? new OrientationUtils() : null;
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    /** A copy of this player, full screen over the activity's content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = copy(context);
        full.setId(FULLSCREEN_ID);
        content().addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return full;
    }

    /** A small copy of this player over the activity's content. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer small = copy(getContext());
        content().addView(small, new ViewGroup.LayoutParams(size.x, size.y));
        return small;
    }

    private GSYBaseVideoPlayer copy(Context context) {
        try {
            GSYBaseVideoPlayer player = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            cloneParams(this, player);
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ViewGroup content() {
        return CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mLooping = from.mLooping;
        to.mCurrentState = from.mCurrentState;
    }

    protected void clearFullscreenLayout() {
        mFullAnimEnd = true;
    }

    /** Takes the full-screen copy away. */
    protected void backToNormal() {
        View full = content().findViewById(FULLSCREEN_ID);
        if (full != null) {
            content().removeView(full);
        }
    }
}
