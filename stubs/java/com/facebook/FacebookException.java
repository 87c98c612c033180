// Stand-in for com.facebook.FacebookException (the Facebook sign-in service can't be reached).
package com.facebook;

/**
 * An error reported by the Facebook SDK.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
