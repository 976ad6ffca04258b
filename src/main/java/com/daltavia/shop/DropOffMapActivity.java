/*
 * Shows a full-screen Mapbox map centred on the device's last known location and plots carrier
 * drop-off points fetched from the server as labelled symbols. onCreate wires the buttons. Once
 * the map style loads, it activates the location component if permission is held, sends the
 * carrier request through pinlocation and moves the camera. The reply reaches notifySuccess with
 * request type 1001, which builds GeoJSON features, adds an icon, a source and a symbol layer, and
 * frames the camera on the points. Tapping a symbol opens SendItemDropListActivity with the stored
 * reply. An error code of 40102 in notifyError sends a token refresh; its reply stores new tokens
 * and replays the carrier request when fromApicall is 1001.
 */
package com.daltavia.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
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
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CarrierBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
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
 * The activity is its own listener for view clicks, network replies, map taps and Mapbox
 * permission results, so all of these callbacks share the fields below.
 */
public class DropOffMapActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback, MapboxMap.OnMapClickListener, PermissionsListener {

    ImageView mapArrow,mapClose,mapShops,mapCurrentLocation;
    private PermissionsManager permissionsManager;
    AllFunction allFunction;
    /**
     * Current camera target, set from the last known location, by the current-location button, or
     * by a tap on empty map space.
     */
    Point locationPoint;
    /**
     * Stays null unless enableLocationComponent ran with location permission granted, which is why
     * the callbacks check it before use.
     */
    LocationComponent locationComponent;
    String  shop_id = "",orderid ="";
    /**
     * Holds the whole carrier reply and is null until the first 1001 response arrives; the shop
     * button and symbol taps forward it as a string.
     */
    JSONObject carrierJsonObject;
    String countrcode;

    /**
     * Static, so it is shared by every instance; it is assigned in onCreate and later read for the
     * uid and for the refresh and id tokens.
     */
    public static SharedPreferences preferences;

    ArrayList<CarrierBean> carrierBeanArrayList = new ArrayList<>();

    /**
     * These IDs tie the style image, the GeoJSON source and the symbol layer together; onMapClick
     * queries LAYER_ID to detect taps on carrier symbols.
     */
    private static final String ICON_ID = "ICON_ID";
    private static final String LAYER_ID = "LAYER_ID";
    private static final String SOURCE_ID = "SOURCE_ID";
    private static final String PROPERTY_NAME = "name";


