package com.Valmetor.LMTram.tool;

/**
 * Page callbacks from MyLayoutManager; positions are adapter positions from getPosition.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放View
     *
     * @param isNext   是否是下一个
     * @param position 当前下标
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中View
     *
     * @param position 当前下标
     * @param isBottom 是否滑动到底部
     */
    void onPageSelected(int position, boolean isBottom);

}
