// Stand-in for Play services' IObjectWrapper: an object handed across a binder as an opaque handle.
package binder;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
