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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.content.SharedPreferences;

import com.daltavia.common.Constants;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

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
     * the phone plays every sound (Robolectric's media player knows no media by itself), holds
     * the app as an installed, signed package, and creates the manifest's Picasso provider, as a
     * phone does when the app starts (Robolectric doesn't by itself).
     */
    public static synchronized TestApiServer server() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02, 0x03})};
        try {
            Picasso.get();
        } catch (IllegalStateException e) {
            Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        }
        if (server == null) {
            server = new TestApiServer();
            server.start(0);
            System.setProperty("daltavia.api.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Runs the main looper until the condition holds (Volley replies arrive on it), at most ms; its
     * clock moves on with the time waited, as a phone's does, so delayed posts run.
     */
    public static boolean idleUntil(BooleanSupplier condition, long ms) {
        long last = System.currentTimeMillis();
        long deadline = last + ms;
        while (System.currentTimeMillis() < deadline) {
            last = step(last);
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
        step(last);
        return condition.getAsBoolean();
    }

    /** Idles the main looper, its clock moved on by the real time since last; returns now. */
    private static long step(long last) {
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
        return now;
    }

    /** Lets the app run for ms of real time, idling the main looper as its clock moves on. */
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

    /**
     * Test fixture: a registered device and a signed-in user, with the preferences that
     * SplashScreenActivity (registerdevice) and LoginActivity (signin, login_type 1) store. The
     * sign-in job itself is tested through LoginActivity; this only sets up the other jobs.
     */
    public static JSONObject signIn(String email, String password) throws Exception {
        TestApiServer api = server();
        JSONObject device = post(api, "registerdevice", new JSONObject().put("device_id", "robolectric-" + email)
                .put("make", "robolectric").put("model", "sdk35").put("platform", "1").put("app_version", "1.0")
                .put("push_token", "push-" + email), ApiServer.PUBLIC_KEY, null, null);
        String key = device.getString("private_key");
        String hash = device.getString("device_hash");
        JSONObject reply = post(api, "signin", new JSONObject().put("login_type", "1").put("email", email)
                .put("password", password), key, hash, device.getString("id_token"));
        JSONObject user = reply.getJSONObject("user_details");
        SharedPreferences.Editor edit = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constants.PrefName, 0).edit();
        edit.putString("deviceRegister", "true").putString("device_hash", hash).putString("sourcelang", "en")
                .putString("token", reply.getString("id_token")).putString("refresh_token", reply.getString("refresh_token"))
                .putString("private_key", reply.getString("private_key"))
                .putString("firebase_custom_token", reply.optString("firebase_custom_token"))
                .putString("firebase_user_id", user.optString("uid")).putString("uid", user.getString("user_id"))
                .putString("name", user.optString("first_name")).putString("lastname", user.optString("last_name"))
                .putString("email", user.optString("email")).putString("mobilenumber", user.optString("phone_number"))
                .putString("dial_code", user.optString("dial_code")).putString("photoUrl", user.optString("profile_pic"))
                .putString("next_action", "" + reply.optBoolean("next_action", true)).putString("isGuestUser", "0")
                .putString("signas", "1".equals(user.optString("user_type")) ? "shopper" : "seller")
                .putBoolean("upgradeuser", "1".equals(user.optString("user_type")))
                .commit();
        return reply;
    }

    /** One call to the API replacement through the app's envelope ({"data": AES text}). */
    public static JSONObject post(ApiServer api, String path, JSONObject body, String key, String deviceHash,
                                  String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(api.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (deviceHash != null) {
            http.setRequestProperty("Device-Hash", deviceHash);
        }
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONObject().put("data", ApiServer.encrypt(key, body.toString())).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        int status = http.getResponseCode();
        try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject reply = new JSONObject(ApiServer.decrypt(key, new JSONObject(text).getString("data")));
            if (status >= 400) {
                throw new IllegalStateException(path + " answered " + status + ": " + reply);
            }
            return reply;
        }
    }
}
