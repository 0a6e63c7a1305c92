/*
 * Binder interface with a single no-argument callback, onStatusRemoved.
 */
package app.location.parcel;

import android.os.IInterface;

public interface StatusCallbackInterface extends IInterface {
    void onStatusRemoved();
}
