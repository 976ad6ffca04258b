// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.style.layers;

/**
 * Style-spec values for layer properties.
 */
public final class Property {

    private Property() {
    }

    /** The bottom of the icon sits on the point. */
    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    /** Lines end in a semicircle. */
    public static final String LINE_CAP_ROUND = "round";

    /** Line corners are rounded. */
    public static final String LINE_JOIN_ROUND = "round";
}
