// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.geometry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The smallest latitude/longitude box around a set of points (no wrapping over the
 * antimeridian).
 */
public class LatLngBounds {

    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double northLatitude, double eastLongitude, double southLatitude, double westLongitude) {
        this.latitudeNorth = northLatitude;
        this.longitudeEast = eastLongitude;
        this.latitudeSouth = southLatitude;
        this.longitudeWest = westLongitude;
    }

    public double getLatNorth() {
        return latitudeNorth;
    }

    public double getLatSouth() {
        return latitudeSouth;
    }

    public double getLonEast() {
        return longitudeEast;
    }

    public double getLonWest() {
        return longitudeWest;
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    /**
     * Collects points; build() needs at least two of them, as in the SDK.
     */
    public static final class Builder {

        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder() {
        }

        public Builder include(@NonNull LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }

        public Builder includes(List<LatLng> latLngs) {
            latLngList.addAll(latLngs);
            return this;
        }

        public LatLngBounds build() {
            // The SDK throws its InvalidLatLngBoundsException here, but this stub throws
            // IllegalArgumentException with the same message. Code that catches only the SDK type
            // would miss this one.
            if (latLngList.size() < 2) {
                throw new IllegalArgumentException("Cannot create a LatLngBounds from "
                        + latLngList.size() + " items");
            }
            double north = -90, south = 90, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
            for (LatLng latLng : latLngList) {
                north = Math.max(north, latLng.getLatitude());
                south = Math.min(south, latLng.getLatitude());
                east = Math.max(east, latLng.getLongitude());
                west = Math.min(west, latLng.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
