/*
 * Turns a RecyclerView into a pager with one item per page: a PagerSnapHelper snaps scrolling to
 * single items, and page events go to an OnViewPagerListener. When scrolling goes idle, the
 * snapped item's position is reported as selected. The first attach of position 0 reports the
 * initial page. Each detached child is reported as released, with a direction taken from the last
 * vertical scroll delta. Callbacks are skipped until a listener is set through
 * setOnViewPagerListener.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener{
    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private Context context;
    /**
     * Starts at 0 and takes the snapped position after each idle scroll. It becomes -1 once the
     * attach callback has reported page 0, so that callback only fires while first is 0.
     */
    private int first = 0;
    /**
     * Holds the last dy passed to scrollVerticallyBy: zero or positive means movement toward later
     * items, negative toward earlier ones.
     */
    private int mDrift;

    public MyLayoutManager(Context context) {
        super(context);
        this.context = context;
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // When the RecyclerView attaches, this manager registers for child attach and detach
        // events and attaches the snap helper, so snapping and the callbacks work from then on.
        view.addOnChildAttachStateChangeListener(this);
        mPagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // findSnapView returns the child nearest the snap point. The last-page flag is
                // true when its position equals getItemCount() - 1, for example item 9 of 10.
                View view = mPagerSnapHelper.findSnapView(this);
                int position =  getPosition(view);
                first = position;
                if (mOnViewPagerListener != null){
                    //回调 监听页面选中
                    mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:

                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        int position = getPosition(view);
        // On the first layout, position 0 attaches while first is still 0 and is reported as
        // selected with isBottom false; setting first to -1 keeps later attaches of position 0
        // from repeating that.
        if (position==0&&first==0){
            first=-1;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(getPosition(view), false);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // With dy zero or positive, each detached view is released with isNext true. On a backward
        // scroll it is released with isNext false, except position 0, which is still reported as
        // true.
        if (mDrift >= 0) {
            if (mOnViewPagerListener != null){
                mOnViewPagerListener.onPageRelease(true, getPosition(view));
            }
        } else {
            if (mOnViewPagerListener != null) {
                if (getPosition(view) == 0) {
                    mOnViewPagerListener.onPageRelease(true, getPosition(view));
                } else {
                    mOnViewPagerListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Reports vertical scrolling as always possible, whatever orientation was passed to the
        // constructor.
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The direction is stored before delegating because detach callbacks fired while this
        // scroll recycles views read mDrift.
        this.mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: 1000/480 is about 2.08 ms per pixel on a 480 dpi
                // screen, far slower than LinearSmoothScroller's default of 25/densityDpi.
                return 1000f / displayMetrics.densityDpi;
            }


            @Override
            protected int calculateTimeForDeceleration(int dx) {
                // Fixes the deceleration phase at 500 ms, whatever the remaining distance dx.
                return 500;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
