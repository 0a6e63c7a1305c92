package app.dialog;

import com.android.auth.PhoneAuthProvider$ForceResendingToken;

import app.core.ResultSink;
import model.AuthError;

/** A phone verification's listener registered under its key: passes each outcome on to the listener it wraps. */
public class AssetPackInfo implements ResultSink {
    public final String key;
    public final AssetPackInfo listener;

    public AssetPackInfo(String key, AssetPackInfo listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void deliver(String verificationId, PhoneAuthProvider$ForceResendingToken token) {
        listener.deliver(verificationId, token);
    }

    @Override
    public void reject(String verificationId) {
        listener.reject(verificationId);
    }

    @Override
    public void fail(AuthError error) {
        listener.fail(error);
    }
}
