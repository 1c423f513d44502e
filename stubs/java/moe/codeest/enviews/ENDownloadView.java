/*
 * Draws nothing and has no download states, unlike the animated ENDownloadView of ENViews.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ENViews' ENDownloadView (not served): the video cover layouts hold one as the
 * loading view; the app calls none of its members.
 */
public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
