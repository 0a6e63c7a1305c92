/*
 * Binder interface that declares no methods beyond those it inherits from IInterface.
 */
package app.location.parcel;

import android.os.IInterface;

public interface LocationServiceInterface extends IInterface {
}
