// Stand-in for Firebase Auth's AdditionalUserInfo (relocated to com.android.auth): what the provider told about the user at sign-in.
package com.android.auth;

import android.os.Parcelable;

public interface AdditionalUserInfo extends Parcelable {
}
