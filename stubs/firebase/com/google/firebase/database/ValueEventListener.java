// Stand-in for Firebase Realtime Database's ValueEventListener; not the vendor's code.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
