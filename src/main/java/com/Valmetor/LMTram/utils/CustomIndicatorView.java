/*
 * An IndicatorView with only the Context constructor, so it can be built in code but not inflated
 * from layout XML.
 */
package com.Valmetor.LMTram.utils;

import android.content.Context;

import com.to.aboomy.pager2banner.IndicatorView;

/**
 * The dots under the home and brand banners, coloured by their callers.
 */
public class CustomIndicatorView extends IndicatorView {

    public CustomIndicatorView(Context context) {
        super(context);
    }
}
