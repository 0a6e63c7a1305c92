// Stand-in for Firebase Auth's FirebaseAuthWeakPasswordException (relocated to com.android.auth): the password is too weak.
package com.android.auth;

public class AppAuthWeakPasswordException extends AppAuthInvalidCredentialsException {
    public AppAuthWeakPasswordException(String errorCode, String message) { super(errorCode, message); }
}
