/*
 * A NestedScrollView that forwards each scroll change to at most one listener. onScrollChanged
 * first runs the parent's own handling, then passes the new and old offsets unchanged to the
 * registered ScrollViewListener. With no listener set, the view still scrolls but nothing is
 * reported.
 */
package com.Valmetor.LMTram.brand.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The brand community's scrolling page: reports every scroll so the title bar can fade in and the
 * tab row can stick.
 */
public class HeaderScrollView extends NestedScrollView {
    /**
     * Only one listener is kept: setting another replaces it, and setting null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll position, oldX and oldY the previous one, in pixels.
         */
        void scrollListener(int x, int y, int oldX, int oldY);
    }

    public HeaderScrollView(Context context) {
        super(context);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // Arguments keep their order, so l and t arrive as x and y, and oldl and oldt arrive
            // as oldX and oldY.
            scrollViewListener.scrollListener(l, t, oldl, oldt);
        }
    }
}
