/*
 * Lets the user pick an address point on a Mapbox map, then hands that point and its
 * reverse-geocoded address parts to the address form screens. When the map style loads, the camera
 * is centred on a starting point. For most entry pages this is the GPS tracker's position. For the
 * two edit pages it is the latitude and longitude passed in the intent, or a geocode of the passed
 * address text when those are missing. The chosen point lives in locationPoint: tapping the map
 * moves it, and each move rebuilds a one-marker symbol layer and refills the address fields
 * through the geocoder. Tapping the marker or the arrow sends the point to AddAddressField, while
 * close and back reopen AddAddressPage with a tag derived from the opening page.
 */
package com.daltavia.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Feature;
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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.daltavia.R;
import com.daltavia.common.GPSTracker;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the map click listener once the style has loaded, and as the Mapbox
 * permission callback when enableLocationComponent has to ask for location access.
 */
public class MapsActivity extends AppCompatActivity implements MapboxMap.OnMapClickListener, PermissionsListener {

    private static final String PROPERTY_NAME = "name";
    private MapView mapView;
    /**
     * Null until onMapReady runs; the click handlers and onPermissionResult read it, so they
     * assume the map has been delivered.
     */
    private MapboxMap mapboxMap;
    private PermissionsManager permissionsManager;
    /**
     * Assigned only when enableLocationComponent finds location permission granted, so it stays
     * null while permission is missing or pending.
     */
    LocationComponent locationComponent;
    LocationManager mLocationManager;
    Location locations;
    /**
     * Address parts that getAddress overwrites on every marker move and that are forwarded as
     * intent extras; line2, lable and defaultval keep their initial values in this class.
     */
    String line1 = "";
    String line2 = "";
    String towncity = "";
    String region = "";
    String postalcode = "";
    /**
     * Tag of the page that opened this screen. It chooses the starting point in onStyleLoaded and
     * the page that close and back return to.
     */
    String fromPage = "";
    String shop_id = "";
    String countrcode;
    String latitude = "";
    String longitude = "";
    String lable = "";
    String defaultval = "";
    BitmapDrawable bitmapdraw;
    Bitmap smallMarker = null;
    MarkerOptions markerOptionsClick;
    ImageView mapClose, mapCurrentLocation, mapArrow;
    /**
     * Coordinates as text, read from the intent only on the edit pages; the "0.0" value is treated
     * the same as a missing one.
     */
    String lat = "0.0";
    String lng = "0.0";
    /**
     * The currently selected point. It stays null until the start point, a map tap or the
     * current-location button sets it, and the arrow button checks for that null.
     */
    Point locationPoint;
    GeoJsonSource geoJsonSource;
    GPSTracker gps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Created before the map loads because its latitude and longitude become the starting
        // point for non-edit pages.
        gps = new GPSTracker(MapsActivity.this);


        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        // Precondition: the launching intent must carry extras with a non-null "from", since
        // fromPage.equals is called in many places without a null check.
        fromPage = getIntent().getExtras().getString("from");
        shop_id = getIntent().getExtras().getString("shop_id");
        Log.d("TestTag", "map Address " + fromPage);
        Log.d("TestTag", "shop_id: " + shop_id);
        getWindow().setFlags(1024, 1024);
        // Only wires the three buttons; their handlers read locationPoint, mapboxMap and
        // locationComponent at click time, so a click before the map loads ends in the toast or
        // the logged exception.
        init();
        mapView = findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before getMapAsync, and every
        // later lifecycle call is forwarded below.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(MapboxMap map) {
                mapboxMap = map;
                mapboxMap.getUiSettings().setAttributionEnabled(false);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                mapboxMap.getUiSettings().setCompassEnabled(false);
                mapboxMap.getUiSettings().setAllGesturesEnabled(true);
                // Styles load asynchronously, so all layer, source and location-component work is
                // nested in this callback, where a style object exists.
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {

                        // Runs first so that locationComponent is set before its last known
                        // location is read a few lines down, when permission is already granted.
                        enableLocationComponent(style);


                        // Added only after the style loads, because onMapClick queries the
                        // marker's symbol layer, which lives in the style.
                        mapboxMap.addOnMapClickListener(MapsActivity.this);

                        Log.d("TestTag", "lastKnownLocation:gfhfgh ");

                        // If enableLocationComponent did not activate the component because
                        // permissions were missing, locationComponent is null here and the last
                        // known location is treated as missing.
                        Location lastKnownLocation = locationComponent != null ? locationComponent.getLastKnownLocation() : null;

                        try {
                            // Edit pages show the saved address position; every other page starts
                            // at the device position.
                            if (!fromPage.equals("ProfileEditAddressClick") && !fromPage.equals("ProfileEditAddressClickFollow")) {

                                if (lastKnownLocation == null) {

                                    LocationManager locationManager
                                            = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                                    // With enabledOnly true, getBestProvider returns only a
                                    // provider that is currently enabled.
                                    String provider = locationManager.getBestProvider(new Criteria(), true);

                                    // Without either location permission the callback returns
                                    // here, so the camera stays put and locationPoint stays null
                                    // until the user taps the map.
                                    if (ActivityCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    locations = locationManager.getLastKnownLocation(provider);

                                    // In both branches the marker point comes from the GPS tracker
                                    // rather than from the fetched Location. Point.fromLngLat
                                    // takes longitude first, unlike LatLng.
                                    locationPoint = Point.fromLngLat(gps.getLongitude(), gps.getLatitude());
                                } else {
                                    Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                                    locationPoint = Point.fromLngLat(gps.getLongitude(), gps.getLatitude());


                                }

                            } else {
                                try {
                                    lat = getIntent().getExtras().getString("Latitude");
                                    lng = getIntent().getExtras().getString("Longitude");
                                    // The null test comes first so that equals and length are
                                    // never called on null. A missing value, "0.0" or "" triggers
                                    // geocoding of the address text.
                                    if (lat == null || lat.equals("0.0") || lat.length() == 0) {
                                        Geocoder coder = new Geocoder(MapsActivity.this);

                                        // Joins six intent extras with single spaces into one
                                        // query and asks for up to 5 matches. Only the first match
                                        // is used, and an empty list makes get(0) throw into the
                                        // catch below.
                                        List<Address> addresses = coder.getFromLocationName(getIntent().getExtras().getString("Lable") + " " + getIntent().getExtras().getString("Line1") + " " + getIntent().getExtras().getString("Line2") + " " + getIntent().getExtras().getString("Region") + " " + getIntent().getExtras().getString("Country") + " " + getIntent().getExtras().getString("PostalCode"), 5);
                                        Address location = addresses.get(0);
                                        Log.d("TestTag", location.getLatitude() + " " + location.getLatitude());
                                        lat = "" + location.getLatitude();
                                        lng = "" + location.getLongitude();
                                    }
                                    // Example: lat "12.5" and lng "77.6" give
                                    // Point.fromLngLat(77.6, 12.5). Any parse or geocoding failure
                                    // leaves locationPoint as it was and is only logged.
                                    locationPoint = Point.fromLngLat(Double.parseDouble(lng), Double.parseDouble(lat));
                                } catch (Exception e) {
                                    Log.d("TestTag", "oooo: " + e);
                                }
                            }
                            // If locationPoint is still null here, this throws and the outer catch
                            // logs it. Otherwise the camera centres on the point and the next call
                            // fixes the zoom at 11.
                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(), locationPoint.longitude())));
                            mapboxMap.setCameraPosition(new CameraPosition.Builder()
                                    .target(new LatLng(locationPoint.latitude(), locationPoint.longitude()))
                                    .zoom(11.0)
                                    .build());
                            if (mapboxMap.getStyle() != null) {
                                // Also reverse-geocodes the point into the address fields before
                                // rebuilding the marker layer.
                                addLocationIconSymbolLayer(mapboxMap.getStyle());
                            }
                            Log.d("TestTag", "destinationPoint: " + locationPoint);
                            // Update data on the map
                            if (mapboxMap.getStyle() != null) {
                                // This id must match the one addLocationIconSymbolLayer gives its
                                // source. Setting the point as the feature geometry is what places
                                // the marker on the map.
                                GeoJsonSource source = mapboxMap.getStyle().getSourceAs("location-source-id");
                                Log.d("TestTag", "source: " + source);
                                if (source != null) {
                                    source.setGeoJson(Feature.fromGeometry(locationPoint));
                                }
                            }
                        } catch (Exception r) {
                            Log.d("TestTag", "rrrr " + r);
                        }

                    }


                });
            }
        });


    }

    private void init() {
        mapClose = (ImageView) findViewById(R.id.mapClose);
        mapCurrentLocation = (ImageView) findViewById(R.id.mapCurrentLocation);
        mapArrow = (ImageView) findViewById(R.id.mapArrow);


        mapClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The follow-up edit page closes without reopening the form; every other page
                // returns to AddAddressPage.
                if (!fromPage.equals("ProfileEditAddressClickFollow")) {

                    Intent intent = new Intent(MapsActivity.this, AddAddressPage.class);

                    // Pages tagged with a trailing "map" are mapped back to their base tag, e.g.
                    // "SellerShopAddressmap" becomes "SellerShopAddress"; any other tag is passed
                    // on unchanged.
                    if (fromPage.equals("ProfileAddAddressClickmap"))
                        intent.putExtra("from", "ProfileAddAddressClick");
                    else if (fromPage.equals("SellerShopAddressmap"))
                        intent.putExtra("from", "SellerShopAddress");
                    else
                        intent.putExtra("from", fromPage);
                    intent.putExtra("shop_id", shop_id);

                    startActivity(intent);
                }
                // Finishes in every case so that this map does not stay on the back stack under
                // the reopened form.
                finish();
            }
        });


        mapCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Prefers the location component's last fix. If the component was never
                    // activated, this call throws and the catch at the end logs it without moving
                    // the camera.
                    Location lastKnownLocation = locationComponent.getLastKnownLocation();
                    if (lastKnownLocation == null) {

                        LocationManager locationManager
                                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                        String provider = locationManager.getBestProvider(new Criteria(), true);

                        if (ActivityCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // LocationManager.getLastKnownLocation may return null when the provider
                        // has no fix; then the next line throws and the click ends in the logged
                        // exception.
                        locations = locationManager.getLastKnownLocation(provider);

                        locationPoint = Point.fromLngLat(locations.getLongitude(), locations.getLatitude());
                    } else {
                        Log.d("TestTag", "lastKnownLocation: " + lastKnownLocation);
                        locationPoint = Point.fromLngLat(lastKnownLocation.getLongitude(), lastKnownLocation.getLatitude());

                    }

                    // Recentres without changing zoom, then rebuilds the marker and refreshes the
                    // address fields through addLocationIconSymbolLayer.
                    mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(), locationPoint.longitude())));
                    if (mapboxMap.getStyle() != null) {
                        addLocationIconSymbolLayer(mapboxMap.getStyle());
                        GeoJsonSource source = mapboxMap.getStyle().getSourceAs("location-source-id");
                        if (source != null) {
                            source.setGeoJson(Feature.fromGeometry(locationPoint));
                        }
                    }
                } catch (Exception w) {
                    Log.d("TestTag", "eee: " + w.getMessage());

                }
            }

        });

        mapArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // locationPoint is null until a start point or tap has set it, so the user is
                // asked to wait instead of sending empty coordinates.
                if (locationPoint == null) {
                    Toast.makeText(MapsActivity.this, "Please wait untill your location get in map", Toast.LENGTH_SHORT).show();
                } else if (locationPoint != null) {
                    Log.d("TestTag", "Address " + fromPage + " " + towncity + " | " + region + " | " + postalcode + " | " + countrcode + locationPoint.latitude());
                    Intent aIntent = new Intent(MapsActivity.this, AddAddressField.class);
                    aIntent.putExtra("from", fromPage);
                    aIntent.putExtra("shop_id", shop_id);
                    aIntent.putExtra("Lable", lable);
                    aIntent.putExtra("Default", defaultval);
                    aIntent.putExtra("Line1", line1);
                    aIntent.putExtra("Line2", line2);
                    aIntent.putExtra("towncity", towncity);
                    aIntent.putExtra("region", region);
                    aIntent.putExtra("postalcode", postalcode);
                    aIntent.putExtra("countrcode", countrcode);
                    // Coordinates travel as strings, e.g. latitude 12.5 becomes "12.5", alongside
                    // the address fields that the last geocode filled in.
                    aIntent.putExtra("lat", "" + locationPoint.latitude());
                    aIntent.putExtra("long", "" + locationPoint.longitude());
                    Log.d("TestTag", "Addressss " + fromPage + " " + towncity + " | " + region + " | " + postalcode + " | " + countrcode + locationPoint.latitude());
                    startActivity(aIntent);
                    finish();
                } else {
                    Toast.makeText(MapsActivity.this, "Please click location", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * Reverse-geocodes one point into the shared address fields. Callers use those fields rather
     * than the returned string, which stays as it was initialised.
     */
    private String getAddress(double lat, double lng) {
        String add = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        Log.d("TestTag", "geocoder " + geocoder + "  " + lat);

        // Cleared first so that a failed or empty lookup leaves no parts from the previous point.
        line1 = "";
        towncity = "";
        region = "";
        postalcode = "";
        countrcode = "";
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses == null || addresses.isEmpty()) {
                return add;
            }
            Address obj = addresses.get(0);
            Log.d("TestTag", "obj   " + obj);


            line1 = obj.getFeatureName();
            towncity = "";

            // Both a null locality and the literal text "null" are skipped. For locality
            // "Springfield" and sub-admin area "Greene", towncity becomes "Springfield, Greene";
            // without a locality it becomes " Greene".
            if (obj.getLocality() != null && !obj.getLocality().equals("null")) {
                towncity = obj.getLocality() + ",";
            }

            towncity += " " + obj.getSubAdminArea();
            region = obj.getAdminArea();
            postalcode = obj.getPostalCode();
            countrcode = obj.getCountryCode();
            Log.d("TestTag", "Address " + towncity + " | " + region + " | " + postalcode + " | " + countrcode);


        } catch (IOException ex) {
            // On an IOException, such as a geocoder with no network access, the fields keep the
            // empty values set above.
            ex.printStackTrace();
            Log.d("TestTag", "ex   " + ex.getMessage());

        }
        return add;
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy request. On success it
     * goes on to the permission request; when a resolution is possible it shows the system dialog,
     * whose outcome arrives in onActivityResult.
     */
    private void checkSettingLocation() {
        LocationRequest mLocationRequest = new LocationRequest();
        // The interval values are in milliseconds and the displacement in metres; here they only
        // describe the accuracy needed for the settings check.
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);

        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the settings are not met, which moves
                    // control to the catch; otherwise the fine location permission is requested
                    // next.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    mapClickMethod();
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                } catch (ApiException exception) {
                    // Status codes other than RESOLUTION_REQUIRED are dropped silently, so no
                    // dialog or permission request follows.
                    if (exception.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable.startResolutionForResult(
                                    MapsActivity.this,
                                    101);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        } catch (ClassCastException e) {
                            // Ignore, should be an impossible error.
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests fine location with request code 1, which onRequestPermissionsResult matches; both
     * branches send the same request, and nothing happens when the permission is already granted.
     */
    private void mapClickMethod() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // The permission is requested whether or not a rationale should be shown
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);

            } else {

                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1 from mapClickMethod is handled. A denial, or a cancelled request
        // that leaves grantResults empty, shows a short toast.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION);

                } else {
                    // Permission Denied
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Request code 101 is the one that checkSettingLocation passes to startResolutionForResult.
     * When the user accepts the settings change, the flow continues with the permission request; a
     * cancel or other result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationSettingsStates.fromIntent(data);
        switch (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            case 101:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        mapClickMethod();
                        // All required changes were successfully made
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors the close button: it applies the same tag mapping, skips reopening for the follow-up
     * edit page, and finishes after the parent's back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!fromPage.equals("ProfileEditAddressClickFollow")) {

            Intent intent = new Intent(this, AddAddressPage.class);

            if (fromPage.equals("ProfileAddAddressClickmap"))
                intent.putExtra("from", "ProfileAddAddressClick");
            else if (fromPage.equals("SellerShopAddressmap"))
                intent.putExtra("from", "SellerShopAddress");
            else
                intent.putExtra("from", fromPage);
            intent.putExtra("shop_id", shop_id);

            startActivity(intent);
        }
        finish();
    }


    /**
     * Needs a fully loaded style. With permission granted it activates the map's location
     * component; otherwise it asks through PermissionsManager, whose answer comes back in
     * onPermissionResult.
     */
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
// Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

