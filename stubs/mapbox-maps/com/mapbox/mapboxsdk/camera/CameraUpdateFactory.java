// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Builds the camera updates the map screens use.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Centres on the point and keeps the current zoom.
     */
    public static CameraUpdate newLatLng(@NonNull final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
                return new CameraPosition.Builder().target(latLng).build();
            }
        };
    }

    /**
     * Centres on the bounds at the largest zoom that fits them inside the view, less padding
     * pixels on every side.
     */
    public static CameraUpdate newLatLngBounds(@NonNull final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
                return mapboxMap.getCameraForLatLngBounds(bounds, new int[]{padding, padding, padding, padding});
            }
        };
    }
}
