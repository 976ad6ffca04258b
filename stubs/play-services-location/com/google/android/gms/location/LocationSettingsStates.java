// Stand-in for Google Play services location (the phone here has no Play services): the
// location-settings check answers from the device's LocationManager. Not the library's code.
package com.google.android.gms.location;

import android.content.Intent;

public class LocationSettingsStates {
    static final String EXTRA_GPS = "com.google.android.gms.location.GPS_USABLE";
    static final String EXTRA_NETWORK = "com.google.android.gms.location.NETWORK_USABLE";

    private final boolean gpsUsable;
    private final boolean networkUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }

    /** The states that a settings resolution handed back, or null when the intent carries none. */
    public static LocationSettingsStates fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_GPS)) {
            return null;
        }
        return new LocationSettingsStates(intent.getBooleanExtra(EXTRA_GPS, false),
                intent.getBooleanExtra(EXTRA_NETWORK, false));
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkUsable;
    }
}
