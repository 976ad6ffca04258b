// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * The map's user-location component. It draws no location icon and does not move the camera, so
 * the enabled flag and the camera and render modes change nothing; it answers the device's last
 * known location. Every method but the activate calls needs the component activated first, as in
 * the SDK.
 */
public final class LocationComponent {

    private Context context;

    public LocationComponent() {
    }

    public void activateLocationComponent(@NonNull LocationComponentActivationOptions options) {
        this.context = options.context().getApplicationContext();
    }

    @Deprecated
    public void activateLocationComponent(@NonNull Context context, @NonNull Style style) {
        activateLocationComponent(LocationComponentActivationOptions.builder(context, style).build());
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
    }

    public void setCameraMode(int cameraMode) {
        checkActivationState();
    }

    public void setRenderMode(int renderMode) {
        checkActivationState();
    }

    /**
     * The newer of the GPS and network providers' last known locations from the device's
     * LocationManager; null when neither has one or location permission is missing.
     */
    @Nullable
    public Location getLastKnownLocation() {
        checkActivationState();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location gps = lastKnown(locationManager, LocationManager.GPS_PROVIDER);
        Location network = lastKnown(locationManager, LocationManager.NETWORK_PROVIDER);
        if (gps == null) {
            return network;
        }
        if (network == null) {
            return gps;
        }
        return network.getTime() > gps.getTime() ? network : gps;
    }

    private static Location lastKnown(LocationManager locationManager, String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private void checkActivationState() {
        if (context == null) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }
}
