package com.daltavia.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.profile.ProfilePageActivity;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import apiserver.Store;

/** Test code shared by the home, profile, photo, size-set and address tests (size sets also by the seller's customer tests). */
public final class Home {

    private Home() {
    }

    /** A fresh user on the server (1 shopper, 2 seller with a shop), signed in on the phone. */
    static Store.User signedIn(int type) throws Exception {
        Store store = Phone.server().store;
        Store.User u = new Store.User();
        u.id = store.nextId();
        u.uid = "home" + u.id;
        u.userType = type;
        u.firstName = "Ann" + u.id;
        u.lastName = "Lee";
        u.email = "ann" + u.id + "@example.com";
        u.password = "pass" + u.id;
        u.dialCode = "+44";
        u.phone = "7700" + u.id;
        u.createdAt = System.currentTimeMillis();
        store.users.put(u.id, u);
        if (type == 2) {
            Store.Shop s = new Store.Shop();
            s.id = store.nextId();
            s.userId = u.id;
            s.name = "Shop " + u.id;
            s.currency = "GBP";
            s.createdAt = System.currentTimeMillis();
            store.shops.put(s.id, s);
        }
        Phone.signIn(u.email, u.password);
        return u;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0);
    }

    /** Opens MainActivity as the launcher does and lets its start-up chain run. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.run(1500);
        return main;
    }

    /** Home screen, drawer Profile, then ProfilePageActivity with its extras once its loads are done. */
    static ProfilePageActivity profile() {
        MainActivity main = main();
        NavigationView nav = main.findViewById(R.id.nav_view);
        shadowOf(main).clearNextStartedActivities();
        nav.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        ProfilePageActivity p = next(main, ProfilePageActivity.class);
        TextView name = p.findViewById(R.id.tvName);
        Phone.idleUntil(() -> name.getText().length() > 0, 5000);
        Phone.run(1500);
        return p;
    }

    /** The next screen the activity started, built with the intent it passed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An address of the user's on the server. */
    static Store.Address address(Store.User u, String label, String town, boolean isDefault) {
        Store store = Phone.server().store;
        Store.Address a = new Store.Address();
        a.id = store.nextId();
        a.userId = u.id;
        a.label = label;
        a.line1 = "1 High Street";
        a.town = town;
        a.region = "Greater London";
        a.postCode = "SW1A 1AA";
        a.country = "United Kingdom";
        a.countryId = "1";
        a.latitude = "51.5";
        a.longitude = "-0.12";
        a.isDefault = isDefault;
        store.addresses.put(a.id, a);
        return a;
    }

    /** A full size set of the user's on the server, as the app saves one. */
    public static Store.SizeSet sizeSet(Store.User u, String name) throws Exception {
        Store store = Phone.server().store;
        Store.SizeSet s = new Store.SizeSet();
        s.id = store.nextId();
        s.userId = u.id;
        s.data = new JSONObject().put("name", name).put("gender", "female").put("country", "United Kingdom")
                .put("is_default", "1")
                .put("clothing", new JSONObject().put("size", "2"))
                .put("shoe_size", new JSONObject().put("size", "3"))
                .put("basic", new JSONObject().put("height", "170").put("h_unit", "cm").put("weight", "60")
                        .put("w_unit", "kg").put("build_type", new JSONObject().put("type", "Slim").put("size", "2")))
                .put("tailoring", new JSONObject().put("type", "centimetres").put("chest", "90").put("waist", "70")
                        .put("hip", "95").put("inside_leg", "80").put("neck", "35").put("arm", "60"))
                .put("colors", new JSONArray().put(new JSONObject().put("id", "1")));
        store.sizeSets.put(s.id, s);
        return s;
    }

    /** Types into a field as a user would: focus, then text. */
    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    /** The text a TextView under root shows. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The last AlertDialog still showing (the loader dialog may have come up after it). */
    static AlertDialog alert() {
        AlertDialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                found = (AlertDialog) d;
            }
        }
        return found;
    }

    /** Location on: permission granted, GPS on with a fix in Manchester, and the geocoder's answer for it. */
    static void locationOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(53.4808);
        fix.setLongitude(-2.2426);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        Address a = new Address(Locale.UK);
        a.setFeatureName("12 Market Street");
        a.setLocality("Manchester");
        a.setSubAdminArea("Greater Manchester");
        a.setAdminArea("England");
        a.setPostalCode("M1 1AA");
        a.setCountryCode("GB");
        a.setLatitude(53.4808);
        a.setLongitude(-2.2426);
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
}
