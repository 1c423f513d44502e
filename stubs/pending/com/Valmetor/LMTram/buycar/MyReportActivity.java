package com.Valmetor.LMTram.buycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Compile-time placeholder for the screen of another part, which does not compile in this tree
 * yet: javac finds it here (stubs/pending comes first on the source path) only while the real
 * class stays out of the build; once its part brings the real class in, this file is ignored.
 * The real screen is opened through start, which hands on the report type.
 */
public class MyReportActivity extends Activity {
    public static void start(Context context, String jumpType) {
        context.startActivity(new Intent(context, MyReportActivity.class).putExtra("jumpType", jumpType));
    }
}
