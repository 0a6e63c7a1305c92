/*
 * Wraps an IBinder through BinderProxy and exposes it as a LocationServiceInterface.
 */
package app.location.parcel;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class LocationServiceProxy extends BinderProxy implements LocationServiceInterface {
    public LocationServiceProxy(IBinder binder) {
        super(binder);
    }
}
