// Stand-in for Firebase Auth's FirebaseAuthRecentLoginRequiredException (relocated to com.android.auth): the operation needs a recent sign-in.
package com.android.auth;

public class AppAuthRecentLoginRequiredException extends AppAuthInvalidUserException {
    public AppAuthRecentLoginRequiredException(String errorCode, String message) { super(errorCode, message); }
}
