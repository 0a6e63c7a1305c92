// Stand-in for Firebase Auth's FirebaseAuthException (relocated to com.android.auth): an auth failure with its error code.
package com.android.auth;

public class AppAuthException extends Exception {
    public final String errorCode;

    public AppAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() { return errorCode; }
}
