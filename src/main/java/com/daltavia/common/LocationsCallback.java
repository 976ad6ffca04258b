package com.daltavia.common;

import android.location.Location;

/**
 * Receives the device location found by FusedApi.
 */
public interface LocationsCallback {

    void setLocation(Location location);
}
