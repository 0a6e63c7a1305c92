/*
 * Binder interface with two no-argument callbacks, one for a location added and one for removed.
 */
package app.location.parcel;

import android.os.IInterface;

public interface LocationCallbackInterface extends IInterface {

    void onLocationAdded();

    void onLocationRemoved();

}
