// Stand-in for Firebase Realtime Database's Query; not the vendor's code.
package com.google.firebase.database;

import java.util.List;

/**
 * A location to read. Listeners are called on the main thread.
 */
public class Query {
    final List<String> path;

    Query(List<String> path) {
        this.path = path;
    }

    /**
     * Calls the listener with the current value at this location and again after every write that
     * changes it.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.addListener(path, listener, false);
        return listener;
    }

    /**
     * Calls the listener once, with the current value at this location.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.addListener(path, listener, true);
    }

    /**
     * Stops calling the listener for changes here.
     */
    public void removeEventListener(ValueEventListener listener) {
        Repo.removeListener(path, listener);
    }
}
