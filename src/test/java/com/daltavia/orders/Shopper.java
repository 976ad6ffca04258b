package com.daltavia.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltavia.Phone;
import com.daltavia.common.Constants;
import com.daltavia.dashboard.OrderActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import java.time.Duration;

import apiserver.OrderEndpoints;
import apiserver.Store;

/** Fixtures of the order tests: Sam signed in, and his orders placed through the shopper's own API calls. */
public final class Shopper {

    static final String EMAIL = "sam.shopper@example.com";

    private Shopper() {
    }

    /** Signs Sam in (the app's stored session) and returns the server's record of him. */
    public static Store.User signIn() throws Exception {
        Phone.signIn(EMAIL, "shopper1pass");
        return Phone.server().store.userByEmail(EMAIL);
    }

    /** One call as the signed-in user, with the keys the app holds. */
    static JSONObject post(String path, JSONObject body) throws Exception {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0);
        return Phone.post(Phone.server(), path, body, p.getString("private_key", ""),
                p.getString("device_hash", ""), p.getString("token", ""));
    }

    /** Places an order at the shop of the seed item named itemName (addaddress, placeorder): status 1, unpaid. */
    static Store.Order order(String itemName, int qty, int carrierId) throws Exception {
        Store store = Phone.server().store;
        Store.Item item = null;
        for (Store.Item i : store.items.values()) if (i.name.equals(itemName)) item = i;
        // the seller keeps the item in stock (other tests buy it too)
        item.availableQty = Math.max(item.availableQty, qty + 20);
        JSONObject address = post("addaddress", new JSONObject().put("address_line1", "5 Mill Lane")
                .put("town", "Leeds").put("region", "West Yorkshire").put("post_code", "LS1 4AP")
                .put("country", "United Kingdom").put("latitude", "53.7997").put("longitude", "-1.5492"));
        JSONObject placed = post("placeorder", new JSONObject().put("shop_id", item.shopId).put("order",
                new JSONObject().put("items", new JSONArray().put(new JSONObject().put("item_id", item.id).put("item_qty", qty)))
                        .put("order_carrier_address_id", address.getInt("address_id")).put("order_carrier_id", carrierId)));
        return OrderEndpoints.byRef(store, placed.getString("order_reference_number"));
    }

    /** An order that is paid (the test approves the payment) and sent by the seller: status 4 with a first carrier event. */
    static Store.Order sent(String itemName, int carrierId) throws Exception {
        Store.Order o = order(itemName, 1, carrierId);
        Phone.server().pay = true;
        try {
            post("payments", new JSONObject().put("order", new JSONObject().put("ref", o.ref)));
        } finally {
            Phone.server().pay = false;
        }
        OrderEndpoints.ship(Phone.server().store, o);
        return o;
    }

    /** Lets a frame pass (lists lay out their rows on the next frame), then finds the shown view under root whose text is exactly text, or null. */
    public static TextView text(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return find(root, text);
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Whether the screen shows text, after a frame, also in rows below the fold; waits up to 10 s. */
    public static boolean shows(Activity activity, String text) {
        boolean shown = Phone.idleUntil(() -> text(activity, text) != null, 10_000);
        if (!shown) System.out.println("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + all(activity));
        return shown;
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

    /** Waits until the view under root shows text, then taps it. */
    public static void tap(View root, String text) {
        Phone.idleUntil(() -> text(root, text) != null, 10_000);
        TextView v = text(root, text);
        assertNotNull("no \"" + text + "\"", v);
        v.performClick();
        Phone.run(50);
    }

    /** Waits until the screen shows text, then taps it. */
    static void tap(Activity activity, String text) {
        shows(activity, text);
        TextView v = text(activity, text);
        assertNotNull("no \"" + text + "\" on " + Phone.texts(activity), v);
        v.performClick();
        Phone.run(50);
    }

    /** The message of the latest alert shown (the app's alerts are androidx AlertDialogs), or null. */
    static String alert() {
        String message = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView m = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (m != null) message = m.getText().toString();
        }
        return message;
    }

    /**
     * My orders opened as the dashboard does, once every page is in (a page still on its way could
     * answer after a search's or a date's and replace its list).
     */
    static OrderActivity orderList() {
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("from", "dashboard")).setup().get();
        shows(list, "Displaying " + orders() + " most recent orders");
        return list;
    }

    /** How many orders Sam placed in the last 30 days: the number the "recent" order list shows once all its pages are in. */
    static int orders() {
        return orders(null);
    }

    /** How many orders Sam placed in the month of when (in the last 30 days when null). */
    static int orders(java.util.Calendar when) {
        Store.User sam = Phone.server().store.userByEmail(EMAIL);
        int n = 0;
        for (Store.Order o : Phone.server().store.orders.values()) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(o.createdAt);
            if (o.userId == sam.id && (when == null ? o.createdAt >= System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000 : (c.get(java.util.Calendar.YEAR) == when.get(java.util.Calendar.YEAR)
                    && c.get(java.util.Calendar.MONTH) == when.get(java.util.Calendar.MONTH)))) n++;
        }
        return n;
    }

    /** Waits until the list with id holds rows rows and nothing is loading. */
    static boolean rows(Activity activity, int id, int rows) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        return Phone.idleUntil(() -> {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> a = list.getAdapter();
            int n = a == null ? -1 : a.getItemCount();
            // no loading footer at the end (its view type differs from a row's)
            return n == rows && (n == 0 || a.getItemViewType(n - 1) == a.getItemViewType(0));
        }, 10_000);
    }

    /** The view with id once the screen has laid it out (list rows appear on a later frame). */
    public static View view(Activity activity, int id) {
        Phone.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return activity.findViewById(id) != null;
        }, 5_000);
        View v = activity.findViewById(id);
        assertNotNull("no view " + id + " on " + all(activity), v);
        return v;
    }

    /** Opens the screen's three-dot menu and taps its entry text. */
    static void menu(Activity activity, String text) {
        activity.findViewById(com.daltavia.R.id.threedotimg).performClick();
        View list = activity.findViewById(com.daltavia.R.id.popuprecview);
        Phone.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(list, text) != null;
        }, 5_000);
        TextView v = find(list, text);
        assertNotNull("no menu entry \"" + text + "\" on " + all(activity), v);
        v.performClick();
        Phone.run(50);
    }

    /** The screen that from opened last, checked to be cls, started with the app's intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The phone's location is on (GPS), as the location-settings check of the tracking screens needs. */
    static void locationOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }
}
