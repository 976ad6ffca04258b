// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

/**
 * A source holding GeoJSON features in memory.
 */
public class GeoJsonSource extends Source {

    private final List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, @Nullable FeatureCollection features) {
        super(id);
        if (features != null && features.features() != null) {
            this.features.addAll(features.features());
        }
    }

    /**
     * Replaces the source's data with this one feature.
     */
    public void setGeoJson(Feature feature) {
        features.clear();
        features.add(feature);
    }

    /**
     * The source's features. Filter expressions are not evaluated here: only null is accepted.
     */
    @NonNull
    public List<Feature> querySourceFeatures(@Nullable Expression filter) {
        if (filter != null) {
            throw new UnsupportedOperationException("filter expressions are not supported");
        }
        return new ArrayList<>(features);
    }
}
