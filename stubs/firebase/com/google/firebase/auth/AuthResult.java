// Stand-in for Firebase Auth's AuthResult; not the vendor's code.
package com.google.firebase.auth;

/**
 * Result of a successful sign-in.
 */
public interface AuthResult {

    FirebaseUser getUser();
}
