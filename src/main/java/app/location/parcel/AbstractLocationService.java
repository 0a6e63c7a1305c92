/*
 * Abstract binder base for the location service interface; it passes 0 to BinderStub and declares
 * MARKER as 0.
 */
package app.location.parcel;

import binder.BinderStub;

public abstract class AbstractLocationService extends BinderStub implements LocationServiceInterface {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    protected AbstractLocationService() {
        super(0);
    }
}
