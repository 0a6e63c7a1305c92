// Stand-in for Firebase Auth's AuthResult (relocated to com.android.auth): the user, provider info and credential of a sign-in.
package com.android.auth;

import android.os.Parcelable;

public interface AuthResult extends Parcelable {
    AppUser getUser();
    AdditionalUserInfo getAdditionalUserInfo();
    AuthCredential getOAuthCredential();
}
