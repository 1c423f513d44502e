/*
 * Lets the main view be dragged along one axis between a closed rectangle and an open one, which
 * is offset by the secondary view's size; ViewDragHelper does the drag. onLayout computes the four
 * rectangles from measured sizes and places the views by the opened flag. The touch methods feed
 * events to the helper and to trackParent. DragCallback clamps the drag to the rectangles and, on
 * release, calls settle. settle records the new state and runs settleTask every animation frame
 * until the helper stops.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.Valmetor.LMTram.R;

/**
 * A list row that reveals a secondary view (such as a delete button) when its main view is swiped
 * away from the drag edge. The first child is the secondary view, the second the main view; with
 * fewer children it is a plain FrameLayout.
 * Attributes: dragEdge (left, right, top, bottom: the edge the secondary view sits at, right by
 * default), mode (normal: the secondary view stays put under the main view; same_level: it slides
 * in beside it), flingVelocity (pixels per second that open or close at once) and
 * minDistRequestDisallowParent (the drag after which the list may no longer scroll).
 */
public class SwipeRevealLayout extends FrameLayout {
    /**
     * Compared directly with the integer read from the dragEdge attribute, so these values must
     * match that attribute's values.
     */
    private static final int DRAG_EDGE_LEFT = 1;
    private static final int DRAG_EDGE_RIGHT = 2;
    private static final int DRAG_EDGE_TOP = 4;
    private static final int DRAG_EDGE_BOTTOM = 8;
    /**
     * Any other mode value, 0 by default, gives the normal mode, in which the secondary view never
     * moves.
     */
    private static final int MODE_SAME_LEVEL = 1;

    private final int dragEdge;
    private final int mode;
    private final int flingVelocity;
    private final int minDistRequestDisallowParent;
    private final ViewDragHelper dragHelper;

