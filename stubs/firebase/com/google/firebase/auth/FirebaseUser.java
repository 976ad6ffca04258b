// Stand-in for Firebase Auth's FirebaseUser; not the vendor's code.
package com.google.firebase.auth;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A signed-in user. The uid is derived from what the user signed in with (phone number, provider
 * account or custom-token subject), so the same sign-in always gives the same uid.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String phoneNumber;
    private final boolean emailVerified;

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl, String phoneNumber,
                 boolean emailVerified) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
    }

    /**
     * A 28-character uid, like Firebase's, that depends only on the given sign-in key.
     */
    static String uidFor(String key) {
        UUID a = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8));
        return a.toString().replace("-", "").substring(0, 28);
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }
}
