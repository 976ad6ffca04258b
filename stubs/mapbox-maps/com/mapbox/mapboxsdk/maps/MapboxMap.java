// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map behind a MapView: camera, style, click listeners and feature queries. Styles "load" on
 * the next main-thread turn after setStyle, as an empty style holding only what the app adds.
 * Camera animations jump straight to their end.
 */
public final class MapboxMap {

    private static final double MAX_ZOOM = 25.5;
    /** Hit box of a symbol whose icon image is not known, in dp. */
    private static final float DEFAULT_ICON_SIZE_DP = 24f;

    private final MapView mapView;
    private final Handler handler;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyleGetters = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = 0;
    private Style style;
    private Style.OnStyleLoaded styleLoadedCallback;
    private Runnable pendingStyleLoad;

    MapboxMap(MapView mapView, Handler handler) {
        this.mapView = mapView;
        this.handler = handler;
        this.projection = new Projection(mapView, this);
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @NonNull
    public Projection getProjection() {
        return projection;
    }

    @NonNull
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // Style

    public void setStyle(String style, final Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(style), callback);
    }

    /**
     * Drops the current style (getStyle() answers null until the new one has loaded) and loads
     * the new one on the next main-thread turn; then callback and any getStyle waiters run.
     */
    public void setStyle(Style.Builder builder, final Style.OnStyleLoaded callback) {
        if (style != null) {
            style.clear();
            style = null;
        }
        if (pendingStyleLoad != null) {
            handler.removeCallbacks(pendingStyleLoad);
        }
        styleLoadedCallback = callback;
        final String uri = builder.getUri();
        pendingStyleLoad = new Runnable() {
            @Override
            public void run() {
                pendingStyleLoad = null;
                style = new Style(uri);
                mapView.invalidate();
                Style.OnStyleLoaded loaded = styleLoadedCallback;
                styleLoadedCallback = null;
                if (loaded != null) {
                    loaded.onStyleLoaded(style);
                }
                List<Style.OnStyleLoaded> getters = new ArrayList<>(awaitingStyleGetters);
                awaitingStyleGetters.clear();
                for (Style.OnStyleLoaded getter : getters) {
                    if (style != null) {
                        getter.onStyleLoaded(style);
                    }
                }
            }
        };
        handler.post(pendingStyleLoad);
    }

    /**
     * The loaded style, or null while none has loaded.
     */
    @Nullable
    public Style getStyle() {
        if (style == null || !style.isFullyLoaded()) {
            return null;
        }
        return style;
    }

    /**
     * Calls back at once with the loaded style, or when the next one has loaded.
     */
    public void getStyle(@NonNull Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = getStyle();
        if (loaded != null) {
            onStyleLoaded.onStyleLoaded(loaded);
        } else {
            awaitingStyleGetters.add(onStyleLoaded);
        }
    }

