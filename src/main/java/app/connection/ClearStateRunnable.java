package app.connection;

import com.google.android.gms.common.ConnectionResult;

/** Told how binding a client's service went (the client reports each connect attempt here). */
public interface ClearStateRunnable {
    void onReportServiceBinding(ConnectionResult result);

    /** The name ConnectionCallback reports under. */
    default void notifyFailure(ConnectionResult result) {
        onReportServiceBinding(result);
    }
}
