// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entry point the map screens call before using a MapView. It only keeps the access token; no
 * account, telemetry or network set-up happens here.
 */
public final class Mapbox {

    private static Mapbox INSTANCE;

    private String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(@NonNull Context context, @Nullable String accessToken) {
        if (INSTANCE == null) {
            INSTANCE = new Mapbox(accessToken);
        } else {
            INSTANCE.accessToken = accessToken;
        }
        return INSTANCE;
    }
}
