// Stand-in for Google Play services location (the phone here has no Play services): the
// location-settings check answers from the device's LocationManager. Not the library's code.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
