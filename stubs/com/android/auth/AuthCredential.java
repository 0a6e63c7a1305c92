// Stand-in for Firebase Auth's AuthCredential (relocated to com.android.auth): a provider's sign-in credential.
package com.android.auth;

import android.os.Parcelable;

public abstract class AuthCredential implements Parcelable {
    public abstract String getProviderId();

    public int describeContents() { return 0; }
}
