/*
 * Runs the app from its launcher under Robolectric at a fixed 360×640 dp xhdpi screen and replays
 * the steps in the taps system property through one AppDriver. Each step is decoded by its prefix,
 * and anything unrecognised is a tap by text or id. After every step it prints the current
 * activity's class and its screen texts. When an activity is still open at the end, it saves
 * target/screen.png, drawn with native graphics.
 */
package com.Valmetor.LMTram;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the backend stand-in and the app from its launcher, then
 * takes the steps in -Dtaps (separated by ";"): a text or "id:name" to tap, "type:id=text",
 * "scroll:id=position" (a list or pager), "wheel:id=rows" (a NumberPicker wheel turned by taps on its next row, or previous if negative), "ime:id" (the keyboard's action key), "back", "wait:millis", "restart" (the launcher again),
 * "pref:file/key=value" (a stored string). After each step it prints the texts on screen; at the end it saves target/screen.png.
 * "sleep:millis" lets real time pass, for work the app hands to a thread.
 * Not a test: surefire runs it only when named (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        // With no taps given, the run only launches the app and prints its first screen.
        String taps = System.getProperty("taps", "");
        AppDriver app = null;
        // The leading "restart" means the first step always launches the app, so app is never null
        // for the later steps.
        for (String step : ("restart;" + taps).split(";")) {
            step = step.trim();
            // Empty steps, such as those from ";;" or a trailing ";", are skipped.
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("restart")) {
                // Every restart builds a new driver; the old one is dropped, but the shared
                // Backend and its request log carry on.
                app = AppDriver.launch();
            } else if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("wait:")) {
                app.waitFor(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("sleep:")) {
                Thread.sleep(Long.parseLong(step.substring(6)));
                // The thread sleep passes no time on Robolectric's clock, so settle() follows it
                // to run what the worker posted.
                app.settle();
            } else if (step.startsWith("type:")) {
                // The limit of 2 keeps any "=" inside the typed text.
                String[] field = step.substring(5).split("=", 2);
                app.type(field[0], field[1]);
            } else if (step.startsWith("ime:")) {
                app.ime(step.substring(4));
            } else if (step.startsWith("scroll:")) {
                String[] list = step.substring(7).split("=", 2);
                app.scroll(list[0], Integer.parseInt(list[1]));
            } else if (step.startsWith("wheel:")) {
                String[] wheel = step.substring(6).split("=", 2);
                app.wheel(wheel[0], Integer.parseInt(wheel[1]));
            } else if (step.startsWith("pref:")) {
                // Splits on "/" or "=" with a limit of 3. Example:
                // "pref:UserInformation/access_token=t1" gives file UserInformation, key
                // access_token and value t1, and a value may hold further "/" or "=".
                String[] pref = step.substring(5).split("[/=]", 3);
                RuntimeEnvironment.getApplication().getSharedPreferences(pref[0], Context.MODE_PRIVATE)
                        .edit().putString(pref[1], pref[2]).commit();
            } else {
                // Anything else is a tap, by text or by "id:name".
                app.tap(step);
            }
            System.out.println("==== " + step + " -> " + (app.current() == null ? "(app closed)"
                    : app.current().getClass().getSimpleName()));
            // When the app has closed, the step line reads "(app closed)" and no texts follow.
            System.out.print(app.current() == null ? "" : app.texts());
        }
        if (app.current() != null) {
            app.savePng(new File("target/screen.png"));
            System.out.println("==== screen saved to target/screen.png; backend log: target/backend.log");
        }
    }
}
