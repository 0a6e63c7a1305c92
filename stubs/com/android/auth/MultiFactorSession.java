// Stand-in for Firebase Auth's MultiFactorSession (relocated to com.android.auth): a second-factor enrolment or sign-in session.
package com.android.auth;

import android.os.Parcelable;

public abstract class MultiFactorSession implements Parcelable {
}
