package app.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the Play services binder callbacks: a Binder that checks the interface token and hands each call to
 * onTransact(code, data, reply).
 */
public abstract class BinderStub extends Binder implements IInterface {
    /** kind: the number the recovered callers pass; nothing reads it. */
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
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    /** Handles call [code]; false when it is not one of this interface's. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
