package com.Valmetor.LMTram.buycar.tool.stickyheader;

/**
 * Told when the sticky header shows for a position or hides.
 */
public interface OnStickyChangeListener {

    /**
     * 显示吸顶view
     * @param position 吸顶view的postion
     */
    void onScrollable(int position);


    /**
     * 不可见
     */
    void onInVisible();
}
