// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (relocated to com.android.auth): the credential is already used by another account.
package com.android.auth;

public class AppAuthUserCollisionException extends AppAuthException {
    public AppAuthUserCollisionException(String errorCode, String message) { super(errorCode, message); }
}
