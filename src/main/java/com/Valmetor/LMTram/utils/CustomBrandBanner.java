/*
 * Adds nothing to Banner: both constructors pass straight through, so it behaves as a plain Banner
 * under its own type.
 */
package com.Valmetor.LMTram.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.to.aboomy.pager2banner.Banner;

/**
 * The photo banner of a car in a brand's car list; the list turns its pages by hand only.
 */
public class CustomBrandBanner extends Banner {

    public CustomBrandBanner(Context context) {
        super(context);
    }

    public CustomBrandBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
