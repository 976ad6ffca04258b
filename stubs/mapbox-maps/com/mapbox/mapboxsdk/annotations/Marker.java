// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.annotations;

/**
 * A map marker annotation. The app only keeps references to markers (MarkerModel); this stand-in
 * has no annotation manager, so nothing creates or draws them.
 */
public class Marker {
}
