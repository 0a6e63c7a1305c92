// Stand-in for Firebase's FirebaseNetworkException (relocated to com.android.auth): the auth backend could not be reached.
package com.android.auth;

public class AppNetworkException extends AppAuthException {
    public AppNetworkException(String errorCode, String message) { super(errorCode, message); }
}
