// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

/**
 * One layer property: its style-spec name (e.g. "icon-image") and a value or an Expression.
 */
public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(@NonNull String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
