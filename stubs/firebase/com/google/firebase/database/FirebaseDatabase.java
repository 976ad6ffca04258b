// Stand-in for Firebase Realtime Database: one in-process tree shared by the whole app; no network.
// Not the vendor's code.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Repo.parsePath(""));
    }

    /**
     * Slashes separate the keys; empty segments (a leading or trailing "/") are ignored.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Repo.parsePath(path));
    }
}
