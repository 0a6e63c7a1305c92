/*
 * Receives binder calls for the get-sign-in-intent callback interface. For transaction code 1 it
 * reads a Status and a PendingIntent from the parcel. It then passes both to TaskResults with the
 * callback held by GetSignInIntentCallbackImpl.
 */
package app.auth.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.api.internal.TaskResults;
import app.common.BinderStub;

public abstract class GetSignInIntentCallbackStub extends BinderStub implements IInterface {
    public GetSignInIntentCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback", 5);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, so the call is reported as not handled.
        if (i != 1) {
            return false;
        } else {
            Status status = (Status) AdBlockerFlags.readParcelable(parcel, Status.CREATOR);
            PendingIntent pendingIntent = (PendingIntent) AdBlockerFlags.readParcelable(parcel, PendingIntent.CREATOR);
            AdBlockerFlags.enforceInterface(parcel);
            // A subclass other than GetSignInIntentCallbackImpl would throw ClassCastException at
            // this cast.
            TaskResults.deliverResult(status, pendingIntent, ((GetSignInIntentCallbackImpl) this).callback);
        }
        return true;
    }
}
