package com.daltavia.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import apiserver.Store;

/** Test code shared by the wallet, seller money and supplier tests. */
final class Wallet {

    private Wallet() {
    }

    /**
     * Runs the main looper, moving its clock on as time passes (for delayed posts and frames),
     * until the condition holds; at most 8 s.
     */
    static boolean until(BooleanSupplier condition) {
        return until(condition, 8000);
    }

    /** Lets the screen settle: ms of looper time, with its delayed posts. */
    static void settle(long ms) {
        until(() -> false, ms);
    }

    static boolean until(BooleanSupplier condition, long ms) {
        return Phone.idleUntil(condition, ms);
    }

    static Store store() {
        return Phone.server().store;
    }

    /** A fresh user on the server (1 shopper, 2 seller with a shop in London), signed in on the phone. */
    static Store.User signedIn(int type) throws Exception {
        Store.User u = user(type);
        Phone.signIn(u.email, u.password);
        return u;
    }

    static Store.User user(int type) {
        Store store = store();
        Store.User u = new Store.User();
        u.id = store.nextId();
        u.uid = "wallet" + u.id;
        u.userType = type;
        u.firstName = "Kim" + u.id;
        u.lastName = "Ray";
        u.email = "kim" + u.id + "@example.com";
        u.password = "pass" + u.id;
        u.dialCode = "+44";
        u.phone = "7700" + u.id;
        u.currency = "GBP";
        u.createdAt = System.currentTimeMillis();
        store.users.put(u.id, u);
        if (type == 2) {
            shop(u, "Aardvark Crafts " + u.id);
        }
        return u;
    }

    static Store.Shop shop(Store.User owner, String name) {
        Store store = store();
        Store.Shop s = new Store.Shop();
        s.id = store.nextId();
        s.userId = owner.id;
        s.name = name;
        s.email = "shop" + s.id + "@example.com";
        s.phone = "7700" + s.id;
        s.countryCode = "+44";
        s.currency = "GBP";
        s.createdAt = System.currentTimeMillis();
        Store.Address a = new Store.Address();
        a.id = store.nextId();
        a.shopId = s.id;
        a.line1 = s.id + " High Street";
        a.town = "London";
        a.region = "Greater London";
        a.country = "United Kingdom";
        a.countryId = "1";
        a.latitude = "51.60";
        a.longitude = "-0.20";
        a.isDefault = true;
        s.addresses.add(a);
        store.shops.put(s.id, s);
        return s;
    }

    /** A saved card of the user, as addcard stores one. */
    static Store.Card card(Store.User u, String brand, String lastFour, boolean isDefault) {
        Store store = store();
        Store.Card k = new Store.Card();
        k.id = store.nextId();
        k.userId = u.id;
        k.methodName = "Card";
        k.brand = brand;
        k.lastFour = lastFour;
        k.expMonth = "4";
        k.expYear = "2031";
        k.holder = u.firstName + " " + u.lastName;
        k.paymentMethodId = "pm_" + k.id;
        k.isDefault = isDefault;
        store.cards.put(k.id, k);
        return k;
    }

    /** A tip the shop's owner has been paid (an approved payment), so their balance holds it. */
    static void tipped(Store.User from, Store.Shop shop, String amount) throws Exception {
        Store.Payment p = Phone.server().recordPayment("sellertips", from.id,
                new JSONObject().put("shop_id", shop.id).put("amount", amount));
        p.approved = true;
    }

    /** One API call as the signed-in phone (its key, device and token). */
    static JSONObject call(String path, JSONObject body) throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(com.daltavia.common.Constants.PrefName, 0);
        return Phone.post(Phone.server(), path, body, prefs.getString("private_key", ""),
                prefs.getString("device_hash", ""), prefs.getString("token", ""));
    }

    static Store.Shop shopOf(Store.User seller) {
        return store().shopOf(seller.id);
    }

    /** MainActivity as the launcher opens it, on its Wallet tab. */
    static MainActivity walletTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        settle(1000);
        main.findViewById(R.id.bottom_wallet).performClick();
        settle(300);
        return main;
    }

    /** The next screen the activity started, built with the intent it passed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        settle(50);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return open(type, intent);
    }

    /** Starts a screen with the intent the app passes to it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle(100);
        return screen;
    }

    /** Opens a drop-down by its row, as a tap does, and picks the entry at position. */
    static void pick(Activity activity, int row, android.widget.Spinner spinner, int position) {
        activity.findViewById(row).performClick();
        settle(50);
        spinner.setSelection(position);
        settle(50);
    }

    /** Clicks the view viewId in the first row of the list that shows text. */
    static void clickRow(Activity activity, int listId, String text, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        View row = row(list, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + " in " + Phone.texts(activity));
        }
        (row.getId() == viewId ? row : row.findViewById(viewId)).performClick();
    }

    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Lays the list out at once, all rows of a long list included. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (has(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the screen shows text (waiting for it a little). */
    static boolean shows(Activity activity, String text) {
        boolean shown = until(() -> {
            for (String t : Phone.texts(activity)) {
                if (t.contains(text)) {
                    return true;
                }
            }
            return false;
        }, 3000);
        if (!shown) {
            System.out.println(activity.getClass().getSimpleName() + " shows no \"" + text + "\": " + Phone.texts(activity));
        }
        return shown;
    }

    /** The message of the dialog on screen (the app's and AndroidX's alerts alike), or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
