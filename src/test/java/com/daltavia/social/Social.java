package com.daltavia.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.dashboard.FriendsProfileActivity;
import com.daltavia.dashboard.pigeedashboardfragment.DaltaviaDashboardFragment;
import com.daltavia.messaging.firebase.MyFirebaseMessagingService;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;

import apiserver.Store;

/** Shared steps of the social and messaging tests. */
final class Social {

    static final String SAM = "sam.shopper@example.com";
    static final String MAYA = "maya.seller@example.com";
    static final String TOM = "tom.seller@example.com";

    private Social() {
    }

    static Store store() {
        return Phone.server().store;
    }

    static Store.User user(String email) {
        return store().userByEmail(email);
    }

    static String password(String email) {
        return email.equals(SAM) ? "shopper1pass" : email.equals(MAYA) ? "seller1pass" : "seller2pass";
    }

    /** Another user's session on the server, for that user's own actions (Phone.post). */
    static final class Session {
        final String key, hash, token;

        Session(String key, String hash, String token) {
            this.key = key;
            this.hash = hash;
            this.token = token;
        }

        JSONObject post(String path, JSONObject body) throws Exception {
            return Phone.post(Phone.server(), path, body, key, hash, token);
        }
    }

    /** Signs email in on a device of its own (call before signing in the phone's user). */
    static Session session(String email) throws Exception {
        Phone.signIn(email, password(email));
        SharedPreferences p = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constants.PrefName, 0);
        Session s = new Session(p.getString("private_key", ""), p.getString("device_hash", ""), p.getString("token", ""));
        p.edit().clear().commit();
        return s;
    }

    /** A fresh install: signs in and opens MainActivity as the splash screen does. */
    static MainActivity main(String email) throws Exception {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constants.PrefName, 0).edit().clear().commit();
        Phone.signIn(email, password(email));
        Intent intent = new Intent().putExtra("from", "splash").putExtra("requestFriendCode", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        Phone.run(500);
        return main;
    }

    /** Taps the Daltavia button and waits for the dashboard's statistics. */
    static DaltaviaDashboardFragment dashboard(MainActivity main) {
        main.findViewById(R.id.fab1).performClick();
        Phone.idleUntil(() -> fragment(main) != null && fragment(main).getView() != null
                && ((RecyclerView) fragment(main).getView().findViewById(R.id.horizontalRec)).getAdapter() != null, 10_000);
        return fragment(main);
    }

    /** Opens the Discover tab (contacts not connected: OK on the prompt) and waits for its list. */
    static void discover(DaltaviaDashboardFragment dash) {
        dash.getView().findViewById(R.id.discoverlay).performClick();
        ok();
        View loading = dash.getView().findViewById(R.id.idPBLoading);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
        Phone.idleUntil(() -> loading.getVisibility() == View.GONE && list.getAdapter() != null
                && list.getAdapter().getItemCount() > 0, 5000);
    }

    /** Types text into the dashboard's search box and waits for the list it asks for. */
    static void search(DaltaviaDashboardFragment dash, String text) {
        ((SearchView) dash.getView().findViewById(R.id.search_text)).setQuery(text, !text.isEmpty());
        View loading = dash.getView().findViewById(R.id.idPBLoading);
        Phone.idleUntil(() -> loading.getVisibility() == View.GONE, 5000);
        Phone.run(200);
    }

    /** Opens the profile of the user called name, found with the dashboard's Discover search. */
    static FriendsProfileActivity profile(MainActivity main, String name) {
        DaltaviaDashboardFragment dash = dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
        discover(dash);
        search(dash, name);
        Phone.idleUntil(() -> row(list, name) != null, 5000);
        row(list, name).findViewById(R.id.profilelayout).performClick();
        FriendsProfileActivity profile = next(main, FriendsProfileActivity.class);
        Phone.idleUntil(() -> text(profile, R.id.tvName).equals(name), 5000);
        return profile;
    }

    /** The value at a path of the Realtime Database stand-in (null when absent). */
    static Object db(String path) {
        Object[] value = {null};
        boolean[] done = {false};
        FirebaseDatabase.getInstance().getReference(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                        done[0] = true;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        done[0] = true;
                    }
                });
        Phone.idleUntil(() -> done[0], 2000);
        return value[0];
    }

    static DaltaviaDashboardFragment fragment(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.framelyout);
        return f instanceof DaltaviaDashboardFragment ? (DaltaviaDashboardFragment) f : null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The texts of every row a RecyclerView shows. */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(texts(list.getChildAt(i))).append('\n');
        }
        return sb.toString();
    }

    /** The message of the latest dialog (the app's alerts are androidx AlertDialogs), or null. */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Presses OK on the latest alert. */
    static void ok() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.run(50);
    }

    /** The row of a RecyclerView that shows the text name, or null. */
    static View row(RecyclerView list, String name) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().equals(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Nobody follows anybody and no request waits. */
    static void noFriends() {
        for (Store.User u : store().users.values()) {
            u.following.clear();
        }
        seller("followRequests").clear();
        seller("sizeAccess").clear();
    }

    /** A map of the server's social state ("followRequests", "sizeAccess": "from:to" keys). */
    @SuppressWarnings("unchecked")
    static <K, V> Map<K, V> seller(String field) {
        return (Map<K, V>) sellerField(field);
    }

    /** A field of the server's seller-side state (SellerStore). */
    static Object sellerField(String field) {
        try {
            Class<?> type = Class.forName("apiserver.SellerStore");
            Method of = type.getDeclaredMethod("of", Store.class);
            of.setAccessible(true);
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(of.invoke(null, store()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone's address book: rows of {name, number, email}, served for the contacts app's URIs. */
    public static class Contacts extends ContentProvider {
        static String[][] people = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection,
                                             String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            boolean emails = uri.getPath().contains("emails");
            for (int i = 0; i < people.length; i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String col = projection[k];
                    row[k] = col.equals("contact_id") ? String.valueOf(i + 1)
                            : col.equals("display_name") ? people[i][0]
                            : col.equals("data1") ? (emails ? people[i][2] : people[i][1]) : null;
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A document provider that names one file (name and size for DocumentFile). */
    public static class Documents extends Contacts {
        static File file;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection,
                                             String[] args, String order) {
            String[] cols = projection != null ? projection : new String[]{"_display_name", "_size"};
            MatrixCursor c = new MatrixCursor(cols);
            Object[] row = new Object[cols.length];
            for (int k = 0; k < cols.length; k++) {
                row[k] = cols[k].equals("_display_name") ? file.getName()
                        : cols[k].equals("_size") ? file.length() : cols[k].equals("mime_type") ? "application/pdf" : null;
            }
            c.addRow(row);
            return c;
        }
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " | ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** A notification in the server's state, as its endpoints store them. */
    static Store.Notification notice(Store.User to, String key, String text, JSONObject data) {
        Store.Notification n = new Store.Notification();
        n.id = store().nextId();
        n.userId = to.id;
        n.userType = to.userType;
        n.key = key;
        n.text = text;
        n.html = "<p>" + text + "</p>";
        n.data = data;
        n.createdAt = System.currentTimeMillis();
        store().notifications.put(n.id, n);
        return n;
    }

    /** The newest notification of a user with that key, or null. */
    static Store.Notification last(Store.User to, String key) {
        Store.Notification found = null;
        for (Store.Notification n : store().notifications.values()) {
            if (n.userId == to.id && n.key.equals(key)) {
                found = n;
            }
        }
        return found;
    }

    /** The FCM data payload of a server notification, as the push service receives it. */
    static Map<String, String> payload(Store.Notification n) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("notification_key", n.key);
        data.put("notification_id", String.valueOf(n.id));
        data.put("title", "Daltavia");
        data.put("body", n.text);
        for (Iterator<String> it = n.data.keys(); it.hasNext(); ) {
            String k = it.next();
            data.put(k, n.data.getString(k));
        }
        return data;
    }

    /** Delivers the push of a server notification to the app's messaging service. */
    static void push(Store.Notification n) throws Exception {
        ((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(payload(n), n.text, n.createdAt));
        Phone.run(50);
    }

    /** A tap on a ripple button (MaterialRippleLayout hands its click listener to its child). */
    static void tap(View ripple) {
        ((ViewGroup) ripple).getChildAt(0).performClick();
        Phone.run(50);
    }

    /** The first activity start with that action that a screen asked for (permission requests skipped). */
    static Intent started(Activity from, String action) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no " + action);
    }

    /** A camera app on the phone, and the app's FileProvider through which it writes photos. */
    static void camera() throws Exception {
        // FileProvider keeps its roots in a static cache: drop the folders of earlier tests
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.android.camera";
        app.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("com.daltavia.provider", PackageManager.GET_META_DATA));
    }

    /** The camera takes a width x height photo: writes it to the screen's EXTRA_OUTPUT, returns RESULT_OK; gives the file name. */
    static String snap(Activity from, int width, int height) throws Exception {
        Intent camera = started(from, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = from.getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, null);
        Phone.run(100);
        return output.getLastPathSegment();
    }

    /** The activity that a screen started last, built with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        T a = Robolectric.buildActivity(type, intent).setup().visible().get();
        Phone.run(300);
        return a;
    }
}
