// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * What LocationComponent.activateLocationComponent needs: a context and the loaded style.
 */
public class LocationComponentActivationOptions {

    private final Context context;
    private final Style style;

    private LocationComponentActivationOptions(Context context, Style style) {
        this.context = context;
        this.style = style;
    }

    public static Builder builder(@NonNull Context context, @NonNull Style fullyLoadedStyle) {
        return new Builder(context, fullyLoadedStyle);
    }

    @NonNull
    public Context context() {
        return context;
    }

    @NonNull
    public Style style() {
        return style;
    }

    public static class Builder {

        private final Context context;
        private final Style style;

        public Builder(@NonNull Context context, @NonNull Style style) {
            this.context = context;
            this.style = style;
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(context, style);
        }
    }
}
