// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Converts between LatLng and MapView pixels with a plain Web-Mercator projection: the camera
 * target sits at the centre of the view, and the world is 512 * 2^zoom density-independent
 * pixels wide (no tilt, no bearing).
 */
public class Projection {

    private static final double MAX_LATITUDE = 85.051128779806;

    private final MapView mapView;
    private final MapboxMap mapboxMap;

    Projection(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    @NonNull
    public PointF toScreenLocation(@NonNull LatLng location) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double worldSize = worldSize(camera.zoom);
        double x = (mercatorX(location.getLongitude()) - mercatorX(camera.target.getLongitude())) * worldSize;
        double y = (mercatorY(location.getLatitude()) - mercatorY(camera.target.getLatitude())) * worldSize;
        return new PointF((float) (x + mapView.getWidth() / 2.0), (float) (y + mapView.getHeight() / 2.0));
    }

    @NonNull
    public LatLng fromScreenLocation(@NonNull PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double worldSize = worldSize(camera.zoom);
        double x = mercatorX(camera.target.getLongitude()) + (point.x - mapView.getWidth() / 2.0) / worldSize;
        double y = mercatorY(camera.target.getLatitude()) + (point.y - mapView.getHeight() / 2.0) / worldSize;
        double longitude = x * 360.0 - 180.0;
        longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return new LatLng(latitude(y), longitude);
    }

    /** World width in view pixels at this zoom. */
    double worldSize(double zoom) {
        return 512.0 * Math.pow(2.0, zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    /** Longitude as a fraction of the world width, 0 at -180. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world height, 0 at the north edge. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
