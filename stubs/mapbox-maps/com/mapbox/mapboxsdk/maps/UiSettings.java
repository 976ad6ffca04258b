// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.maps;

/**
 * The map's UI switches. This stand-in draws no compass, logo or attribution and has no gestures
 * beyond taps (which these switches do not affect, as in the SDK), so the setters change nothing.
 */
public final class UiSettings {

    UiSettings() {
    }

    public void setAttributionEnabled(boolean enabled) {
    }

    public void setLogoEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
