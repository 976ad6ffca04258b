// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.location.modes;

/**
 * Render modes of the LocationComponent's user-location icon.
 */
public final class RenderMode {

    private RenderMode() {
    }

    /** Location icon with a bearing arrow. */
    public static final int COMPASS = 4;
}
