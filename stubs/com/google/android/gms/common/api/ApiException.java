// Stand-in for Play services' ApiException (com.google.android.gms.common.api): a call failed with this status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
