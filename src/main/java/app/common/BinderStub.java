package app.common;

import android.os.Parcel;

/** Base of the Play services binder callbacks that answer in the reply parcel: binder.BinderStub, with the call to handle. */
public abstract class BinderStub extends binder.BinderStub {
    /** kind: the number the recovered callers pass; nothing reads it. */
    protected BinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    /** Handles call [code]; false when it is not one of this interface's. */
    @Override
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
