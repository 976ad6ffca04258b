/*
 * Checks every generated view binding by reflection. It lists the source files in the databinding
 * directory, turns each file name into a class name and calls that class's static
 * inflate(LayoutInflater). It records a failure when the root is null or when inflation throws.
 * All failures are gathered before asserting, so one run reports every broken layout at once.
 */
package com.daltavia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.daltavia.Phone;
import com.daltavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every ViewBinding of the app binds to its inflated layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        Phone.server();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set before any inflation, so layouts that use theme attributes resolve them
        // against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root; otherwise list() returns null and the sort fails.
        String[] sources = new File("src/main/java/com/daltavia/databinding").list();
        Arrays.sort(sources);
        List<String> failed = new ArrayList<>();
        for (String source : sources) {
            // For example, a file named XBinding.java becomes com.daltavia.databinding.XBinding.
            String name = "com.daltavia.databinding." + source.replace(".java", "");
            try {
                Object binding = Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (((ViewBinding) binding).getRoot() == null) {
                    failed.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        // The fixed count of 207 makes an added or removed binding source fail the test, even when
        // every binding inflates.
        assertEquals(207, sources.length);
        // The message lists all failures, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
