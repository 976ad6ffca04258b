package com.daltavia.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.common.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.Store;

/** Test code shared by the home, profile, size-set and address tests. */
final class Home {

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
        try {
            com.squareup.picasso.Picasso.get();
        } catch (IllegalStateException e) {
            // The phone does not create the manifest's PicassoProvider by itself.
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.daltavia.com.squareup.picasso");
        }
        return u;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0);
    }

    /** Opens MainActivity as the launcher does and waits until the start-up chain is done. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.idleUntil(() -> false, 1500);
        return main;
    }

    /** Home screen, drawer Profile, then ProfilePageActivity with its extras once its loads are done. */
    static com.daltavia.profile.ProfilePageActivity profile() {
        MainActivity main = main();
        com.google.android.material.navigation.NavigationView nav = main.findViewById(com.daltavia.R.id.nav_view);
        shadowOf(main).clearNextStartedActivities();
        nav.getMenu().performIdentifierAction(com.daltavia.R.id.nav_profile, 0);
        com.daltavia.profile.ProfilePageActivity p = next(main, com.daltavia.profile.ProfilePageActivity.class);
        android.widget.TextView name = p.findViewById(com.daltavia.R.id.tvName);
        Phone.idleUntil(() -> name.getText().length() > 0, 5000);
        Phone.run(1500);
        return p;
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
    static Store.SizeSet sizeSet(Store.User u, String name) throws Exception {
        Store store = Phone.server().store;
        Store.SizeSet s = new Store.SizeSet();
        s.id = store.nextId();
        s.userId = u.id;
        s.data = new org.json.JSONObject().put("name", name).put("gender", "female").put("country", "United Kingdom")
                .put("is_default", "1")
                .put("clothing", new org.json.JSONObject().put("size", "2"))
                .put("shoe_size", new org.json.JSONObject().put("size", "3"))
                .put("basic", new org.json.JSONObject().put("height", "170").put("h_unit", "cm").put("weight", "60")
                        .put("w_unit", "kg").put("build_type", new org.json.JSONObject().put("type", "Slim").put("size", "2")))
                .put("tailoring", new org.json.JSONObject().put("type", "centimetres").put("chest", "90").put("waist", "70")
                        .put("hip", "95").put("inside_leg", "80").put("neck", "35").put("arm", "60"))
                .put("colors", new org.json.JSONArray().put(new org.json.JSONObject().put("id", "1")));
        store.sizeSets.put(s.id, s);
        return s;
    }

    /** Types into a view as a user would: focus, then text. */
    static void type(Activity a, int id, String text) {
        android.widget.EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    /**
     * The phone's Play services location settings check: this phone has no Play services, so the
     * check answers "settings satisfied" as a phone with location on would.
     */
    @org.robolectric.annotation.Implements(value = com.google.android.gms.location.LocationServices.class, isInAndroidSdk = false)
    public static class PlayLocation {
        @org.robolectric.annotation.Implementation
        public static com.google.android.gms.location.SettingsClient getSettingsClient(Activity activity) {
            return (com.google.android.gms.location.SettingsClient) java.lang.reflect.Proxy.newProxyInstance(
                    PlayLocation.class.getClassLoader(),
                    new Class<?>[]{com.google.android.gms.location.SettingsClient.class},
                    (proxy, method, args) -> method.getName().equals("checkLocationSettings")
                            ? com.google.android.gms.tasks.Tasks.forResult(null) : null);
        }
    }

    /** The phone's geocoding service: every lookup answers the one place set here. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class Geocoding {
        static java.util.List<android.location.Address> places = new java.util.ArrayList<>();

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double lat, double lng, int max) {
            return places;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocationName(String name, int max) {
            return places;
        }
    }

    /** Location on: permission granted, GPS on with a fix in Manchester, and the geocoder's answer for it. */
    static void locationOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(53.4808);
        fix.setLongitude(-2.2426);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        android.location.Address a = new android.location.Address(java.util.Locale.UK);
        a.setFeatureName("12 Market Street");
        a.setLocality("Manchester");
        a.setSubAdminArea("Greater Manchester");
        a.setAdminArea("England");
        a.setPostalCode("M1 1AA");
        a.setCountryCode("GB");
        a.setLatitude(53.4808);
        a.setLongitude(-2.2426);
        Geocoding.places = java.util.Collections.singletonList(a);
    }

    /** The last AlertDialog still showing (the loader dialog may have come up after it). */
    static androidx.appcompat.app.AlertDialog alert() {
        androidx.appcompat.app.AlertDialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) {
                found = (androidx.appcompat.app.AlertDialog) d;
            }
        }
        return found;
    }

    /** The next screen the activity started, built with the intent it passed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
