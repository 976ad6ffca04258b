// Stand-in for Firebase Auth's FacebookAuthProvider; not the vendor's code.
package com.google.firebase.auth;

/**
 * Turns an access token of the Facebook stand-in into a credential. Only the stand-in's own
 * account token ("facebook-<id>") is accepted; the user gets that account's email and name.
 */
public class FacebookAuthProvider {
    // The account the Facebook stand-in (stubs/facebook) logs in with.
    private static final String ACCOUNT_ID = "100000000000001";
    private static final String ACCOUNT_EMAIL = "facebook.user@example.com";
    private static final String ACCOUNT_NAME = "Facebook User";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(final String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser verify() throws FirebaseAuthInvalidCredentialsException {
                if (!("facebook-" + ACCOUNT_ID).equals(accessToken)) {
                    throw new FirebaseAuthInvalidCredentialsException(
                            "The supplied auth credential is malformed or has expired.");
                }
                return new FirebaseUser(FirebaseUser.uidFor("facebook:" + ACCOUNT_ID), ACCOUNT_EMAIL,
                        ACCOUNT_NAME, null, null, true);
            }
        };
    }
}
