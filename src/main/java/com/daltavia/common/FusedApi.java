package com.daltavia.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * One-shot device location for a screen. startLocation asks for the location permission when it is
 * missing, opens the location settings when every provider is off, and otherwise hands the
 * location to the callback. The screen forwards its permission and activity results (request code
 * 1) so the lookup can continue after the user answers.
 */
public class FusedApi {

    private static final int REQUEST_CODE = 1;

    private Activity activity;
    private LocationsCallback callback;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(LocationsCallback callback) {
        this.callback = callback;
    }

    public void startLocation() {
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
            return;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            // The screen's onActivityResult sees request code 1 when the user comes back
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE);
            return;
        }
        getLocation(locationManager, gpsEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
    }

    @SuppressWarnings("MissingPermission")
    private void getLocation(LocationManager locationManager, String provider) {
        Location location = locationManager.getLastKnownLocation(provider);
        if (location == null && !provider.equals(LocationManager.NETWORK_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            if (callback != null) {
                callback.setLocation(location);
            }
            return;
        }
        // No fix yet: wait for the next one
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location newLocation) {
                if (callback != null) {
                    callback.setLocation(newLocation);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Back from the location settings: reads the location if a provider is now on (the settings
     * are not opened a second time).
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || !hasPermission()) {
            return;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation(locationManager, LocationManager.GPS_PROVIDER);
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            getLocation(locationManager, LocationManager.NETWORK_PROVIDER);
        }
    }

    /**
     * Answer to the permission request: tries again when it was granted.
     */
    public void setPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE && grantResults.length > 0
                && hasPermission()) {
            startLocation();
        }
    }
}
