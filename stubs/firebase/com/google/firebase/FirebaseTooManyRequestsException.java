// Stand-in for firebase-common's FirebaseTooManyRequestsException; not the vendor's code.
package com.google.firebase;

/**
 * Raised when the project's quota (e.g. SMS codes) is used up.
 */
public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
