/*
 * Mutable record of one map marker: the Mapbox Marker and its Icon, a location name, a code, layer
 * and symbol-layer ids, an icon id and an Android Location. Every field starts null and has a
 * plain getter and setter with no checks. A reader must handle null for any field that was never
 * set.
 */
package com.daltavia.model;

import android.location.Location;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;

public class MarkerModel {
    /**
     * Getters return the stored references, not copies, so a Marker or Location changed through
     * one getter is seen by everyone holding this model.
     */
    private Marker marker;
    private Icon icon;
    private String locationName;
    private String layerId;
    private String code;
    private String symbolLayerId;
    private String iconId;
    private Location location;

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setSymbolLayerId(String symbolLayerId) {
        this.symbolLayerId = symbolLayerId;
    }

    public String getSymbolLayerId() {
        return symbolLayerId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getIconId() {
        return iconId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
