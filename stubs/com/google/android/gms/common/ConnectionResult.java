// Stand-in for Play services' ConnectionResult (com.google.android.gms:play-services-basement): the outcome of connecting to Play services.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    /** RESULT_SUCCESS. */
    public static final ConnectionResult WWWWཀྵWWWWࠤཀྵ = new ConnectionResult(0);

    /** The status code (0 = success). */
    public final int WWWWWກWWWWWȝກ;
    public final PendingIntent resolution;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.WWWWWກWWWWWȝກ = statusCode;
        this.resolution = resolution;
    }

    public boolean isSuccess() {
        return WWWWWກWWWWWȝກ == 0;
    }
}
