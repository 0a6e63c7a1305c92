/*
 * Wraps an IBinder through BinderProxy and exposes it as a StatusCallbackInterface.
 */
package app.location.parcel;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class StatusCallbackProxy extends BinderProxy implements StatusCallbackInterface {
    public StatusCallbackProxy(IBinder binder) {
        super(binder);
    }
}