    /**
     * Gets one Feature per carrier in notifySuccess, each carrying the label and address
     * properties, and is wrapped into the SOURCE_ID GeoJsonSource.
     */
    List<Feature> symbolLayerIconFeatureList = new ArrayList<>();
    private MapView mapView;
    private MapboxMap mapboxMap;
    Location locations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drop_off_map);
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        allFunction = new AllFunction(this);

        // Binds the overlay buttons before the map is ready, so their handlers can run while
        // mapboxMap or locationComponent is still unset.
        init();

        mapView = findViewById(R.id.mapView);

        // The MapView needs the saved state here and every lifecycle call forwarded below;
        // onSaveInstanceState writes the state this call restores.
        mapView.onCreate(savedInstanceState);
        // The callback runs once the map is ready; everything that needs a Style waits for
        // onStyleLoaded inside it.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final MapboxMap mboxMap) {
                mapboxMap = mboxMap;
                mapboxMap.getUiSettings().setAttributionEnabled(false);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                mapboxMap.getUiSettings().setCompassEnabled(false);
                mapboxMap.getUiSettings().setAllGesturesEnabled(true);
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {

                        // Either activates the location component at once or starts a permission
                        // request whose answer comes back through onPermissionResult.
                        enableLocationComponent(style);

                        mapboxMap.addOnMapClickListener(DropOffMapActivity.this);

                        Log.d("TestTag", "lastKnownLocation:gfhfgh ");
                        // the location component stays null until location permission is granted
                        Location lastKnownLocation = locationComponent != null ? locationComponent.getLastKnownLocation() : null;

                        // Sends the carrier request whether or not a location is known; the points
                        // are drawn later, when the reply reaches notifySuccess.
                        pinlocation();

                        try {
                            // When the location component has no fix, the fallback uses Android's
                            // LocationManager, where getBestProvider with true picks only a
                            // provider that is currently enabled.
                            if (lastKnownLocation == null) {
                                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                                String provider = locationManager.getBestProvider(new Criteria(), true);
                                // If both fine and coarse location are denied, the method returns
                                // and the camera stays at the map's default position.
                                if (ActivityCompat.checkSelfPermission(DropOffMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(DropOffMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // Any exception from here to the end of the block, for example
                                // when no provider has a last location, is swallowed by the empty
                                // catch and the camera is not moved.
                                locations = locationManager.getLastKnownLocation(provider);
                                locationPoint = Point.fromLngLat(locations.getLongitude(),
                                        locations.getLatitude());
                            }
                            else {
                                Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                                locationPoint = Point.fromLngLat(lastKnownLocation.getLongitude(),
                                        lastKnownLocation.getLatitude());
                            }

                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(),
                                    locationPoint.longitude())));

                            // Setting the full position after moveCamera fixes both the target and
                            // zoom level 11, so this call decides the final view.
                            mapboxMap.setCameraPosition(new CameraPosition.Builder()
                                    .target(new LatLng(locationPoint.latitude(), locationPoint.longitude())) // Sets the new camera position
                                    .zoom(11) // Sets the zoom
                                    .build()); // Creates a CameraPosition from the builder
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });

        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // pinlocation parses uid with Integer.parseInt, so the empty default makes that call throw
        // and no carrier request is sent.
        uid =  preferences.getString("uid", "");


    }

    @Override
    public void onClick(View v) {

        // Only the back-arrow id is handled: it opens MainActivity and finishes this activity, so
        // going back does not return to the map.
        switch (v.getId()) {
            case R.id.imgBackArrow:
                Intent i = new Intent(DropOffMapActivity.this, MainActivity.class);
                startActivity(i);
                finish();

                break;

        }

    }

    private void init(){
        mapShops =  findViewById(R.id.mapShops);
        mapCurrentLocation =  findViewById(R.id.mapCurrentLocation);
        mapArrow =  findViewById(R.id.mapArrow);
        mapClose =  findViewById(R.id.mapClose);

        mapShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until the carrier reply has been stored.
                if (carrierJsonObject == null) {
                    return;
                }
                Intent i = new Intent(DropOffMapActivity.this, SendItemDropListActivity.class);
                // The receiving activity gets the whole server reply as a JSON string under the
                // extra "jobj".
                i.putExtra("jobj",carrierJsonObject.toString());
                startActivity(i);
            }
        });
        mapCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Nothing happens unless the location component was activated, which needs
                    // location permission at style load.
                    if (locationComponent != null) {
                        Location lastKnownLocation = locationComponent.getLastKnownLocation();
                        if (lastKnownLocation == null) {
                            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                            String provider = locationManager.getBestProvider(new Criteria(), true);
                            // Without location permission, it only resends the carrier request and
                            // leaves the camera where it is.
                            if (ActivityCompat.checkSelfPermission(DropOffMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(DropOffMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                pinlocation();
                                return;
                            }
                            locations = locationManager.getLastKnownLocation(provider);
                            locationPoint = Point.fromLngLat(locations.getLongitude(),
                                    locations.getLatitude());
                        }
                        else {
                            Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                            locationPoint = Point.fromLngLat(lastKnownLocation.getLongitude(),
                                    lastKnownLocation.getLatitude());
                        }
                        // newLatLng only recentres the map, so the user's current zoom level is
                        // kept.
                        mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(),
                                locationPoint.longitude())));
                    }
                }catch (Exception e){
                    Log.d("TestTag", "eee: "+e.getMessage());
                }
            }
        });
        mapArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mapClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Matches case 100 in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Asks for fine location with request code 1, which onRequestPermissionsResult handles. Both
     * branches make the same request, so no rationale is shown even when Android suggests one.
     */
    private void mapClickMethod() {

        // Check if location permission is granted
        if (ContextCompat.checkSelfPermission(DropOffMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Check whether a rationale should be shown
            if (ActivityCompat.shouldShowRequestPermissionRationale(DropOffMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(DropOffMapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {

                // Request permission
                ActivityCompat.requestPermissions(DropOffMapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Check permission status again
                    ContextCompat.checkSelfPermission(DropOffMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                }
                else {

                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK && null != data) {

                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                }
                break;
            }
            // A successful result for request code 101 leads to the fine-location permission
            // request; this is the last case, so no break is needed.
            case 101:{
                if (RESULT_OK == resultCode) {
                    mapClickMethod();
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
        // Activation needs the loaded style passed in, which is why this runs from onStyleLoaded
        // and from onPermissionResult with the current style.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            locationComponent = mapboxMap.getLocationComponent();

            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            // Activated but disabled, so the user's position is not drawn; the tracking camera and
            // compass render modes only take effect if it is enabled later.
            locationComponent.setLocationComponentEnabled(false);
            locationComponent.setCameraMode(CameraMode.TRACKING);
            locationComponent.setRenderMode(RenderMode.COMPASS);

            Log.d("TestTag", "2121212");
            Log.d("TestTag", "25255");

        } else {
            // The answer arrives asynchronously in onPermissionResult, because this activity is
            // passed as the listener.
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle method forwards to mapView after calling super, keeping the map's
        // rendering and resources in step with the activity.
        mapView.onResume();

    }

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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        Log.d("TestTag", "poinn: "+point+"  "+point.getLatitude()+" | "+point.getLongitude());
        // queryRenderedFeatures works on screen pixels, so the tapped LatLng is projected first,
        // and the query is limited to the carrier symbol layer.
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, LAYER_ID);

        // A hit shows a toast with each carrier name under the finger and then opens the list.
        // carrierJsonObject is set by then, because the layer is only added after a reply is
        // stored.
        if (!features.isEmpty()) {
            for (Feature feature : features) {
                String shopname = feature.getStringProperty("carriername");
                Toast.makeText(this, shopname, Toast.LENGTH_SHORT).show();
            }
            Intent aIntent = new Intent(DropOffMapActivity.this, SendItemDropListActivity.class);
            aIntent.putExtra("jobj", carrierJsonObject.toString());
            startActivity(aIntent);
        }
        else {
            // A tap on empty map recentres the camera on that point and keeps it as the new
            // locationPoint.
            locationPoint = Point.fromLngLat(point.getLongitude(), point.getLatitude());

            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(),
                    locationPoint.longitude())));
            if (mapboxMap.getStyle() != null) {
                Log.d("TestTag", "destinationPoint: " + locationPoint);
            }
            if (mapboxMap.getStyle() != null) {
                // A marker is moved only if the style holds a source with this id; otherwise
                // getSourceAs returns null and only the camera moves.
                GeoJsonSource source = mapboxMap.getStyle().getSourceAs("location-source-id");
                Log.d("TestTag", "source: " + source);
                if (source != null) {
                    source.setGeoJson(Feature.fromGeometry(locationPoint));
                }
            }

        }
        // Returning true marks the tap as handled, so map click listeners after this one are not
        // called.
        return true;
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    @Override
    public void onPermissionResult(boolean granted) {
        // When granted, the location component is set up against the current style; when denied,
        // the activity closes after the toast.
        if (granted) {
            enableLocationComponent(mapboxMap.getStyle());
        } else {
            Toast.makeText(this, R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Builds {"user_id": uid as int, "carrier_type": 1}, passes it through Utils.aes256Encryption
     * and sends the result under the key "data" in a POST to Constants.servicelocation, with
     * request type 1001.
     */
    public void pinlocation() {
        try {

            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            String params = "";

            try {
                // Setting this first lets the 40102 token-refresh reply know to resend this
                // request.
                fromApicall =1001;
                // For example, uid "57" gives user_id 57. A non-numeric or empty uid throws here,
                // so nothing is sent and the exception is only printed.
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("carrier_type", 1);

                params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);

                Log.d("TestTag", "params: "+params2);
                Log.d("TestTag", "obj: "+obj);

                // This activity is passed as the callback, and the 1001 request type comes back to
                // notifySuccess and notifyError to select the handling branch.
                allFunction.checkMain (obj ,"POST", 1001, Constants.servicelocation, true,this);


            }catch (Exception ex) {
                ex.printStackTrace ();
            }
        }catch (Exception ex) {
            ex.printStackTrace ();
        }
    }

    @Override
    public void notifySuccessPost(String stringResponse) {

    }

    String orderrefno = "", uid="";
    int fromApicall = 0;
    String line1= "", line2= "", towncity= "", region= "", postalcode= "", fromPage="",
            latitude="", longitude="", lable="", defaultval="";

    @Override
    public void notifySuccess(JSONObject response, int requestType) {
        // Request type 1001 is the carrier list; 40102 is the token refresh sent from notifyError.
        if (requestType == 1001) {
            try {

                // Stored before the status check, so the shop button forwards even a reply whose
                // status is false.
                carrierJsonObject = response;
                boolean status = response.getBoolean("status");
                if (status) {

                    List<LatLng> locationlist = new ArrayList<>();
                    carrierBeanArrayList.clear();

                    JSONArray carrier_details = response.getJSONArray("carrier_details");

                    // Each carrier must have details, address, distance and numeric latitude and
                    // longitude. A missing key throws JSONException, which ends the loop and skips
                    // drawing; entries added before it stay in both lists.
                    for (int i = 0; i < carrier_details.length(); i++) {
                        JSONObject carrier_obj = carrier_details.getJSONObject(i);
                        JSONObject details_obj = carrier_obj.getJSONObject("details");
                        String carriername = details_obj.getString("name");
                        String carrieremail = details_obj.getString("email");
                        String carrierphone_number = details_obj.getString("phone_number");
                        String carrierimage = details_obj.getString("image");
                        String carrierdistance = carrier_obj.getString("distance");

                        JSONObject address_obj = carrier_obj.getJSONObject("address");
                        String StreetLines = address_obj.getString("StreetLines");
                        String City = address_obj.getString("City");
                        String StateOrProvinceCode = address_obj.getString("StateOrProvinceCode");
                        String PostalCode = address_obj.getString("PostalCode");
                        String CountryCode = address_obj.getString("CountryCode");
                        String Residential = address_obj.getString("Residential");
                        String GeographicCoordinates = address_obj.getString("GeographicCoordinates");
                        double latitude = address_obj.getDouble("latitude");
                        double longitude = address_obj.getDouble("longitude");

                        // Create a new JsonObject of properties for every feature
                        JsonObject geoJsonFeatureProperties = new JsonObject();
                        geoJsonFeatureProperties.addProperty("carriername", details_obj.getString("name"));
                        geoJsonFeatureProperties.addProperty("StreetLines", address_obj.getString("StreetLines"));
                        geoJsonFeatureProperties.addProperty("City", address_obj.getString("City"));
                        geoJsonFeatureProperties.addProperty("StateOrProvinceCode", address_obj.getString("StateOrProvinceCode"));
                        geoJsonFeatureProperties.addProperty("PostalCode", address_obj.getString("PostalCode"));
                        geoJsonFeatureProperties.addProperty("CountryCode", address_obj.getString("CountryCode"));
                        geoJsonFeatureProperties.addProperty("Residential", address_obj.getString("Residential"));
                        geoJsonFeatureProperties.addProperty("GeographicCoordinates", address_obj.getString("GeographicCoordinates"));


                        CarrierBean carriers = new CarrierBean(carriername,carrieremail,carrierphone_number,carrierimage,carrierdistance,
                                StreetLines,City,StateOrProvinceCode,PostalCode,CountryCode,Residential,
                                GeographicCoordinates);

                        carrierBeanArrayList.add(carriers);
                        symbolLayerIconFeatureList.add(Feature.fromGeometry(Point.fromLngLat(longitude, latitude), geoJsonFeatureProperties));

                        // collect the distinct points for the camera bounds
                        if (!locationlist.contains(new LatLng(latitude, longitude))) {
                            locationlist.add(new LatLng(latitude, longitude));
                        } else {
                            Log.d("TestTag", "same " + latitude);
                        }
                    }

                    // plotting the latlong on the map

                    PropertyValue<String> textBackgroundProperty = textHaloColor("#ffffff");
                    PropertyValue<Float> textPaddingProperty = textPadding(3f);

                    // With no loaded style the carriers are parsed and listed but nothing is drawn
                    // and the camera does not move.
                    if (mapboxMap.getStyle() != null) {
                        mapboxMap.getStyle().addImage(ICON_ID,
                                BitmapFactory.decodeResource(this.getResources(), R.drawable.maplocation));

                            mapboxMap.getStyle().addSource(new GeoJsonSource(SOURCE_ID,
                                    FeatureCollection.fromFeatures(symbolLayerIconFeatureList)));

                            // Overlap and ignore-placement keep every carrier icon visible even
                            // when icons collide; the text is shifted left of the icon and haloed
                            // in white with 3 px padding.
                            mapboxMap.getStyle().addLayer(new SymbolLayer(LAYER_ID, SOURCE_ID)
                                    .withProperties(
                                            iconImage(ICON_ID),
                                            iconAllowOverlap(true),
                                            iconIgnorePlacement(true),
                                            textField(get("carriername")),
                                            textSize(22f),
                                            textColor(Color.BLACK),
                                            textOffset(new Float[]{-5f, 0f}),
                                            textBackgroundProperty, textPaddingProperty
                                        ));
                        mapboxMap.addOnMapClickListener(this);

                        // camera to show all the latlng points; bounds need at least two points
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        for(LatLng e:locationlist){
                            boundsBuilder.include(new LatLng(e));
                        }

                        // LatLngBounds needs two distinct points, so one point only recentres the
                        // camera and zero points leave it unchanged; 50 is the padding in pixels
                        // around the bounds.
                        if (locationlist.size() > 1) {
                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
                        } else if (locationlist.size() == 1) {
                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(locationlist.get(0)));
                        }
                    }



                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(requestType==40102){
            SharedPreferences.Editor edit1 = preferences.edit();
            try{
                edit1.putString("refresh_token",""+response.getString("refresh_token"));
                edit1.putString("token",""+response.getString("id_token"));

                // commit writes synchronously, so the tokens are saved before the carrier request
                // below is resent.
                edit1.commit();
            }catch (Exception ex){

            }

            // Only the carrier request is replayed after a refresh, and only when fromApicall was
            // set by pinlocation.
            if(fromApicall==1001){
                pinlocation();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int taskType) {
        // Only error code 40102 is handled here: it sends uid, as a string, with the stored
        // refresh token, wrapped under "data" like pinlocation, to Constants.refreshToken as
        // request type 40102. Any other error is ignored.
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        String params1 = "";

        if (errorCode == 40102) {
            try {
                params.put("user_id",""+uid);
                params.put("refresh_token",preferences.getString("refresh_token",""));

                params1 = Utils.aes256Encryption(params.toString(), this);
                obj.put("data", params1);

                Log.v("TestTag", "params: " + params1);
                Log.v("TestTag", "obj: " + obj);

            } catch (Exception e) {

                Log.v("TestTag", "e: " + e);
            }

            // The reply returns to the 40102 branch of notifySuccess, which stores the new tokens
            // and then resends the carrier request.
            allFunction.checkMain (obj, "POST", 40102, Constants.refreshToken,false,this);

        }
    }

}
