// Stand-in for FirebaseUI's KickoffActivity (relocated to com.android.ui.auth): the sign-in flow's first screen.
// No sign-in service can be reached here, so it ends at once, cancelled: nobody is signed in.
package com.android.ui.auth;

import android.os.Bundle;

import com.android.ui.auth.ui.HelperActivityBase;

public class KickoffActivity extends HelperActivityBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishWithResult(RESULT_CANCELED, null);
    }
}
