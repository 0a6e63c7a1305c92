// Stand-in for Play services' IObjectWrapper.Stub: turns a binder read from a parcel back into a ServiceInterface.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceStub {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private ServiceStub() {
    }

    /** The local object when the binder lives in this process, else a handle around the remote binder; null for null. */
    public static ServiceInterface asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceInterface) return (ServiceInterface) local;
        return () -> binder;
    }
}
