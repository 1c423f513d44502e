// Stand-in for the pager2banner library (com.to.aboomy.pager2banner), which is not served:
// written from the app's calls, with only what they need.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 that shows the given adapter's pages, turns them by itself every few seconds once
 * startTurning is called (while auto play is on), pauses while touched, and tells an Indicator and
 * an outer page callback about page changes.
 */
public class Banner extends RelativeLayout {
    private static final long TURNING_INTERVAL = 3000;

    protected final ViewPager2 viewPager2;
    private RecyclerView.Adapter<?> adapter;
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;
    private boolean autoPlay = true;
    private boolean turning;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicatorCount();
        }
    };

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (turning && autoPlay && count > 1) {
                // Wraps from the last page to the first by scrolling back across all pages, with
                // no extra loop pages such as the library's infinite mode adds.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % count, true);
                postDelayed(this, TURNING_INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager2.setAdapter(adapter);
        updateIndicatorCount();
    }

    /**
     * Replaces the indicator shown at the bottom centre.
     */
    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator.getView(), params);
        updateIndicatorCount();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopTurning();
        }
    }

    /**
     * Turns the pages from now on, when auto play is on.
     */
    public void startTurning() {
        stopTurning();
        if (autoPlay) {
            turning = true;
            postDelayed(turnTask, TURNING_INTERVAL);
        }
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    /**
     * Pages kept on each side of the current one; less than 1 leaves ViewPager2's default.
     */
    public void setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit >= 1 ? limit : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerPageChangeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, TURNING_INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, TURNING_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void updateIndicatorCount() {
        if (indicator != null) {
            indicator.initIndicatorCount(getItemCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
    }
}
