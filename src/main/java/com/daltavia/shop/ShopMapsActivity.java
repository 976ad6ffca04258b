/*
 * Shows shops on a Mapbox street map around a center point, and lets the user search shops by
 * typed or spoken text, open a shop's details, or open the cart. onCreate reads the stored user
 * fields, wires the views and, through init, builds the one network callback; when the map style
 * has loaded it enables the location component, centers the camera and calls getShopMap. Each
 * request (getShopMap, autoCompleteShopMap, getCart) records its task code (1001, 1002, 1003) in
 * fromApicall and sends through allFunction, and every response comes back to that callback, which
 * branches on the code. An error code of 40102 triggers a token refresh, and a successful refresh
 * replays the request that fromApicall names. Shop markers are GeoJSON features whose properties
 * carry the shop fields, and onMapClick copies those fields into the details screen's extras.
 */
package com.daltavia.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ShopListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textHaloColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textPadding;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize;

/**
 * Screen controller that is its own click handler for the header icons, map-tap listener, Mapbox
 * permission listener and receiver of translated text, so all of these callbacks share the fields
 * below.
 */
@SuppressWarnings("ALL")
public class ShopMapsActivity extends AppCompatActivity implements View.OnClickListener,
        MapboxMap.OnMapClickListener, PermissionsListener,TranslatorCallBack {
    ImageView imgBackArrow, imgVoice, imgShop, mapShops, mapCurrentLocation, mapArrow;
    AutoCompleteTextView autoCompleteTextView;
    TextView profileTitle, tvnotificationcount;
    /**
     * searchTexts holds the latest non-empty search text, which a token refresh replays.
     * speechText works as a flag: "2" marks that the next search response came from speech and
     * should open the dropdown, and "1" is the resting value.
     */
    String latitude = "", longitude = "", lable = "", defaultval = "", searchTexts = "", speechText = "1";
    Bitmap smallMarker = null;
    TranslatorClass translatorClass;
    GPSTracker gps;
    /**
     * Last fix read from LocationManager; several fallback paths assign it, while the camera paths
     * read locationPoint.
     */
    Location locations;
    /**
     * Current map center, built with longitude first as Point.fromLngLat requires. It is set from
     * the caller's address, the device location or a tap on empty map, and getShopMap sends it to
     * the server.
     */
    Point locationPoint;
    ArrayAdapter<String> adapter;
    Intent intent;
    Bundle bundle;
    /**
     * These ids tie the marker image, the GeoJSON source and the symbol layer together. onMapClick
     * queries LAYER_ID, so renaming one means changing every use.
     */
    private static final String SOURCE_ID = "SOURCE_ID";
    private static final String ICON_ID = "ICON_ID";
    private static final String LAYER_ID = "LAYER_ID";
    private static final String PROPERTY_NAME = "name";
    private MapView mapView;
    private MapboxMap mapboxMap;
    private PermissionsManager permissionsManager;
    String name = "", lastName = "", email = "", uid = "";
    /**
     * Static, and reassigned in both onCreate and badgecount; the badge count and tokens are
     * written through it.
     */
    public static SharedPreferences preferences;
    String photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    AllFunction allFunction;
    /**
     * Task code of the last request sent (1001, 1002 or 1003). The refresh request does not change
     * it, so after a refresh it still names the request to replay.
     */
    int fromApicall = 0;
    /**
     * Marker features, cleared and rebuilt from each 1001 response.
     */
    List<Feature> symbolLayerIconFeatureList = new ArrayList<>();
    LocationComponent locationComponent;
    GeoJsonSource geoJsonSource;
    String countrcode;
    /**
     * Both lists are cleared at the start of each 1002 response, so they hold only the latest
     * search's shops.
     */
    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<>();
    private View rootView;
    MarkerOptions markerOptionsClick;
    LocationManager mLocationManager;
    BitmapDrawable bitmapdraw;
    /**
     * from is the caller's "from" extra, with an empty-string default when the activity starts
     * without extras. It decides where the map centers and which "from" value the shop-list button
     * passes on.
     */
    String from = "", line1 = "", line2 = "", towncity = "", region = "", postalcode = "", fromPage = "", shop_id = "";
    /**
     * Request code matched in onActivityResult for speech results; 101 is used there for the
     * location-settings dialog.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Reads the user fields, wires the views and listeners, and starts the async map load. init
     * runs before getMapAsync because the style callback calls getShopMap, which needs the
     * allFunction that init creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_maps);
        translatorClass = new TranslatorClass(this);
        gps = new GPSTracker(this);
        // Preferences are loaded before any field is read; uid is sent with every request this
        // screen makes.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        // Sets up the Mapbox SDK with the access token from resources before the MapView below
        // gets its onCreate and getMapAsync calls.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        rootView = findViewById(R.id.root_layout);
        // When no location can be read, GPSTracker shows its settings prompt; setup continues
        // either way.
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert();
        }
        imgVoice = findViewById(R.id.imgVoice);
        tvnotificationcount = findViewById(R.id.tvNotificationCount);
        profileTitle = findViewById(R.id.profileTitle);
        imgVoice.setOnClickListener(this);

        imgBackArrow = findViewById(R.id.imgBackArrow);
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        profileTitle.setText(getResources().getString(R.string.shopsonmap));
        autoCompleteTextView.setHint(getResources().getString(R.string.try_shop_name));
        // Translation is asynchronous. Results arrive in notifyTranslateSuccess, which matches the
        // view by reference to decide whether to replace the title text or the hint.
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());

        imgShop = findViewById(R.id.imgShop);
        imgBackArrow.setOnClickListener(this);
        imgShop.setOnClickListener(this);
        Log.d("TestTag", "autoLists: " + autoList.size());
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is a position in the adapter's current, possibly filtered, list. Looking up
                // the displayed string in autoListName gives the index in the full lists. For
                // example, if the filter shows only "B, ..." at position 0 while autoListName is
                // ["A, ...", "B, ..."], indexOf returns 1 and autoList.get(1) is used. When two
                // entries have the same text, the first one wins.
                arg2 = autoListName.indexOf(adapter.getItem(arg2));
                Intent aIntent = new Intent(ShopMapsActivity.this, ShopperShopDetails.class);
                // A search result carries only id, user id, shop id, name and email, so the other
                // extras for the details screen are blank strings here.
                aIntent.putExtra("from", "shopperMap");
                aIntent.putExtra("shopId", autoList.get(arg2).getShopId());
                aIntent.putExtra("shopRating", "");
                aIntent.putExtra("shopName", autoList.get(arg2).getShopName());
                aIntent.putExtra("shopPurchases", "");
                aIntent.putExtra("shopLocation", "");
                aIntent.putExtra("shopKm", "");
                aIntent.putExtra("shopImage", "");
                aIntent.putExtra("shopHandCount", "");
                aIntent.putExtra("shopHeart", "");
                aIntent.putExtra("shopPhone", "");
                aIntent.putExtra("shopEmail", autoList.get(arg2).getEmail());
                aIntent.putExtra("countryCode", "");
                startActivity(aIntent);
            }
        });

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TestTag", "sss: " + s.toString());
                // Keeps the cursor at the end, which matters when setText fills the box from
                // speech.
                autoCompleteTextView.setSelection(s.toString().length());
                searchTexts = s.toString();
                // Every non-empty change sends one search request, and each response replaces the
                // adapter. An emptied box sends nothing, so the last list stays in place.
                if (searchTexts.length() != 0) {
                    autoCompleteShopMap(searchTexts);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ImageView lineColorCode = rootView.findViewById(R.id.imgSearch);
        // Tints the search icon black.
        int color = Color.parseColor(("#000000"));
        lineColorCode.setColorFilter(color);

        // Setting the status bar color needs API 21 or later; older devices keep the theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        intent = getIntent();
        bundle = intent.getExtras();
        // With no extras, bundle is null and from keeps its empty default.
        if (bundle != null) {
            from = bundle.getString("from");
        }
        init();
        mapView = findViewById(R.id.mapView);
        // MapView needs the activity lifecycle forwarded to it; the overrides further down forward
        // the other lifecycle events.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mboxMap) {
                mapboxMap = mboxMap;
                // Hides attribution, logo and compass and turns off rotation.
                // setAllGesturesEnabled(true) runs after the rotate line, so it enables every
                // gesture, rotation included.
                mapboxMap.getUiSettings().setAttributionEnabled(false);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                mapboxMap.getUiSettings().setCompassEnabled(false);
                mapboxMap.getUiSettings().setAllGesturesEnabled(true);
                mapboxMap.setStyle(Style.MAPBOX_STREETS, new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Runs before getShopMap because getShopMap reads locationComponent.
                        // Without location permission the component is never fetched and stays
                        // null, and a Mapbox permission request starts instead.
                        enableLocationComponent(style);
                        mapboxMap.addOnMapClickListener(ShopMapsActivity.this);
                        Log.d("TestTag", "lastKnownLocation:gfhfgh ");
                        // Null-guarded, because locationComponent is null when permission was not
                        // granted.
                        Location lastKnownLocation = locationComponent != null ? locationComponent.getLastKnownLocation() : null;
                        getShopMap();
                        try {
                            // Coming from the shop-details screen, the map centers on the address
                            // JSON passed in extras. Any other caller centers on the device
                            // location.
                            if (from.equals("shopperShopDetails")) {
                                JSONObject jsonObject = new JSONObject(bundle.getString("address"));
                                try {
                                    // Stored coordinates are used unless latitude is "0.0" or
                                    // empty. In that case the address parts are joined with spaces
                                    // and geocoded, up to 5 matches, and the first match is used.
                                    // A failed lookup or a missing key lands in the empty catch
                                    // and leaves locationPoint as getShopMap set it.
                                    if (jsonObject.getString("latitude") != null &&
                                            !jsonObject.getString("latitude").equals("0.0") && jsonObject.getString("latitude").length() != 0) {
                                        locationPoint = Point.fromLngLat(Double.parseDouble(jsonObject.getString("longitude")), Double.parseDouble(jsonObject.getString("latitude")));
                                    } else {
                                        Geocoder coder = new Geocoder(ShopMapsActivity.this);
                                        List<Address> address = coder.getFromLocationName(
                                                jsonObject.getString("address_line1") + " " + jsonObject.getString("address_line2") +
                                                        " " + jsonObject.getString("town") + " " + jsonObject.getString("region") + " " + jsonObject.getString("post_code") + " " + jsonObject.getString("country"), 5);
                                        Address location = address.get(0);
                                        Log.d("TestTag", location.getLatitude() + " " + location.getLatitude());
                                        double lat = location.getLatitude();
                                        double lng = location.getLongitude();
                                        locationPoint = Point.fromLngLat(location.getLongitude(), location.getLatitude());
                                    }
                                } catch (Exception e) {

                                }
                            } else {
                                // Both branches center on GPSTracker's coordinates; the
                                // LocationManager read only fills locations. With neither location
                                // permission granted, the callback returns before the camera
                                // moves.
                                if (lastKnownLocation == null) {
                                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                    String provider = locationManager.getBestProvider(new Criteria(), true);
                                    if (ActivityCompat.checkSelfPermission(ShopMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                            ActivityCompat.checkSelfPermission(ShopMapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    locations = locationManager.getLastKnownLocation(provider);
                                    locationPoint = Point.fromLngLat(gps.getLongitude(), gps.getLatitude());
                                } else {
                                    Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                                    locationPoint = Point.fromLngLat(gps.getLongitude(), gps.getLatitude());
                                }
                            }
                            // Centers the camera first, then sets the position again with zoom 11.
                            // If locationPoint is still null, the outer catch skips both calls and
                            // the camera stays where it was.
                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(), locationPoint.longitude())));
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(locationPoint.latitude(), locationPoint.longitude())).zoom(11).build();
                            mapboxMap.setCameraPosition(cameraPosition);
                        } catch (Exception e) {

                        }
                    }
                });
            }
        });
    }

    /**
     * Back arrow closes the screen, the shop icon opens the cart, and the microphone starts speech
     * input.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackArrow:
                finish();
                break;
            // The cart request sends GPSTracker's coordinates, so it is sent only when a location
            // can be read; otherwise the settings prompt is shown.
            case R.id.imgShop:
                if (!gps.canGetLocation()) {
                    gps.showSettingsAlert();
                } else {
                    getCart();
                }
                break;
            case R.id.imgVoice:
                askSpeechInput();
                break;
        }
    }

    /**
     * Starts free-form speech recognition in the device locale. The text comes back in
     * onActivityResult under request code 100. If no recognizer app exists, the exception is
     * swallowed and nothing happens.
     */
    private void askSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try shop name");
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
        }
    }

    /**
     * Wires the three map buttons, then builds the single VolleyCallback that handles every
     * response and error for this screen, and the AllFunction that sends requests with it.
     */
    private void init() {
        mapShops = findViewById(R.id.mapShops);
        mapCurrentLocation = findViewById(R.id.mapCurrentLocation);
        mapArrow = findViewById(R.id.mapArrow);
        mapShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopMapsActivity.this, ShopListView.class);
                // Maps the caller's value to the list screen's "from": "ProfileAddAddressClickmap"
                // becomes "ProfileAddAddressClick", "SellerShopAddressmap" becomes
                // "SellerShopAddress", and "supplier" is passed as is. Any other value sends no
                // "from" extra.
                if (from.equals("ProfileAddAddressClickmap")) {
                    intent.putExtra("from", "ProfileAddAddressClick");
                } else if (from.equals("SellerShopAddressmap")) {
                    intent.putExtra("from", "SellerShopAddress");
                } else if (from.equals("supplier")) {
                    intent.putExtra("from", from);
                }
                intent.putExtra("shop_id", shop_id);
                startActivity(intent);
                Log.d("TestTag", "from : " + from);
            }
        });

        mapCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"LongLogTag", "MissingPermission"})
            @Override
            public void onClick(View v) {
                try {
                    // Unlike the startup path, this one centers on the actual fix: the location
                    // component's last location first, and LocationManager's if that is null. A
                    // null component or a null fix throws inside the try, which is logged, and the
                    // camera does not move.
                    Location lastKnownLocation = locationComponent.getLastKnownLocation();
                    if (lastKnownLocation == null) {
                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        String provider = locationManager.getBestProvider(new Criteria(), true);
                        if (ActivityCompat.checkSelfPermission(ShopMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(ShopMapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        locations = locationManager.getLastKnownLocation(provider);
                        Log.d("TestTag", "locations: " + locations);
                        locationPoint = Point.fromLngLat(locations.getLongitude(), locations.getLatitude());
                    } else {
                        Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                        locationPoint = Point.fromLngLat(lastKnownLocation.getLongitude(), lastKnownLocation.getLatitude());
                    }
                    mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(), locationPoint.longitude())));
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(locationPoint.latitude(), locationPoint.longitude())).zoom(11).build();
                    mapboxMap.setCameraPosition(cameraPosition);
                } catch (Exception e) {
                    Log.d("TestTag", "eee: " + e.getMessage());
                }
            }
        });

        // Shows a wait message while no map center is known; once locationPoint is set, a click
        // does nothing.
        mapArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationPoint == null) {
                    Toast.makeText(ShopMapsActivity.this, "Please wait untill your location get in map", Toast.LENGTH_SHORT).show();
                } else if (locationPoint == null) {
                    Toast.makeText(ShopMapsActivity.this, "Please click location", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Task codes: 1001 fills the map markers, 1002 fills the search dropdown, 1003 routes to a
        // cart screen, and 40102 stores refreshed tokens and replays the last request.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String data) {
            }

            @SuppressLint("LongLogTag")
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                if (int_task_type == 1) {

                } else if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        // Clearing first means the features come only from this response.
                        symbolLayerIconFeatureList.clear();
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // lat and lng stay 0.0 when the address has no usable latitude, so
                            // such a shop is still added, at longitude 0 and latitude 0.
                            Double lat = 0.0, lng = 0.0;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            JsonObject jsonObjectMarker = new JsonObject();
                            // These property keys are read back by name in onMapClick, so a key
                            // renamed here must be renamed there too.
                            jsonObjectMarker.addProperty("shopRating", jsonObject.getString("shop_rating"));
                            jsonObjectMarker.addProperty("shopname", jsonObject.getString("name"));
                            jsonObjectMarker.addProperty("mail", jsonObject.getString("mail"));
                            jsonObjectMarker.addProperty("phone", jsonObject.getString("phone"));
                            jsonObjectMarker.addProperty("userId", jsonObject.getString("user_id"));
                            jsonObjectMarker.addProperty("shopId", jsonObject.getString("shop_id"));
                            jsonObjectMarker.addProperty("countryCode", jsonObject.getString("country_code"));
                            jsonObjectMarker.addProperty("purchases", jsonObject.getString("purchases"));
                            JSONArray imageArray = jsonObject.getJSONArray("shop_image");
                            JSONObject addressObj = jsonObject.getJSONObject("address_info");
                            if (imageArray.length() != 0) {
                                // addProperty overwrites the same key, so with three images the
                                // third image's url is kept. An empty array stores "".
                                for (int j = 0; j < imageArray.length(); j++) {
                                    JSONObject imageObj = imageArray.getJSONObject(j);
                                    jsonObjectMarker.addProperty("imageUrl", imageObj.getString("url"));
                                }
                            } else {
                                jsonObjectMarker.addProperty("imageUrl", "");
                            }
                            // Stored as "region, country"; distance goes into "km" unchanged.
                            jsonObjectMarker.addProperty("location", addressObj.getString("region") + ", " + addressObj.getString("country"));
                            jsonObjectMarker.addProperty("km", addressObj.getString("distance"));
                            jsonObjectMarker.addProperty("likes", jsonObject.getString("shop_likes"));
                            jsonObjectMarker.addProperty("fav", jsonObject.getString("shop_fav"));
                            Log.d("TestTag", "1");
                            Log.d("TestTag", "11 " +addressObj.getString("latitude") +"cc "+ addressObj.getString("longitude"));
                            // org.json returns the text "null" for a JSON null, hence the string
                            // comparison. The latitude string decides; longitude is parsed
                            // alongside it.
                            if (addressObj.getString("latitude") != null &&
                                   ! addressObj.getString("latitude").equals("null") && addressObj.getString("latitude").length() != 0) {
                                Log.d("TestTag", "2" + addressObj.getString("latitude"));
                                lat = Double.parseDouble(addressObj.getString("latitude"));
                                lng = Double.parseDouble(addressObj.getString("longitude"));
                            } 
                            Log.d("TestTag", "3");
                            jsonObjectMarker.addProperty("latitude", "" + lat);
                            jsonObjectMarker.addProperty("longitude","" + lng);
                            Log.d("TestTag", "4");
                            // Point.fromLngLat takes longitude first, which is why lng comes
                            // before lat here.
                            symbolLayerIconFeatureList.add(Feature.fromGeometry(Point.fromLngLat(lng, lat), jsonObjectMarker));

                        }

                        // Red text halo with 3 px padding, applied to the labels below.
                        PropertyValue<String> textBackgroundProperty = textHaloColor("#ff0000");
                        PropertyValue<Float> textPaddingProperty = textPadding(3f);
                        // With no loaded style, the features are built but nothing is drawn.
                        if (mapboxMap.getStyle() != null) {
                            mapboxMap.getStyle().addImage(ICON_ID, BitmapFactory.decodeResource(
                                    ShopMapsActivity.this.getResources(), R.drawable.mapmarker));
                            mapboxMap.getStyle().addSource(new GeoJsonSource(SOURCE_ID,
                                    FeatureCollection.fromFeatures(symbolLayerIconFeatureList)));
                            // One layer draws every shop: the marker icon, drawn even when icons
                            // overlap, plus the "shopname" property as 22-size black text shifted
                            // left by 5 ems.
                            mapboxMap.getStyle().addLayer(new SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                                    iconImage(ICON_ID),
                                    iconAllowOverlap(true),
                                    iconIgnorePlacement(true),
                                    textField(get("shopname")),
                                    textSize(22f),
                                    textColor(Color.BLACK),
                                    textOffset(new Float[]{-5f, 0f}),
                                    textBackgroundProperty,
                                    textPaddingProperty
                            ));
                            mapboxMap.addOnMapClickListener(ShopMapsActivity.this);
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1002) {
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    try {
                        // Cleared together so the two lists keep matching indexes for onItemClick.
                        autoList.clear();
                        autoListName.clear();
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        if (jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ShopListBean shopListBean = new ShopListBean();
                                shopListBean.setId(jsonObject.getString("id"));
                                shopListBean.setUserId(jsonObject.getString("user_id"));
                                shopListBean.setShopId(jsonObject.getString("shop_id"));
                                shopListBean.setShopName(jsonObject.getString("name"));
                                // autoListName and autoList are filled in the same order. The
                                // adapter shows the names, and onItemClick reads autoList at the
                                // clicked name's place in autoListName.
                                autoListName.add(jsonObject.getString("name") + ", " + jsonObject.getString("town") + " " + jsonObject.getString("region") + " " + jsonObject.getString("country"));
                                autoList.add(shopListBean);
                            }
                        } else {
                            // With no matches a toast is shown, and the adapter below is still
                            // rebuilt, now with an empty list.
                            Toast.makeText(ShopMapsActivity.this, getResources().getString(R.string.no_shops), Toast.LENGTH_LONG).show();
                        }
                        // A fresh adapter over autoListName per response; it is the adapter
                        // onItemClick reads from.
                        adapter = new ArrayAdapter<String>
                                (ShopMapsActivity.this, R.layout.autocomplete_layout, autoListName);
                        autoCompleteTextView.setThreshold(0);
                        autoCompleteTextView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // After speech input the watcher has already sent this search. Filtering
                        // with the current text and opening the dropdown shows the results without
                        // further typing, and resetting the flag stops typed searches from forcing
                        // the dropdown open.
                        if (speechText.equals("2")) {
                            speechText = "1";
                            CharSequence constraint = autoCompleteTextView.getText();
                            adapter.getFilter().filter(constraint);
                            autoCompleteTextView.showDropDown();
                        }
                        Log.d("TestTag", "autoList: " + autoList.size());
                    } catch (Exception e) {
                        Log.d("TestTag", "eee: " + e);
                    }
                } else if (int_task_type == 1003) {
                    Log.d("TestTag", "jobj 1005: " + jobj);
                    try {
                        // A false status leaves the screen unchanged. On true, the badge is shown,
                        // saved to preferences and re-read by badgecount.
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONArray tubearr = jobj.getJSONArray("tube_items");
                            JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                            JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                            boolean isexceed = jobj.getBoolean("is_exceeds");
                            String badge = String.valueOf(jobj.getInt("badge"));
                            tvnotificationcount.setText(badge);
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("badge", badge);
                            prefedit.apply();
                            badgecount();
                            // The first match wins. All three arrays empty gives a toast. No tube
                            // items and no excess opens the cart, and any tube item opens the tube
                            // screen, excess or not. Example: tube 0, other 2, is_exceeds true
                            // fails the first three tests and opens the exceeded screen.
                            if (tubearr.length() <= 0 && jsonotherarr.length() <= 0 && jsonsavedarr.length() <= 0) {
                                Toast.makeText(ShopMapsActivity.this, getResources().getString(R.string.cartempty), Toast.LENGTH_SHORT).show();
                            } else if (tubearr.length() == 0 && !isexceed) {
                                Intent intent = new Intent(ShopMapsActivity.this, ShoppingCartActivity.class);
                                intent.putExtra("jobj", jobj.toString());
                                startActivity(intent);
                            } else if (tubearr.length() > 0) {
                                Intent intent = new Intent(ShopMapsActivity.this, ShoppingCartTube.class);
                                intent.putExtra("jobj", jobj.toString());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ShopMapsActivity.this, ShoppingCartExceeded.class);
                                intent.putExtra("jobj", jobj.toString());
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 40102) {
                    // Both new tokens are saved with commit, which writes synchronously, so the
                    // replayed request below finds them stored.
                    SharedPreferences settings = preferences;
                    SharedPreferences.Editor edit = settings.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {

                    }
                    // Replays the request fromApicall names. A search replays with searchTexts,
                    // the latest text, which can differ from the text of the request that failed.
                    if (fromApicall == 1001) {
                        getShopMap();
                    } else if (fromApicall == 1002) {
                        autoCompleteShopMap(searchTexts);
                    } else if (fromApicall == 1003) {
                        getCart();
                    }
                }
            }

            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                if (errorCode == 40102) {
                    JSONObject params = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        params.put("user_id", "" + uid);
                        params.put("refresh_token", preferences.getString("refresh_token", ""));
                        String aes256Encryption = Utils.aes256Encryption(params.toString(), ShopMapsActivity.this);
                        obj.put("data", aes256Encryption);
                        Log.v("TestTag", "params: " + aes256Encryption);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    // Posted with task code 40102, so its success comes back to the 40102 branch
                    // above.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShopMapsActivity.this);
                }
            }
        };
        // Must exist before any request; all three request methods send through it.
        allFunction = new AllFunction(callback);
    }

    /**
     * Reverse-geocodes one result and writes feature name, admin area, postal code and country
     * code into towncity, region, postalcode and countrcode. The returned string is its initial
     * empty value; the results live only in those fields.
     */
    private String getAddress(double latitude, double longitude) {
        String add = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        Log.d("TestTag", "geocoder " + geocoder + "  " + latitude);
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            Address obj = addresses.get(0);
            Log.d("TestTag", "obj   " + obj);
            towncity = obj.getFeatureName();
            region = obj.getAdminArea();
            postalcode = obj.getPostalCode();
            countrcode = obj.getCountryCode();
            Log.d("TestTag", "Address " + towncity + " | " + region + " | " + postalcode + " | " + countrcode);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("TestTag", "ex   " + e.getMessage());
        }
        return add;
    }


    /**
     * Asks Play services whether the device settings allow high-accuracy updates (interval 10 ms,
     * smallest move 10 m). If they do, it goes on to the permission check. If they can be fixed,
     * the system dialog opens with request code 101. Any other status is ignored.
     */
    private void checkSettingLocation() {                   //for switchon GPS
        final LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task =
                client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(final Task<LocationSettingsResponse> task) {
                try {
                    final LocationSettingsResponse response = task.getResult(ApiException.class);
                    mapClickMethod();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                final ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // The dialog's result returns to onActivityResult under code 101,
                                // which calls mapClickMethod when the user accepts.
                                resolvable.startResolutionForResult(ShopMapsActivity.this, 101);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Requests fine location with request code 1 when it is not yet granted; both branches make
     * the same request, and the answer arrives in onRequestPermissionsResult.
     */
    private void mapClickMethod() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Check Permissions Now
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }
    }

    /**
     * Passes the result to the Mapbox permission manager first, if one was made, so its
     * onPermissionResult fires. It then handles request code 1 from mapClickMethod, where an empty
     * or denied result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Handles speech results (100) and the location-settings dialog (101); other request codes are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    // The first, best-ranked result is used, trimmed.
                    List<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    Log.d("TestTag", "speech: " + text.get(0).trim());
                    // The flag is set before setText, because setText fires the text watcher,
                    // which sends the search at once; the flag must already be "2" when that
                    // response comes back.
                    speechText = "2";
                    searchTexts = text.get(0).trim();
                    autoCompleteTextView.setText(text.get(0).trim());
                }
                break;
            }
            case 101:
                if (resultCode == RESULT_OK) {
                    mapClickMethod();
                }
                break;
        }
    }

    /**
     * Leaves this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * With location permission, activates the map's location component for the loaded style, with
     * tracking camera and compass render mode. Otherwise it asks through a Mapbox
     * PermissionsManager, whose answer arrives in onPermissionResult, which calls this method
     * again with the map's style.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {

        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the component
            locationComponent = mapboxMap.getLocationComponent();

            // Activate with options
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Keeps the user-location puck off the map; the camera and render modes are still set
            // on the component.
            locationComponent.setLocationComponentEnabled(false);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);
            Log.d("TestTag", "2121212");
            Log.d("TestTag", "25255");

        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }


    /**
     * Forwards resume to the MapView and refreshes the badge from preferences, picking up counts
     * saved while another screen was open.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        rootView.requestFocus();
        mapView.onResume();
        badgecount();
    }

    /**
     * Re-finds the view and reloads preferences each time. A missing or empty saved badge leaves
     * the current text as it is.
     */
    public void badgecount() {
        tvnotificationcount = findViewById(R.id.tvNotificationCount);
        // Retrieve badge from preferences
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        String count = preferences.getString("badge", "");
        if (count != null) {
            if (!count.equals("")) {
                tvnotificationcount.setText(count);
            }
        }
    }

    /**
     * The MapView gets each lifecycle event from these overrides, as Mapbox requires, so the map
     * starts, pauses and frees resources together with the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Lets the MapView store its camera and state in the same bundle that onCreate later passes
     * back to mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Turns the tapped coordinate into a screen point and asks which rendered features of LAYER_ID
     * lie under it. A hit opens shop details, and a miss recenters on the tapped spot. Returning
     * true marks the tap as handled.
     */
    @SuppressLint("LongLogTag")
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        Log.d("TestTag", "poinn: " + point + "  " + point.getLatitude() + " | " + point.getLongitude());
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, LAYER_ID);
        // One details screen starts per feature hit, so a tap on overlapping markers opens one
        // screen for each shop.
        if (!features.isEmpty()) {
            for (Feature feature : features) {
                String shopname = feature.getStringProperty("shopname");
                String shopRating = feature.getStringProperty("shopRating");
                String mail = feature.getStringProperty("mail");
                String phone = feature.getStringProperty("phone");
                String userId = feature.getStringProperty("userId");
                String shopId = feature.getStringProperty("shopId");
                String countryCode = feature.getStringProperty("countryCode");
                String purchases = feature.getStringProperty("purchases");
                String imageUrl = feature.getStringProperty("imageUrl");
                String location = feature.getStringProperty("location");
                String km = feature.getStringProperty("km");
                String likes = feature.getStringProperty("likes");
                String fav = feature.getStringProperty("fav");
                Intent aIntent = new Intent(this, ShopperShopDetails.class);
                aIntent.putExtra("from", "shopperMap");
                aIntent.putExtra("shopId", shopId);
                aIntent.putExtra("shopRating", shopRating);
                aIntent.putExtra("shopName", shopname);
                aIntent.putExtra("shopPurchases", purchases);
                aIntent.putExtra("shopLocation", location);
                aIntent.putExtra("shopKm", km);
                aIntent.putExtra("shopImage", imageUrl);
                aIntent.putExtra("shopHandCount", likes);
                aIntent.putExtra("shopHeart", fav);
                aIntent.putExtra("shopPhone", phone);
                aIntent.putExtra("shopEmail", mail);
                aIntent.putExtra("countryCode", countryCode);
                // Passes the caller's own "from" value to the details screen as "supplierst".
                aIntent.putExtra("supplierst", from);
                startActivity(aIntent);
            }
        } else {
            // A tap on empty map becomes the new center, and that point is sent by the next
            // getShopMap call.
            locationPoint = Point.fromLngLat(point.getLongitude(), point.getLatitude());
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(), locationPoint.longitude())));
            if (mapboxMap.getStyle() != null) {

                Log.d("TestTag", "destinationPoint: " + locationPoint);
            }
            if (mapboxMap.getStyle() != null) {
                // Moves a "location-source-id" point to the tap when the style has a source with
                // that id; without one, only the camera moves.
                GeoJsonSource source = mapboxMap.getStyle().getSourceAs("location-source-id");
                Log.d("TestTag", "source: " + source);
                if (source != null) {
                    source.setGeoJson(Feature.fromGeometry(locationPoint));
                }
            }
        }
        return true;
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    /**
     * Granted: the location component is enabled for the current style. Denied: a toast is shown
     * and the activity closes.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            enableLocationComponent(mapboxMap.getStyle());
        } else {
            Toast.makeText(this, R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Works out the map center, then posts the user id and that center to the map-list URL with
     * task code 1001. The response fills the markers.
     */
    public void getShopMap() {
        JSONObject params = new JSONObject();
        try {
            Location lastKnownLocation;
            // The same center rules as onCreate. Other callers take GPSTracker's coordinates, and
            // "shopperShopDetails" takes the address from extras, geocoding it when its latitude
            // is "0.0" or empty. A null locationComponent throws here, and the outer catch logs
            // it.
            if (!from.equals("shopperShopDetails")) {
                lastKnownLocation = locationComponent.getLastKnownLocation();
                if (lastKnownLocation == null) {
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    String provider = locationManager.getBestProvider(new Criteria(), true);
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locations = locationManager.getLastKnownLocation(provider);
                    locationPoint = Point.fromLngLat(gps.getLongitude(), gps.getLatitude());
                } else {
                    Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                    locationPoint = Point.fromLngLat(gps.getLongitude(), gps.getLatitude());
                }
            } else {
                JSONObject jsonObject = new JSONObject(bundle.getString("address"));
                try {
                    if (jsonObject.getString("latitude") != null &&
                            !jsonObject.getString("latitude").equals("0.0") && jsonObject.getString("latitude").length() != 0) {
                        locationPoint = Point.fromLngLat(Double.parseDouble(jsonObject.getString("longitude")), Double.parseDouble(jsonObject.getString("latitude")));
                    } else {
                        Geocoder coder = new Geocoder(ShopMapsActivity.this);
                        List<Address> address = coder.getFromLocationName(
                                jsonObject.getString("address_line1") + " " + jsonObject.getString("address_line2") +
                                        " " + jsonObject.getString("town") + " " + jsonObject.getString("region") + " " + jsonObject.getString("post_code") + " " + jsonObject.getString("country"), 5);
                        Address location = address.get(0);
                        Log.d("TestTag", location.getLatitude() + " " + location.getLatitude());
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        locationPoint = Point.fromLngLat(location.getLongitude(), location.getLatitude());
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            Log.d("TestTag", "eee: " + e.getMessage());
        }
        try {
            fromApicall = 1001;
            params.put("user_id", uid);
            // If no center was found, locationPoint is null and the first put throws, so the fixed
            // fallback coordinates are sent instead.
            try {
                params.put("latitude", locationPoint.latitude());
                params.put("longitude", locationPoint.longitude());
            } catch (Exception e) {
                params.put("latitude", 51.5107586);
                params.put("longitude", -0.131302465);
            }
            // Every request body is the plain JSON encrypted by Utils.aes256Encryption and wrapped
            // as {"data": ...}.
            String aes256Encryption = Utils.aes256Encryption(params.toString(), ShopMapsActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", aes256Encryption);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getMapListUrl, true, ShopMapsActivity.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Sends a shop search for the given text with type "listshop" and task code 1002. Its response
     * replaces the dropdown's lists and adapter.
     */
    public void autoCompleteShopMap(String searchText) {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1002;
            params.put("user_id", uid);
            params.put("type", "listshop");
            params.put("search", searchText);
            String aes256Encryption = Utils.aes256Encryption(params.toString(), ShopMapsActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", aes256Encryption);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.searchAutoCompleteUrl, false, ShopMapsActivity.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Posts the user id and GPSTracker's coordinates, as strings, to the cart URL with task code
     * 1003; the 1003 branch chooses the cart screen.
     */
    public void getCart() {
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params.put("user_id", "" + uid);
            params.put("longitude", String.valueOf(gps.getLongitude()));
            params.put("latitude", String.valueOf(gps.getLatitude()));
            String aes256Encryption = Utils.aes256Encryption(params.toString(), this);
            obj.put("data", aes256Encryption);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1003;
            allFunction.checkMain(obj, "POST", 1003, Constants.getCartUrl, true, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Applies a translated string by view identity: the title gets new text, and the search box
     * gets a new hint.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView resultView, String fromEditText) {
        if (resultView != null) {
            if (resultView == profileTitle) {
                profileTitle.setText(result);
            }
            if (resultView == autoCompleteTextView) {
                autoCompleteTextView.setHint(result);
            }

        }    }

    /**
     * A failed translation leaves the untranslated title and hint in place.
     */
    @Override
    public void notifyTranslateError(String error, Exception ex) {

    }
}