    // Camera

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Applies the position; its unset parts (null target, negative values) keep the current ones.
     * The zoom is kept within the minimum zoom preference and 25.5.
     */
    public void setCameraPosition(@NonNull CameraPosition position) {
        LatLng target = position.target != null ? position.target : cameraPosition.target;
        double zoom = position.zoom >= 0 ? position.zoom : cameraPosition.zoom;
        double tilt = position.tilt >= 0 ? position.tilt : cameraPosition.tilt;
        double bearing = position.bearing >= 0 ? position.bearing : cameraPosition.bearing;
        cameraPosition = new CameraPosition(target, Math.max(minZoom, Math.min(MAX_ZOOM, zoom)), tilt, bearing);
        mapView.invalidate();
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    /**
     * Moves the camera at once; there is no animation to wait for.
     */
    public void animateCamera(@NonNull CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = Math.max(0, Math.min(MAX_ZOOM, minZoom));
        if (cameraPosition.zoom < this.minZoom) {
            setCameraPosition(new CameraPosition.Builder().zoom(this.minZoom).build());
        }
    }

    /**
     * The camera centred on the bounds at the largest zoom that fits them in the view inside the
     * padding (left, top, right, bottom). A view not yet laid out keeps the current zoom.
     */
    @NonNull
    public CameraPosition getCameraForLatLngBounds(@NonNull LatLngBounds bounds, @NonNull int[] padding) {
        double west = Projection.mercatorX(bounds.getLonWest());
        double east = Projection.mercatorX(bounds.getLonEast());
        double north = Projection.mercatorY(bounds.getLatNorth());
        double south = Projection.mercatorY(bounds.getLatSouth());
        LatLng center = new LatLng(Projection.latitude((north + south) / 2), (west + east) / 2 * 360.0 - 180.0);
        double width = mapView.getWidth() - padding[0] - padding[2];
        double height = mapView.getHeight() - padding[1] - padding[3];
        double zoom = cameraPosition.zoom;
        if (width > 0 && height > 0) {
            double scale = Math.min(width / ((east - west) * projection.worldSize(0)),
                    height / ((south - north) * projection.worldSize(0)));
            zoom = Math.log(scale) / Math.log(2);
            if (Double.isNaN(zoom) || zoom > MAX_ZOOM) {
                zoom = MAX_ZOOM;
            }
        }
        return new CameraPosition(center, zoom, -1, -1);
    }

    // Clicks and queries

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    /**
     * A tap at this view point: listeners are called in the order added until one returns true.
     */
    void onMapClick(@NonNull PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(latLng)) {
                return;
            }
        }
    }

    /**
     * The point features of the given symbol layers (all layers if none given), topmost layer
     * first, whose icon box on screen contains the point. Features of other layer kinds are not
     * hit-tested.
     */
    @NonNull
    public List<Feature> queryRenderedFeatures(@NonNull PointF coordinates, @Nullable String... layerIds) {
        List<Feature> result = new ArrayList<>();
        Style current = getStyle();
        if (current == null) {
            return result;
        }
        List<Layer> layers = current.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!(layer instanceof SymbolLayer)
                    || (layerIds != null && layerIds.length > 0 && !Arrays.asList(layerIds).contains(layer.getId()))) {
                continue;
            }
            SymbolLayer symbolLayer = (SymbolLayer) layer;
            for (Feature feature : pointFeatures(current, symbolLayer)) {
                if (iconBox(current, symbolLayer, (Point) feature.geometry()).contains(coordinates.x, coordinates.y)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    /**
     * The features with a Point geometry in the layer's GeoJSON source.
     */
    List<Feature> pointFeatures(Style style, SymbolLayer layer) {
        List<Feature> points = new ArrayList<>();
        Source source = style.getSource(layer.getSourceId());
        if (source instanceof GeoJsonSource) {
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                if (feature != null && feature.geometry() instanceof Point) {
                    points.add(feature);
                }
            }
        }
        return points;
    }

    /**
     * The layer's icon image when it names one by a plain string, else null.
     */
    @Nullable
    Bitmap iconImage(Style style, SymbolLayer layer) {
        Object name = layer.getIconImage().value;
        return name instanceof String ? style.getImage((String) name) : null;
    }

    /**
     * Where the layer's icon for this point sits on screen: centred on the point, or above it
     * with the bottom anchor.
     */
    RectF iconBox(Style style, SymbolLayer layer, Point point) {
        PointF center = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
        Bitmap icon = iconImage(style, layer);
        float defaultSize = DEFAULT_ICON_SIZE_DP * mapView.getResources().getDisplayMetrics().density;
        float width = icon != null ? icon.getWidth() : defaultSize;
        float height = icon != null ? icon.getHeight() : defaultSize;
        float top = Property.ICON_ANCHOR_BOTTOM.equals(layer.getIconAnchor().value)
                ? center.y - height : center.y - height / 2;
        return new RectF(center.x - width / 2, top, center.x + width / 2, top + height);
    }

    void onDestroy() {
        if (pendingStyleLoad != null) {
            handler.removeCallbacks(pendingStyleLoad);
            pendingStyleLoad = null;
        }
        styleLoadedCallback = null;
        awaitingStyleGetters.clear();
        onMapClickListeners.clear();
    }

    /**
     * Called with the map point of a tap; returning true consumes the tap.
     */
    public interface OnMapClickListener {

        boolean onMapClick(@NonNull LatLng point);
    }
}
