/*
 * A video player view that shows a cover image until playback produces frames, then plays the
 * video with its own seek bar, time labels and auto-hiding top and bottom bars. A Timer started in
 * init posts message 101 every 100 ms to LikeLayoutHandler, which copies the player's position and
 * duration into the seek bar and the two time labels on the handler's thread. Touch-up events
 * toggle the bar layouts, and a delayed runnable on the same handler hides them after 5 seconds.
 * The overridden changeUiTo* hooks hide the time and start views, with byStartedClick deciding
 * whether the playing-state hooks leave them alone. When a fullscreen or small-window copy is
 * created, the cover source and the full-animation flag are carried over to it.
 */
package com.Valmetor.LMTram.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.uri.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 封面视频 先显示封面 再显示视频
 */
public class CustomCoverVideo extends StandardGSYVideoPlayer {


    /**
     * Cover view (R.id.thumb_image) that both loadCoverImage and loadCoverImageBy draw into.
     */
    private ImageView mCoverImage;
    /**
     * Last URL given to loadCoverImage; startWindowFullscreen checks it before mCoverOriginId, so
     * a URL cover wins when both were set.
     */
    private String mCoverOriginUrl;
    /**
     * Placeholder and error resource handed on to the fullscreen copy together with the cover
     * source.
     */
    private int mDefaultRes;

    /**
     * Cover resource id from loadCoverImageBy; 0 means none was set, which startWindowFullscreen
     * treats as "no resource cover".
     */
    private int mCoverOriginId = 0;


    public CustomCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomCoverVideo(Context context) {
        super(context);

    }

    public CustomCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * One drawable shared by every heart ImageView that addHeartView creates; its intrinsic size
     * sets each heart's size and position.
     */
    private Drawable icon = getResources().getDrawable(R.drawable.video_double_click);


    /**
     * Click counter read by pauseClick, which acts only on a count of exactly 1; pauseClick and
     * onPause both reset it to 0.
     */
    private int mClickCount = 0;
    private LinearLayout startVessel;
    private ImageView videoStart;
    private LinearLayout layoutTime;
    private ImageView videoLike;
    private LinearLayout currentLayout;
    private ImageView backHomePage;
    private SeekBar seekBar;
    private TextView tvCurrent;
    private TextView tvDuration;
    private RelativeLayout titleBarLayout;


