// Stand-in for Firebase Auth's AuthCredential; not the vendor's code.
package com.google.firebase.auth;

/**
 * A proof of identity that FirebaseAuth.signInWithCredential turns into a user.
 */
public abstract class AuthCredential {

    AuthCredential() {
    }

    /**
     * Checks the credential and answers the user it signs in as.
     */
    abstract FirebaseUser verify() throws FirebaseAuthInvalidCredentialsException;
}
