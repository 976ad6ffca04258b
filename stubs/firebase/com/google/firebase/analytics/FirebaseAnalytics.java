// Stand-in for Firebase Analytics: keeps the logged events in a list in the process; no network.
// Not the vendor's code.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    /**
     * Every event logged in this process, oldest first: name and parameters.
     */
    public static final List<Pair<String, Bundle>> loggedEvents =
            Collections.synchronizedList(new ArrayList<Pair<String, Bundle>>());

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(Pair.create(name, params == null ? null : new Bundle(params)));
    }
}
