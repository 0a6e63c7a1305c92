// Stand-in for FirebaseUI's FirebaseUiException (relocated to com.android.ui.auth): a sign-in flow failure with its code.
package com.android.ui.auth;

public class AppAuthUiException extends Exception {
    private final int errorCode;

    public AppAuthUiException(int errorCode) { this(errorCode, null); }

    public AppAuthUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() { return errorCode; }
}
