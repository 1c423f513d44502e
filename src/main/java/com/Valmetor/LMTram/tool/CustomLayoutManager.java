/*
 * Replaces the smooth scroll of a LinearLayoutManager with a slower LinearSmoothScroller that
 * lines the target item's leading edge up with the list's start. Only smoothScrollToPosition is
 * changed; instant scrolls and layout behave as in the parent class.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for the news tickers: smoothScrollToPosition glides slowly and stops with
 * the target item at the top.
 */
public class CustomLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds the scroll takes per inch, about four times the default.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel is milliseconds per inch divided by pixels per inch. At 480 dpi
                // that is 100 / 480 ≈ 0.21 ms per pixel, so a 1000 px scroll takes about 208 ms
                // before deceleration.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target's top with the list's top whether the target
                // lies above or below. The default would scroll only as far as needed to make it
                // visible.
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
