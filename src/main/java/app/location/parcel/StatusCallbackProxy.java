/*
 * Wraps an IBinder through BinderProxy and exposes it as a StatusCallbackInterface.
 */
package app.location.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;

public final class StatusCallbackProxy extends BinderProxy implements StatusCallbackInterface {
    public StatusCallbackProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public void onStatusRemoved() {
        send(1);
    }

    /** A one-way call [code] with the flag 0 (no object follows), as the matching stub reads it. */
    private void send(int code) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.ILocationListener");
        data.writeInt(0);
        try {
            transact(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
