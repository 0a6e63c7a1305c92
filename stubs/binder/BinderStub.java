// Stand-in for Play services' base binder stub (the internal BaseStub of play-services-location): a Binder that
// checks the interface token and hands each call to onTransact(code, data, reply) (by default onTransact(data, code)).
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /** kind: the number the recovered callers pass; nothing reads it. */
    protected BinderStub(int kind) {
    }

    protected BinderStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        if (getInterfaceDescriptor() != null) data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    /** Handles call [code] with its reply parcel; by default the two-argument form below. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return onTransact(data, code);
    }

    /** Handles call [code]; false when it is not one of this interface's. */
    public boolean onTransact(Parcel data, int code) {
        return false;
    }
}
