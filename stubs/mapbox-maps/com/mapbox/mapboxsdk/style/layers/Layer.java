// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A style layer: an id and its properties by name (a later value replaces an earlier one).
 */
public abstract class Layer {

    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setProperties(@NonNull PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) {
            this.properties.put(property.name, property);
        }
    }

    /**
     * The property set under this name, or a value-less one when none is set.
     */
    protected PropertyValue<?> getProperty(String name) {
        PropertyValue<?> property = properties.get(name);
        return property != null ? property : new PropertyValue<>(name, null);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", properties=" + properties.values() + "}";
    }
}
