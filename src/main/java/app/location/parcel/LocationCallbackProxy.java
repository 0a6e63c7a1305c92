/*
 * Wraps an IBinder through BinderProxy and exposes it as a LocationCallbackInterface.
 */
package app.location.parcel;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class LocationCallbackProxy extends BinderProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder binder) {
        super(binder);
    }
}
