/*
 * Callback interface that is handed the ConnectionResult of a failed connection.
 */
package app.client.api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionResultListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
