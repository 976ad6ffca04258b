/*
 * Starts the in-JVM API replacement and opens whichever activity the package manager reports as
 * the launcher. It then drives the main looper until the app has stored a device_hash preference,
 * the sign that the registration reply has arrived. After one more second of running it prints the
 * visible texts top to bottom, a registration summary and the screen started next. Finally it
 * writes the window to target/screen.png.
 */
package com.daltavia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.daltavia.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -B test -Dtest=LaunchApp): the phone's part only. Starts the API
 * replacement, launches the activity that the manifest names as MAIN/LAUNCHER, lets it run,
 * prints what the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // This must run before the activity is built, so that the app's requests reach the local
        // server and Picasso, media playback and the package signature are ready.
        Phone.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        SharedPreferences prefs = context.getSharedPreferences(Constants.PrefName, 0);
        // The result is ignored: after 15 s without a device_hash the run still goes on, and the
        // summary then prints "(none)".
        Phone.idleUntil(() -> prefs.getString("device_hash", "").length() > 0, 15_000);
        // This extra second of real time lets replies and delayed posts that follow registration
        // run before the screen is read.
        Phone.run(1_000);
        // peek leaves the started intent in place rather than consuming it; it is null when the
        // launcher started nothing.
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        System.out.println("== " + launcher.getName() + " (API " + Constants.MAIN_URL + ")");
        for (String text : Phone.texts(activity)) {
            System.out.println("   " + text);
        }
        // The private key's value is never printed, only whether it is stored. An implicit intent
        // has no component, so its action is shown instead.
        System.out.println("== device registered: private_key " + (prefs.getString("private_key", "").isEmpty() ? "missing" : "stored")
                + ", device_hash " + prefs.getString("device_hash", "(none)")
                + (next == null ? "" : ", next: " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction())));
        Phone.screenshot(activity, "target/screen.png");
        System.out.println("== screen written to target/screen.png");
    }
}
