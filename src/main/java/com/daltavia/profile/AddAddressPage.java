/*
 * Lets the user choose between typing an address and picking it on a map, and passes the launching
 * "from" tag and shop id on to the chosen screen. Edit and map-add launches skip the choice and go
 * straight into the map path. That path runs in order: a location-settings check (which may open a
 * system dialog, result code 101), then a fine-location permission check (request code 1), then
 * callIntentPages, which starts MapsActivity and finishes this screen. Labels are filled from
 * string resources, then handed to TranslatorClass, whose callback replaces the text of whichever
 * label it names.
 */
package com.daltavia.profile;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.daltavia.R;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;

public class AddAddressPage extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {
    CardView cardviewFindOnMap, cardviewEnterAddress;
    TextView tvFindOnMap,tvEnterAddress, profileTitle;
    ImageView imgCross, imgSelectedLocation;
    GPSTracker gps;
    TranslatorClass translatorClass;
    /**
     * Starts empty, so with no extras every equals check in callIntentPages fails and its last
     * branch runs, sending "" + "map" = "map" as the from value.
     */
    String fromPage = "";
    String shop_id = "";
    /**
     * The address fields below are filled only by the two edit launches and are passed on to
     * MapsActivity as read.
     */
    String latitude = "";
    String longitude = "";
    String defaultVal ="";
    String lable= "";
    String line1 = "";
    String line2 = "";
    String region = "";
    String postalCode = "";
    String country = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_page);
        // setStatusBarColor exists only from API 21, and it needs system-bar background drawing on
        // and translucent status off.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(AddAddressPage.this, R.color.button_bg));
        }
        // Both helpers must exist before init, because init calls translatorClass.methodTranslate.
        gps = new GPSTracker(this);
        translatorClass = new TranslatorClass(this);
        init();



            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                fromPage = extras.getString("from");
                // Only the seller launches read a shop id; otherwise shop_id stays "" and is still
                // forwarded as that.
                if (fromPage.equals("SellerShopAddressmap") || fromPage.equals("SellerShopAddress")) {
                    shop_id = extras.getString("shop_id");
                    Log.d("TestTag", "shop_ids: "+shop_id);

                }
                // Edit launches copy the stored address into the fields, then start the settings
                // check so the map path begins without a card tap.
                if (extras.getString("from").equals("ProfileEditAddressClick") || extras.getString("from").equals("ProfileEditAddressClickFollow")){
                    latitude = extras.getString("Latitude");
                    longitude = extras.getString("Longitude");
                    lable = extras.getString("Lable");
                    line1 = extras.getString("Line1");
                    line2 = extras.getString("Line2");
                    region = extras.getString("Region");
                    postalCode = extras.getString("PostalCode");
                    country = extras.getString("Country");
                    defaultVal = extras.getString("Default");
                    checkSettingLocation();

                }else if (extras.getString("from").equals("ProfileAddAddressClickmap")|| (extras.getString("from").equals("SellerShopAddressmap"))) {
                    fromPage = extras.getString("from");
                    checkSettingLocation();
                }
            }
    }

    /**
     * The text passed to the translator is the resource text just set; the translated text arrives
     * later through notifyTranslateSuccess.
     */
    private void init() {
        cardviewFindOnMap = findViewById(R.id.cardviewFindOnMap);
        cardviewEnterAddress = findViewById(R.id.cardviewEnterAddress);
        imgCross = findViewById(R.id.imgCross);
        imgSelectedLocation = findViewById(R.id.imgSelectedLocation);
        tvEnterAddress = findViewById(R.id.tvEnterAddress);
        tvFindOnMap = findViewById(R.id.tvFindOnMap);
        profileTitle = findViewById(R.id.profileTitle);

        tvEnterAddress.setText(getResources().getString(R.string.enteraddress));
        tvFindOnMap.setText(getResources().getString(R.string.findonmap));
        profileTitle.setText(getResources().getString(R.string.addaddress));

        translatorClass.methodTranslate(this, tvEnterAddress, "", tvEnterAddress.getText().toString());
        translatorClass.methodTranslate(this, tvFindOnMap, "", tvFindOnMap.getText().toString());
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());

        // All three clickable views report to this activity's onClick.
        cardviewEnterAddress.setOnClickListener(this);
        cardviewFindOnMap.setOnClickListener(this);
        imgCross.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Runs the same settings, permission and map chain that the automatic launches use.
            case R.id.cardviewFindOnMap:
                checkSettingLocation();
                // Call Map Activity
                break;
            case R.id.cardviewEnterAddress:
                // Forwards from and shop id to the form and finishes, so going back from the form
                // does not return here.
                Intent entrAddress = new Intent(AddAddressPage.this, AddAddressField.class);
                entrAddress.putExtra("from",fromPage);
                entrAddress.putExtra("shop_id",shop_id);
                Log.d("TestTag", "shop_id: "+shop_id);
                startActivity(entrAddress);
                finish();
                break;

            case R.id.imgCross:
                finish();
                break;
        }
    }

    // Check Location is On or Off
    private void checkSettingLocation() {
        // The request only describes the needed settings (high accuracy, 10 ms intervals, 10 m
        // displacement) to checkLocationSettings; no location updates are started here.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10.0f);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(AddAddressPage.this);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // getResult rethrows a failed check as ApiException; reaching the next line
                    // means the settings are already satisfied.
                    task.getResult(ApiException.class);
                    mapClickMethod();
                } catch (ApiException e) {
                    switch (e.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is handled: the system dialog opens and its
                        // outcome arrives in onActivityResult with code 101. Any other status code
                        // leaves the screen unchanged with no message.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                                resolvableApiException.startResolutionForResult(AddAddressPage.this, 101);
                            } catch (IntentSender.SendIntentException sendIntentException) {

                            } catch (ClassCastException ex) {

                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * If permission is missing, both branches make the same request with code 1, and the flow
     * continues in onRequestPermissionsResult. If it is already granted, the map screen is chosen
     * right away.
     */
    private void mapClickMethod() {
        // Permission for Request for Location
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(AddAddressPage.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new
                                String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        } else {
            callIntentPages();
        }
    }

    /**
     * Each branch needs gps.canGetLocation(); otherwise the tracker's settings alert is shown and
     * this screen stays open.
     */
    private void callIntentPages() {
         if ( (fromPage.equals("ProfileEditAddressClick"))||(fromPage.equals("ProfileEditAddressClickFollow"))) {
            if (gps.canGetLocation()) {
                Intent map = new Intent(AddAddressPage.this, MapsActivity.class);
                map.putExtra("from", fromPage);
                map.putExtra("shop_id", shop_id);
                map.putExtra("Latitude", latitude);
                map.putExtra("Longitude", longitude);
                map.putExtra("Default",defaultVal);
                map.putExtra("Lable",lable);
                // Only Line1 and Line2 are swapped from null to ""; the other address values are
                // sent as read, null included.
                map.putExtra("Line1",line1 != null ? line1: "");
                map.putExtra("Line2", line2 != null ? line2 : "");
                map.putExtra("Region",region);
                map.putExtra("PostalCode",postalCode);
                map.putExtra("Country",country);
                startActivity(map);
                finish();

            } else {
                gps.showSettingsAlert();
            }
        }else if (fromPage.equals("ProfileAddAddressClickmap") || (fromPage.equals("SellerShopAddressmap"))) {
             if (gps.canGetLocation()) {
                 Intent map = new Intent(AddAddressPage.this, MapsActivity.class);
                 map.putExtra("from", fromPage);
                 map.putExtra("shop_id", shop_id);
                 startActivity(map);
                 finish();
             } else {
                 gps.showSettingsAlert();
             }
        } else {
            if (gps.canGetLocation()) {
                Log.d("TestTag", "frommmm: "+fromPage);
                Intent map = new Intent(AddAddressPage.this, MapsActivity.class);

                // Appending "map" turns a plain tag into its map form, e.g. "SellerShopAddress"
                // becomes "SellerShopAddressmap", which is the seller map tag onCreate checks for.
                map.putExtra("from", fromPage+"map");
                map.putExtra("shop_id", shop_id);
                startActivity(map);
                finish();
            } else {
                gps.showSettingsAlert();
            }
        }
        Log.d("TestTag", "shop_idddd: "+shop_id);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 1 matches the request made in mapClickMethod.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is checked again before opening the map screen, which is reached
                    // only through this grant path.
                    if (ContextCompat.checkSelfPermission(AddAddressPage.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        callIntentPages();
                    }

                } else {
                    Toast.makeText(this,
                            "Permission Denied",
                            Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationSettingsStates locationSettingsStates = LocationSettingsStates.fromIntent(data);
        // Code 101 matches startResolutionForResult. Only RESULT_OK retries, going to the
        // permission step without a second settings check; cancelling leaves the user on this
        // screen.
        if (requestCode == 101) {
            switch (resultCode) {
                case RESULT_OK:
                    mapClickMethod();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without setting a result for the caller.
        finish();
    }

    @Override
    public void notifyTranslateSuccess(String str, TextView txt, String key) {
        // Matches by object identity against the three labels; text for any other view is dropped.
        if (txt != null) {
            if (profileTitle == txt) {
                profileTitle.setText(str);
            }
            if (tvEnterAddress == txt) {
                tvEnterAddress.setText(str);
            }
            if (tvFindOnMap == txt) {
                tvFindOnMap.setText(str);
            }
        }
    }

    @Override
    public void notifyTranslateError(String key, Exception e) {
    }
}
