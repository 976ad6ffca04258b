// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.location.modes;

/**
 * Camera modes of the LocationComponent.
 */
public final class CameraMode {

    private CameraMode() {
    }

    /** The camera follows the device location. */
    public static final int TRACKING = 24;
}
