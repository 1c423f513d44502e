// Stand-in for donkingliang's ImageSelector (com.donkingliang.imageselector), which is not served:
// its bitmap helper.
package com.donkingliang.imageselector.utils;

import android.graphics.Bitmap;

public class ImageUtil {
    /** The bitmap scaled, keeping its proportions, to fit inside maxWidth x maxHeight. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
