/*
 * Receives binder calls for the save-password callback interface. For transaction code 1 it reads
 * a Status and a SavePasswordResult from the parcel. It then passes both to TaskResults with the
 * callback held by the SavePasswordCallbackImpl subclass.
 */
package app.auth.internal;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

import app.api.internal.TaskResults;
import app.common.BinderStub;

public abstract class SavePasswordCallbackStub extends BinderStub implements IInterface {
    public SavePasswordCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback", 5);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, so the call is reported as not handled.
        if (i != 1) {
            return false;
        } else {
            Status status = (Status) AdBlockerFlags.readParcelable(parcel, Status.CREATOR);
            SavePasswordResult savePasswordResult = (SavePasswordResult) AdBlockerFlags.readParcelable(parcel, SavePasswordResult.CREATOR);
            AdBlockerFlags.enforceInterface(parcel);
            // A subclass other than SavePasswordCallbackImpl would throw ClassCastException at
            // this cast.
            TaskResults.deliverResult(status, savePasswordResult, ((SavePasswordCallbackImpl) this).callback);
        }
        return true;
    }
}
