// Stand-in for the Facebook SDK's FacebookAuthorizationException; not the vendor's code.
package com.facebook;

/**
 * Login refused, e.g. because another user's token is still current.
 */
public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
