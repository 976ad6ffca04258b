package com.daltavia.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltavia.Phone;

import org.robolectric.Robolectric;

import java.time.Duration;

import apiserver.Store;

/** Helpers of the help and settings tests: Sam signed in, and what a screen shows below the fold too. */
final class Screen {

    static final String EMAIL = "sam.shopper@example.com";

    private Screen() {
    }

    /** Signs Sam in (the app's stored session) and returns the server's record of him. */
    static Store.User signIn() throws Exception {
        Phone.signIn(EMAIL, "shopper1pass");
        return Phone.server().store.userByEmail(EMAIL);
    }

    /** Lets a frame pass (lists lay out their rows on the next frame), then finds the shown view under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return find(root, text);
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Whether the screen shows text (also below the fold); waits up to 10 s. */
    static boolean shows(Activity activity, String text) {
        boolean shown = Phone.idleUntil(() -> text(activity, text) != null, 10_000);
        if (!shown) System.out.println("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + all(activity));
        return shown;
    }

    /** Waits until the view under root shows text, then taps it. */
    static void tap(View root, String text) {
        Phone.idleUntil(() -> text(root, text) != null, 10_000);
        TextView v = text(root, text);
        assertNotNull("no \"" + text + "\"", v);
        v.performClick();
        Phone.run(50);
    }

    /** The view with id once the screen has laid it out (list rows appear on a later frame). */
    static View view(Activity activity, int id) {
        Phone.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return activity.findViewById(id) != null;
        }, 5_000);
        View v = activity.findViewById(id);
        assertNotNull("no view " + id + " on " + all(activity), v);
        return v;
    }

    /** Every text the screen shows, below the fold too (for failure messages). */
    static String all(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    private static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The screen that from opened last, checked to be cls, started with the app's intent. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
