// Stand-in for Firebase Auth's FirebaseUserMetadata (relocated to com.android.auth): creation and last sign-in times.
package com.android.auth;

import android.os.Parcelable;

public interface AppUserMetadata extends Parcelable {
}
