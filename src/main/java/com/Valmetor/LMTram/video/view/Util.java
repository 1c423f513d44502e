/*
 * Converts a dp value to whole pixels for this screen's density, rounding to the nearest pixel.
 */
package com.Valmetor.LMTram.video.view;

import android.content.Context;

public class Util {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
