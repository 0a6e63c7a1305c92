// Stand-in for Firebase Auth's FirebaseAuthWebException (relocated to com.android.auth): a web sign-in operation failed.
package com.android.auth;

public class AppAuthWebException extends AppAuthException {
    public AppAuthWebException(String errorCode, String message) { super(errorCode, message); }
}
