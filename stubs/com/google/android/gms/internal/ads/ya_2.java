// Stand-in for a Mobile Ads internal (obfuscated ya_2): the SDK's base binder stub. It attaches its interface
// descriptor and hands each incoming call to E2(code, data, reply); false means the call is not one of its own.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ya_2 extends Binder implements IInterface {
    protected ya_2(String descriptor) {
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
        return E2(code, data, reply);
    }

    public abstract boolean E2(int code, Parcel data, Parcel reply);
}
