// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

/**
 * Draws an icon (and label) at each point feature of its source.
 */
public class SymbolLayer extends Layer {

    private final String sourceId;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    @NonNull
    public String getSourceId() {
        return sourceId;
    }

    @NonNull
    public SymbolLayer withProperties(@NonNull PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    /**
     * "icon-image": an image name, an Expression, or null when unset.
     */
    @NonNull
    public PropertyValue<?> getIconImage() {
        return getProperty("icon-image");
    }

    /**
     * "icon-anchor": one of the Property.ICON_ANCHOR_* values, or null when unset (centre).
     */
    @NonNull
    public PropertyValue<?> getIconAnchor() {
        return getProperty("icon-anchor");
    }
}
