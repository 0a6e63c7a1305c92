/*
 * Wraps an IBinder through BinderProxy and exposes it as a LocationCallbackInterface.
 */
package app.location.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;

public final class LocationCallbackProxy extends BinderProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public void onLocationRemoved() {
        send(1);
    }

    @Override
    public void onLocationAdded() {
        send(2);
    }

    /** A one-way call [code] with the flag 0 (no object follows), as the matching stub reads it. */
    private void send(int code) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.ILocationCallback");
        data.writeInt(0);
        try {
            transact(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
