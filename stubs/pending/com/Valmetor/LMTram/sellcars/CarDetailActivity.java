package com.Valmetor.LMTram.sellcars;

import android.app.Activity;

/**
 * Compile-time placeholder for the screen of another part, which does not compile in this tree
 * yet: javac finds it here (stubs/pending comes first on the source path) only while the real
 * class stays out of the build; once its part brings the real class in, this file is ignored.
 */
public class CarDetailActivity extends Activity {
}
