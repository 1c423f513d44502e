/*
 * A Banner that adds only a way to switch its inner ViewPager2 between horizontal and vertical
 * paging.
 */
package com.Valmetor.LMTram.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.to.aboomy.pager2banner.Banner;

/**
 * The home page's brand news ticker: a Banner whose pages may also turn vertically.
 */
public class CustomBanner extends Banner {

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * LinearLayoutManager.HORIZONTAL or VERTICAL.
     */
    public void setOrientation(int orientation) {
        // viewPager2 is the Banner's own pager, so this changes how the banner itself scrolls.
        viewPager2.setOrientation(orientation);
    }
}
