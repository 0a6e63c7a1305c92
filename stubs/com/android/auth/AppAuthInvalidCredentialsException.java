// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (relocated to com.android.auth): the credential given is malformed or expired.
package com.android.auth;

public class AppAuthInvalidCredentialsException extends AppAuthException {
    public AppAuthInvalidCredentialsException(String errorCode, String message) { super(errorCode, message); }
}
