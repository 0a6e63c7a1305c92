// Stand-in for FirebaseUI's EmailLinkCatcherActivity (relocated to com.android.ui.auth.ui.email): the e-mail link
// sign-in catcher; a dialog's button hands it a result code, with which it finishes.
package com.android.ui.auth.ui.email;

import android.content.Intent;

import com.android.ui.auth.ui.AppCompatBase;

public class EmailLinkCatcherActivity extends AppCompatBase {
    public static final int REQUEST_CODE = 0;

    public void handleResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
