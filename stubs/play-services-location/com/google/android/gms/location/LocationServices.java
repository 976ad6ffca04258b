// Stand-in for Google Play services location (the phone here has no Play services): the
// location-settings check answers from the device's LocationManager. Not the library's code.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
