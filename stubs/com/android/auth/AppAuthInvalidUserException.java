// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException (relocated to com.android.auth): the user is disabled, deleted or unknown.
package com.android.auth;

public class AppAuthInvalidUserException extends AppAuthException {
    public AppAuthInvalidUserException(String errorCode, String message) { super(errorCode, message); }
}
