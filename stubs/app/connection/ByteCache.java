// Stand-in for Play services' BaseGmsClient (its connection side): the client that per-request connection callbacks
// (PendingCallback, ConnectionCallback) report to; only the members they use. Nothing here connects to Play services.
package app.connection;

import java.util.ArrayList;

public class ByteCache {
    /** Callbacks still waiting for their request; each removes itself when done. */
    public final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();
    /** Told how each connect attempt went. */
    public ClearStateRunnable callbacks;

    /** Whether a failed connection is resolved by the client itself. */
    public boolean needsResolution() {
        return false;
    }

    public void handleResolution() {
    }
}
