// Stand-in for Firebase Auth's MultiFactorResolver (relocated to com.android.auth): resolves a sign-in that needs a second factor.
package com.android.auth;

import android.os.Parcelable;

public abstract class MultiFactorResolver implements Parcelable {
}
