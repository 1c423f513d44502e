/*
 * Stateless helpers around InputMethodManager, plus a layout listener that reports keyboard
 * height. The height always comes from getSoftInputHeight, which compares the decor view's bottom
 * with the visible window frame. The listener and isSoftInputVisible both use it, so the same 100
 * dp threshold decides visibility everywhere.
 */
package com.Valmetor.LMTram.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.Valmetor.LMTram.DemoApplication;

/**
 * Shows and hides the soft keyboard and reports its height.
 */
public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        /**
         * height is the keyboard's height in pixels, 0 once it is closed.
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Calls the listener each time the keyboard opens, closes or changes height.
     */
    public static void registerSoftInputChangedListener(final Activity activity, final OnSoftInputChangedListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height. Starting from
        // the current height means no call fires for the state at registration.
        final int[] lastHeight = {getSoftInputHeight(activity)};
        // Every layout pass recomputes the height, but the callback fires only when it differs
        // from the last one, so repeated layouts at the same height stay silent.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getSoftInputHeight(activity);
                if (height != lastHeight[0]) {
                    lastHeight[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getSoftInputHeight(activity) > 0;
    }

    /**
     * Opens the keyboard for whichever view takes the focus.
     */
    public static void showSoftInput() {
        // No view is passed, so the call acts on the window that has input focus; the service is
        // taken from the application rather than an activity.
        InputMethodManager imm = (InputMethodManager) DemoApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Opens the keyboard for the activity's focused view, or for the next one to take the focus.
     */
    public static void showSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
            // hideSoftInput.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void showSoftKeyBoard(Activity activity) {
        showSoftInput(activity);
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token, since hiding needs a
        // token from this activity's window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The part of the window that the keyboard covers. Less than 100dp is taken for the navigation
     * bar, so it counts as no keyboard.
     */
    private static int getSoftInputHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // The decor view's bottom minus the visible frame's bottom is the height hidden at the
        // bottom. A 2400 px decor with the frame ending at 1500 gives 900. At density 3 the
        // threshold is 300 px, so a 126 px bar reads as 0 and the 900 px keyboard as 900.
        int covered = decorView.getBottom() - visible.bottom;
        int threshold = (int) (100 * activity.getResources().getDisplayMetrics().density);
        return covered > threshold ? covered : 0;
    }
}
