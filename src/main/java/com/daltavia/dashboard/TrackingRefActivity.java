/*
 * Shows the tracking details of one order. It posts the order id to a tracking service, fills a
 * four-stage timeline and summary fields from the reply, and draws the origin, destination and
 * delivery points joined by a dashed line on a Mapbox map. Requests go out through
 * AllFunction.checkMain, and replies come back on the VolleyCallback methods keyed by task type:
 * 1001 for tracking, and 40102 for a token refresh that replays the tracking call. Resumes run a
 * location-settings check that leads to a fine-location permission request, static labels are
 * replaced by asynchronous TranslatorClass callbacks, and a connectivity receiver lives from
 * onCreate to onDestroy.
 */
package com.daltavia.dashboard;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.TrackingRefBean;
import com.daltavia.shop.ShopperShopDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own listener for Mapbox permission results, view clicks, network replies,
 * map taps and translation results. Each callback works on the shared fields below, so their order
 * of arrival decides what is filled in: for example, the map fields stay unset until the tracking
 * reply has arrived and the map is ready.
 */
@SuppressWarnings("All")
public class TrackingRefActivity extends AppCompatActivity implements
        PermissionsListener, View.OnClickListener, VolleyCallback , MapboxMap.OnMapClickListener, TranslatorCallBack {
    /**
     * MapView needs every activity lifecycle call forwarded to it, which is why each lifecycle
     * override below passes the call on after calling super.
     */
    MapView mapView;
    ImageView imgdelivery,imgtransit,imgoutfordel,imgdelivered,
            imgdelbird,imgtransitbird,imgoutfordelbird,imgdeliveredbird,closeImage,mailimg,senderImage;
    NestedScrollView nestedScrollView;
    TextView tvdelivery,tvdeltime,tvdeliveryloc,tvtransit,tvtransittime,
            tvtransitloc,tvoutfordel,tvoutfordeltime,tvoutfordelloc,tvdelivered,
            tvdeliveredtime,tvdeliveredloc,tvtradername,tvexpdel,tvlastupdated,tvdeliveryaddressfull,
            carriername,titletextv,sendertextv,carriertextv,expdeltextv,lastupdtextv,deladdtextv;

    /**
     * Holds the 30 by 30 pixel copy of the default marker that addDestinationIconSymbolLayer
     * builds each time it runs.
     */
    Bitmap smallMarker=null;
    private static final String ICON_ID = "ICON_ID";
    private static final String SOURCE_ID = "SOURCE_ID";
    /**
     * LAYER_ID is the layer id that onMapClick passes to queryRenderedFeatures.
     */
    private static final String LAYER_ID = "LAYER_ID";
    /**
     * Stays null until onMapReady runs after a successful tracking reply. onMapClick,
     * enableLocationComponent and onPermissionResult all dereference it, so they depend on the map
     * being ready first.
     */
    private MapboxMap mapboxMap;
    // Variables needed to handle location permissions
    private PermissionsManager permissionsManager;
    private LocationComponent locationComponent;
    private DirectionsRoute currentRoute;
    Point destinationPoint,originPoint;
    /**
     * Holds the three route points in longitude-then-latitude order, origin then destination then
     * delivery, and is rebuilt each time the style loads.
     */
    private List<Point> routeCoordinates;
    SymbolLayer destinationSymbolLayer;
    GeoJsonSource geoJsonSource;
    /**
     * Each starts out empty. orderid and orderref are replaced by the intent extras and become
     * null when an extra is absent. shopid stays empty until a tracking reply fills it, so tapping
     * the sender image before that sends an empty shop id.
     */
    String orderid="",orderref="",uid="",shopid="";
    /**
     * Records which request is in flight (1001 once Trackingref has started) so that a successful
     * token refresh knows to replay the tracking call.
     */
    int  fromApicall=0;
    /**
     * Gets one bean per track_status entry and is never cleared here. Its size after a reply picks
     * the progress stage that the timeline shows.
     */
    ArrayList<TrackingRefBean> trackingRefBeanArrayList=new ArrayList<>();

    /**
     * Gets one point feature per tracking event, built with longitude first as Point.fromLngLat
     * requires.
     */
    List<Feature> symbolLayerIconFeatureList = new ArrayList<>();
    /**
     * The camera animation time in milliseconds, passed to animateCameraBbox.
     */
    private static final int CAMERA_ANIMATION_DURATION = 1000;

    private Point locationPoint;
    TextView timeLineText,mapText,titleText,topText;
    LinearLayout timelineLayout;
    //Translator
    TranslatorClass translatorClass;
    /**
     * This field is static, so every instance shares it, and each onCreate assigns it again from
     * the app's private preferences file.
     */
    public static SharedPreferences preferences;
    AllFunction allFunction;
    BitmapDrawable bitmapdraw;
    Bitmap icon;
    //Network Boolean
    public boolean isConnectedToInternet;
    private BroadcastReceiver networkReceiver;
    /**
     * Starts true so the first broadcast that reports a connection shows no toast. After any
     * broadcast it is false, so every later change is toasted. A first broadcast that reports no
     * connection is still toasted, because the disconnected branch clears the flag before the
     * check.
     */
    private boolean isConnectedCheck = true;
    /**
     * Set by onActivityResult and cleared by the next onResume. It makes exactly one resume skip
     * the settings check.
     */
    private boolean skipSettingsCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mapbox.getInstance has to run before setContentView, because inflating the layout
        // creates the MapView and that needs the token already registered.
        super.onCreate(savedInstanceState);
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_tracking_ref);
        // The translator and AllFunction are created before init, because init sends translation
        // requests through translatorClass and the receiver below calls allFunction.
        translatorClass=new TranslatorClass(TrackingRefActivity.this);
        preferences= getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // The stored user id is later sent in the token refresh request. It is empty if no user id
        // has been saved.
        uid = preferences.getString("uid", "");
        allFunction=new AllFunction(this);
        init();

        //Network Connection
        this.networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (cm != null) {
                    activeNetwork = cm.getActiveNetworkInfo();
                }
                // The cm null check means a missing ConnectivityManager is treated as no
                // connection.
                isConnectedToInternet = activeNetwork != null
                        && activeNetwork.isConnectedOrConnecting();
                String message = null;
                if (isConnectedToInternet) {
                    message = getString(R.string.connected_to_internet);

                } else {
                    message = getString(R.string.not_connected_to_internet);
                    isConnectedCheck = false;
                }
                if (!isConnectedCheck) {
                    try {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }

                    } catch (Exception ignored) {
                    }
                }
                isConnectedCheck = false;
            }
        };
        // Paired with unregisterReceiver in onDestroy. The receiver stays registered for the whole
        // life of the activity, including while it is stopped.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        mapView = (MapView) findViewById(R.id.mapView);
        // The saved state has to be passed to the MapView here so it can restore its own state.
        mapView.onCreate(savedInstanceState);
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        if(bundle!=null){
            orderid=bundle.getString("orderid");
            orderref=bundle.getString("orderref");
            if(orderid!=null){
                // The tracking request is only sent when the intent carries an order id.
                // Trackingref parses it as an integer, so a non-numeric id fails there and is only
                // logged.
                Trackingref();
            }

            if(orderref!=null) {
                // Shows the first six characters followed by two dots, for example "ABCDEFGH"
                // becomes "ABCDEF..". An orderref shorter than six characters throws
                // StringIndexOutOfBoundsException at this point.
                titleText.setText(orderref.substring(0,6)+"..");
            }
        }



        // Shows the "top" shortcut as soon as the content is scrolled at all. Nothing in this
        // class hides it again when the user scrolls back to the top.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = nestedScrollView.getScrollY();
                Log.d("TestTag", "nestedscrollview : " + scrollY);
                if(scrollY>0){
                    topText.setVisibility(View.VISIBLE);
                }
            }
        });
    }








    /**
     * Binds every view, sets each static label to its resource string and then asks the translator
     * to translate that text. A translated result comes back later through notifyTranslateSuccess,
     * which matches it to the view by reference. Click handling for the six tappable views is
     * routed to onClick.
     */
    public void init(){
        tvdelivery=findViewById(R.id.tvdeliveryaddress);
        tvdeltime=findViewById(R.id.tvdeltime);
        tvdeliveryloc=findViewById(R.id.tvdeliveryloc);
        tvtransit=findViewById(R.id.tvtransit);
        tvtransittime=findViewById(R.id.tvtransittime);
        tvtransitloc=findViewById(R.id.tvtransitloc);
        tvoutfordel=findViewById(R.id.tvoutfordel);
        tvoutfordeltime=findViewById(R.id.tvoutfordeltime);
        tvoutfordelloc=findViewById(R.id.tvoutfordelloc);
        tvdelivered=findViewById(R.id.tvdelivered);
        tvdeliveredtime=findViewById(R.id.tvdeliveredtime);
        tvdeliveredloc=findViewById(R.id.tvdeliveredloc);

        tvtradername=findViewById(R.id.tvtradername);
        tvexpdel=findViewById(R.id.tvexpdel);
        tvlastupdated=findViewById(R.id.tvlastupdated);
        tvdeliveryaddressfull=findViewById(R.id.tvdeliveryaddressfull);

        imgdelivery=findViewById(R.id.imgdelivery);
        imgtransit=findViewById(R.id.imgtransit);
        imgoutfordel=findViewById(R.id.imgoutfordel);
        imgdelivered=findViewById(R.id.imgdelivered);

        imgdelbird=findViewById(R.id.imgdelbird);
        imgtransitbird=findViewById(R.id.transitbird);
        imgoutfordelbird=findViewById(R.id.outfordelbird);
        imgdeliveredbird=findViewById(R.id.deliveredbird);

        mapText=findViewById(R.id.maptext);
        timeLineText=findViewById(R.id.timelinetext);
        topText=findViewById(R.id.toptext);

        nestedScrollView=findViewById(R.id.nestedscrrolview);
        closeImage=findViewById(R.id.closeImage);
        titleText=findViewById(R.id.titletext);
        titletextv=findViewById(R.id.titletextv);

        timelineLayout=findViewById(R.id.timelinelayout);
        mailimg=findViewById(R.id.mailimg);
        senderImage=findViewById(R.id.senderImage);

        carriername=findViewById(R.id.tvCarrierName);
        sendertextv=findViewById(R.id.sendertextv);
        carriertextv=findViewById(R.id.carriertextv);
        expdeltextv=findViewById(R.id.expdeltextv);
        lastupdtextv=findViewById(R.id.lastupdtextv);
        deladdtextv=findViewById(R.id.deladdtextv);
//TranslateText
        mapText.setText(getResources().getString(R.string.map));
        timeLineText.setText(getResources().getString(R.string.timeline));
        topText.setText(getResources().getString(R.string.top));
        sendertextv.setText(getResources().getString(R.string.sender));
        carriertextv.setText(getResources().getString(R.string.carrier));
        expdeltextv.setText(getResources().getString(R.string.expecteddelivery));
        lastupdtextv.setText(getResources().getString(R.string.lastupdated));
        deladdtextv.setText(getResources().getString(R.string.deliveryaddress));
        titletextv.setText(getResources().getString(R.string.trackingref));

        // Each translation call reads the label's current text, so the resource strings above have
        // to be set before these calls. The title label alone goes through adaptermethodTranslate.
        translatorClass.methodTranslate(TrackingRefActivity.this, mapText,"", mapText.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, timeLineText,"", timeLineText.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, topText,"", topText.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, sendertextv,"", sendertextv.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, carriertextv,"", carriertextv.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, expdeltextv,"", expdeltextv.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, lastupdtextv,"", lastupdtextv.getText().toString());
        translatorClass.methodTranslate(TrackingRefActivity.this, deladdtextv,"", deladdtextv.getText().toString());
        translatorClass.adaptermethodTranslate(TrackingRefActivity.this, titletextv,"", titletextv.getText().toString());


        senderImage.setOnClickListener(this);
        mailimg.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        topText.setOnClickListener(this);
        timeLineText.setOnClickListener(this);
        mapText.setOnClickListener(this);
    }
    /**
     * Asks Play services whether the device settings allow high-accuracy location. The request
     * uses 10 ms intervals and a 10 m minimum displacement. If the settings are satisfied it moves
     * on to tracking(). If they can be fixed, it shows the system dialog with request code 101,
     * whose answer arrives in onActivityResult. Any other failure status ends the chain without
     * any message to the user.
     */
    private void checkSettingLocation() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult rethrows a failed check as ApiException, which sends the flow into
                    // the catch branch below.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    tracking();
                } catch (ApiException exception) {
                    if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // Cast to a resolvable exception so that you can call startResolutionForResult
                            ResolvableApiException  resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable.startResolutionForResult(TrackingRefActivity.this, 101);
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



    @Override
    public void onResume() {

        super.onResume();
        // The MapView is resumed on every resume, whether or not the settings check is skipped.
        mapView.onResume();
        // This runs on every resume except the one that follows the settings dialog, so a
        // declined settings dialog is offered again the next time the screen comes back.
        if (skipSettingsCheck) {
            skipSettingsCheck = false;
        } else {
            checkSettingLocation();
        }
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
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
        // This has to stay paired with registerReceiver in onCreate. Unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);


    }

    /**
     * Fits the camera to the given bounds with a fixed 50-pixel margin on every side, animated
     * over animationTime milliseconds.
     */
    private void animateCameraBbox(LatLngBounds bounds, int animationTime, int[] padding) {
        mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 50), animationTime);
    }
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
// Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            locationComponent = mapboxMap.getLocationComponent();
            locationComponent.activateLocationComponent(this,loadedMapStyle);
            locationComponent.setLocationComponentEnabled(true);
            locationComponent.setCameraMode(CameraMode.TRACKING);
            if (mapboxMap.getStyle() != null) {
                addDestinationIconSymbolLayer(mapboxMap.getStyle(), "title");
            }
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }
    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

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
     * Removes any earlier destination layer and source through the style callback, then adds a
     * scaled marker image, an empty GeoJSON source and a symbol layer that draws that image.
     * iconAllowOverlap and iconIgnorePlacement keep the marker visible even when it collides with
     * other symbols.
     */
    private void addDestinationIconSymbolLayer(Style loadedMapStyle, String title) {
        mapboxMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                style.removeLayer("destination-symbol-layer-id");
                style.removeSource("destination-source-id");
            }
        });
        bitmapdraw = (BitmapDrawable)getResources().getDrawable(R.drawable.mapbox_marker_icon_default);
        Bitmap b = bitmapdraw.getBitmap();
        smallMarker = Bitmap.createScaledBitmap(b, 30, 30, true);
        loadedMapStyle.addImage("destination-icon-id", smallMarker);
        loadedMapStyle.addSource(geoJsonSource = new GeoJsonSource("destination-source-id"));
        destinationSymbolLayer = new SymbolLayer("destination-symbol-layer-id", "destination-source-id");
        destinationSymbolLayer
                .withProperties(PropertyFactory.iconImage("destination-icon-id"), PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconIgnorePlacement(true));
        Log.d("TestTag","destinationSymbolLayer: "+destinationSymbolLayer);
        loadedMapStyle.addLayer(destinationSymbolLayer);
        Log.d("TestTag","loadedMapStyle: "+loadedMapStyle.getLayers());
        Log.d("TestTag","loadedMapStyles: "+loadedMapStyle.getImage("destination-source-id"));
    }
    /**
     * If fine location is not yet granted, it requests it with request code 1, and the answer
     * arrives in onRequestPermissionsResult. If it is already granted, nothing happens.
     */
    public void tracking() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before the onResume that follows the dialog closing, so the flag
        // set here is in place when that resume checks it.
        final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
        if(requestCode==101) {
            skipSettingsCheck = true;
            if (resultCode==RESULT_OK) {
                tracking(); // location service enabled, now request the permission
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1, the fine-location request made by tracking(), is handled. An empty
        // grant array, which a cancelled request produces, counts as a denial.
        switch (requestCode) {
            case 1: {
// If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                    }
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    public void encode(String s, int k)
    {
        char ch;
        String result = "";

        for (int i = 0; i < s.length(); i++) {
            ch =s.charAt(i);
            int dup = k;
            if ((ch + k) > 'z') {
                k = (k - ('z' - ch)) % 26;
                result += ((char)('a' + k-1));
            }
            else {
                result += ((char)(ch + k));
            }
            k = dup;
        }
        Log.d("TestTag","Result: "+result);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the six views registered in init. Timeline and map are exclusive tabs: the
        // chosen tab's text takes fontColor, the other takes light500, and only one of the two
        // panels stays visible.
        switch (v.getId()) {
            case R.id.closeImage:
                finish();
                break;
            case R.id.senderImage:
                Intent intent=new Intent(this, ShopperShopDetails.class);
                intent.putExtra("from", "TrackingRef");
                intent.putExtra("shopId", shopid);
                startActivity(intent);
                break;
            case R.id.mailimg:
                // The carrier is picked by a prefix match on the displayed carrier name. Anything
                // other than a name starting with "DHL" or "FedEx" opens the email screen as
                // "ups", and that includes the empty name shown before the tracking reply arrives.
                if(carriername.getText().toString().startsWith("DHL")) {
                    Intent i = new Intent(TrackingRefActivity.this, Trackingemailactivity.class);
                    i.putExtra("from", "dhl");
                    startActivity(i);
                }else if(carriername.getText().toString().startsWith("FedEx")){
                    Intent i = new Intent(TrackingRefActivity.this, Trackingemailactivity.class);
                    i.putExtra("from", "fedex");
                    startActivity(i);
                }else{
                    Intent i = new Intent(TrackingRefActivity.this, Trackingemailactivity.class);
                    i.putExtra("from", "ups");
                    startActivity(i);
                }
                break;
            case R.id.timelinetext:
                timelineLayout.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.GONE);
                mapText.setTextColor(getResources().getColor(R.color.light500));
                timeLineText.setTextColor(getResources().getColor(R.color.fontColor));
                break;
            case R.id.maptext:
                timelineLayout.setVisibility(View.GONE);
                mapView.setVisibility(View.VISIBLE);
                timeLineText.setTextColor(getResources().getColor(R.color.light500));
                mapText.setTextColor(getResources().getColor(R.color.fontColor));
                break;
            case R.id.toptext:
                // Scrolls the timeline content back to the very top.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
            default:
                break;
        }

    }

    /**
     * Sends the tracking request for the current order. The body is {"order_id": n}, AES-encrypted
     * by Utils and wrapped as {"data": ...}, and it is posted to Constants.servicetracker as task
     * 1001. fromApicall is set before the call so a token refresh can replay it. A failure while
     * building the body, such as a non-numeric orderid, is only logged and no request is sent.
     */
    public void Trackingref() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall=1001;
            params2.put("order_id", Integer.parseInt(orderid));
            String params = Utils.aes256Encryption(params2.toString(),TrackingRefActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag","params: "+params2);
            Log.d("TestTag","obj: "+obj);

            allFunction.checkMain(obj, "POST", 1001, Constants.servicetracker, true, TrackingRefActivity.this);

        } catch (Exception e) {
            Log.d("TestTag","ee: "+e);
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // Task 1001 is the tracking reply and 40102 is the token refresh reply. Any other task
        // type is ignored.
        if (int_task_type == 1001) {
            try {
                // A reply whose status is false leaves the screen unchanged. Any missing key or
                // wrong type anywhere in the block throws JSONException, which the outer catch
                // only prints, so fields filled before the failure stay on screen.
                boolean status = jobj.getBoolean("status");
                if (status) {
                    String tradername,carrier_name,
                            expected_deliverydate,last_updated,countrycode,countryname,city,
                            timestamp,newDateStr,eventtype,description,postcode,
                            dellatitude,dellongitude,destlatitude,destlongitude,orilatitude,orilongitude;

                    JSONObject trackjsonObject = jobj.getJSONObject("track_details");
                    tradername = trackjsonObject.getString("tradername");
                    expected_deliverydate = trackjsonObject.getString("expected_deliverydate");
                    last_updated = trackjsonObject.getString("last_updated");
                    carrier_name = trackjsonObject.getString("carrier_name");
                    String tracking_no = trackjsonObject.getString("tracking_number");
                    shopid = trackjsonObject.getString("shop_id");
                    carriername.setText(carrier_name);


                    JSONObject deliveryjsonObject = trackjsonObject.getJSONObject("delivery_address");
                    String deladdress_line1 = deliveryjsonObject.getString("address_line1");
                    String deladdress_line2 = deliveryjsonObject.getString("address_line2");
                    String deltown = deliveryjsonObject.getString("town");
                    String delregion = deliveryjsonObject.getString("region");
                    String delpost_code = deliveryjsonObject.getString("post_code");
                    String delcountry_code = deliveryjsonObject.getString("country_code");
                    String delcountry_name = deliveryjsonObject.getString("country_name");
                    // The coordinates are read as doubles and kept as strings, and the map
                    // callback parses them back into numbers later.
                    dellatitude = String.valueOf(deliveryjsonObject.getDouble("latitude"));
                    dellongitude = String.valueOf(deliveryjsonObject.getDouble("longitude"));


                    JSONObject originjsonObject = trackjsonObject.getJSONObject("origin_address");
                    String oritown = originjsonObject.getString("town");
                    String oriregion = originjsonObject.getString("region");
                    String oricountry_code = originjsonObject.getString("country_code");
                    String oricountry_name = originjsonObject.getString("country_name");
                    orilatitude = String.valueOf(originjsonObject.getDouble("latitude"));
                    orilongitude = String.valueOf(originjsonObject.getDouble("longitude"));



                    JSONObject destinationjsonObject = trackjsonObject.getJSONObject("destination_address");
                    String desttown = destinationjsonObject.getString("town");
                    String destregion = destinationjsonObject.getString("region");
                    String destcountry_code = destinationjsonObject.getString("country_code");
                    String destcountry_name = destinationjsonObject.getString("country_name");
                    destlatitude = String.valueOf(destinationjsonObject.getDouble("latitude"));
                    destlongitude = String.valueOf(destinationjsonObject.getDouble("longitude"));


                    JSONArray trackst_jsonArr = jobj.getJSONArray("track_status");
                    // Each event goes to the timeline row for its type: OC to the first row, IT to
                    // transit, OD to out for delivery and DL to delivered. When two events share a
                    // type, the later one in the array overwrites the row. An unknown type fills
                    // no row but is still counted in the list.
                    for (int i = 0; i < trackst_jsonArr.length(); i++) {
                        JSONObject jsonObject = trackst_jsonArr.getJSONObject(i);
                        timestamp = jsonObject.getString("timestamp");
                        eventtype = jsonObject.getString("eventtype");
                        description = jsonObject.getString("description");
                        countrycode = jsonObject.getString("countrycode");
                        countryname = jsonObject.getString("countryname");
                        postcode = jsonObject.getString("postcode");
                        city = "";
                        String latitude = String.valueOf(jsonObject.getDouble("latitude"));
                        String longitude = String.valueOf(jsonObject.getDouble("longitude"));
                        // Event timestamps use the pattern that makes UTCDateFormat append " GMT"
                        // and show the hour on a 24-hour clock.
                        newDateStr=UTCDateFormat(timestamp,"yyyy-MM-dd'T'HH:mm:ss");
                        if(eventtype.equals("OC")) {
                            tvdelivery.setText(description);
                            tvdeltime.setText(newDateStr);
                            tvdeliveryloc.setText(countryname+", "+countrycode);
                        }else if(eventtype.equals("IT")){
                            tvtransit.setText(description);
                            tvtransittime.setText(newDateStr);
                            tvtransitloc.setText(countryname+", "+countrycode);
                        }else if(eventtype.equals("OD")){
                            tvoutfordel.setText(description);
                            tvoutfordeltime.setText(newDateStr);
                            tvoutfordelloc.setText(countryname+", "+countrycode);
                        }else if(eventtype.equals("DL")){
                            tvdelivered.setText(description);
                            tvdeliveredtime.setText(newDateStr);
                            tvdeliveredloc.setText(city+", "+countryname);
                        }
                        JsonObject coord = new JsonObject();
                        TrackingRefBean trackingRefBean = new TrackingRefBean(timestamp,eventtype,description,countrycode,countryname,postcode,
                                "","",latitude,longitude);
                        trackingRefBeanArrayList.add(trackingRefBean);
                        // The event point is built with longitude first, for example latitude 51.5
                        // and longitude -0.1 become Point.fromLngLat(-0.1, 51.5).
                        Double lat = Double.parseDouble(latitude);
                        Double lon = Double.parseDouble(longitude);
                        symbolLayerIconFeatureList.add(Feature.fromGeometry(Point.fromLngLat(lon, lat)));
                    }
                    PropertyFactory.fillOutlineColor("#ffffff");
                    PropertyFactory.textPadding(Float.valueOf(3));

                    tvtradername.setText(tradername);

                    // The expected delivery date is a plain date. The last-updated time is parsed
                    // with a 12-hour hh field and shown without the GMT suffix.
                    tvexpdel.setText(simpleDateFormat(expected_deliverydate,"yyyy-MM-dd"));
                    tvlastupdated.setText(UTCDateFormat(last_updated,"yyyy-MM-dd hh:mm:ss"));

                    // The address is shown as six lines, with the country code and postcode
                    // together on the fifth line, for example "GB SW1A".
                    tvdeliveryaddressfull.setText(deladdress_line1+"\n"+deladdress_line2+"\n"+deltown+"\n"+delregion+"\n"+delcountry_code+" "+delpost_code+"\n"+delcountry_name);
                        // The stage is chosen by how many events the list holds, not by their
                        // types. One event makes the first step current and greys the rest, two
                        // and three move the current step along, and four marks all steps green. A
                        // list of zero or more than four entries leaves the timeline styling as
                        // the layout defines it.
                        if(trackingRefBeanArrayList.size()==1){
                            tvtransit.setTextColor(getResources().getColor(R.color.birdtint));
                            tvtransittime.setTextColor(getResources().getColor(R.color.birdtint));
                            tvtransitloc.setTextColor(getResources().getColor(R.color.birdtint));
                            tvoutfordel.setTextColor(getResources().getColor(R.color.birdtint));
                            tvoutfordeltime.setTextColor(getResources().getColor(R.color.birdtint));
                            tvoutfordelloc.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdelivered.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdeliveredtime.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdeliveredloc.setTextColor(getResources().getColor(R.color.birdtint));
                            imgdelivery.setImageResource(R.drawable.trackontheway);
                            imgtransit.setImageResource(R.drawable.trackcircle);
                            imgoutfordel.setImageResource(R.drawable.trackcircle);
                            imgdelivered.setImageResource(R.drawable.trackcircle);

                            imgdelbird.setColorFilter(ContextCompat.getColor(this,R.color.colorPrimary));
                            imgtransitbird.setColorFilter(ContextCompat.getColor(this,R.color.birdtint));
                            imgoutfordelbird.setColorFilter(ContextCompat.getColor(this,R.color.birdtint));
                            imgdeliveredbird.setColorFilter(ContextCompat.getColor(this,R.color.birdtint));
                        }else if(trackingRefBeanArrayList.size()==2){
                            tvoutfordel.setTextColor(getResources().getColor(R.color.birdtint));
                            tvoutfordeltime.setTextColor(getResources().getColor(R.color.birdtint));
                            tvoutfordelloc.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdelivered.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdeliveredtime.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdeliveredloc.setTextColor(getResources().getColor(R.color.birdtint));

                            imgdelivery.setImageResource(R.drawable.trackgreen);
                            imgtransit.setImageResource(R.drawable.trackontheway);
                            imgoutfordel.setImageResource(R.drawable.trackcircle);
                            imgdelivered.setImageResource(R.drawable.trackcircle);
                            imgdelbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                            imgtransitbird.setColorFilter(ContextCompat.getColor(this,R.color.colorPrimary));
                            imgoutfordelbird.setColorFilter(ContextCompat.getColor(this,R.color.birdtint));
                            imgdeliveredbird.setColorFilter(ContextCompat.getColor(this,R.color.birdtint));
                        }else if(trackingRefBeanArrayList.size()==3){
                            tvdelivered.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdeliveredtime.setTextColor(getResources().getColor(R.color.birdtint));
                            tvdeliveredloc.setTextColor(getResources().getColor(R.color.birdtint));
                            imgdelivery.setImageResource(R.drawable.trackgreen);
                            imgtransit.setImageResource(R.drawable.trackgreen);
                            imgoutfordel.setImageResource(R.drawable.trackontheway);
                            imgdelivered.setImageResource(R.drawable.trackcircle);
                            imgdelbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                            imgtransitbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                            imgoutfordelbird.setColorFilter(ContextCompat.getColor(this,R.color.colorPrimary));
                            imgdeliveredbird.setColorFilter(ContextCompat.getColor(this,R.color.birdtint));
                        }else if(trackingRefBeanArrayList.size()==4){
                            imgdelivery.setImageResource(R.drawable.trackgreen);
                            imgtransit.setImageResource(R.drawable.trackgreen);
                            imgoutfordel.setImageResource(R.drawable.trackgreen);
                            imgdelivered.setImageResource(R.drawable.trackgreen);
                            imgdelbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                            imgtransitbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                            imgoutfordelbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                            imgdeliveredbird.setColorFilter(ContextCompat.getColor(this,R.color.darkgreen));
                        }
                    // The map is set up only after a successful reply, so the coordinates read
                    // above are in scope. The map and style load asynchronously, and the drawing
                    // below runs in the style callback.
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(@NonNull MapboxMap mboxMap) {
                            mapboxMap = mboxMap;
                            mapboxMap.getUiSettings().setAttributionEnabled(false);
                            mapboxMap.getUiSettings().setLogoEnabled(false);
                            // A minimum zoom of 0 lets the camera zoom all the way out, which
                            // fitting the bounds may need when the points are far apart.
                            mapboxMap.setMinZoomPreference(0.0);
                            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                                @Override
                                public void onStyleLoaded(@NonNull Style style) {
                                    destinationPoint = Point.fromLngLat(13.056144, 80.270194);
                                    String responseString = getString(R.string.navigation_guidance_day2);
                                    if (mapboxMap.getStyle() != null) {
                                        // The points list holds LatLng values, latitude first, for
                                        // the camera bounds. routeCoordinates holds the same three
                                        // places as Points, longitude first, for the line, in the
                                        // same order: origin, destination, delivery.
                                        ArrayList<LatLng> points = new ArrayList<>();
                                        points.add(new LatLng(Double.parseDouble(orilatitude),
                                                Double.parseDouble(orilongitude)));
                                        points.add(new LatLng(Double.parseDouble(destlatitude),
                                                Double.parseDouble(destlongitude)));
                                        points.add(new LatLng(Double.parseDouble(dellatitude),
                                                Double.parseDouble(dellongitude)));
                                        routeCoordinates = new ArrayList<>();
                                        routeCoordinates.add(Point.fromLngLat(Double.parseDouble(orilongitude),
                                                Double.parseDouble(orilatitude)));
                                        routeCoordinates.add(Point.fromLngLat(Double.parseDouble(destlongitude),
                                                Double.parseDouble(destlatitude)));
                                        routeCoordinates.add(Point.fromLngLat(Double.parseDouble(dellongitude),
                                                Double.parseDouble(dellatitude)));
                                        // The dashed route is one LineString through the three
                                        // points. It is drawn as straight segments between them,
                                        // not along roads.
                                        style.addSource(new GeoJsonSource("line-source",
                                                FeatureCollection.fromFeatures(new Feature[]{Feature.fromGeometry(
                                                LineString.fromLngLats(routeCoordinates))})));

// The layer properties for our line. This is where we make the line dotted, set the
// color, etc.
                                        style.addLayer(new LineLayer("linelayer", "line-source").withProperties(
                                                PropertyFactory.lineDasharray(new Float[]{0.01f, 1.5f}),
                                                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                                                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                                                PropertyFactory.lineWidth(3f),
                                                PropertyFactory.lineColor(getResources().getColor(R.color.colorPrimary))
                                        ));

                                        // The bounds cover all three places, so the camera frames
                                        // the whole route.
                                        LatLngBounds bounds = new LatLngBounds.Builder()
                                                .includes(points)
                                                .build();
                                        animateCameraBbox(bounds, CAMERA_ANIMATION_DURATION, new int[]{50,500,50,335});
                                        // Each place gets its own source, image and layer, with
                                        // the index added to the ids: index 0 uses the start icon,
                                        // 1 the bird icon and 2 the end icon. The layers are added
                                        // in loop order, so a later marker draws above an earlier
                                        // one where they overlap.
                                        for (int i = 0; i < points.size(); i++) {
//each marker has its own source
                                            GeoJsonSource source = new GeoJsonSource("marker-source" + i, FeatureCollection.fromFeatures(new Feature[] {
                                                    Feature.fromGeometry(Point.fromLngLat(Double.parseDouble(String.valueOf(points.get(i).getLongitude())),
                                                            Double.parseDouble(String.valueOf(points.get(i).getLatitude()))))}));
                                            style.addSource(source);
                                            if(i==0){
                                                 icon = BitmapFactory.decodeResource(getResources(), R.drawable.trackingstart);
                                            }else if(i==1){
                                                 icon = BitmapFactory.decodeResource(getResources(), R.drawable.trackingbird);
                                            }else{
                                                 icon = BitmapFactory.decodeResource(getResources(), R.drawable.trackingend);
                                            }
//Adding an image to Map
                                            style.addImage("my-marker-image" + i, icon);
//Adding a marker layer
                                            SymbolLayer markers = new SymbolLayer("marker-layer" + i, "marker-source" + i);
                                            markers.withProperties(
                                                    PropertyFactory.iconImage("my-marker-image" + i),
                                                    PropertyFactory.iconAllowOverlap(true),
                                                    PropertyFactory.iconIgnorePlacement(true)
                                            );

                                            style.addLayer(markers);
                                        }
                                    }

                                }
                            });
            }
        });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (int_task_type == 40102) {
            // Saves the new refresh token and id token. commit writes synchronously, so both
            // values are stored before the tracking call is replayed. A reply missing either key
            // is ignored, and the replay still runs.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();

            } catch (Exception ignored) {

            }
            // The tracking request is only replayed if it was the call that started the refresh.
            if(fromApicall==1001) {
                Trackingref();
            }
        }
    }


    @Override
    public void notifyError(int errorCode, String error,int task_type) {
        // Error code 40102 triggers a token refresh: the user id and the stored refresh token are
        // encrypted into {"data": ...} and posted as task 40102, whose reply comes to
        // notifySuccess. Every other error code is ignored.
        if (errorCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token",""));
                String params = Utils.aes256Encryption(params2.toString(), TrackingRefActivity.this);
                obj.put("data", params);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, TrackingRefActivity.this);
        }
    }
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // The tap is turned into a screen position so that rendered features can be looked up
        // there.
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, LAYER_ID);
        locationPoint = Point.fromLngLat(point.getLongitude(), point.getLatitude());

        // The camera jumps to the tapped point without animation.
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(
                new LatLng(locationPoint.latitude(), locationPoint.longitude())));
        if (mapboxMap.getStyle() != null) {
            Log.d("TestTag","destinationPoint: "+ locationPoint);
        }

        if (mapboxMap.getStyle() != null) {
            // If the style holds a GeoJSON source with this id, its single feature is moved to the
            // tapped point. If there is no such source, nothing else changes.
            GeoJsonSource source = mapboxMap.getStyle().getSourceAs("location-source-id");
            Log.d("TestTag","source: "+ source);
            if (source != null) {
                source.setGeoJson(Feature.fromGeometry(locationPoint));
            }
        }
        // Returning true marks the tap as consumed, so the map does not pass it on to other click
        // handling.
        return true;

    }

    /**
     * Parses time with the given pattern and reformats it for display. Both formatters use the
     * device's default time zone, so the hour and minute carry over unchanged and the seconds are
     * dropped. For example, the time part 13:07:45 of a track event becomes "13:07 GMT".
     */
    public String UTCDateFormat(String time,String format){
        SimpleDateFormat form = new SimpleDateFormat(format);
        Date date=null;
        try {
           date = form.parse(time);
        }catch (ParseException e){
            e.printStackTrace();
        }
        // hh is the 12-hour clock of last_updated, which the server sends as hh without a marker.
        // Month abbreviations follow the device's default locale.
        SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy, hh:mm");
        String newDateStr;
        // An exact string match on the pattern decides the suffix, so only the track-event pattern
        // gets " GMT". Its times are 24-hour, so they are shown with HH: 01:00 and 13:00 stay
        // distinct.
        if(format.equals("yyyy-MM-dd'T'HH:mm:ss")) {
            newDateStr = new SimpleDateFormat("dd-MMM-yyyy, HH:mm").format(date)+" GMT";
        }else{
            newDateStr = postFormater.format(date);
        }
        return  newDateStr;
    }
    /**
     * Parses time with the given pattern and shows it as day, abbreviated month in the device
     * locale, and four-digit year. Any time of day in the input is dropped.
     */
    public String simpleDateFormat(String time,String format){
        SimpleDateFormat form = new SimpleDateFormat(format);
        Date date=null;
        try {
            date = form.parse(time);
        }catch (ParseException e){
            e.printStackTrace();
        }
        SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");
        String newDateStr = postFormater.format(date);
        return  newDateStr;
    }

    @Override
    public void notifyTranslateSuccess(String resultText, TextView result, String placetext) {
        if(result != null){
            if(result == titleText){
                titleText.setText(resultText);
            }
            if(result == mapText){
                mapText.setText(resultText);
            }
            if(result == timeLineText){
                timeLineText.setText(resultText);
            }
            if(result == topText){
                topText.setText(resultText);
            }
            if(result == sendertextv){
                sendertextv.setText(resultText);
            }
            if(result ==carriertextv){
                carriertextv.setText(resultText);
            }
            if(result == expdeltextv){
                expdeltextv.setText(resultText);
            }
            if(result == lastupdtextv){
                lastupdtextv.setText(resultText);
            }
            if(result == deladdtextv){
                deladdtextv.setText(resultText);
            }
        }
    }
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