// Activate the MapboxMap LocationComponent
            locationComponent = mapboxMap.getLocationComponent();
            // Activation must come before the other calls on the component, which need an
            // activated component.
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loadedMapStyle).build());
            // The location puck is not drawn, but the activated component still supplies
            // getLastKnownLocation to onStyleLoaded and the current-location button.
            locationComponent.setLocationComponentEnabled(false);

// Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);
            locationComponent.setRenderMode(RenderMode.COMPASS);

            Log.d("TestTag", "2121212");

            Log.d("TestTag", "25255");
        } else {
            // Kept in a field so the permission request has a live manager; the result goes to
            // this activity as the PermissionsListener.
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }


    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    /**
     * On a grant, activation is retried with the map's current style; on a denial the screen shows
     * a message and closes, because the map flow needs location access.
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
     * Like the other lifecycle overrides below, this forwards the event to the MapView, which
     * manages its own rendering and resources per lifecycle state.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Lets the MapView save its camera and state into the same bundle that onCreate later passes
     * to mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Converts the tapped coordinate to screen pixels and looks for rendered marker features
     * there. A tap on the marker confirms the point; any other tap moves the marker. It returns
     * true so the click counts as handled.
     */
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        Log.d("TestTag", "poinn: " + point + "  " + point.getLatitude() + " | " + point.getLongitude());


        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        // Only the marker's layer id is queried, so any tap outside the marker icon, even on other
        // map features, takes the move branch.
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, "location-symbol-layer-id");
        if (!features.isEmpty()) {

            Log.d("TestTag", "map Address " + fromPage + " " + towncity + " | " + region + " | " + postalcode + " | " + countrcode);
            // Sends the stored locationPoint, not the tapped coordinate, along with the address
            // fields from the last geocode, then closes the map.
            Intent aIntent = new Intent(this, AddAddressField.class);
            aIntent.putExtra("from", fromPage);
            aIntent.putExtra("shop_id", shop_id);
            aIntent.putExtra("Lable", lable);
            aIntent.putExtra("Default", defaultval);
            aIntent.putExtra("Line1", line1);
            aIntent.putExtra("Line2", line2);
            aIntent.putExtra("towncity", towncity);
            aIntent.putExtra("region", region);
            aIntent.putExtra("postalcode", postalcode);
            aIntent.putExtra("countrcode", countrcode);
            aIntent.putExtra("lat", "" + locationPoint.latitude());
            aIntent.putExtra("long", "" + locationPoint.longitude());
            startActivity(aIntent);

            finish();
        } else {

// Move the marker to the clicked point
            locationPoint = Point.fromLngLat(point.getLongitude(), point.getLatitude());
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(locationPoint.latitude(), locationPoint.longitude())));

            if (mapboxMap.getStyle() != null) {
                // Rebuilds the marker layer and reverse-geocodes the new point, so the fields
                // match the marker before the next confirm.
                addLocationIconSymbolLayer(mapboxMap.getStyle());
            }
            Log.d("TestTag", "destinationPoint: " + locationPoint);
            // Update data on the map
            if (mapboxMap.getStyle() != null) {
                GeoJsonSource source = mapboxMap.getStyle().getSourceAs("location-source-id");
                Log.d("TestTag", "source: " + source);
                if (source != null) {
                    source.setGeoJson(Feature.fromGeometry(locationPoint));
                }
            }

        }
        return true;
    }

    /**
     * Holds the most recently built marker layer; addLocationIconSymbolLayer replaces it on every
     * call.
     */
    SymbolLayer locationSymbolLayer;


    /**
     * Precondition: locationPoint is non-null, because the geocode call reads it first. The method
     * refreshes the address fields, removes the previous marker layer and source, and adds a fresh
     * empty source plus a symbol layer that draws the scaled icon. Callers then put the point into
     * the source with setGeoJson.
     */
    private void addLocationIconSymbolLayer(@NonNull final Style loadedMapStyle) {

        Log.d("TestTag", "sty:" + mapboxMap.getStyle());

        getAddress(locationPoint.latitude(), locationPoint.longitude());

        // Removing the layer before the source matters, because the style keeps a source in use
        // while a layer still refers to it.
        mapboxMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                Log.d("TestTag", "latyer: " + style.getLayerAs("location-symbol-layer-id"));
                style.removeLayer("location-symbol-layer-id");
                style.removeSource("location-source-id");
            }
        });


        Log.d("TestTag", "111:" + mapboxMap.getStyle());

        bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.search);
        Bitmap b = bitmapdraw.getBitmap();
        Log.d("TestTag", "222:" + mapboxMap.getStyle());

        // Scales the drawable to 40 pixels wide by 70 high, with filtering, so the marker keeps
        // one fixed size whatever the resource's resolution.
        smallMarker = Bitmap.createScaledBitmap(b, 40, 70, true);
        try {
            // Registered under the id that iconImage refers to below; adding an image under an
            // existing id replaces that image.
            loadedMapStyle.addImage("location-icon-id", smallMarker);
            Log.d("TestTag", "333:" + mapboxMap.getStyle());
            geoJsonSource = new GeoJsonSource("location-source-id");
            Log.d("TestTag", "444:" + mapboxMap.getStyle());
            loadedMapStyle.addSource(geoJsonSource);
            Log.d("TestTag", "5555:" + mapboxMap.getStyle());
             locationSymbolLayer = new SymbolLayer("location-symbol-layer-id", "location-source-id");
            Log.d("TestTag", "666:" + mapboxMap.getStyle());
            // Allowing overlap and ignoring placement keep the marker drawn even where it collides
            // with map labels, and keep labels from being hidden by it.
            locationSymbolLayer.withProperties(
                    PropertyFactory.iconImage("location-icon-id"),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true)
            );
            loadedMapStyle.addLayer(locationSymbolLayer);
        } catch (Exception e) {
            Log.d("TestTag", "e:" + e);
        }
    }
}
