/*
 * Snaps a scrolling list so that, when scrolling settles, the nearest item at or below the top
 * padding lines up with the top edge. findSnapView picks that item through a cached vertical
 * helper, and calculateDistanceToFinalSnap returns how far each axis must scroll to bring the
 * item's decorated start to the padded start.
 */
package com.Valmetor.LMTram.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 实现滑动到顶部停顿
 */

public class TopSnapHelper extends PagerSnapHelper {


    // 找到 RecyclerView 的子元素与顶部或左侧对齐的距离


    /**
     * 计算当前滚动到目标位置的偏移量
     * @param layoutManager RecyclerView 的布局管理器
     * @param targetView 目标视图
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,@NonNull  View targetView) {
       // An axis the layout cannot scroll stays 0; e.g. a vertical child at top 120 with top
       // padding 20 gives {0, 100}.
       int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView,OrientationHelper.createHorizontalHelper(layoutManager));
        }
        else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * 用来定位整个 RecyclerView 要 SNAP 到哪个 View 上
     * @param layoutManager RecyclerView 的布局管理器
     * @return  滚动停止时要对齐到顶部的 view
     */
        @Override
        public View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
            // Only layout managers that report a scroll vector are snapped, always along the
            // vertical axis; others return null and no snap happens.
            if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            }
            return null;
        }
    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the view sits below the padded start, negative when above it.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * 找到 RecyclerView 的子元素中与顶部或边缘平齐，且 top 最接近 padding 的那个 view
     * @param layoutManager LayoutManager
     * @param helper OrientationHelper
     * @return 与顶部或边缘平齐，且 top 最接近 padding 的那个 view
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

            if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                int childCount = layoutManager.getChildCount();
                if (childCount == 0) {
                    return null;
                }
                View closestView = null;
                int startest = Integer.MAX_VALUE;
                int start = helper.getStartAfterPadding();
                for (int i = 0; i < childCount; i++) {
                    View child = layoutManager.getChildAt(i);
                    int childStart = helper.getDecoratedStart(child);
                    // Children starting above the padded start, i.e. partly scrolled off, are
                    // skipped, so the snap never pulls back an item that is already passing the
                    // top.
                    if (childStart < start) {
                        continue;
                    }
                    // Keeps the smallest qualifying start, e.g. starts -30, 40 and 300 with padded
                    // start 0 → the child at 40. Returns null if every child starts above.
                    if (childStart < startest) {
                        startest = childStart;
                        closestView = child;
                    }
                }
                return closestView;
            }
            return null;
        }
    private OrientationHelper mVerticalHelper;

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when the layout manager changes, since a helper is bound to one manager.
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
