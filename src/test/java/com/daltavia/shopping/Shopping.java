package com.daltavia.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.MainActivity;
import com.daltavia.common.Constants;
import com.daltavia.shop.ShopListView;
import com.daltavia.shop.ShopperShopDetails;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.Store;

/** Shared steps of the shop and cart tests: the signed-in shopper with a location fix, screens, rows. */
final class Shopping {

    static final String SAM = "sam.shopper@example.com";

    private Shopping() {
    }

    /** Signs Sam in, grants location and gives the phone a fix in central London; empties his cart. */
    static Store.User shopper() throws Exception {
        Store store = Phone.server().store;
        Phone.signIn(SAM, "shopper1pass");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5074);
        fix.setLongitude(-0.1278);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Store.User sam = store.userByEmail(SAM);
        store.carts.remove(sam.id);
        return sam;
    }

    /** Sam's saved home address, his default (the address book has its own tests); made once. */
    static Store.Address home(Store.User sam) {
        Store.Address home = null;
        for (Store.Address a : store().addressesOf(sam.id)) {
            a.isDefault = a.label.equals("Home") && a.line1.equals("221 Baker Street");
            if (a.isDefault) home = a;
        }
        if (home != null) return home;
        Store.Address a = new Store.Address();
        a.id = store().nextId();
        a.userId = sam.id;
        a.label = "Home";
        a.line1 = "221 Baker Street";
        a.town = "London";
        a.region = "Greater London";
        a.postCode = "NW1 6XE";
        a.country = "United Kingdom";
        a.countryId = "1";
        a.latitude = "51.5237";
        a.longitude = "-0.1585";
        a.isDefault = true;
        store().addresses.put(a.id, a);
        return a;
    }

    /** The app as Splash opens it for a member (MainActivity, from=splash), once it has its start data. */
    static MainActivity start() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "splash");
        MainActivity main = open(MainActivity.class, launch);
        SharedPreferences prefs = main.getSharedPreferences(Constants.PrefName, 0);
        Phone.idleUntil(() -> prefs.getString("countrylist", null) != null, 8_000);
        return main;
    }

    /** The Shop tab of the started app. */
    static MainActivity shopTab() {
        MainActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.fab_bottom)).setSelectedItemId(R.id.bottom_shop);
        Phone.idleUntil(() -> main.findViewById(R.id.listtextv) != null, 5_000);
        return main;
    }

    /** Shop tab, Shops tile: the shop list once its first page is shown. */
    static ShopListView shopList() throws Exception {
        MainActivity main = shopTab();
        click(main, R.id.listtextv);
        ShopListView list = (ShopListView) follow(main);
        Phone.idleUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerShop)).getChildCount() > 0, 8_000);
        return list;
    }

    /** From the app's start: Shop tab, shop list, the shop's row; the shop screen with its items shown. */
    static ShopperShopDetails openShop(Store.Shop shop) throws Exception {
        ShopListView list = shopList();
        RecyclerView rows = list.findViewById(R.id.recyclerShop);
        View card = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvShopName);
            if (name != null && name.getText().toString().equals(shop.name)) card = rows.getChildAt(i).findViewById(R.id.cardview);
        }
        if (card == null) throw new AssertionError("no row " + shop.name + " in " + Phone.texts(list));
        card.performClick();
        ShopperShopDetails screen = (ShopperShopDetails) follow(list);
        Phone.idleUntil(() -> ((RecyclerView) screen.findViewById(R.id.itemrecyclerview)).getChildCount() > 0, 8_000);
        return screen;
    }

    /** Position of the item's row on the shop screen. */
    static int rowOf(Activity shopScreen, String itemName) {
        RecyclerView rv = shopScreen.findViewById(R.id.itemrecyclerview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvShopName);
            if (name != null && name.getText().toString().equals(itemName)) return rv.getChildAdapterPosition(rv.getChildAt(i));
        }
        throw new AssertionError("no row " + itemName + " in " + Phone.texts(shopScreen));
    }

    /** Taps the item's plus on the shop screen; the app adds it and opens the cart (address step). */
    static Activity addToCart(Activity shopScreen, String itemName) throws Exception {
        inRow(shopScreen, R.id.itemrecyclerview, rowOf(shopScreen, itemName), R.id.imgPlus).performClick();
        Phone.idleUntil(() -> shadowOf(shopScreen).peekNextStartedActivity() != null, 8_000);
        return follow(shopScreen);
    }

    /** A saved card of Sam's (cards are added in the wallet); default when asked. */
    static Store.Card card(Store.User sam, String lastFour, boolean isDefault) {
        Store.Card k = new Store.Card();
        k.id = store().nextId();
        k.userId = sam.id;
        k.brand = "visa";
        k.methodName = "Card";
        k.expMonth = "12";
        k.expYear = "2030";
        k.lastFour = lastFour;
        k.holder = "Sam Shopper";
        k.isDefault = isDefault;
        store().cards.put(k.id, k);
        return k;
    }

    static void dropCards(Store.User sam) {
        store().cards.values().removeIf(k -> k.userId == sam.id);
    }

    /** Waits for the screen to start another and opens it. */
    static Activity next(Activity from) throws Exception {
        Phone.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 8_000);
        return follow(from);
    }

    /** From the app's start: the item in the cart, Continue on the address step, Continue on the cart. */
    static Activity checkout(Store.Shop shop, String itemName) throws Exception {
        Activity address = addToCart(openShop(shop), itemName);
        waitFor(address, itemName);
        click(address, R.id.btnContinue);
        Activity cart = next(address);
        waitFor(cart, itemName);
        click(cart, R.id.btnCheckout);
        return ready(next(cart));
    }

    /** The checkout screen once its payment methods are shown (or known to be none). */
    static Activity ready(Activity checkout) {
        Phone.idleUntil(() -> {
            later(50);
            return ((android.view.ViewGroup) checkout.findViewById(R.id.stackview_main)).getChildCount() > 0
                    || checkout.findViewById(R.id.stackview_main).getVisibility() != View.VISIBLE;
        }, 5_000);
        later(500);
        return checkout;
    }

    /** The message of the dialog shown last (the app's alerts are AppCompat dialogs), or null. */
    static String alert() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    static Store store() {
        return Phone.server().store;
    }

    static Store.Shop shop(String name) {
        for (Store.Shop s : store().shops.values()) if (s.name.equals(name)) return s;
        throw new AssertionError("no shop " + name);
    }

    static Store.Item item(String name) {
        for (Store.Item i : store().items.values()) if (i.name.equals(name)) return i;
        throw new AssertionError("no item " + name);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        Phone.run(300);
        return activity;
    }

    /** Opens the screen that the activity started last, with the intent it passed. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        return open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** The class the activity started last (consumes it). */
    static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction();
    }

    /** Texts of the shown views, also those scrolled out of sight on a long page. */
    static java.util.List<String> page(Activity activity) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static boolean shows(Activity activity, String text) {
        for (String t : page(activity)) if (t.contains(text)) return true;
        return false;
    }

    static boolean waitFor(Activity activity, String text) {
        boolean shown = Phone.idleUntil(() -> {
            frame();
            return shows(activity, text);
        }, 8_000);
        if (!shown) System.out.println("waitFor \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + page(activity));
        return shown;
    }

    /** The view with this id in the list's row at position. */
    static View inRow(Activity activity, int list, int position, int id) {
        RecyclerView rv = activity.findViewById(list);
        Phone.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 3_000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Opens the quantity list of the list's first row and picks the choice at that position. */
    static void pickQuantity(Activity activity, int list, int choice) {
        inRow(activity, list, 0, R.id.quanlay).performClick();
        ListView choices = activity.findViewById(R.id.quanrv);
        Phone.run(200);
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
    }

    /** Moves the phone's clock on by one frame, so pending layout and short posts run. */
    static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }

    /** Lets the phone's clock move on by ms (runs the app's delayed posts), then idles. */
    static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        Phone.run(100);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Phone.run(200);
    }
}
