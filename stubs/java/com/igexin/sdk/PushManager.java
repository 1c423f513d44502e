// Stand-in for the Getui push SDK (not served; the real one needs its own service and server):
// accepts the alias that the app binds.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        return true;
    }
}
