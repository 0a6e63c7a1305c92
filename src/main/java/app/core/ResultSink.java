package app.core;

import com.android.auth.PhoneAuthProvider$ForceResendingToken;
import model.AuthError;

/** Receives a phone verification's outcome: the code was sent, auto-retrieval timed out, or it failed. */
public interface ResultSink {
    void deliver(String verificationId, PhoneAuthProvider$ForceResendingToken token);

    void reject(String verificationId);

    void fail(AuthError error);
}
