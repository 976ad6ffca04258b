package com.daltavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The phone's part for tests and the start command: the API replacement, the main looper, the screen. */
public final class Phone {

    /** The API replacement of this test JVM; payments stay unpaid unless a test sets {@link #pay}. */
    public static final class TestApiServer extends ApiServer {
        public boolean pay;

        @Override
        protected boolean approvePayment(String kind, JSONObject request) {
            return pay;
        }
    }

    private static TestApiServer server;

    private Phone() {
    }

    /**
     * Starts the API replacement once on a free loopback port and points the app's MAIN_URL at it;
     * the phone plays every sound (Robolectric's media player knows no media by itself) and holds
     * the app as an installed, signed package.
     */
    public static synchronized TestApiServer server() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02, 0x03})};
        if (server == null) {
            server = new TestApiServer();
            server.start(0);
            System.setProperty("daltavia.api.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (Volley replies arrive on it), at most ms. */
    public static boolean idleUntil(BooleanSupplier condition, long ms) {
        long deadline = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Lets the app run for ms of real time, idling the main looper. */
    public static void run(long ms) {
        idleUntil(() -> false, ms);
    }

    /** The texts that the screen shows, top to bottom (visible TextViews, Buttons and EditTexts). */
    public static List<String> texts(Activity activity) {
        List<Object[]> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        found.sort((a, b) -> ((int) a[0] != (int) b[0]) ? Integer.compare((int) a[0], (int) b[0])
                : Integer.compare((int) a[1], (int) b[1]));
        List<String> texts = new ArrayList<>();
        for (Object[] f : found) {
            texts.add((String) f[2]);
        }
        return texts;
    }

    private static void collect(View view, List<Object[]> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            Rect r = new Rect();
            if (text != null && text.toString().trim().length() > 0 && view.getGlobalVisibleRect(r)) {
                found.add(new Object[]{r.top, r.left, text.toString().trim()});
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
