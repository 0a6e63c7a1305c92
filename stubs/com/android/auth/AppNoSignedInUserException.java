// Stand-in for Firebase Auth's FirebaseNoSignedInUserException (com.google.firebase.internal) (relocated to com.android.auth): no user is signed in.
package com.android.auth;

public class AppNoSignedInUserException extends AppAuthException {
    public AppNoSignedInUserException(String errorCode, String message) { super(errorCode, message); }
}
