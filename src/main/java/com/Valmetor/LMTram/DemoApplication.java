/*
 * Sets up the app once per process: it keeps this Application in a static field, then initialises
 * Realm and the IM helper with it.
 */
package com.Valmetor.LMTram;

import android.app.Application;

import io.realm.Realm;
import com.Valmetor.LMTram.conversation.DemoHelper;

/**
 * The application: keeps itself as the context that code without one uses.
 */
public class DemoApplication extends Application {
    private static DemoApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static DemoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        DemoHelper.getInstance().init(this);
    }
}
