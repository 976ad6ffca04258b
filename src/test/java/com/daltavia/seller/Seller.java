package com.daltavia.seller;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.common.Constants;


import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.List;
import java.util.Locale;

import apiserver.ApiServer;
import apiserver.Store;

/** Fixtures for the seller jobs: sellers, API calls as the signed-in user, server look-ups. */
@SuppressWarnings("unchecked")
final class Seller {

    private static int count;

    private Seller() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0);
    }

    /** A fresh seller without a shop, made by signup and then signed in. */
    static Store.User fresh() throws Exception {
        return signup("2", "Fresh", "Seller");
    }

    /** A fresh user of user_type "1" (shopper) or "2" (seller), made by signup and then signed in. */
    static Store.User signup(String userType, String first, String last) throws Exception {
        ApiServer api = Phone.server();
        String email = "seller" + (++count) + "." + System.nanoTime() + "@example.com";
        JSONObject device = Phone.post(api, "registerdevice", new JSONObject().put("device_id", "signup-" + email)
                .put("make", "robolectric").put("model", "sdk35").put("platform", "1").put("app_version", "1.0"),
                ApiServer.PUBLIC_KEY, null, null);
        Phone.post(api, "signup", new JSONObject().put("email", email).put("password", "pass1234")
                .put("first_name", first).put("last_name", last).put("user_type", userType)
                .put("dial_code", "+44").put("phone_number", "7700900123"),
                device.getString("private_key"), device.getString("device_hash"), device.getString("id_token"));
        Phone.signIn(email, "pass1234");
        return me();
    }

    /** One API call as the signed-in user. */
    static JSONObject call(String path, JSONObject body) throws Exception {
        SharedPreferences p = prefs();
        return Phone.post(Phone.server(), path, body, p.getString("private_key", ""),
                p.getString("device_hash", ""), p.getString("token", ""));
    }

    /** A fresh seller with a shop made through addshop. */
    static Store.Shop freshShop() throws Exception {
        Store.User u = fresh();
        call("addshop", new JSONObject().put("user_id", u.id).put("name", "Corner Shop").put("email", "corner@example.com")
                .put("country_code", "+44").put("phone", "7700900123"));
        return shopOf(u);
    }

    /** Opens the home screen (as the launcher does) and waits until it has cached the country list. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup().get();
        Store.Shop shop = shopOf(me());
        Phone.idleUntil(() -> prefs().getString("countrylist", "").length() > 0
                && (shop == null || prefs().getString("shopid", "").equals(String.valueOf(shop.id))), 10000);
        return main;
    }

    /** An item of the shop, added through addshopitem. */
    static Store.Item item(Store.Shop shop, String name, double value) throws Exception {
        JSONObject r = call("addshopitem", new JSONObject().put("user_id", shop.userId).put("shop_id", shop.id).put("name", name)
                .put("value", String.valueOf(value)).put("is_tube", "0").put("weight", "0.5").put("weight_unit", "kg")
                .put("unit", "cm").put("length", "10").put("width", "10").put("depth", "10").put("description", name)
                .put("is_published", "1").put("available_qty", "10").put("custom", "0"));
        Store.Item item = Phone.server().store.items.get(r.getInt("item_id"));
        // Items the app adds always carry the photo they were made from.
        item.image = png(name.replace(' ', '-') + ".png");
        return item;
    }

    /** The URL of a small PNG stored on the API replacement, as an upload would leave it. */
    static String png(String name) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        return Phone.server().storeFile(name, png.toByteArray());
    }

    /**
     * A paid order: a fresh shopper with a delivery address buys qty of item from its shop (addcart,
     * placeorder, payments approved); then the seller is signed in again.
     */
    static Store.Order sale(Store.Item item, int qty, String shopperName) throws Exception {
        return sale(item, qty, shopperName, null);
    }

    /** As sale, and the shopper reviews the order with the comment, when given. */
    static Store.Order sale(Store.Item item, int qty, String shopperName, String review) throws Exception {
        Store store = Phone.server().store;
        Store.User seller = store.users.get(store.shops.get(item.shopId).userId);
        Store.User shopper = signup("1", shopperName, "Buyer");
        shopper.profilePic = png(shopperName + ".png");   // as after the profile photo upload
        call("addaddress", new JSONObject().put("user_id", shopper.id).put("label", "Home").put("address_line1", "3 Quay Road")
                .put("town", "Bristol").put("region", "Avon").put("post_code", "BS1 4DJ").put("country", "United Kingdom")
                .put("country_id", "1").put("is_default", "1"));
        int address = store.addressesOf(shopper.id).get(0).id;
        call("addcart", new JSONObject().put("user_id", shopper.id).put("shop_id", item.shopId).put("item_id", item.id).put("item_qty", qty));
        String ref = call("placeorder", new JSONObject().put("user_id", shopper.id).put("shop_id", item.shopId)
                .put("order", new JSONObject().put("order_carrier_address_id", address).put("order_carrier_id", 1)
                        .put("items", new JSONArray().put(new JSONObject().put("item_id", item.id).put("item_qty", qty)))))
                .getString("order_reference_number");
        Phone.server().pay = true;
        try {
            call("payments", new JSONObject().put("user_id", shopper.id).put("order", new JSONObject().put("ref", ref)));
        } finally {
            Phone.server().pay = false;
        }
        Store.Order order = null;
        for (Store.Order o : store.orders.values()) if (o.ref.equals(ref)) order = o;
        if (review != null) {
            call("addorderreviews", new JSONObject().put("order_id", order.id).put("user_id", shopper.id)
                    .put("ratings", "4").put("comments", review));
        }
        Phone.signIn(seller.email, seller.password);
        if (order != null) return order;
        throw new AssertionError("no order " + ref);
    }

    /** Starts a screen with the intent the app passes. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        Phone.run(300);
        return a;
    }

    static Intent intent(Class<?> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    /** Opens the screen the activity started last, with the intent it started it with. */
    static Activity follow(Activity from) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        return open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** Takes a photo with the camera card of an image picker screen (the camera hands back a thumbnail). */
    static void takePhoto(Activity picker, int cameraCard) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(picker, cameraCard);
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        if (camera == null) throw new AssertionError("no camera started");
        Bitmap thumbnail = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.RED);
        Shadows.shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        Phone.run(100);
    }

    /** Hands the result that child finished with back to the screen that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(parent).getNextStartedActivityForResult();
        Shadows.shadowOf(parent).receiveResult(started.intent, Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        Phone.run(100);
    }

    /** The row view at position of a list. */
    static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        Phone.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    /** Phone.idleUntil for up to 8 s: the phone's clock runs on too (delayed messages, Picasso's batches). */
    static boolean tick(BooleanSupplier condition) {
        return Phone.idleUntil(condition, 8000);
    }

    /** Every text under the view, shown or not. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Phone.run(100);
    }

    static boolean waitText(Activity a, int id, String text) {
        return Phone.idleUntil(() -> text.equals(text(a, id)), 8000);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static Store.User me() {
        return Phone.server().store.users.get(Integer.parseInt(prefs().getString("uid", "0")));
    }

    static Store.Shop shopOf(Store.User u) {
        return Phone.server().store.shopOf(u.id);
    }

    /** Location on: permission granted, GPS on with a fix in Leeds, and the geocoder's answer for it. */
    static void locationOn() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(53.7997);
        fix.setLongitude(-1.5492);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).simulateLocation(fix);
        Address a = new Address(Locale.UK);
        a.setFeatureName("12 Market Street");
        a.setLocality("Leeds");
        a.setSubAdminArea("West Yorkshire");
        a.setAdminArea("England");
        a.setPostalCode("LS1 6AB");
        a.setCountryCode("GB");
        Geocoding.places = Collections.singletonList(a);
    }

    /** The phone's geocoding service: every lookup answers the place set by locationOn. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        static List<Address> places = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return places;
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return places;
        }
    }

    /** A one-page PDF file (200 x 300 points), as a document picker hands back its Uri. */
    static Uri pdf(String name) throws Exception {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
        return Uri.fromFile(f);
    }
}
