// Stand-in for Firebase Realtime Database's DatabaseError; not the vendor's code.
package com.google.firebase.database;

/**
 * Reason a listener was cancelled. The in-process database never cancels a listener, so none is
 * ever made.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
