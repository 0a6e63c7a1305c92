package app.common;

import android.os.IBinder;

/** A binder client proxy; see {@link app.binder.BinderProxy}. */
public class BinderProxy extends app.binder.BinderProxy {
    public BinderProxy(IBinder binder) {
        super(binder);
    }

    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
