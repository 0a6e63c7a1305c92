/*
 * Adapts ResultCallback to an AuthCallbackStub, with mode choosing what a success means. Mode 0
 * hands a GetTokenResponse to the stub's task; any other mode ignores the value and starts the
 * task's work. In every mode a failure becomes an AuthError built from the message and goes to the
 * stub's onError. A RemoteException from the task calls is logged and not rethrown.
 */
package app.auth;

import android.os.RemoteException;
import android.util.Log;

import app.errors.AuthError;
import app.strings.StringDecoder;

import com.android.auth.impl.responses.GetTokenResponse;

public final class ResultForwarder implements ResultCallback {
    public final int mode;

    public final AuthCallbackStub target;

    public ResultForwarder(AuthCallbackStub callbackStub, int i) {
        this.mode = i;
        this.target = callbackStub;
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Both branches do the same thing, so the mode affects only onSuccess.
        switch (mode) {
            case 0:
                AuthError authError = AuthErrorFactory.create(errorMessage);
                this.target.onError(authError);
                return;
            default:
                AuthError authError2 = AuthErrorFactory.create(errorMessage);
                this.target.onError(authError2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (mode) {
            case 0:
                // The send call that feeds a mode-0 forwarder must use GetTokenResponse as its
                // response type, or this cast throws ClassCastException.
                GetTokenResponse getTokenResponse = (GetTokenResponse) response;
                try {
                    // keeps the RemoteException handler valid for the call below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    this.target.task.handleResponse(getTokenResponse);
                    return;
                } catch (RemoteException remoteException) {
                    Log.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), remoteException);
                    return;
                }
            default:
                // Only null can be cast to Void, so this path expects the parsed response to be
                // null; the value is not used.
                Void voidResult = (Void) response;
                try {
                    // keeps the RemoteException handler valid for the call below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    this.target.task.startWork();
                    return;
                } catch (RemoteException remoteException2) {
                    Log.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), remoteException2);
                    return;
                }
        }
    }
}
