// Stand-in for Firebase Auth's GoogleAuthProvider; not the vendor's code.
package com.google.firebase.auth;

/**
 * Turns an ID token of the Google sign-in stand-in into a credential. Only the stand-in's own
 * account token ("google-<id>") is accepted; the user gets that account's email and name.
 */
public class GoogleAuthProvider {
    // The account the Google sign-in stand-in (stubs/google-signin) signs in with.
    private static final String ACCOUNT_ID = "100000000000000000001";
    private static final String ACCOUNT_EMAIL = "google.user@example.com";
    private static final String ACCOUNT_NAME = "Google User";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(final String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser verify() throws FirebaseAuthInvalidCredentialsException {
                if (!("google-" + ACCOUNT_ID).equals(idToken)) {
                    throw new FirebaseAuthInvalidCredentialsException(
                            "The supplied auth credential is malformed or has expired.");
                }
                return new FirebaseUser(FirebaseUser.uidFor("google:" + ACCOUNT_ID), ACCOUNT_EMAIL,
                        ACCOUNT_NAME, null, null, true);
            }
        };
    }
}
