/*
 * Overrides only measurement: VideoView's own aspect-keeping onMeasure is bypassed, so the video
 * stretches to the view's bounds.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the space it is given instead of keeping the video's aspect ratio (the
 * login screen's background video).
 */
public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a wanted size of 0 takes the parent's size under EXACTLY and
        // AT_MOST, so the view fills what it is offered; under UNSPECIFIED it measures 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
