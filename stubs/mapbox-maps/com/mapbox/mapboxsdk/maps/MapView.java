// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view. It draws a plain background and, for each symbol layer whose icon image is named
 * by a plain string, that image at each of the layer's points; no tiles, labels or lines. A tap
 * (a touch that does not move, or performClick, which taps the centre) reaches the map's click
 * listeners with the tapped point converted to a LatLng. The map is ready on the next
 * main-thread turn after the first getMapAsync.
 */
public class MapView extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0xFFEFEBE4;
    private static final String STATE_LATITUDE = "mapbox_cameraLatitude";
    private static final String STATE_LONGITUDE = "mapbox_cameraLongitude";
    private static final String STATE_ZOOM = "mapbox_cameraZoom";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mapReadyCallbacks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final MapboxMap mapboxMap;
    private final int touchSlop;
    private boolean mapReady;
    private boolean destroyed;
    private float downX;
    private float downY;
    private PointF tapPoint;

    public MapView(@NonNull Context context) {
        this(context, null);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        if (getBackground() == null) {
            setBackgroundColor(BACKGROUND_COLOR);
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mapboxMap = new MapboxMap(this, handler);
    }

    // Lifecycle, forwarded by the activity

    /**
     * Restores the camera stored by onSaveInstanceState.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            mapboxMap.setCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(savedInstanceState.getDouble(STATE_LATITUDE),
                            savedInstanceState.getDouble(STATE_LONGITUDE)))
                    .zoom(savedInstanceState.getDouble(STATE_ZOOM))
                    .build());
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /**
     * Pending map-ready and style callbacks are dropped; the map is not handed out any more.
     */
    public void onDestroy() {
        destroyed = true;
        mapReadyCallbacks.clear();
        handler.removeCallbacksAndMessages(null);
        mapboxMap.onDestroy();
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        outState.putDouble(STATE_LATITUDE, camera.target.getLatitude());
        outState.putDouble(STATE_LONGITUDE, camera.target.getLongitude());
        outState.putDouble(STATE_ZOOM, camera.zoom);
    }

    /**
     * Calls back at once if the map is ready, else on the main thread once it is.
     */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        if (mapReady) {
            callback.onMapReady(mapboxMap);
            return;
        }
        mapReadyCallbacks.add(callback);
        if (mapReadyCallbacks.size() == 1) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mapReady = true;
                    List<OnMapReadyCallback> callbacks = new ArrayList<>(mapReadyCallbacks);
                    mapReadyCallbacks.clear();
                    for (OnMapReadyCallback readyCallback : callbacks) {
                        readyCallback.onMapReady(mapboxMap);
                    }
                }
            });
        }
    }

    // Taps

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    tapPoint = new PointF(event.getX(), event.getY());
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A tap at the last touch point, or at the centre of the view when not called from a touch.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        PointF point = tapPoint != null ? tapPoint : new PointF(getWidth() / 2f, getHeight() / 2f);
        tapPoint = null;
        if (mapReady && !destroyed) {
            mapboxMap.onMapClick(point);
        }
        return true;
    }

    // Drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Style style = mapboxMap.getStyle();
        if (style == null) {
            return;
        }
        for (Layer layer : style.getLayers()) {
            if (!(layer instanceof SymbolLayer)) {
                continue;
            }
            SymbolLayer symbolLayer = (SymbolLayer) layer;
            Bitmap icon = mapboxMap.iconImage(style, symbolLayer);
            if (icon == null) {
                continue;
            }
            for (Feature feature : mapboxMap.pointFeatures(style, symbolLayer)) {
                canvas.drawBitmap(icon, null, mapboxMap.iconBox(style, symbolLayer, (Point) feature.geometry()), paint);
            }
        }
    }
}
