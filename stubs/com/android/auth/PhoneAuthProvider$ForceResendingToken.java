// Stand-in for Firebase Auth's PhoneAuthProvider.ForceResendingToken (relocated to com.android.auth): lets a code be sent again.
package com.android.auth;

public class PhoneAuthProvider$ForceResendingToken {
}
