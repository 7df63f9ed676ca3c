/*
 * Stand-in for Google Play services' API failure (see GoogleSignIn): its message starts with the
 * status code.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    /**
     * Play services' ApiException constructor takes a Status instead.
     */
    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
    }
}
