/*
 * Helpers the mine tests share on top of AppDriver. They match lines in the backend request log
 * and feed a picture to a picker the app opened. They also poll until a background result arrives,
 * and run a step with the backend address pointed at a closed port. All of them are static, and
 * the private constructor keeps the class from being instantiated.
 */
package com.Valmetor.LMTram.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.Valmetor.LMTram.AppDriver;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Steps the mine tests share: the backend's log, a picked picture, waiting for a background upload,
 * a step taken with the network down.
 */
final class Steps {
    private Steps() {
    }

    /** Whether the backend stand-in got a request to that "METHOD /path" carrying each "key=value". */
    static boolean sent(AppDriver app, String request, String... params) {
        return app.backendRequests().stream().anyMatch(line -> {
            // The space and brace after the path keep a prefix such as /user-info from matching
            // /user-info-extra.
            if (!line.startsWith(request + " {")) {
                return false;
            }
            // Wrapping makes each pair matchable whole: for "POST /a {x=1, y=2}" the body becomes
            // ", x=1, y=2,", and "x=1" must occur as ", x=1,", so x=10 does not match.
            String body = ", " + line.substring(request.length() + 2, line.length() - 1) + ",";
            // With no params, any line for the request passes.
            for (String param : params) {
                if (!body.contains(", " + param + ",")) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Answers the system picker that the current screen opened with a small picture file. */
    static AppDriver pickPicture(AppDriver app) throws IOException {
        Activity activity = app.current();
        // The file goes into the activity's cache directory so that the app can open it through a
        // file Uri.
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 PNG is enough for the app to decode and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Takes the intent the tapped control started for a result; its request code is echoed
        // back so the app accepts the answer.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // settle() runs the app's result handling before the caller goes on.
        return app.settle();
    }

    /** How many requests to that "METHOD /path" the backend stand-in got so far. */
    static long count(AppDriver app, String request) {
        // Uses the same prefix rule as sent, so no parameters are compared.
        return app.backendRequests().stream().filter(line -> line.startsWith(request + " {")).count();
    }

    /**
     * Lets the app run until the condition holds (a background upload was received), at most five
     * seconds, and then a little longer for its answer to arrive.
     */
    static void until(AppDriver app, BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms cap the wait at about five seconds; settle() runs queued main-thread
        // work between checks.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.settle();
        }
        // Runs even when the condition held at once, so the answer's callback still gets its time.
        Thread.sleep(200);
        app.settle();
    }

    /** Takes the step with the network down: nothing listens where the app is pointed meanwhile. */
    static void offline(Runnable step) {
        // Saved so the address is restored afterwards, even when the step throws.
        String backend = System.getProperty("lmtram.backend");
        try {
            // Port 1 on loopback normally has no listener, so the app's calls fail to connect.
            System.setProperty("lmtram.backend", "http://127.0.0.1:1");
            step.run();
        } finally {
            System.setProperty("lmtram.backend", backend);
        }
    }
}
