// Stand-in for the Facebook SDK: logs in with an account of the stand-in's own; no network. Not the
// vendor's code.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * Nothing to set up: the stand-in needs no app id or network.
     */
    public static void sdkInitialize(Context applicationContext) {
    }
}