    private View mainView;
    private View secondaryView;
    private final Rect mainClosed = new Rect();
    private final Rect mainOpen = new Rect();
    private final Rect secondaryClosed = new Rect();
    private final Rect secondaryOpen = new Rect();
    /**
     * Whether the row is open. It is set only by settle and read by onLayout, so a relayout keeps
     * the row where it last settled.
     */
    private boolean opened;
    private float downX;
    private float downY;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT);
        mode = a.getInt(R.styleable.SwipeRevealLayout_mode, 0);
        flingVelocity = a.getInt(R.styleable.SwipeRevealLayout_flingVelocity, 300);
        // The default is one density-independent pixel in whole pixels: 3 at density 3.0, and 2 at
        // density 2.75 because the cast truncates.
        minDistRequestDisallowParent = a.getDimensionPixelSize(R.styleable.SwipeRevealLayout_minDistRequestDisallowParent,
                (int) context.getResources().getDisplayMetrics().density);
        a.recycle();
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    private boolean isHorizontal() {
        return dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT;
    }

    private boolean canSwipe() {
        return mainView != null && secondaryView != null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With fewer than two children both fields are cleared, so canSwipe turns false and touch
        // handling falls back to FrameLayout.
        if (getChildCount() < 2) {
            mainView = null;
            secondaryView = null;
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        secondaryView = getChildAt(0);
        mainView = getChildAt(1);
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = right - left - getPaddingRight();
        int b = bottom - top - getPaddingBottom();
        int sw = secondaryView.getMeasuredWidth();
        int sh = secondaryView.getMeasuredHeight();
        mainClosed.set(l, t, l + mainView.getMeasuredWidth(), t + mainView.getMeasuredHeight());
        boolean sameLevel = mode == MODE_SAME_LEVEL;
        int dx = 0;
        int dy = 0;
        // Example for the right edge in normal mode, with no padding, a 400-pixel main view and a
        // 100-pixel secondary view: secondaryClosed starts at 300 and dx is -100, so mainOpen
        // spans -100 to 300 and uncovers the secondary view. In same_level mode secondaryClosed
        // starts at 400 instead and moves to 300 together with the main view.
        switch (dragEdge) {
            case DRAG_EDGE_LEFT:
                secondaryClosed.set(sameLevel ? mainClosed.left - sw : l, t, 0, 0);
                dx = sw;
                break;
            case DRAG_EDGE_TOP:
                secondaryClosed.set(l, sameLevel ? mainClosed.top - sh : t, 0, 0);
                dy = sh;
                break;
            case DRAG_EDGE_BOTTOM:
                secondaryClosed.set(l, sameLevel ? mainClosed.bottom : b - sh, 0, 0);
                dy = -sh;
                break;
            default:
                secondaryClosed.set(sameLevel ? mainClosed.right : r - sw, t, 0, 0);
                dx = -sw;
                break;
        }
        // Only the top-left corner was set above; this turns it into a rectangle of the secondary
        // view's measured size.
        secondaryClosed.right = secondaryClosed.left + sw;
        secondaryClosed.bottom = secondaryClosed.top + sh;
        mainOpen.set(mainClosed);
        mainOpen.offset(dx, dy);
        secondaryOpen.set(secondaryClosed);
        if (sameLevel) {
            secondaryOpen.offset(dx, dy);
        }
        // Placing the views by opened keeps an open row open when layout runs again, instead of
        // snapping it shut.
        Rect main = opened ? mainOpen : mainClosed;
        Rect secondary = opened ? secondaryOpen : secondaryClosed;
        secondaryView.layout(secondary.left, secondary.top, secondary.right, secondary.bottom);
        mainView.layout(main.left, main.top, main.right, main.bottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        trackParent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        trackParent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Once the finger has gone far enough along the swipe, the list around the row stops scrolling.
     */
    private void trackParent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null) {
            float distance = isHorizontal() ? Math.abs(ev.getX() - downX) : Math.abs(ev.getY() - downY);
            // Past the threshold the list may no longer intercept this gesture, so the swipe is
            // not taken over by list scrolling.
            if (distance >= minDistRequestDisallowParent) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Moves the main view frame by frame to where it settles.
     */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            // continueSettling moves the captured view one step and returns true while frames
            // remain, so the task reposts itself until the view arrives.
            if (dragHelper.continueSettling(true)) {
                postOnAnimation(this);
            }
        }
    };

    private void settle(boolean open) {
        // opened is set before the animation starts, so a layout pass during the animation puts
        // the row at its target.
        opened = open;
        Rect target = open ? mainOpen : mainClosed;
        // ViewDragHelper allows this call only during onViewReleased, so settle may only be called
        // from there. It returns false when no motion is needed, and then nothing is posted.
        if (dragHelper.settleCapturedViewAt(target.left, target.top)) {
            removeCallbacks(settleTask);
            postOnAnimation(settleTask);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (!isHorizontal()) {
                return child.getLeft();
            }
            // Keeps left between the closed and open positions, whichever way the row opens. In
            // the right-edge example a proposed -150 becomes -100, and 20 becomes 0.
            return Math.max(Math.min(mainClosed.left, mainOpen.left), Math.min(left, Math.max(mainClosed.left, mainOpen.left)));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (isHorizontal()) {
                return child.getTop();
            }
            return Math.max(Math.min(mainClosed.top, mainOpen.top), Math.min(top, Math.max(mainClosed.top, mainOpen.top)));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range of 0 on the cross axis keeps the helper from capturing a drag along that
            // axis.
            return isHorizontal() ? Math.abs(mainOpen.left - mainClosed.left) : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return isHorizontal() ? 0 : Math.abs(mainOpen.top - mainClosed.top);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // In same_level mode the secondary view moves by the same step as the main view, so
            // the two stay side by side.
            if (mode == MODE_SAME_LEVEL) {
                secondaryView.offsetLeftAndRight(dx);
                secondaryView.offsetTopAndBottom(dy);
            }
        }

        /**
         * A fling towards the open side opens, one towards the closed side closes; otherwise the row
         * opens once it is more than half way.
         */
        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            float velocity = isHorizontal() ? xvel : yvel;
            int closed = isHorizontal() ? mainClosed.left : mainClosed.top;
            int open = isHorizontal() ? mainOpen.left : mainOpen.top;
            int position = isHorizontal() ? releasedChild.getLeft() : releasedChild.getTop();
            // This is +1 or -1 for the direction from closed to open, and 0 when the secondary
            // view has no size; with 0 the row settles closed.
            int towardsOpen = Integer.signum(open - closed);
            if (Math.abs(velocity) >= flingVelocity) {
                // Example for the right edge: towardsOpen is -1, so a leftward fling at -500
                // pixels per second opens the row and a rightward one at 500 closes it, wherever
                // the row was released.
                settle(Math.signum(velocity) == towardsOpen);
            } else {
                // With a 100-pixel range, a release at left -60 gives 60 > 50 and opens; a release
                // at -40 closes.
                settle(Math.abs(position - closed) > Math.abs(open - closed) / 2);
            }
        }
    }
}
