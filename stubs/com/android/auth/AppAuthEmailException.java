// Stand-in for Firebase Auth's FirebaseAuthEmailException (relocated to com.android.auth): an e-mail could not be sent.
package com.android.auth;

public class AppAuthEmailException extends AppAuthException {
    public AppAuthEmailException(String errorCode, String message) { super(errorCode, message); }
}
