// Stand-in for FirebaseUI's AuthMethodPickerActivity (relocated to com.android.ui.auth.ui.idp): the sign-in method picker; nobody gets signed in here.
package com.android.ui.auth.ui.idp;

import com.android.ui.auth.ui.AppCompatBase;

public class AuthMethodPickerActivity extends AppCompatBase {
    public static final String TAG = "AuthMethodPickerActivity";
    public static final app.auth.AuthMethodKeys keys = new app.auth.AuthMethodKeys();

    /** Ends the picker once the sign-in task completed. */
    public void finishSignIn() {
        finish();
    }
}
