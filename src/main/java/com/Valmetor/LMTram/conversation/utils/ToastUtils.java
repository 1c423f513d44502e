/*
 * Keeps one static Toast so a new message cancels the visible one instead of queuing behind it.
 */
package com.Valmetor.LMTram.conversation.utils;

import android.widget.Toast;

import com.Valmetor.LMTram.DemoApplication;

/**
 * Shows one toast at a time; a new text replaces the one on screen.
 */
public class ToastUtils {
    private static Toast toast;

    /**
     * duration in milliseconds: 2000 or less is a short toast, more a long one.
     */
    public static void showToast(String text, int duration) {
        // Cancels the previous toast first so its text never lingers after a new call.
        if (toast != null) {
            toast.cancel();
        }
        // Uses the application context so the toast does not hold an activity. Example: 2000 gives
        // LENGTH_SHORT, and 2001 gives LENGTH_LONG.
        toast = Toast.makeText(DemoApplication.getInstance(), text,
                duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
