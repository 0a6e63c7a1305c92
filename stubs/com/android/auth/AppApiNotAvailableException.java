// Stand-in for Firebase Auth's FirebaseApiNotAvailableException (com.google.firebase) (relocated to com.android.auth): the Play services API the call needs is missing.
package com.android.auth;

public class AppApiNotAvailableException extends AppAuthException {
    public AppApiNotAvailableException(String errorCode, String message) { super(errorCode, message); }
}
