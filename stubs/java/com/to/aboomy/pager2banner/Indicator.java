// Stand-in for the pager2banner library (com.to.aboomy.pager2banner), which is not served:
// written from the app's calls, with only what they need.
package com.to.aboomy.pager2banner;

import android.view.View;

/**
 * A page indicator that a Banner shows over its pages.
 */
public interface Indicator {
    /**
     * The view the banner adds at its bottom centre.
     */
    View getView();

    /**
     * The number of pages, each time the banner's adapter changes.
     */
    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
