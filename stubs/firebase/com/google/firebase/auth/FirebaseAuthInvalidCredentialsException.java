// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException; not the vendor's code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * A credential, code, token or phone number that Firebase Auth does not accept.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
