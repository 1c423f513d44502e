/*
 * Finds every generated ViewBinding class among the compiled classes and calls each one's static
 * inflate with a themed inflater. Any exception raised inside inflate or bind is collected instead
 * of stopping the run, and the test fails once with the whole list as its message.
 */
package com.Valmetor.LMTram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout through its binding class: a missing or mistyped bound view throws in bind(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {

    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets layouts resolve theme attributes, which the
        // bare Application used here would not supply.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative, so the test must run from the module root after compilation; a
        // missing directory gives null, which the next assertion rejects.
        String[] names = new File("target/classes/com/Valmetor/LMTram/databinding").list((dir, name) ->
                name.endsWith("Binding.class"));
        assertTrue(names != null && names.length > 0);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName("com.Valmetor.LMTram.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class).invoke(null, inflater, new FrameLayout(context), false);
                assertTrue(binding.getRoot() != null);
            } catch (InvocationTargetException e) {
                // Only failures raised inside inflate are collected; a class without that static
                // method throws out of the loop at once.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
