package app.core;

import com.android.auth.PhoneAuthProvider$ForceResendingToken;

/** Receives a phone verification's outcome: the code was sent, or auto-retrieval timed out. */
public interface ResultSink {
    void deliver(String verificationId, PhoneAuthProvider$ForceResendingToken token);

    void reject(String verificationId);
}