    @Override
    protected void init(Context context) {
        super.init(context);

        // Turns on the GSY library's debug logging for this view.
        Debuger.enable();

        mCoverImage = findViewById(R.id.thumb_image);

        startVessel = findViewById(R.id.startVessel);
        videoStart = findViewById(R.id.videoStart);
        layoutTime = findViewById(R.id.layout_time);
        videoLike = findViewById(R.id.video_like);
        findViewById(R.id.video_like_num);
        currentLayout = findViewById(R.id.current_layout);
        titleBarLayout = findViewById(R.id.title_bar_layout);
        backHomePage = findViewById(R.id.back_home_page);
        seekBar = findViewById(R.id.seek_bar);
        TextView textTitle = findViewById(R.id.text_title);
        tvCurrent = findViewById(R.id.tv_current);
        tvDuration = findViewById(R.id.tv_duration);
        textTitle.setVisibility(GONE);
        backHomePage.setImageResource(R.drawable.back_last_arrow);


        // Must be created before initTimer and hideSeekBar below, since both post to it at once.
        mHandler = new LikeLayoutHandler(this);

        // Hides the bottom current layout and the title bar together; hideSeekBar schedules it and
        // onTouch cancels it.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                currentLayout.setVisibility(View.INVISIBLE);
                titleBarLayout.setVisibility(View.INVISIBLE);
            }
        };
        // Starts the 100 ms progress ticks, then schedules the first auto-hide of the bars 5 s
        // later.
        initTimer();
        hideSeekBar();


        // Sets the bottom progress bar to 18 dp, the same height onStopTrackingTouch restores
        // after a drag.
        ViewGroup.LayoutParams bottomProgressBarLayoutParams = mProgressBar.getLayoutParams();
        bottomProgressBarLayoutParams.height = Util.dip2px(getContext(), 18);
        mProgressBar.setLayoutParams(bottomProgressBarLayoutParams);

        // The bottom progress bar only displays progress here; dragging goes through the separate
        // seek bar.
        mProgressBar.setClickable(false);
        mProgressBar.setFocusable(false);
        //小窗口封面
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // State -1 is also accepted, so the cover shows before any state has been set.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // Keeps children from being clipped, so views scaled or moved past this layout's bounds
        // (such as the growing heart views) still draw.
        setClipChildren(false);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags seek. Progress is in milliseconds because the 101 tick sets the
                // max to the duration and the progress to the current position.
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_cover_custom;
    }


    public ImageView getBackHomePage() {
        return backHomePage;
    }


    /**
     * Main handler shared by the 101 progress ticks, the bar auto-hide runnable and the delayed
     * backToNormal in clearFullscreenLayout; onPause clears all three.
     */
    private Handler mHandler;
    private Runnable mRunnable;


    /**
     * Background timer; null means no ticks are running, which onAttachedToWindow uses to decide
     * whether to restart it.
     */
    private Timer timer;

    /**
     * Reuses an existing Timer but always schedules a new task, so calling it twice with a live
     * timer doubles the tick rate; onAttachedToWindow calls it only when timer is null.
     */
    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }

        // Runs on the timer thread, so it only sends a message; the view updates happen in
        // handleMessage on the handler's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(101);
            }
        }, 0, 100);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already started the timer, so the first attach does nothing; a restart happens only
        // after onDetachedFromWindow has nulled it.
        if (timer == null) {
            initTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled Timer cannot be rescheduled, hence the reference is dropped so the next
        // attach builds a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops ticks already queued before the cancel so none touch the views after detach.
        mHandler.removeMessages(101);
    }

    /**
     * Posts the hide runnable 5000 ms later; callers that show the bars call this so they
     * disappear again on their own.
     */
    private void hideSeekBar() {
        LogUtils.d("wjh postDelayed");
        mHandler.postDelayed(mRunnable, 5000);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int id = v.getId();
        float x = event.getX();
        float y = event.getY();

        // This visibility toggle runs for every view that routes touches here, before the per-view
        // handling below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_UP:
                LogUtils.d("wjh getVisibility: " + ((currentLayout.getVisibility() == VISIBLE) && (titleBarLayout.getVisibility() == VISIBLE)));
                // Both bars visible: hide them now and cancel the pending auto-hide. Otherwise
                // show both and schedule a fresh 5 s hide.
                if (currentLayout.getVisibility() == VISIBLE && titleBarLayout.getVisibility() == VISIBLE) {
                    currentLayout.setVisibility(INVISIBLE);
                    titleBarLayout.setVisibility(INVISIBLE);
                    mHandler.removeCallbacks(mRunnable);

                } else {
                    currentLayout.setVisibility(VISIBLE);
                    titleBarLayout.setVisibility(VISIBLE);
                    hideSeekBar();

                }

                break;

            case MotionEvent.ACTION_MOVE:

                break;

            case MotionEvent.ACTION_CANCEL:

                break;
        }

        // In locked fullscreen every touch is consumed, only toggling the lock UI and restarting
        // the dismiss timer.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            onClickUiToggle(event);
            startDismissControlViewTimer();
            return true;
        }

        // Returning false lets the fullscreen button's own click handling run.
        if (id == R.id.fullscreen) {

            return false;
        }

        if (id == R.id.surface_container) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Records the down point in mDownX and mDownY; the move branch measures from it.
                touchSurfaceDown(x, y);

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                startDismissControlViewTimer();
                touchSurfaceUp();

                startProgressTimer();
                //不要和隐藏虚拟按键后，滑出虚拟按键冲突
                if (mHideKey && mShowVKey) {
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Distances from the down point. For example, a finger that moved 40 px sideways
                // and 5 px down gives absDeltaX 40 and absDeltaY 5 for the gesture choice.
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                if ((mIfCurrentIsFullscreen && mIsTouchWigetFull) ||
                        (mIsTouchWiget && !mIfCurrentIsFullscreen)) {

                    // A gesture mode (seek, volume or brightness) is picked only while none is
                    // active, so one drag keeps its first mode.
                    if (!mChangePosition && !mChangeVolume && !mBrightness) {
                        touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                    }
                }
                touchSurfaceMove(deltaX, deltaY, y);
            }

            // Fed every surface event so taps and double taps are also detected.
            gestureDetector.onTouchEvent(event);

        } else if (id == R.id.progress) {

            // Walks up the whole parent chain so no scrolling ancestor steals the drag on the
            // progress bar; ACTION_UP gives interception back.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    cancelProgressTimer();
                    ViewParent vpdown = getParent();
                    while (vpdown != null) {
                        vpdown.requestDisallowInterceptTouchEvent(true);
                        vpdown = vpdown.getParent();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    startProgressTimer();
                    ViewParent vpup = getParent();
                    while (vpup != null) {
                        vpup.requestDisallowInterceptTouchEvent(false);
                        vpup = vpup.getParent();
                    }
                    // -1 marks the brightness value as unset for the next brightness gesture.
                    mBrightnessData = -1f;
                    break;
                case MotionEvent.ACTION_MOVE:
                    cancelProgressTimer();
                    ViewParent vpdownMove = getParent();
                    while (vpdownMove != null) {
                        vpdownMove.requestDisallowInterceptTouchEvent(true);
                        vpdownMove = vpdownMove.getParent();
                    }
                    break;
            }

        }
        return false;
    }

    /**
     * Empty override, so a double tap on the surface does nothing in this player.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {
    }

    @Override
    public void startPlayLogic() {
        // Starts the progress timer right after the base starts playback, rather than waiting for
        // a later state change.
        super.startPlayLogic();

        startProgressTimer();
    }

    /**
     * Puts a tilted heart centred horizontally on x with its bottom edge at y. For a 100x80 icon
     * at (300, 500), leftMargin is 250 and topMargin 420. It pops in, then floats up and fades,
     * and removes itself at the end.
     */
    private void addHeartView(Float x, Float y) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(icon.getIntrinsicWidth(),
                icon.getIntrinsicHeight());
        lp.leftMargin = (int) (x - icon.getIntrinsicWidth() / 2);
        lp.topMargin = (int) (y - icon.getIntrinsicHeight());

        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        Matrix matrix = new Matrix();
        matrix.postRotate(getRandomRotate());
        imageView.setImageMatrix(matrix);

        imageView.setImageDrawable(icon);
        imageView.setLayoutParams(lp);
        addView(imageView);

        AnimatorSet showAnimSet = getShowAnimSet(imageView);
        final AnimatorSet hideAnimSet = getHideAnimSet(imageView);

        // The hide set is chained from the show set's end, so the full run is 100 ms of pop
        // followed by 500 ms of fade.
        showAnimSet.start();

        showAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideAnimSet.start();
            }
        });
        hideAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view at the end keeps repeated hearts from piling up as children.
                removeView(imageView);
            }
        });
    }

    /**
     * nextInt(20) gives 0 to 19, so the tilt runs from -10 to 9 degrees.
     */
    private static Float getRandomRotate() {
        Random random = new Random();
        return (float) (random.nextInt(20) - 10);
    }

    /**
     * Shrinks from 120 % to 100 % on both axes in 100 ms, giving a pop on appearance.
     */
    private AnimatorSet getShowAnimSet(ImageView imageView) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1.2f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 1.2f, 1f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleXAnim, scaleYAnim);
        animSet.setDuration(100);
        return animSet;
    }

    /**
     * Over 500 ms the heart fades to 10 % alpha, grows to twice its size and rises 150 px.
     */
    private AnimatorSet getHideAnimSet(ImageView imageView) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.1f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 2f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 2f);
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(imageView, "translationY", 0, -150);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim, translationYAnim);
        animSet.setDuration(500);
        return animSet;
    }


    /**
     * Toggles play or pause and animates the start button only when exactly one click was counted;
     * any other count is simply reset.
     */
    private void pauseClick() {
        if (mClickCount == 1) {
            clickStartIcon();
            showHiddenButtonStart();

        }
        mClickCount = 0;
    }

    /**
     * Inner handler. Messages 0 and 1 go through a weak reference to the view, while 101 reads the
     * enclosing view's fields directly.
     */
    private class LikeLayoutHandler extends Handler {
        private WeakReference<CustomCoverVideo> mView;

        public LikeLayoutHandler(CustomCoverVideo view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0 handles a pending single click, 1 runs onPause, and 101 is the 100 ms progress
            // tick from the timer.
            switch (msg.what) {
                case 0:
                    CustomCoverVideo likeImageLayout0 = mView.get();
                    if (likeImageLayout0 != null) {
                        likeImageLayout0.pauseClick();
                    }
                    break;
                case 1:
                    CustomCoverVideo likeImageLayout1 = mView.get();
                    if (likeImageLayout1 != null) {
                        likeImageLayout1.onPause();
                    }
                    break;

                case 101:
                    // The seek bar is kept in milliseconds: max is the duration and progress the
                    // current position, both read again on each tick.
                    int position = (int) getCurrentPositionWhenPlaying();
                    int duration = (int) getDuration();

                    seekBar.setMax(duration);
                    seekBar.setProgress(position);
                    String currentStr = getCurrentStr();
                    String durationStr = getDurationStr();

                    tvCurrent.setText(currentStr + "");
                    tvDuration.setText(durationStr + "");
                    break;
            }
        }
    }


    /**
     * Clears every pending message and runnable on the shared handler: queued ticks, the bar
     * auto-hide and any delayed backToNormal. The timer keeps running, so ticks resume on its next
     * beat.
     */
    public void onPause() {
        mClickCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }


    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // Uses the application context so the load is not tied to one activity. frame(100000) asks
        // Glide for the video frame at 100000 microseconds (0.1 s) when the URL is a video, and
        // res fills in while loading and on error.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(100000)
                                .error(res)
                                .placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    /**
     * Resource-based cover; the id is stored so startWindowFullscreen can set the same image on
     * the fullscreen copy.
     */
    private void loadCoverImageBy(int resourceId, int res) {
        mCoverOriginId = resourceId;
        mDefaultRes = res;
        mCoverImage.setImageResource(resourceId);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        CustomCoverVideo cover = (CustomCoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a new instance, so the cover is loaded into it again,
        // preferring the URL over a non-zero resource id.
        if (mCoverOriginUrl != null) {
            cover.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            cover.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }
        return cover;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        CustomCoverVideo sampleCoverVideo = (CustomCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.startVessel.setVisibility(GONE);
        // The small-window copy hides its start container and then drops the reference, so later
        // calls on that copy pass null for it.
        sampleCoverVideo.startVessel = null;
        return sampleCoverVideo;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        CustomCoverVideo sf = (CustomCoverVideo) from;
        CustomCoverVideo st = (CustomCoverVideo) to;
        // Copies the full-animation flag so the fullscreen copy's clearFullscreenLayout makes the
        // same delay choice.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }


    @Override
    protected void clearFullscreenLayout() {


        super.clearFullscreenLayout();

        // Until the full-screen animation has ended, this stops after the base cleanup and leaves
        // the fullscreen flag and orientation state as they are.
        if (!mFullAnimEnd) {
            return;
        }

        mIfCurrentIsFullscreen = false;
        setNeedOrientationUtils(false);
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo gives the wait for the return to portrait; it becomes the delay
            // before backToNormal unless animation is off.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // With the full animation turned off, the view returns to normal at once whatever the
        // orientation code reported.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // Looks up the fullscreen player in the activity's content view by getFullId and clears
        // its fullscreen flag as well.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            ((CustomCoverVideo) oldF).mIfCurrentIsFullscreen = false;
        }



        if (delay == 0) {
            backToNormal();
        } else {
            // Posted on the shared handler, so an onPause before the delay ends removes this
            // pending backToNormal call.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The first updated frame means video is on screen, so the cover layer is hidden here
        // directly.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * 封面层在这里只允许被显示，不会被隐藏
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Calls asking for anything but VISIBLE on the cover layer are ignored; only the direct
        // setVisibility calls in the surface callbacks hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);

        // For render types other than TEXTURE the cover hides as soon as the surface exists; with
        // TEXTURE it stays until onSurfaceUpdated reports a frame.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE
                && mThumbImageViewLayout != null
                && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // With the screen locked in fullscreen, a tap only shows the lock button and skips the
        // normal toggle.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        // Set before the base toggle so the changeUiTo* hooks it triggers see that the user asked
        // for the controls.
        byStartedClick = true;

        super.onClickUiToggle(e);

    }

    /**
     * True from a user toggle until changeUiToNormal. While true, the playing and buffering show
     * hooks keep the time layout and start container as the base set them.
     */
    private boolean byStartedClick;

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Returning to the normal state ends the user-requested window, so later automatic UI
        // changes hide those views again.
        byStartedClick = false;

    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();

        // The time layout, start container and loading spinner stay hidden while preparing,
        // whatever the base showed.
        setViewShowState(layoutTime, INVISIBLE);
        setViewShowState(startVessel, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Without a user toggle, buffering hides the time layout, start container and spinner.
        if (!byStartedClick) {

            setViewShowState(layoutTime, INVISIBLE);
            setViewShowState(startVessel, INVISIBLE);
            setViewShowState(mLoadingProgressBar, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        // Hides the loading spinner after the base clear, whatever state the base left it in.
        setViewShowState(mLoadingProgressBar, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!byStartedClick) {
            // Playing shows the controls only after a user toggle; otherwise the time layout and
            // start container are hidden.
            setViewShowState(layoutTime, INVISIBLE);

            setViewShowState(startVessel, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Once prepared, the time layout and start container are hidden and the thin bottom
        // progress bar is shown.
        setViewShowState(layoutTime, INVISIBLE);

        setViewShowState(startVessel, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);


    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The height change goes onto the existing params object only, so it takes effect the next
        // time the view is laid out; onStopTrackingTouch sets it back to 18 dp.
        seekBar.setClickable(false);
        if (seekBar != null) {
            ViewGroup.LayoutParams bottomProgressBarLayoutParams = seekBar.getLayoutParams();
            bottomProgressBarLayoutParams.height = Util.dip2px(getContext(), 25);
        }
        super.onStartTrackingTouch(seekBar);
    }


    @Override
    public void onClick(View v) {

        // The base click handling runs first; the checks below add to it for the error surface and
        // the thumb.
        super.onClick(v);


        int id = v.getId();
        // Re-hides the navigation keys on each click in fullscreen when hiding them is enabled.
        if (mHideKey && mIfCurrentIsFullscreen) {
            CommonUtil.hideNavKey(mContext);
        }

        // A tap on the surface after an error either reports it and prepares the video again, or
        // only toggles the controls, depending on mSurfaceErrorPlay.
        if (id == R.id.surface_container && mCurrentState == CURRENT_STATE_ERROR) {
            if (mSurfaceErrorPlay) {

                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                }
                prepareVideo();
            } else {
                onClickUiToggle(null);
            }
        } else if (id == R.id.thumb) {
            // Taps on the thumb start playback only when thumb play is enabled and a URL is set.
            if (!mThumbPlay) {
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                LogUtils.d("******** 当前找不到网络");
                return;
            }
            // From the normal state the network confirmation dialog may come first; from
            // auto-complete a tap only toggles the controls.
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                /**
                 * 在非 wifi情况下，弹出确认
                 */
                if (isShowNetConfirm()) {
                    showWifiDialog();
                    return;
                }

                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle(null);
            }
        }
    }

    /**
     * Fades the start container out while playing and shows it with a heartbeat animation while
     * paused; other states leave it alone.
     */
    public void showHiddenButtonStart() {

        if (mCurrentState == CURRENT_STATE_PLAYING) {
            Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            startVessel.startAnimation(hide);
            setViewShowState(startVessel, INVISIBLE);

        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.heartbeat);
            startVessel.startAnimation(hide);
            setViewShowState(startVessel, VISIBLE);
        }
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Clickability is restored only after the base finishes its stop handling.
        seekBar.setClickable(true);
        setViewShowState(layoutTime, INVISIBLE);
        if (seekBar != null) {
            ViewGroup.LayoutParams bottomProgressBarLayoutParams = seekBar.getLayoutParams();
            bottomProgressBarLayoutParams.height = Util.dip2px(getContext(), 18);
        }
        // Reports the seek through the fullscreen or the normal callback, depending on the current
        // mode.
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                // Reads progress as a percentage of the duration. For example, progress 40 of a
                // 300000 ms video seeks to 120000 ms; the long product keeps large durations from
                // overflowing int.
                long time = (seekBar.getProgress() * getDuration()) / 100;
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                LogUtils.e("SampleCoverVideo  ====  " + e);
            }
        }
        // Clears the seek-touch flag after the seek so normal progress updates take over again.
        mHadSeekTouch = false;
    }


    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // Resuming playback always hides the start container.
        setViewShowState(startVessel, INVISIBLE);
    }

    /**
     * Formats the play position as mm:ss with zero padding. For example, 125000 ms is 125 s, so m
     * = 2 and s = 5, which the first branch turns into "02:05".
     */
    public String getCurrentStr() {
        int duration = (int) getCurrentPositionWhenPlaying() / 1000;
        int m = duration / 60;
        int s = duration % 60;
        StringBuilder currentDuration;
        if (m < 10 && s < 10) {
            currentDuration = new StringBuilder("0" + m + ":0" + s);
        } else if (m < 10 && s > 9) {
            currentDuration = new StringBuilder("0" + m + ":" + s);

        } else if (m > 9 && s < 10) {
            currentDuration = new StringBuilder(m + ":0" + s);
        } else {
            currentDuration = new StringBuilder(m + ":" + s);
        }
        return currentDuration.toString();
    }

    /**
     * Formats the duration like getCurrentStr. For example, 605000 ms is 605 s, so m = 10 and s =
     * 5, giving "10:05".
     */
    public String getDurationStr() {
        int duration = (int) getDuration() / 1000;
        int m = duration / 60;
        int s = duration % 60;
        StringBuilder currentDuration;
        if (m < 10 && s < 10) {
            currentDuration = new StringBuilder("0" + m + ":0" + s);
        } else if (m < 10 && s > 9) {
            currentDuration = new StringBuilder("0" + m + ":" + s);

        } else if (m > 9 && s < 10) {
            currentDuration = new StringBuilder(m + ":0" + s);
        } else if (m < 60 && s < 60) {
            currentDuration = new StringBuilder(m + ":" + s);
        } else {
            currentDuration = new StringBuilder("00:00");

        }
        return currentDuration.toString();
    }
}
