// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded map style: the app's images, sources and layers (in drawing order, bottom first). The
 * style URI is kept but nothing is fetched for it. Once the map loads a newer style, this one can
 * no longer be used and its methods throw IllegalStateException, as in the SDK.
 */
public class Style {

    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";

    private final String styleUri;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private boolean fullyLoaded = true;

    Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public void addImage(@NonNull String name, @NonNull Bitmap image) {
        validateState("addImage");
        images.put(name, image);
    }

    @Nullable
    public Bitmap getImage(@NonNull String id) {
        validateState("getImage");
        return images.get(id);
    }

    /**
     * Throws CannotAddSourceException if a source with the same id is already there.
     */
    public void addSource(@NonNull Source source) {
        validateState("addSource");
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    @Nullable
    public Source getSource(String id) {
        validateState("getSource");
        return sources.get(id);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(@NonNull String sourceId) {
        return (T) getSource(sourceId);
    }

    /**
     * A source still used by a layer is kept, and false is returned.
     */
    public boolean removeSource(@NonNull String sourceId) {
        validateState("removeSource");
        if (!sources.containsKey(sourceId)) {
            return false;
        }
        for (Layer layer : layers) {
            if (sourceId.equals(sourceIdOf(layer))) {
                return false;
            }
        }
        sources.remove(sourceId);
        return true;
    }

    /**
     * Adds the layer on top. Throws CannotAddLayerException if a layer with the same id is there.
     */
    public void addLayer(@NonNull Layer layer) {
        validateState("addLayer");
        if (findLayer(layer.getId()) != null) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.add(layer);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(@NonNull String layerId) {
        validateState("getLayerAs");
        return (T) findLayer(layerId);
    }

    @NonNull
    public List<Layer> getLayers() {
        validateState("getLayers");
        return new ArrayList<>(layers);
    }

    public boolean removeLayer(@NonNull String layerId) {
        validateState("removeLayer");
        Layer layer = findLayer(layerId);
        return layer != null && layers.remove(layer);
    }

    /**
     * False once the map has started loading a newer style.
     */
    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    void clear() {
        fullyLoaded = false;
    }

    private Layer findLayer(String layerId) {
        for (Layer layer : layers) {
            if (layer.getId().equals(layerId)) {
                return layer;
            }
        }
        return null;
    }

    static String sourceIdOf(Layer layer) {
        if (layer instanceof SymbolLayer) {
            return ((SymbolLayer) layer).getSourceId();
        }
        if (layer instanceof LineLayer) {
            return ((LineLayer) layer).getSourceId();
        }
        return null;
    }

    private void validateState(String methodCall) {
        if (!fullyLoaded) {
            throw new IllegalStateException("Calling " + methodCall + " when a newer style is loading/has loaded.");
        }
    }

    @Override
    public String toString() {
        return "Style{uri=" + styleUri + ", sources=" + sources.keySet() + ", layers=" + layers.size() + "}";
    }

    /**
     * Describes the style to load: here only its URI.
     */
    public static class Builder {

        private String styleUri;

        public Builder() {
        }

        @NonNull
        public Builder fromUri(@NonNull String uri) {
            this.styleUri = uri;
            return this;
        }

        @Nullable
        public String getUri() {
            return styleUri;
        }
    }

    /**
     * Called on the main thread with the style once it has loaded.
     */
    public interface OnStyleLoaded {

        void onStyleLoaded(@NonNull Style style);
    }
}
