// Stand-in for Firebase Auth's FirebaseTooManyRequestsException (com.google.firebase) (relocated to com.android.auth): requests from this device are blocked for a while.
package com.android.auth;

public class AppTooManyRequestsException extends AppAuthException {
    public AppTooManyRequestsException(String errorCode, String message) { super(errorCode, message); }
}
