package com.daltavia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltavia.LoginActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SplashScreenActivity;
import com.daltavia.common.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.Store;

/** Steps the account tests share: launching, following screens, typing, reading messages. */
final class Acct {

    private Acct() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(Constants.PrefName, 0);
    }

    static String text(int id) {
        return app().getString(id);
    }

    /** The phone-state and location permissions the app asks for on start. */
    static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The manifest's launcher, opened with an optional link, until the splash GIF has ended. */
    static SplashScreenActivity launch(String link) {
        Phone.server();
        grantPermissions();
        Intent launch = link == null ? app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())
                : open(link);
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch)
                .setup().visible().get();
        assertTrue(advanceUntil(() -> splash.findViewById(R.id.layoutbutton).isShown(), 5_000));
        return splash;
    }

    /** A tapped link: a plain ACTION_VIEW Intent, given the screen that the package manager resolves it to. */
    static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo screen = app().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no screen takes " + link, screen);
        return view.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
    }

    /** Runs the main looper's clock forward (GIF frames, timers) until the condition holds. */
    static boolean advanceUntil(BooleanSupplier condition, long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Phone.run(5);
        }
        return condition.getAsBoolean();
    }

    /**
     * Like advanceUntil, drawing the window at each step as the display would (animations such as
     * the drawer's slide move on when drawn).
     */
    static boolean drawUntil(Activity activity, BooleanSupplier condition, long ms) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        return advanceUntil(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            return condition.getAsBoolean();
        }, ms);
    }

    static void assertTrue(boolean condition) {
        org.junit.Assert.assertTrue(condition);
    }

    /** The next screen the activity started: asserts its class and opens it with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = nextIntent(from, screen);
        return Robolectric.buildActivity(screen, next).setup().visible().get();
    }

    static Intent nextIntent(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the activity starts a screen (a server reply usually starts it). */
    static <T extends Activity> T await(Activity from, Class<T> screen) {
        assertTrue(Phone.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10_000));
        return follow(from, screen);
    }

    /** LoginActivity as the guest gates open it (no extras). */
    static LoginActivity login() {
        Phone.server();
        grantPermissions();
        Intent intent = new Intent(app(), LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().visible().get();
        assertTrue(Phone.idleUntil(() -> prefs().getString("device_hash", "").length() > 0, 10_000));
        return login;
    }

    static void type(Activity a, int id, String text) {
        EditText edit = a.findViewById(id);
        edit.setText(text);
    }

    static void click(Activity a, int id) {
        View view = a.findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
        Phone.run(50);
    }

    /** Types a 6-digit code digit by digit into six boxes. */
    static void typeCode(Activity a, String code, int... boxes) {
        for (int i = 0; i < 6; i++) {
            type(a, boxes[i], code.substring(i, i + 1));
        }
    }

    /** The message of the dialog shown last (AllFunction's alerts are AppCompat dialogs). */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static Store.User user(String email) {
        Store store = Phone.server().store;
        synchronized (store) {
            return store.userByEmail(email);
        }
    }

    /** The server's session for an id_token (null when there is none). */
    static Store.Session session(String token) {
        Store store = Phone.server().store;
        synchronized (store) {
            return store.sessions.get(token);
        }
    }

    /** A code the server sent, e.g. code("email:" + address) or code("reset:" + address). */
    static String code(String key) {
        Store store = Phone.server().store;
        synchronized (store) {
            return store.codes.get(key);
        }
    }

    static Store.Device device(String hash) {
        Store store = Phone.server().store;
        synchronized (store) {
            return store.devices.get(hash);
        }
    }

    /** A user of this test's own, so that changes to it touch no seeded account. */
    static Store.User newUser(String email, String password, String dialCode, String phone) {
        Store store = Phone.server().store;
        synchronized (store) {
            Store.User u = new Store.User();
            u.id = store.nextId();
            u.uid = "u" + store.randomHex(10);
            u.userType = 1;
            u.firstName = "Test";
            u.lastName = "User";
            u.email = email;
            u.password = password;
            u.dialCode = dialCode;
            u.phone = phone;
            u.referCode = store.randomHex(4);
            u.createdAt = System.currentTimeMillis();
            store.users.put(u.id, u);
            return u;
        }
    }

    static String unique(String prefix) {
        return prefix + System.nanoTime() % 1_000_000_000L;
    }
}
