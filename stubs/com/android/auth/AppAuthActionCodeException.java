// Stand-in for Firebase Auth's FirebaseAuthActionCodeException (relocated to com.android.auth): an e-mail action code is invalid or expired.
package com.android.auth;

public class AppAuthActionCodeException extends AppAuthException {
    public AppAuthActionCodeException(String errorCode, String message) { super(errorCode, message); }
}
